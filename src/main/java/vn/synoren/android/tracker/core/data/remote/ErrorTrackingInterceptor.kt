package vn.synoren.android.tracker.core.data.remote

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import vn.synoren.android.tracker.core.TrackingInterface
import vn.synoren.android.tracker.core.util.StringUtils
import vn.synoren.android.tracker.event.body.ErrorEventBody

/** [Interceptor] that tracks error responses into the given [TrackingInterface]. */
open class ErrorTrackingInterceptor(private val tracking: TrackingInterface) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = chain.proceed(request)
    return trackResponseIfError(response)
  }

  private fun trackResponseIfError(response: Response): Response {
    // A successful response with a body is tracked only when a subclass reports an error for it. A
    // successful response without a body is never tracked.
    return if (response.isSuccessful) {
      if (response.body != null) {
        trackErrorWhenHttpSuccess(response)
      } else {
        response
      }
    } else {
      trackHttpError(response)
    }
  }

  private fun trackHttpError(response: Response): Response {
    // peekBody reads a copy, so the response returned to the caller can still be consumed.
    // Long.MAX_VALUE buffers the whole body in memory.
    val errorResponseBody = response.peekBody(Long.MAX_VALUE).string()

    // try to parse error code and message from Json
    trackEvent(response, errorResponseBody, getErrorCodeAndMessage(errorResponseBody))

    return response
  }

  /**
   * Get error code and error message in response error body. By default, this method will try to
   * parse Json with key ERROR_CODE_KEY and ERROR_MESSAGE_KEY. Subclass can override to implement
   * another mechanism.
   *
   * @param [errorResponseBody] text content of error http response
   * @return a Pair which consist of error code and messsage. A value that the mechanism fails to
   * parse from the response body is returned as "unknown"
   */
  protected open fun getErrorCodeAndMessage(errorResponseBody: String): Pair<String, String> {
    var errorCode: String? = null
    var errorMessage: String? = null
    // JSONObject.get throws when a key is absent. If the code parses but the message does not, the
    // code is kept and only the message becomes "unknown". A non-JSON body gives "unknown" for
    // both.
    try {
      JSONObject(errorResponseBody).run {
        errorCode = get(ERROR_CODE_KEY).toString()
        errorMessage = get(ERROR_MESSAGE_KEY).toString()
      }
    } catch (jsonException: JSONException) {
      // keep whatever was parsed before the failure
    }

    return Pair(errorCode ?: "unknown", errorMessage ?: "unknown")
  }

  /** Get body of http request. Return "unknown" if fail to parse body */
  private fun getRequestPayload(request: Request): String {
    val bodyBuffer = Buffer()
    return try {
      // A request without a body (e.g. GET) throws on the !!, which is caught and reported as
      // "unknown".
      val requestBody = request.newBuilder().build().body!!
      requestBody.writeTo(bodyBuffer)
      bodyBuffer.readUtf8()
    } catch (e: Exception) {
      "unknown"
    } finally {
      // Runs on every path, including when writeTo fails.
      bodyBuffer.close()
    }
  }

  /**
   * Allow subclass to parse error code and message in case the response is in success http range
   * but the body response indicate that there is error. By default this method return null.
   *
   * @param responseBody the text content of the response body
   * @return a pair of error code and error message
   */
  protected open fun getCustomErrorCodeAndMessage(responseBody: String): Pair<String, String>? {
    return null
  }

  private fun trackErrorWhenHttpSuccess(response: Response): Response {
    // Read as a copy so a subclass can inspect the body while the caller still gets it intact.
    val errorResponseBody = response.peekBody(Long.MAX_VALUE).string()

    // for exception response return http successful but actually fail
    getCustomErrorCodeAndMessage(errorResponseBody)?.let {
      trackEvent(response, errorResponseBody, it)
    }

    return response
  }

  private fun trackEvent(
      response: Response,
      errorResponseBody: String,
      errorCodeAndMessage: Pair<String, String>
  ) {
    // Taken from the response rather than the chain, so the URL reported belongs to the request
    // that produced this response.
    val request = response.request
    val errorSource = ErrorEventBody.ErrorSource.Http
    val requestUrl = StringUtils.noneBlank(request.url.toString())
    val requestPayload = StringUtils.noneBlank(getRequestPayload(request))
    val errorHttpCode = StringUtils.noneBlank(response.code.toString())
    val errorBody = StringUtils.noneBlank(errorResponseBody)
    val errorCode = StringUtils.noneBlank(errorCodeAndMessage.first)
    val errorMessage = StringUtils.noneBlank(errorCodeAndMessage.second)

    // track
    val event =
        ErrorEventBody(
            errorSource = errorSource,
            requestUrl = requestUrl,
            requestBody = requestPayload,
            errorHttpCode = errorHttpCode,
            errorBody = errorBody,
            errorCode = errorCode,
            errorMessage = errorMessage)
    tracking.trackErrorEvent(event)
  }

  companion object {
    const val ERROR_CODE_KEY = "code"
    const val ERROR_MESSAGE_KEY = "message"
  }
}

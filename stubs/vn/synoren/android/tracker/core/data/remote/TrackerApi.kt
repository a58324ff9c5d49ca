/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: the tracker
 * endpoints, relative to the tracker host. Written from the callers only.
 */
package vn.synoren.android.tracker.core.data.remote

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import vn.synoren.android.tracker.core.data.model.api.CountEventRequest
import vn.synoren.android.tracker.core.data.model.api.TimeNowResponse
import vn.synoren.android.tracker.core.data.model.api.UploadEventResponse

interface TrackerApi {
    @GET("tracker/time")
    suspend fun getTimeNow(): TimeNowResponse

    @POST("tracker/events")
    suspend fun uploadEventsAsync(@Body body: JsonObject): Response<UploadEventResponse>

    @POST("tracker/events/count")
    suspend fun countEvent(@Body request: CountEventRequest)
}

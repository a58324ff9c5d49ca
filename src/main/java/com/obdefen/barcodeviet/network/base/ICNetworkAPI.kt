/*
 * Declares the HTTP endpoints as a Retrofit interface. Each annotation gives the verb and a path
 * resolved against the client's base URL. @Path arguments fill the braces, and @Query or @QueryMap
 * arguments are appended as query parameters. Most methods return an RxJava Observable that emits
 * the decoded body once the caller subscribes. getShopVariant returns a Call instead, and
 * checkValidStamp is a suspend function that returns the body directly.
 */
package com.obdefen.barcodeviet.network.base

import com.obdefen.barcodeviet.network.models.ICClientSetting
import com.obdefen.barcodeviet.network.models.ICCriteria
import com.obdefen.barcodeviet.network.models.ICDeleteItemProductBarcode
import com.obdefen.barcodeviet.network.models.ICHistory_Product
import com.obdefen.barcodeviet.network.models.ICHistory_Shop
import com.obdefen.barcodeviet.network.models.ICNews
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.network.models.ICProductQuestions
import com.obdefen.barcodeviet.network.models.ICProductReviews
import com.obdefen.barcodeviet.network.models.ICProductVariant
import com.obdefen.barcodeviet.network.models.ICResponse
import com.obdefen.barcodeviet.network.models.ICSessionData
import com.obdefen.barcodeviet.network.models.ICShopVariant
import com.obdefen.barcodeviet.network.models.ICShopVariantStamp
import com.obdefen.barcodeviet.network.models.detail_stamp_v6_1.ICCheckValidStamp

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ICNetworkAPI {

    @GET("settings/client")
    fun getClientSetting(): Observable<ICClientSetting>

    /**
     * The map is sent as the request body; AuthInteractor puts only a deviceId entry in it.
     */
    @POST("users/login-device")
    fun loginDevice(@Body body: HashMap<String, String>): Observable<ICSessionData>

    /**
     * The barcode fills the path segment, and isScan is appended as a true or false query
     * parameter.
     */
    @GET("scan/{barcode}")
    fun getProduct(@Path("barcode") barcode: String, @Query("isScan") isScan: Boolean): Observable<ICProduct>

    @GET("criteria/product/{id}")
    fun getReviewProduct(@Path("id") productId: Long): Observable<ICCriteria>

    @GET("criteria/product/{id}/reviews")
    fun getAllReviewProduct(@Path("id") productId: Long): Observable<ICProductReviews>

    @GET("product-questions")
    fun getProductQuestion(@Query("product_id") productId: Long): Observable<ICProductQuestions>

    @GET("product-questions/{questionId}/answers")
    fun getQuestionAnswer(@Path("questionId") questionId: Long): Observable<ICProductQuestions>

    /**
     * Each map entry becomes one query parameter, so the caller alone decides which filters are
     * sent.
     */
    @GET("histories/products")
    fun getListHistoryProduct(@QueryMap params: HashMap<String, Any>): Observable<ICListResponse<ICHistory_Product>>

    @GET("histories/products/shops")
    fun getListShop(@QueryMap params: HashMap<String, Any>): Observable<ICListResponse<ICHistory_Shop>>

    @POST("histories/products")
    fun postHistoryScan(@Body body: HashMap<String, Any>): Observable<ResponseBody>

    @GET("scan/{barcode}/variants")
    fun getShopProduct(@Path("barcode") barcode: String, @QueryMap params: HashMap<String, Any>): Observable<ICProductVariant>

    /**
     * The list is wrapped twice here: an ICResponse envelope around a count-and-rows
     * ICListResponse.
     */
    @GET("social/api/cms/articles")
    fun getListNews(@QueryMap params: HashMap<String, Any>): Observable<ICResponse<ICListResponse<ICNews>>>

    @GET("social/api/cms/articles/{id}")
    fun getNewsDetail(@Path("id") id: Long): Observable<ICResponse<ICNews>>

    @GET("products")
    fun getListProduct(@QueryMap params: HashMap<String, Any>): Observable<ICListResponse<ICProduct>>

    /**
     * Same verb and endpoint as getListProduct; the two differ only in the query map that callers
     * pass.
     */
    @GET("products")
    fun searchProduct(@QueryMap params: HashMap<String, Any>): Observable<ICListResponse<ICProduct>>

    @DELETE("histories/products/{history_id}")
    fun deleteItemProductBarcode(@Path("history_id") id: Long): Observable<ICDeleteItemProductBarcode>

    /**
     * Returns a Call rather than an Observable, so nothing is sent until the caller executes or
     * enqueues it.
     */
    @GET("shops/variants")
    fun getShopVariant(@QueryMap params: HashMap<String, Any>): Call<ICListResponse<ICShopVariantStamp>>

    @GET("shops/variants/{variantId}")
    fun getSingleShopVariant(@Path("variantId") variantId: Long): Observable<ICShopVariant>

    /**
     * Must be invoked from a coroutine; the body is returned directly rather than through a
     * stream, and the declared type allows null.
     */
    @POST("stamps/check")
    suspend fun checkValidStamp(@Body params: RequestBody): ICCheckValidStamp?
}

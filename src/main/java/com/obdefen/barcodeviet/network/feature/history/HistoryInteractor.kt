/*
 * Builds query maps for the history and shop-offer endpoints and hands them to the network
 * clients. History, shop list and delete go to the API host through BaseInteractor.requestApi. The
 * offer lookups go to the stamp host, and one of them uses its own Retrofit callback. Each result
 * or failure reaches the caller only through its ICApiListener.
 */
package com.obdefen.barcodeviet.network.feature.history

import com.obdefen.barcodeviet.base.interactor.BaseInteractor
import com.obdefen.barcodeviet.network.base.APIConstants
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICListResponse
import com.obdefen.barcodeviet.network.base.ICNetworkClient
import com.obdefen.barcodeviet.network.models.ICDeleteItemProductBarcode
import com.obdefen.barcodeviet.network.models.ICHistory_Product
import com.obdefen.barcodeviet.network.models.ICHistory_Shop
import com.obdefen.barcodeviet.network.models.ICShopVariant
import com.obdefen.barcodeviet.network.models.ICShopVariantStamp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Scan history of the device (products, nearby shops) and the shop offers used by the history screens.
 */
class HistoryInteractor : BaseInteractor() {

    fun getListHistoryProduct(offset: Int, lat: String?, lon: String?,
                              listener: ICApiListener<ICListResponse<ICHistory_Product>>) {
        // The position is left out when unknown; the shops then come without a distance.
        val params = HashMap<String, Any>()
        params["offset"] = offset
        // The page size is fixed and offset moves the page; offset 10 asks for the second page of
        // ten.
        params["limit"] = APIConstants.LIMIT_10
        if (lat != null) {
            params["lat"] = lat
        }
        if (lon != null) {
            params["lon"] = lon
        }
        requestApi(ICNetworkClient.getApiClient().getListHistoryProduct(params), listener)
    }

    fun getListHistoryShop(offset: Int, limit: Int, lat: String, lng: String,
                           listener: ICApiListener<ICListResponse<ICHistory_Shop>>) {
        val params = HashMap<String, Any>()
        params["offset"] = offset
        params["limit"] = limit
        params["lat"] = lat
        // The position is required here and is sent under "lon", the same key that the product
        // history uses.
        params["lon"] = lng
        requestApi(ICNetworkClient.getApiClient().getListShop(params), listener)
    }

    fun deleteItemProductBarcode(id: Long, listener: ICApiListener<ICDeleteItemProductBarcode>) {
        requestApi(ICNetworkClient.getApiClient().deleteItemProductBarcode(id), listener)
    }

    /**
     * The offers of the seller for the product with this barcode.
     */
    fun getShopVariant(sellerId: Long, barcode: String,
                       listener: ICApiListener<ICListResponse<ICShopVariantStamp>>) {
        val params = HashMap<String, Any>()
        params["seller_id"] = sellerId
        params["barcode"] = barcode
        // Enqueued directly rather than through requestApi, so its answer handling is spelled out
        // below.
        ICNetworkClient.getStampClient().getShopVariant(params).enqueue(object : Callback<ICListResponse<ICShopVariantStamp>> {
            override fun onResponse(call: Call<ICListResponse<ICShopVariantStamp>>,
                                    response: Response<ICListResponse<ICShopVariantStamp>>) {
                val body = response.body()
                // A 2xx status with an empty body counts as an error, not as success.
                if (response.isSuccessful && body != null) {
                    listener.onSuccess(body)
                } else {
                    // BaseInteractor.getError turns the error body into the listener's error.
                    listener.onError(getError(response.errorBody()))
                }
            }

            override fun onFailure(call: Call<ICListResponse<ICShopVariantStamp>>, t: Throwable) {
                // A transport failure with no response at all passes null, so listeners must
                // accept a null error.
                listener.onError(null)
            }
        })
    }

    fun getSingleShopVariant(id: Long, listener: ICApiListener<ICShopVariant>) {
        // Fetches a single offer by id, also from the stamp host.
        requestApi(ICNetworkClient.getStampClient().getSingleShopVariant(id), listener)
    }
}

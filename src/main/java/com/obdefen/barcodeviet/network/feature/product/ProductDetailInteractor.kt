/*
 * Builds product-detail requests on the main API client and passes each one, paired with the
 * caller's listener, to the inherited requestApi. Most methods forward an id or barcode unchanged.
 * The methods that build parameter maps leave out null location fields, so those keys are simply
 * absent. The business product list fixes its paging to the first page.
 */
package com.obdefen.barcodeviet.network.feature.product

import com.obdefen.barcodeviet.base.interactor.BaseInteractor
import com.obdefen.barcodeviet.network.base.APIConstants
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICListResponse
import com.obdefen.barcodeviet.network.base.ICNetworkClient
import com.obdefen.barcodeviet.network.models.ICCriteria
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.network.models.ICProductQuestions
import com.obdefen.barcodeviet.network.models.ICProductReviews
import com.obdefen.barcodeviet.network.models.ICProductVariant
import okhttp3.ResponseBody

class ProductDetailInteractor: BaseInteractor() {

    fun getHeaderProduct(barcode: String, isScan: Boolean, listener: ICApiListener<ICProduct>){
        requestApi(ICNetworkClient.getApiClient().getProduct(barcode, isScan), listener)
    }

    fun getShopProduct(barcode: String, lat: Double?, lon: Double?,
                       listener: ICApiListener<ICProductVariant>){
        // Coordinates are optional: a null lat or lon leaves its key out, so passing only lat
        // sends a map holding just lat.
        val params = HashMap<String, Any>()
        if (lat != null) {
            params["lat"] = lat
        }
        if (lon != null) {
            params["lon"] = lon
        }
        requestApi(ICNetworkClient.getApiClient().getShopProduct(barcode, params), listener)
    }

    /**
     * getReviewProduct and getAllReviewProduct take the same id but call different endpoints, and
     * they return ICCriteria and ICProductReviews respectively.
     */
    fun getReviewProduct(id: Long, listener: ICApiListener<ICCriteria>) {
        requestApi(ICNetworkClient.getApiClient().getReviewProduct(id), listener)
    }

    fun getAllReviewProduct(id: Long, listener: ICApiListener<ICProductReviews>) {
        requestApi(ICNetworkClient.getApiClient().getAllReviewProduct(id), listener)
    }

    fun getQuestion(id: Long, listener: ICApiListener<ICProductQuestions>){
        requestApi(ICNetworkClient.getApiClient().getProductQuestion(id), listener)
    }

    fun getQuestionAnswer(id: Long, listener: ICApiListener<ICProductQuestions>) {
        requestApi(ICNetworkClient.getApiClient().getQuestionAnswer(id), listener)
    }

    fun postHistoryProduct(id: Long, scan_lat: Double?, scan_lng: Double?, scan_address: String?,
                           device_id: String,listener: ICApiListener<ResponseBody>) {
        // product_id and device_id are always sent, and each scan field is added only when it is
        // non-null. For example, a null address with known coordinates sends four keys.
        val params = HashMap<String, Any>()
        params["product_id"] = id
        if (scan_lat != null) {
            params["scan_lat"] = scan_lat
        }
        if (scan_lng != null) {
            params["scan_lng"] = scan_lng
        }
        if (scan_address != null) {
            params["scan_address"] = scan_address
        }
        params["device_id"] =device_id
        requestApi(ICNetworkClient.getApiClient().postHistoryScan(params), listener)
    }

    fun getListProductBusiness(id: Long, listener: ICApiListener<ICListResponse<ICProduct>>){
        // Always asks for the first LIMIT_5 products (offset 0) of the given page_id, with
        // empty_image set to 0.
        val params = HashMap<String, Any>()
        params["offset"] = 0
        params["limit"] = APIConstants.LIMIT_5
        params["page_id"] = id
        params["empty_image"] = 0
        requestApi(ICNetworkClient.getApiClient().getListProduct(params), listener)
    }


}

/*
 * Runs paged product searches for the search screen. It checks connectivity, asks
 * SearchProductInteractor for one page of up to APIConstants.LIMIT_10 items starting at offset,
 * and reports the rows or a localized error string back to the view. offset is kept between calls,
 * so a load-more request continues where the last non-empty page ended.
 */
package com.obdefen.barcodeviet.screen.search_product.presenter

import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.activity.BaseActivityPresenter
import com.obdefen.barcodeviet.helper.NetworkHelper
import com.obdefen.barcodeviet.network.base.APIConstants
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICBaseResponse
import com.obdefen.barcodeviet.network.base.ICListResponse
import com.obdefen.barcodeviet.network.feature.search.SearchProductInteractor
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.screen.search_product.view.ISearchProductView

class SearchProductPresenter(val view: ISearchProductView) :
    BaseActivityPresenter(view) {

    /**
     * Start index of the next page. It grows by one page size after each non-empty result: 0, then
     * LIMIT_10, then twice LIMIT_10.
     */
    var offset = 0
    private val interactor = SearchProductInteractor()

    fun searchProduct(isLoadMore: Boolean, search: String) {
        if (NetworkHelper.isNotConnected(view.mContext)) {
            view.onGetProductError(getString(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai))
            return
        }

        if (!isLoadMore)
            offset = 0
        // An empty query sends no request, and the view gets no callback at all.
        if (search.isNotEmpty())
            interactor.searchProduct(search, offset, APIConstants.LIMIT_10, object :
                ICApiListener<ICListResponse<ICProduct>> {
                override fun onSuccess(obj: ICListResponse<ICProduct>) {
                    // A null or empty page leaves offset unchanged and reports a total count of 0.
                    if (obj.rows.isNullOrEmpty())
                        view.onSearchProductSuccess(arrayListOf(), isLoadMore, 0)
                    else {
                        offset += APIConstants.LIMIT_10
                        view.onSearchProductSuccess(obj.rows, isLoadMore, obj.count)
                    }
                }

                override fun onError(error: ICBaseResponse?) {
                    view.onGetProductError(getString(R.string.co_loi_xay_ra_vui_long_thu_lai))
                }
            })
    }

}

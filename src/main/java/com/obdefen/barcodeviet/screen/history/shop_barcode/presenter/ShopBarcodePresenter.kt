/*
 * Loads a paged list of shop history entries for a given latitude and longitude, and fetches
 * single shop variants, passing the results to an IShopBarcodeView. getListShop keeps a running
 * offset across calls. A fresh load resets it to zero, and each non-empty page advances it so the
 * next load-more call asks for the following page. Both methods check connectivity first and
 * return early with a message before any request is made. List failures go to the view's
 * onGetDataError, while variant failures appear only as a short error toast.
 */
package com.obdefen.barcodeviet.screen.history.shop_barcode.presenter

import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.fragment.BaseFragmentPresenter
import com.obdefen.barcodeviet.helper.NetworkHelper
import com.obdefen.barcodeviet.network.base.APIConstants
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICBaseResponse
import com.obdefen.barcodeviet.network.base.ICListResponse
import com.obdefen.barcodeviet.network.feature.history.HistoryInteractor
import com.obdefen.barcodeviet.network.models.ICHistory_Shop
import com.obdefen.barcodeviet.network.models.ICShopVariant
import com.obdefen.barcodeviet.screen.history.shop_barcode.view.IShopBarcodeView
import com.obdefen.barcodeviet.util.ToastUtils

class ShopBarcodePresenter(val view: IShopBarcodeView) : BaseFragmentPresenter(view) {
    private var interactor = HistoryInteractor()
    /**
     * Offset of the next page to request. It is shared by successive getListShop calls and changes
     * only on a reset or after a non-empty page arrives.
     */
    private var offset = 0
    fun getListShop(lat: String, lng: String, isLoadMore: Boolean = false) {
        if (NetworkHelper.isNotConnected(view.mContext)) {
            view.onGetDataError(getString(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai))
            return
        }
        // A refresh (isLoadMore false) restarts paging at offset 0. A load-more keeps the offset
        // left by the last non-empty page.
        if (!isLoadMore) {
            offset = 0
        }
        interactor.getListHistoryShop(offset, APIConstants.LIMIT_10, lat, lng, object : ICApiListener<ICListResponse<ICHistory_Shop>> {
            override fun onSuccess(obj: ICListResponse<ICHistory_Shop>) {
                // A null or empty page leaves the offset unchanged, so a later load-more asks for
                // the same offset again. The view still receives an empty list together with the
                // isLoadMore flag.
                if (obj.rows.isNullOrEmpty()) {
                    view.onSetListDataSuccess(arrayListOf(), isLoadMore)
                } else {
                    // The offset grows by LIMIT_10 whatever the row count, so a short page of 3
                    // rows still moves it forward by a full page.
                    offset += APIConstants.LIMIT_10
                    view.onSetListDataSuccess(obj.rows, isLoadMore)
                }
            }

            override fun onError(error: ICBaseResponse?) {
                view.onGetDataError(getString(R.string.khong_lay_duoc_du_lieu_vui_long_thu_lai))
            }
        })
    }

    /**
     * Fetches one shop variant by id and hands it to onGetSingleShopVariantSuccess. Errors never
     * reach onGetDataError and only show a toast.
     */
    fun getSingleShopVariant(idVariant: Long) {
        if (NetworkHelper.isNotConnected(view.mContext)) {
            ToastUtils.showShortError(view.mContext, getString(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai))
            return
        }
        interactor.getSingleShopVariant(idVariant, object : ICApiListener<ICShopVariant> {
            override fun onSuccess(obj: ICShopVariant) {
                view.onGetSingleShopVariantSuccess(obj)
            }

            override fun onError(error: ICBaseResponse?) {
                ToastUtils.showShortError(view.mContext, getString(R.string.co_loi_xay_ra_vui_long_thu_lai))
            }
        })
    }
}

/*
 * Presenter for the product-barcode history list. Each method first checks connectivity, then
 * calls HistoryInteractor and turns its callback into a call on IProductBarcodeView. Listing is
 * paged through the offset field. That field is shared by every getListProduct call and moves
 * forward only after a non-empty page. Deleting a row and fetching one shop variant are separate
 * one-shot requests.
 */
package com.obdefen.barcodeviet.screen.history.product_barcode.presenter

import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.fragment.BaseFragmentPresenter
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.helper.NetworkHelper
import com.obdefen.barcodeviet.network.base.APIConstants
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICBaseResponse
import com.obdefen.barcodeviet.network.base.ICListResponse
import com.obdefen.barcodeviet.network.feature.history.HistoryInteractor
import com.obdefen.barcodeviet.network.models.ICDeleteItemProductBarcode
import com.obdefen.barcodeviet.network.models.ICHistory_Product
import com.obdefen.barcodeviet.network.models.ICShopVariant
import com.obdefen.barcodeviet.screen.history.product_barcode.view.IProductBarcodeView
import com.obdefen.barcodeviet.util.ToastUtils

class ProductBarcodePresenter(val view: IProductBarcodeView) : BaseFragmentPresenter(view) {

    private var offset: Int = 0
    private var interactor = HistoryInteractor()

    fun getListProduct(lat: String?, lon: String?, isLoadMore: Boolean = false) {
        // With no network the offset is left untouched, so a later retry asks for the same page
        // again.
        if (NetworkHelper.isNotConnected(view.mContext)) {
            view.closeLoading()
            view.onGetDataError(getString(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai))
            return
        }
        // A refresh starts from the first page, while load-more keeps the cursor left by the last
        // success.
        if (!isLoadMore) offset = 0
        interactor.getListHistoryProduct(offset, lat, lon, object : ICApiListener<ICListResponse<ICHistory_Product>> {
            override fun onSuccess(obj: ICListResponse<ICHistory_Product>) {
                view.closeLoading()
                if (obj.rows != null && obj.rows!!.isNotEmpty()) {
                    // The offset grows by the fixed page size whatever the row count. For example,
                    // a refresh and then a load-more that both return rows leave offset at 2 ×
                    // LIMIT_10.
                    offset += APIConstants.LIMIT_10
                    view.onSetListDataSuccess(obj.rows!!, isLoadMore)
                } else {
                    // An empty or null page leaves offset unchanged but still answers the view
                    // with an empty list and the same isLoadMore flag.
                    view.onSetListDataSuccess(arrayListOf(), isLoadMore)
                }
            }

            override fun onError(error: ICBaseResponse?) {
                view.closeLoading()
                view.onGetDataError(getString(R.string.khong_lay_duoc_du_lieu_vui_long_thu_lai))
            }
        })
    }

    /**
     * With no network this reports through onGetDataError rather than onDeleteItemFail. A null id
     * sends nothing and reports onDeleteItemFail. position is only handed back, unchanged, to
     * onDeleteItemSuccess.
     */
    fun deleteItemProductBarcode(id: Long?, position: Int) {
        if (NetworkHelper.isNotConnected(view.mContext)) {
            view.onGetDataError(getString(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai))
            return
        }
        id?.apply {
            // The loading dialog opened here is closed in both callbacks.
            DialogHelper.showLoading(view.mContext)
            interactor.deleteItemProductBarcode(this, object : ICApiListener<ICDeleteItemProductBarcode> {
                override fun onSuccess(obj: ICDeleteItemProductBarcode) {
                    DialogHelper.closeLoading()
                    view.onDeleteItemSuccess(position)
                }

                override fun onError(error: ICBaseResponse?) {
                    DialogHelper.closeLoading()
                    view.onDeleteItemFail(getString(R.string.co_loi_xay_ra_vui_long_thu_lai))
                }
            })
        } ?: view.onDeleteItemFail(getString(R.string.co_loi_xay_ra_vui_long_thu_lai))
    }

    /**
     * Failures here go straight to a toast instead of through the view, and only a success reaches
     * the view.
     */
    fun getSingleShopVariant(idVariant: Long) {
        if (NetworkHelper.isNotConnected(view.mContext)) {
            ToastUtils.showShortError(view.mContext, getString(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai))
            return
        }
        interactor.getSingleShopVariant(idVariant, object : ICApiListener<ICShopVariant> {
            override fun onSuccess(obj: ICShopVariant) {
                view.onGetShopVariantSuccess(obj)
            }

            override fun onError(error: ICBaseResponse?) {
                ToastUtils.showShortError(view.mContext, getString(R.string.co_loi_xay_ra_vui_long_thu_lai))
            }
        })
    }
}

/*
 * Loads the locally stored QR scan history, hands it to the view, then looks up a shop variant
 * over the network for the first scan by its seller id and barcode. Lookup results go back to the
 * view keyed by list position, so the view can match them to a row. getSingleShopVariant fetches
 * one variant by id, checks connectivity first, and reports failures only by toast.
 */
package com.obdefen.barcodeviet.screen.history.qr_code.presenter

import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.fragment.BaseFragmentPresenter
import com.obdefen.barcodeviet.constant.Constant
import com.obdefen.barcodeviet.helper.NetworkHelper
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICBaseResponse
import com.obdefen.barcodeviet.network.base.ICListResponse
import com.obdefen.barcodeviet.network.feature.history.HistoryInteractor
import com.obdefen.barcodeviet.network.feature.history.LocalHistoryQrCodeInteractor
import com.obdefen.barcodeviet.network.models.ICShopVariant
import com.obdefen.barcodeviet.network.models.ICShopVariantStamp
import com.obdefen.barcodeviet.room.entity.ICQrScan
import com.obdefen.barcodeviet.screen.history.qr_code.view.IQrCodeView
import com.obdefen.barcodeviet.util.ToastUtils

class QrCodePresenter(val view: IQrCodeView) : BaseFragmentPresenter(view) {

    private val interactor: HistoryInteractor = HistoryInteractor()
    private val localScanQrInteraction: LocalHistoryQrCodeInteractor = LocalHistoryQrCodeInteractor()

    fun getData() {
        localScanQrInteraction.getListHistoryScanQrOffline(object : ICApiListener<List<ICQrScan>> {
            override fun onSuccess(obj: List<ICQrScan>) {
                localScanQrInteraction.dispose()
                view.onSetListDataSuccess(obj)
                // Only item 0 is looked up automatically, with position 0 tying the result to that
                // row. An empty list skips the lookup entirely.
                if (obj.isNotEmpty())
                    findShopVariant(0, obj[0].seller_id, obj[0].barcode)
            }

            override fun onError(error: ICBaseResponse?) {
                // Any failure to read local history is reported as Constant.ERROR_EMPTY, whatever
                // its cause.
                view.onGetDataError(Constant.ERROR_EMPTY)
            }
        })
    }

    fun findShopVariant(position: Int, sellerId: Long?, barcode: String?) {
        // A missing seller id or barcode reports failure for that row at once, with no request
        // sent.
        if (sellerId == null)
            view.onGetShopVariantFail(position, null)
        else if (barcode == null)
            view.onGetShopVariantFail(position, null)
        else
            interactor.getShopVariant(sellerId, barcode, object : ICApiListener<ICListResponse<ICShopVariantStamp>> {
                override fun onSuccess(obj: ICListResponse<ICShopVariantStamp>) {
                    // Only the first row of the response is used. Null or empty rows count as
                    // failure, just like a request error.
                    if (!obj.rows.isNullOrEmpty()) {
                        view.onGetShopVariantSuccess(position, obj.rows[0])
                    } else
                        view.onGetShopVariantFail(position, null)
                }

                override fun onError(error: ICBaseResponse?) {
                    view.onGetShopVariantFail(position, null)
                }
            })
    }

    fun getSingleShopVariant(idVariant: Long) {
        // When offline, this returns before any request is made, and no view callback fires, only
        // the toast.
        if (NetworkHelper.isNotConnected(view.mContext)) {
            ToastUtils.showShortError(view.mContext, getString(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai))
            return
        }
        interactor.getSingleShopVariant(idVariant, object : ICApiListener<ICShopVariant> {
            override fun onSuccess(obj: ICShopVariant) {
                view.onGetShopVariantSuccess(obj)
            }

            // A failed request is told to the user by a toast, as offline is.
            override fun onError(error: ICBaseResponse?) {
                ToastUtils.showShortError(view.mContext, getString(R.string.co_loi_xay_ra_vui_long_thu_lai))
            }
        })
    }

}

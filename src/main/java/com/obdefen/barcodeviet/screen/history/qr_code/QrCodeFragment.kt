/*
 * Shows the history of scanned QR codes and routes taps on its rows to other screens or to
 * dialogs. presenter.getData loads the list, and the result comes back through
 * onSetListDataSuccess or onGetDataError. Those callbacks put either the rows or an error code
 * into QrCodeAdapter. A per-row shop lookup runs from onClickFindShopVariant to
 * presenter.findShopVariant and back through the position-keyed onGetShopVariant callbacks. The
 * initFirst flag links onSetListDataSuccess to onResume, and a REFRESH_DATA_HISTORY_QR event
 * reloads the list.
 */
package com.obdefen.barcodeviet.screen.history.qr_code

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.fragment.BaseFragment
import com.obdefen.barcodeviet.base.model.ICMessageEvent
import com.obdefen.barcodeviet.constant.Constant
import com.obdefen.barcodeviet.databinding.FragmentQrCodeBinding
import com.obdefen.barcodeviet.dialog.OpenAppiCheckDialog
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.network.models.ICShopVariant
import com.obdefen.barcodeviet.network.models.ICShopVariantStamp
import com.obdefen.barcodeviet.room.entity.ICQrScan
import com.obdefen.barcodeviet.screen.history.qr_code.adapter.QrCodeAdapter
import com.obdefen.barcodeviet.screen.history.qr_code.presenter.QrCodePresenter
import com.obdefen.barcodeviet.screen.history.qr_code.view.IQrCodeView
import com.obdefen.barcodeviet.screen.map.MapGoogleActivity
import com.obdefen.barcodeviet.screen.qr_result.QrResultActivity
import com.obdefen.barcodeviet.screen.webview.WebViewActivity
import com.obdefen.barcodeviet.tracking.ClickName
import com.obdefen.barcodeviet.tracking.TrackingUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QrCodeFragment(
) : BaseFragment<QrCodePresenter, FragmentQrCodeBinding>(), IQrCodeView {

    private var idVariant: Long? = null
    /**
     * Becomes true only when a list result arrives, including an empty one. Errors leave it false,
     * so each onResume asks for the data again until a load succeeds.
     */
    private var initFirst = false
    /**
     * Created with the fragment instance rather than in onInitView, so it already exists when
     * presenter callbacks arrive.
     */
    private var adapter = QrCodeAdapter(this)

    override fun inflaterLayout(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentQrCodeBinding {
        // attachToRoot is ignored and false is always passed, because the fragment's container
        // attaches the returned view.
        return FragmentQrCodeBinding.inflate(layoutInflater, container, false)
    }

    override fun createPresenter(): QrCodePresenter = QrCodePresenter(this)

    /**
     * Paging and pull-to-refresh do nothing here; reloads come only from onMessageEvent and
     * onResume.
     */
    override fun onLoadMore() {
    }

    override fun onRefresh() {
    }

    override fun onInitView() {
        // getData runs before the RecyclerView is wired up; results go to the adapter field, which
        // exists from construction.
        presenter.getData()
        initRecycleview()
        listener()
    }

    private fun listener() {
        binding.layoutCreatQrCode.setOnClickListener {
            TrackingUtils.trackingHistoryQrcodeCreate()
            DialogHelper.showDialogOpenOrDownloadAppDelayAnim(context, getString(R.string.tao_ma_qrcodexxx), binding.layoutCreatQrCode, "create_qrcode", null, null, ClickName.HistoryQrcodeCreate)
        }
    }

    private fun initRecycleview() {
        binding.rcvQrcodeHistory.layoutManager = LinearLayoutManager(context)
        binding.rcvQrcodeHistory.adapter = adapter
    }

    /**
     * Delivered on the main thread, so the handler can work with the UI directly; every other
     * event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ICMessageEvent) {
        if (event.type == ICMessageEvent.Type.REFRESH_DATA_HISTORY_QR) {
            presenter.getData()
        }
    }

    override fun showError(errorMessage: String) {
        super.showError(errorMessage)
        showShortError(errorMessage)
    }

    override fun onGetDataError(errorCode: Int) {
        // The same rule applies to each code: when rows are already shown they stay and a toast
        // explains the problem, otherwise the adapter switches to that error state. For example,
        // losing the network on a reload after rows appeared only shows a toast. Codes outside
        // these three are ignored.
        when(errorCode) {
            // no network connection
            Constant.ERROR_INTERNET -> {
                if (adapter.isNotEmpty()) {
                    showShortError(getString(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai))
                } else adapter.setErrorCode(errorCode)
            }
            // request failed
            Constant.ERROR_UNKNOW -> {
                if (adapter.isNotEmpty()) {
                    showShortError(getString(R.string.co_loi_xay_ra_vui_long_thu_lai))
                } else adapter.setErrorCode(errorCode)
            }
            // no QR codes yet
            Constant.ERROR_EMPTY -> {
                if (adapter.isNotEmpty()) {
                    showShortError("Bạn chưa có mã QR nào")
                } else adapter.setErrorCode(errorCode)
            }
        }
    }

    override fun onSetListDataSuccess(list: List<ICQrScan>) {
        initFirst = true
        // An empty result is shown through the same state as ERROR_EMPTY, "no QR codes yet".
        if (list.isNotEmpty()) adapter.setListData(list)
        else adapter.setErrorCode(Constant.ERROR_EMPTY)
    }

    override fun onGetShopVariantFail(position: Int, obj: ICShopVariantStamp?) {
        adapter.updateFirstItem(position, obj)
    }

    override fun onClickFindShopVariant(position: Int, item: ICQrScan) {
        // The row's position travels with the request so the reply can be written back into that
        // same row.
        presenter.findShopVariant(position, item.seller_id, item.barcode)
    }

    override fun onGetShopVariantSuccess(position: Int, obj: ICShopVariantStamp) {
        // Success and failure both go through updateFirstItem, and on failure obj may be null.
        adapter.updateFirstItem(position, obj)
    }

    /**
     * Class name handed to OpenAppiCheckDialog as the screen to open; it receives product_id as a
     * string under data_1.
     */
    private val activityShopProductDetail = "vn.icheck.android.screen.user.shop_product_detail.ShopProductDetailActivity"
    override fun onGetShopVariantSuccess(obj: ICShopVariant) {
        val dialog = object : OpenAppiCheckDialog(requireContext(), getString(R.string.them_san_pham_vao_gio_hangxxx), activityShopProductDetail, "data_1", obj.product_id.toString()) {
            // The dialog's close hook is overridden to do nothing.
            override fun closeDialog() {

            }
        }
        dialog.show()
    }

    override fun onClickShopVariant(objShopVariant: ICShopVariantStamp) {
        // Without a shop_id no dialog opens and an error toast is shown instead. Otherwise the id
        // is passed as text under "id", with "page" as the target.
        objShopVariant.shop_id?.apply {
            DialogHelper.showDialogOpenOrDownloadApp(context, getString(R.string.xem_chi_tiet_shopxxx), "page", "id", this.toString())

        } ?: showShortError(R.string.co_loi_xay_ra_vui_long_thu_lai)
    }

    override fun onClickAddToCart(objShopVariant: ICShopVariantStamp) {
        presenter.getSingleShopVariant(objShopVariant.id!!)
    }

    override fun onClickQrType(item: ICQrScan) {
        // Any content beginning with "http", which includes every "https" value, opens
        // WebViewActivity with the content under data_1 and 1 under data_2. Anything else, such as
        // plain text, goes to QrResultActivity inside a map keyed "qr".
        if (item.noidungQr?.startsWith("http") == true || item.noidungQr?.startsWith("https") == true) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("data_1", item.noidungQr)
            intent.putExtra("data_2", 1)
            startActivity(intent)
        } else {
            val intent = Intent(context, QrResultActivity::class.java)
            val data = hashMapOf<String, String>()
            data["qr"] = item.noidungQr!!
            intent.putExtra("data", data)
            startActivity(intent)
        }
    }

    override fun onClickItemMap(item: ICShopVariantStamp?) {
        // A missing shop, location or item falls through to the toast. Otherwise lat and lon go
        // under data_1 and data_2.
        item?.shop?.location?.apply {
            val intent = Intent(context, MapGoogleActivity::class.java)
            intent.putExtra("data_1", lat)
            intent.putExtra("data_2", lon)
            startActivity(intent)
        } ?: showShortError("Vị trí của shop đang được cập nhật")
    }

    override fun onResume() {
        super.onResume()
        // Retries the load on every resume until initFirst is set.
        if (!initFirst) presenter.getData()
        // The view is tracked only while the fragment is visible, so a resumed fragment that is
        // not on screen is not counted.
        if (isVisible) {
            TrackingUtils.trackingHistoryQrcodeView()
        }
    }

    override fun isRegisterEventBus(): Boolean = true
}

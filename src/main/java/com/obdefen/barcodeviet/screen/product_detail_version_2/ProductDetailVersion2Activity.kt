/*
 * Shows the detail of the product whose barcode arrives in the launching intent, as a
 * pull-to-refresh list whose sections arrive one by one from presenter callbacks. The first load
 * starts once the swipe layout is laid out, through getCollectionID; pull-to-refresh and the
 * error-message retry cancel pending calls with disposeApi and reload through checkInternet. Each
 * section callback stops the spinner and hands its data to the adapter, while a not-found result
 * swaps the list for an empty layout. The id, barcode and name taken from the information header
 * are shared by the view, save and TrackingProductDetailListener tracking calls.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.activity.BaseActivity
import com.obdefen.barcodeviet.base.dialog.callback.ConfirmDialogListener
import com.obdefen.barcodeviet.base.dialog.callback.NotificationDialogListener
import com.obdefen.barcodeviet.base.model.ICMessageEvent
import com.obdefen.barcodeviet.databinding.ActivityProductDetailVersion2Binding
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.network.models.ICProductDetail
import com.obdefen.barcodeviet.screen.product_detail_version_2.adapter.ProductDetailVersion2Adapter
import com.obdefen.barcodeviet.screen.product_detail_version_2.presenter.ProductDetailVersion2Presenter
import com.obdefen.barcodeviet.screen.product_detail_version_2.view.IProductDetailVersion2View
import com.obdefen.barcodeviet.screen.webview.WebViewActivity
import com.obdefen.barcodeviet.tracking.ClickName
import com.obdefen.barcodeviet.tracking.TrackingUtils
import com.obdefen.barcodeviet.util.ActivityUtils
import com.obdefen.barcodeviet.util.WidgetUtils
import org.greenrobot.eventbus.EventBus

class ProductDetailVersion2Activity : BaseActivity<ProductDetailVersion2Presenter, ActivityProductDetailVersion2Binding>(), IProductDetailVersion2View, TrackingProductDetailListener {

    /**
     * Stays null until onInitView builds it, so every callback reaches it through ?. and does
     * nothing before then.
     */
    private var adapter: ProductDetailVersion2Adapter? = null
    /**
     * Set true by the first information success; together with firstStarted it lets onStart send
     * the view event again only after data has loaded once.
     */
    private var firstTracked = false
    /**
     * False only during the very first onStart, which keeps that first start from sending a view
     * event before any data exists.
     */
    private var firstStarted = false
    /**
     * Taken from the "data_1" extra, or empty when it is absent; it is used as the toolbar title
     * and by the not-found buttons.
     */
    private var barcode: String = ""

    /**
     * Guards the scan-not-found event so only the first no-data result in this activity's life can
     * send it.
     */
    private var isCreated = true
    override fun inflaterLayout(layoutInflater: LayoutInflater): ActivityProductDetailVersion2Binding {
        return ActivityProductDetailVersion2Binding.inflate(layoutInflater)
    }

    /**
     * Called once, while BaseActivity is constructed; presenter keeps that one.
     */
    override fun createPresenter(): ProductDetailVersion2Presenter
        = ProductDetailVersion2Presenter(this)

    override fun onInitView() {
        // Plain assignment, so this sets light-status-bar mode (dark icons) and clears any other
        // system UI flags set earlier.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        barcode = intent.getStringExtra("data_1") ?: ""
        // Must be built before initRecyclerView, which attaches it; the activity is passed in as
        // both context and listener.
        adapter = ProductDetailVersion2Adapter("product", "barcode", barcode, this, this)
        setupToolbar()
        initSwipeLayout()
        initRecyclerView()
    }


    private fun setupToolbar() {
        binding.txtTitle.text = barcode
        binding.imgBack.setOnClickListener { onBackPressed() }
        // Posts a GO_TO_HOME event with 0 on the default EventBus; navigation is left to whichever
        // subscriber handles it.
        binding.imgAction.setOnClickListener { EventBus.getDefault().post(ICMessageEvent(ICMessageEvent.Type.GO_TO_HOME, 0)) }
    }

    private fun initSwipeLayout() {
        // Pending requests are disposed first so that late results from the old load cannot land
        // in the list being reloaded.
        binding.swipeLayout.setOnRefreshListener {
            presenter.disposeApi()
            binding.swipeLayout.isRefreshing = true
            presenter.checkInternet()
        }
        // Posting defers the first load until the layout is attached, so the spinner shows; unlike
        // a refresh, this path reads the collection id from the intent.
        binding.swipeLayout.post {
            binding.swipeLayout.isRefreshing = true
            presenter.getCollectionID(intent)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun onGetProductDetailShowPopupSuccess(obj: ICProduct) {
        // Whichever button calls onLaunchApp opens WebViewActivity with the alert body as "data_1"
        // and its title as "data_3"; the other callback does nothing.
        DialogHelper.showConfirm(this, obj.alertMessage.title, obj.alertMessage.description, "Đóng", "Chi tiết", true, object : ConfirmDialogListener {
            override fun onLaunchApp() {
                val intent = Intent(this@ProductDetailVersion2Activity, WebViewActivity::class.java)
                intent.putExtra("data_1", obj.alertMessage.body)
                intent.putExtra("data_3", obj.alertMessage.title)
                ActivityUtils.startActivity(this@ProductDetailVersion2Activity, intent)
            }

            override fun onOpenCHplay() {
            }
        })
    }


    /**
     * The three tracking fields stay empty until an information result with a header arrives; they
     * are then reused by every tracking callback below.
     */
    private var trackingId = ""
    private var trackingBarcode = ""
    private var trackingName = ""

    override fun onGetProductDetailInformationSuccess(information: ICProductDetail) {
        // When header is null, the fields keep their earlier values, which are empty strings on
        // the first load.
        information.header?.let { header ->
            trackingId = header.id.toString()
            trackingBarcode = header.barcode.toString()
            trackingName = header.name ?: ""
        }
        // Only the first successful load sends the view event; refreshes do not, and later views
        // come from onStart.
        if (!firstTracked) {
            TrackingUtils.trackingProductDetailView(trackingId, trackingBarcode, trackingName)
            firstTracked = true
        }
        binding.swipeLayout.isRefreshing = false
        // A product found after a not-found result shows the list again in place of the empty layout.
        binding.recyclerView.visibility = View.VISIBLE
        binding.layoutNotData.visibility = View.GONE
        // Rebound on every success, so the save dialog uses the barcode of the most recent
        // information result.
        binding.imgBookmark.setOnClickListener {
            TrackingUtils.trackingProductSave(trackingId, trackingBarcode, trackingName)
            DialogHelper.showDialogOpenOrDownloadAppDelayAnim(
                this, getString(R.string.mang_xa_hoi_sanphamxxx), binding.imgBookmark, "product", "barcode", information.header?.barcode, ClickName.ProductSave
            )
        }
        adapter?.addInformation(information)
    }

    override fun onStart() {
        super.onStart()
        // Example: first onStart has firstStarted false, so nothing is sent; data loads and
        // firstTracked becomes true; after the user comes back from another screen, onStart sees
        // both true and sends the view event again. Leaving before data loads sends nothing on
        // return.
        if (firstTracked && firstStarted) {
            TrackingUtils.trackingProductDetailView(trackingId, trackingBarcode, trackingName)
        }
        firstStarted = true
    }

    override fun onGetProductDetailShopSuccess(list: List<ICProductDetail>) {
        // Like every section callback below, this stops the spinner, because each section may be
        // the last result to arrive.
        binding.swipeLayout.isRefreshing = false
        adapter?.addShop(list)
    }

    override fun onGetProductDetailVerifiedSuccess(verified: ICProductDetail) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addVerified(verified)
    }

    override fun onGetProductDetailCertificatesSuccess(certificates: ICProductDetail) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addCertificates(certificates)
    }


    override fun onGetProductDetailContributeSuccess(contribute: ICProductDetail) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addContribute(contribute)
    }

    override fun onGetProductDetailChatSuccess(chat: ICProductDetail) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addChat(chat)
    }

    override fun onGetProductDetailPageSuccess(page: ICProductDetail) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addPage(page)
    }

    override fun onGetProductDetailPageSXSuccess(pageSX: ICProductDetail) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addPageSX(pageSX)
    }

    override fun onGetProductDetailTitleNPPDQSuccess() {
        binding.swipeLayout.isRefreshing = false
        adapter?.addTitleNPPDQ()
    }

    override fun onAddBaseView(obj: ICProduct) {
        // Shows a web widget keyed by "Product_Detail" with the product's barcode and id.
        WidgetUtils.showWeb(this, "Product_Detail", obj.barcode, obj.id)
    }

    override fun onGetProductDetailNPPDQSuccess(nppdq: ICProductDetail) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addNPPDQ(nppdq)
    }

    override fun onGetProductDetailNPPSuccess(list: List<ICProductDetail>) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addListNPP(list)
    }

    override fun onGetProductDetailPostReviewSuccess(postReview: ICProductDetail) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addPostReview(postReview)
    }

    override fun onGetProductDetailReviewSuccess(review: ICProductDetail) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addReview(review)
    }

    override fun onGetProductDetailTitleQuestionAnswersSuccess(titleQuestionsAnswers: ICProductDetail) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addTitleQuestionAnswers(titleQuestionsAnswers)
    }

    override fun onGetProductDetailQuestionsAnswersSuccess(questionsAnswers: ICProductDetail) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addQuestionsAnswers(questionsAnswers)
    }

    override fun onGetProductDetailNotQuestionsAnswersSuccess() {
        binding.swipeLayout.isRefreshing = false
        adapter?.addNotQuestionAnswers()
    }

    override fun onGetProductDetailInformationProductSuccess(list: List<ICProductDetail>) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addInformationProduct(list)
    }

    override fun onGetProductDetailListProductSuccess(product: ICProductDetail) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addListProduct(product)
    }

    override fun onGetProductDetailOpenOrDownloadSuccess(openOrDownload: ICProductDetail) {
        binding.swipeLayout.isRefreshing = false
        adapter?.addOpenOrDownload(openOrDownload)
    }

    override fun resetData() {
        // Clears the adapter's sections; the list itself stays visible.
        adapter?.resetData()
    }

    override fun onGetDataError(icon: Int, errorMessage: String) {
        binding.swipeLayout.isRefreshing = false
        // The error row replaces the list only when nothing is shown yet; with sections present,
        // or before the adapter exists (the comparison is then false), a short error message
        // appears and the content stays.
        if (adapter?.isEmpty() == true) {
            adapter?.setError(icon, errorMessage)
        } else {
            showShortError(errorMessage)
        }
    }

    /**
     * Sends a plain message through onGetDataError with the default request-error icon.
     */
    override fun showError(errorMessage: String) = onGetDataError(R.drawable.ic_error_request, errorMessage)

    override fun onGetCollectionIDError() {
        binding.swipeLayout.isRefreshing = false
        // A non-cancelable notification, and dismissing it closes the screen, because without a
        // collection id no load has started.
        DialogHelper.showNotification(this, R.string.co_loi_xay_ra_vui_long_thu_lai, false, object : NotificationDialogListener {
            override fun onDone() {
                onBackPressed()
            }
        })
    }

    override fun onMessageClicked() {
        // Works the same way as a pull-to-refresh: the spinner turns on, pending calls are
        // disposed, then the reload begins.
        binding.swipeLayout.isRefreshing = true
        presenter.disposeApi()
        presenter.checkInternet()
    }

    override fun onGetProductDetailNoDataSuccess() {
        // Track the not-found scan only once per screen
        if (isCreated) {
            isCreated = false
            // Only results that the presenter marks as coming from a scan are tracked, using the
            // presenter's barcode and type.
            if (presenter.isScan())
                TrackingUtils.trackingScanNotFound(presenter.getBarcode(), presenter.getBarcodeType())
        }

        binding.swipeLayout.isRefreshing = false
        // The list is hidden here and shown again when an information result arrives.
        binding.recyclerView.visibility = View.GONE
        binding.layoutNotData.visibility = View.VISIBLE
        // Both not-found buttons pass the barcode from the intent, since no product header exists
        // in this case.
        binding.btnLH.setOnClickListener {
            DialogHelper.showDialogOpenOrDownloadAppDelayAnim(this, getString(R.string.tham_gia_ket_banxxx), binding.btnLH, "product", "barcode", barcode)
        }
        binding.btnDGN.setOnClickListener {
            DialogHelper.showDialogOpenOrDownloadAppDelayAnim(this, getString(R.string.tham_gia_dong_gop), binding.btnDGN, "product", "barcode", barcode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending presenter requests so that no callbacks reach the activity after it is
        // destroyed.
        presenter.disposeApi()
    }

    /**
     * Exposes the activity's lifecycleScope, whose coroutines are cancelled when the activity is
     * destroyed.
     */
    override val getLifecycleScope: LifecycleCoroutineScope
        get() = lifecycleScope

    //implement methods TrackingProductDetailListener
    override fun onTrackingProductShare() {
        // Like the other tracking callbacks without arguments, this reports the header fields,
        // which are empty strings if no header has loaded yet.
        TrackingUtils.trackingProductShare(trackingId, trackingBarcode, trackingName)
    }

    override fun onTrackingProductChat() {
        TrackingUtils.trackingProductChat(trackingId, trackingBarcode, trackingName)
    }

    override fun onTrackingProductReview() {
        TrackingUtils.trackingProductReview(trackingId, trackingBarcode, trackingName)
    }

    override fun onTrackingProductReviewVoteUp() {
        TrackingUtils.trackingProductReviewVoteUp(trackingId, trackingBarcode, trackingName)
    }

    override fun onTrackingProductReviewVoteDown() {
        TrackingUtils.trackingProductReviewVoteDown(trackingId, trackingBarcode, trackingName)
    }

    override fun onTrackingProductReviewList() {
        TrackingUtils.trackingProductReviewList(trackingId, trackingBarcode, trackingName)
    }

    override fun onTrackingProductReviewDetail() {
        TrackingUtils.trackingProductReviewDetail(trackingId, trackingBarcode, trackingName)
    }

    override fun onTrackingProductQuestion() {
        TrackingUtils.trackingProductQuestion(trackingId, trackingBarcode, trackingName)
    }

    override fun onTrackingProductContribute() {
        TrackingUtils.trackingProductContribute(trackingId, trackingBarcode, trackingName)
    }

    override fun onTrackingProductContributeVoteUp() {
        TrackingUtils.trackingProductContributeVoteUp(trackingId, trackingBarcode, trackingName)
    }

    override fun onTrackingProductContributeVoteDown() {
        TrackingUtils.trackingProductContributeVoteDown(trackingId, trackingBarcode, trackingName)
    }

    /**
     * Reports the selected product's own id, barcode and name instead of the header fields.
     */
    override fun onTrackingProductSameOwnerSelected(id: String, barcode: String, name: String) {
        TrackingUtils.trackingProductSameOwnerSelected(id, barcode, name)
    }

    override fun onTrackingProductBusinessSelected(businessID: String) {
        TrackingUtils.trackingProductBusinessSelected(businessID)
    }

    /**
     * Sends no product fields with this event.
     */
    override fun onTrackingProductOpenApp() {
        TrackingUtils.trackingProductOpenApp()
    }
}

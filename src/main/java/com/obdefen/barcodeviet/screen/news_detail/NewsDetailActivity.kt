/*
 * Sets up the toolbar, then asks the presenter for the article in the intent; onGetDataSuccess
 * shows its title, tracks the view and requests the body by id, and onGetNewsDetailSuccess puts
 * that HTML into the web view. Failures and a missing network end in a short error message, and a
 * missing article also calls finishActivity.
 */
package com.obdefen.barcodeviet.screen.news_detail

import android.content.Intent
import android.view.LayoutInflater
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.activity.BaseActivity
import com.obdefen.barcodeviet.base.model.ICMessageEvent
import com.obdefen.barcodeviet.constant.Constant
import com.obdefen.barcodeviet.databinding.ActivityNewsDetailBinding
import com.obdefen.barcodeviet.network.models.ICNews
import com.obdefen.barcodeviet.screen.news_detail.presenter.NewsDetailPresenter
import com.obdefen.barcodeviet.screen.news_detail.view.INewsDetailView
import com.obdefen.barcodeviet.tracking.TrackingUtils
import org.greenrobot.eventbus.EventBus

/**
 * One news article, opened with the ICNews as "data_1"; its HTML body is loaded by id and shown in
 * the web view.
 */
class NewsDetailActivity : BaseActivity<NewsDetailPresenter, ActivityNewsDetailBinding>(),
    INewsDetailView {

    override fun inflaterLayout(layoutInflater: LayoutInflater): ActivityNewsDetailBinding {
        return ActivityNewsDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): NewsDetailPresenter {
        return NewsDetailPresenter(this)
    }

    override fun onInitView() {
        // Generic title, replaced by the article title in onGetDataSuccess when that title is not
        // null.
        binding.layoutToolbar.txtTitle.text = getString(R.string.tin_tuc)
        binding.layoutToolbar.imgBack.setOnClickListener { onBackPressed() }
        binding.layoutToolbar.imgAction.setOnClickListener { EventBus.getDefault().post(ICMessageEvent(ICMessageEvent.Type.GO_TO_HOME, 0)) }
        // Called last: getData answers at once through onGetDataSuccess or onGetDataError, so the
        // toolbar must already be set up.
        presenter.getData(intent)
    }

    override fun onGetDataSuccess(obj: ICNews) {
        obj.title?.let { binding.layoutToolbar.txtTitle.text = it }
        TrackingUtils.trackingNewsDetailView(obj.id.toString())
        presenter.getNewsDetail(obj.id)
    }

    override fun onGetNewsDetailSuccess(html: String) {
        // The body is wrapped by Constant.getHtmlData and loaded as UTF-8 HTML with no base URL.
        binding.webView.loadDataWithBaseURL(null, Constant.getHtmlData(html), "text/html", "UTF-8", null)
    }

    override fun onGetDataError() {
        showShortError(R.string.co_loi_xay_ra_vui_long_thu_lai)
        finishActivity()
    }

    override fun onGetNewsDetailError() {
        // Unlike onGetDataError, the screen stays open with its title.
        showShortError(R.string.khong_lay_duoc_du_lieu_vui_long_thu_lai)
    }

    override fun onNoInternet() {
        showShortError(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai)
    }

    override fun onClickItemNews(obj: ICNews) {
        val intent = Intent(this, NewsDetailActivity::class.java)
        intent.putExtra(Constant.DATA_1, obj)
        startActivity(intent)
        overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
    }
}

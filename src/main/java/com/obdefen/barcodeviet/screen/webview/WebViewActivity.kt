/*
 * Opens a page or an HTML body in a WebView under the app toolbar. start always sends a URL with
 * data_2 set to 1 and no title, so the toolbar shows the address. The HTML branch is taken only
 * for intents where data_2 is missing or not 1. onInitView chooses how to load from that flag, and
 * the back button walks the page history before closing the screen.
 */
package com.obdefen.barcodeviet.screen.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obdefen.barcodeviet.base.activity.BaseActivity
import com.obdefen.barcodeviet.base.activity.BaseActivityPresenter
import com.obdefen.barcodeviet.constant.Constant
import com.obdefen.barcodeviet.databinding.ActivityWebViewBinding
import com.obdefen.barcodeviet.util.ActivityUtils

/**
 * Shows "data_1" in a web view: a URL when "data_2" is 1, otherwise an HTML body. "data_3" is the
 * title (a URL page shows its address when no title is given).
 */
class WebViewActivity : BaseActivity<BaseActivityPresenter, ActivityWebViewBinding>() {

    companion object {
        /**
         * A null activity starts nothing.
         */
        fun start(activity: Activity?, url: String) {
            activity?.let {
                val intent = Intent(it, WebViewActivity::class.java)
                intent.putExtra(Constant.DATA_1, url)
                intent.putExtra(Constant.DATA_2, 1)
                // Goes through ActivityUtils so the screen slides in like the others.
                ActivityUtils.startActivity(it, intent)
            }
        }
    }

    /**
     * Set in onInitView. onBackPressed depends on it being set by then.
     */
    private lateinit var webView: WebView

    override fun createPresenter(): BaseActivityPresenter {
        return BaseActivityPresenter(this)
    }

    override fun inflaterLayout(layoutInflater: LayoutInflater): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onInitView() {
        val toolbar = binding.toolbar
        // This screen has no toolbar action.
        toolbar.imgAction.visibility = View.GONE
        toolbar.imgBack.setOnClickListener { onBackPressed() }
        webView = binding.webView
        // Scripts on the loaded pages are allowed to run. The lint warning about this is
        // suppressed on the method.
        webView.settings.javaScriptEnabled = true
        // With a WebViewClient set, links the user taps load inside this view rather than in an
        // outside browser.
        webView.webViewClient = WebViewClient()

        // Missing data gives "", so an empty page loads.
        val data = intent.getStringExtra(Constant.DATA_1) ?: ""
        val isUrl = intent.getIntExtra(Constant.DATA_2, 0) == 1
        // For example, start(activity, url) sends no title, so the toolbar shows the URL. An HTML
        // body without a title leaves the title blank.
        toolbar.txtTitle.text = intent.getStringExtra(Constant.DATA_3) ?: if (isUrl) data else ""
        if (isUrl) {
            webView.loadUrl(data)
        } else {
            // The body is wrapped by Constant.getHtmlData and loaded with no base URL and no
            // history URL.
            webView.loadDataWithBaseURL(null, Constant.getHtmlData(data), "text/html", "UTF-8", null)
        }
    }

    override fun onBackPressed() {
        // Steps back through the pages visited in this view first, and only closes the screen when
        // there are none left.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}

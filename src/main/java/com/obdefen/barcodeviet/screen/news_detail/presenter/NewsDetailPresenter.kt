/*
 * Turns the intent extra into an ICNews for the view and fetches an article's body through
 * NewsInteractor, reporting back through INewsDetailView callbacks.
 */
package com.obdefen.barcodeviet.screen.news_detail.presenter

import android.content.Intent
import com.obdefen.barcodeviet.base.activity.BaseActivityPresenter
import com.obdefen.barcodeviet.constant.Constant
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.helper.NetworkHelper
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICBaseResponse
import com.obdefen.barcodeviet.network.feature.news.NewsInteractor
import com.obdefen.barcodeviet.network.models.ICNews
import com.obdefen.barcodeviet.network.models.ICResponse
import com.obdefen.barcodeviet.screen.news_detail.view.INewsDetailView

class NewsDetailPresenter(val view: INewsDetailView) : BaseActivityPresenter(view) {

    private val interactor = NewsInteractor()

    /**
     * Reads the ICNews sent as "data_1"; without one there is no article to load.
     */
    fun getData(intent: Intent?) {
        // as? turns both a missing extra and an object of another type into null.
        val obj = intent?.getSerializableExtra(Constant.DATA_1) as? ICNews
        if (obj == null) view.onGetDataError() else view.onGetDataSuccess(obj)
    }

    fun getNewsDetail(id: Long) {
        // Offline, no request is made and no loading dialog is shown.
        if (NetworkHelper.isNotConnected(view.mContext)) {
            view.onNoInternet()
            return
        }
        // Shown before the request; each of the two callbacks closes it before telling the view
        // anything.
        DialogHelper.showLoading(view.mContext)
        interactor.getNewsDetail(id, object : ICApiListener<ICResponse<ICNews>> {
            override fun onSuccess(obj: ICResponse<ICNews>) {
                DialogHelper.closeLoading()
                // An article without a body is reported like a failed request.
                val html = obj.data?.fulltext
                if (html.isNullOrEmpty()) view.onGetNewsDetailError() else view.onGetNewsDetailSuccess(html)
            }

            override fun onError(error: ICBaseResponse?) {
                DialogHelper.closeLoading()
                // Any failed request, whatever its error object, reports the same error to the
                // view.
                view.onGetNewsDetailError()
            }
        })
    }
}

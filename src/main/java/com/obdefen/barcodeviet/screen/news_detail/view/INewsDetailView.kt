/*
 * Callbacks a news detail screen implements so its logic can deliver the loaded news, article
 * HTML, load failures, offline state and item taps.
 */
package com.obdefen.barcodeviet.screen.news_detail.view

import com.obdefen.barcodeviet.base.activity.BaseActivityView
import com.obdefen.barcodeviet.network.models.ICNews

interface INewsDetailView : BaseActivityView {

    fun onGetDataSuccess(obj: ICNews)
    fun onGetNewsDetailSuccess(html: String)
    fun onGetDataError()
    fun onGetNewsDetailError()
    fun onNoInternet()
    fun onClickItemNews(obj: ICNews)
}

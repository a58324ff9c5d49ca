/*
 * Callbacks the news home screen implements; the presenter reports each page with its load-more
 * flag, or an error message.
 */
package com.obdefen.barcodeviet.screen.news_home.view

import com.obdefen.barcodeviet.base.fragment.BaseFragmentView
import com.obdefen.barcodeviet.network.models.ICNews

interface INewsHomeView : BaseFragmentView {

    fun onShowLoading()

    fun onCloseLoading()

    fun onClickItemNews(obj: ICNews)

    fun onGetListTryAgain()

    fun onGetListNewsSuccess(obj: List<ICNews>, isLoadMore: Boolean)

    fun onGetListNewsError(error: String)

    fun onLoadMoreList()

}

/*
 * Loads pages of news for the news home screen and turns scroll distance into a header opacity.
 * getListNews checks connectivity first, then asks NewsInteractor for a page at the current offset
 * and reports the rows or an error message back to the view.
 */
package com.obdefen.barcodeviet.screen.news_home.presenter

import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.fragment.BaseFragmentPresenter
import com.obdefen.barcodeviet.helper.NetworkHelper
import com.obdefen.barcodeviet.network.base.APIConstants
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICBaseResponse
import com.obdefen.barcodeviet.network.base.ICListResponse
import com.obdefen.barcodeviet.network.feature.news.NewsInteractor
import com.obdefen.barcodeviet.network.models.ICNews
import com.obdefen.barcodeviet.network.models.ICResponse
import com.obdefen.barcodeviet.screen.news_home.view.INewsHomeView

class NewsHomePresenter(val view: INewsHomeView) : BaseFragmentPresenter(view) {

    private val interactor = NewsInteractor()
    /**
     * Start of the next page to request; it moves forward only after a successful load.
     */
    var offset = 0

    fun getListNews(isLoadMore: Boolean) {
        if (NetworkHelper.isNotConnected(view.mContext)) {
            view.onGetListNewsError(getString(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai))
        } else {
            // A fresh load restarts at 0, while load-more keeps the saved offset.
            if (!isLoadMore) offset = 0
            interactor.getListNews(offset, APIConstants.LIMIT_10, object : ICApiListener<ICResponse<ICListResponse<ICNews>>> {
                override fun onSuccess(obj: ICResponse<ICListResponse<ICNews>>) {
                    // The offset moves on by the page size even if fewer rows came back; a failed
                    // request leaves it unchanged.
                    offset += APIConstants.LIMIT_10
                    view.onGetListNewsSuccess(obj.data?.rows ?: arrayListOf(), isLoadMore)
                }

                override fun onError(error: ICBaseResponse?) {
                    view.onGetListNewsError(
                        error?.message ?: getString(R.string.co_loi_xay_ra_vui_long_thu_lai)
                    )
                }
            })
        }
    }

    /**
     * Returns |totalScroll| / headerHeight, capped at 1 once the scroll passes the header height
     * in either direction. For example, a scroll of 50 or -50 with a height of 200 gives 0.25, and
     * a scroll of 0 gives 0.
     */
    fun getHeaderAlpha(totalScroll: Int, headerHeight: Int): Float {
        var alpha = 1f
        if (totalScroll > 0) {
            if (totalScroll > headerHeight) return alpha
        } else {
            if (totalScroll >= 0) return 0f
            if (totalScroll < -headerHeight) return alpha
            alpha = -1f
        }
        return alpha / headerHeight * totalScroll
    }
}

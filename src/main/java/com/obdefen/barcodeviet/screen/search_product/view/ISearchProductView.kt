/*
 * SearchProductPresenter calls only onGetProductError, with a ready message, and
 * onSearchProductSuccess, with the page, the load-more flag and the total count.
 */
package com.obdefen.barcodeviet.screen.search_product.view

import com.obdefen.barcodeviet.base.activity.BaseActivityView
import com.obdefen.barcodeviet.network.models.ICProduct

interface ISearchProductView : BaseActivityView {

    fun onClickProduct(obj: ICProduct)
    fun onLoadMore()
    fun onGetProductError(error: String)
    fun onSearchProductSuccess(obj: List<ICProduct>, isLoadMore: Boolean, count: Int)
    fun onTrySearchAnotherKey()
    fun onGetDataTryAgain()

}

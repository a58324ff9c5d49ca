/*
 * Callbacks for the shop history screen. ShopBarcodePresenter calls only onSetListDataSuccess,
 * onGetDataError and onGetSingleShopVariantSuccess. The other members cover item clicks, refresh,
 * load-more and collapsing an item.
 */
package com.obdefen.barcodeviet.screen.history.shop_barcode.view

import com.obdefen.barcodeviet.base.fragment.BaseFragmentView
import com.obdefen.barcodeviet.network.models.ICHistory_Shop
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.network.models.ICShopVariant

interface IShopBarcodeView : BaseFragmentView {
    /**
     * isLoadMore is passed through unchanged from getListShop, and the list may be empty.
     */
    fun onSetListDataSuccess(list: List<ICHistory_Shop>, isLoadMore: Boolean)
    fun onGetDataError(errorMessage: String)
    fun onUnExpandItem(position: Int)
    fun onClickItem(item: ICHistory_Shop)
    fun onRefresh()
    fun onLoadMore()
    fun onClickGoToProductDetail(item: ICProduct)
    fun onClickGoToShopDetail(item: ICHistory_Shop)
    fun onClickAddToCart(item: ICProduct)
    fun onGetSingleShopVariantSuccess(item: ICShopVariant)
}

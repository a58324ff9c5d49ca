/*
 * Contract for the product-barcode history screen. ProductBarcodePresenter reports through
 * closeLoading, onGetDataError, onSetListDataSuccess, onDeleteItemSuccess, onDeleteItemFail and
 * onGetShopVariantSuccess. The other methods cover loading, paging and item-click actions.
 */
package com.obdefen.barcodeviet.screen.history.product_barcode.view

import com.obdefen.barcodeviet.base.fragment.BaseFragmentView
import com.obdefen.barcodeviet.network.models.ICHistory_Product
import com.obdefen.barcodeviet.network.models.ICShopVariant

interface IProductBarcodeView : BaseFragmentView {
    fun showLoading()
    fun onLoadMore()
    fun onRefresh()
    fun closeLoading()
    fun onGetDataError(errorMessage: String)
    fun onSetListDataSuccess(list: List<ICHistory_Product>, isLoadMore: Boolean)
    fun onClickItem(item: ICHistory_Product)
    fun onClickDeleteItem(item: ICHistory_Product, position: Int, isEventDelete: Boolean)
    /**
     * position is the value passed to deleteItemProductBarcode, returned unchanged.
     */
    fun onDeleteItemSuccess(position: Int)
    fun onDeleteItemFail(message: String)
    fun onGetShopVariantSuccess(obj: ICShopVariant)
    fun onClickGoToProductDetail(item: ICHistory_Product)
    fun onClickAddToCart(item: ICHistory_Product)
}

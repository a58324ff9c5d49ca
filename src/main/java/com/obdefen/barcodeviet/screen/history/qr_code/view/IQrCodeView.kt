/*
 * Defines the callback contract for the QR history screen. The presenter calls the data, error and
 * shop-variant result methods. The click, refresh and load-more methods are view events that this
 * presenter does not call.
 */
package com.obdefen.barcodeviet.screen.history.qr_code.view

import com.obdefen.barcodeviet.base.fragment.BaseFragmentView
import com.obdefen.barcodeviet.network.models.ICShopVariant
import com.obdefen.barcodeviet.network.models.ICShopVariantStamp
import com.obdefen.barcodeviet.room.entity.ICQrScan

interface IQrCodeView : BaseFragmentView {

    fun onGetDataError(errorCode: Int)
    fun onSetListDataSuccess(list: List<ICQrScan>)

    fun onClickFindShopVariant(position: Int, item: ICQrScan)
    fun onGetShopVariantSuccess(position: Int, obj: ICShopVariantStamp)
    fun onGetShopVariantSuccess(obj: ICShopVariant)
    /**
     * The presenter passes null for obj on every failure path.
     */
    fun onGetShopVariantFail(position: Int, obj: ICShopVariantStamp?)

    fun onClickQrType(item: ICQrScan)
    fun onClickItemMap(item: ICShopVariantStamp?)
    fun onClickAddToCart(objShopVariant: ICShopVariantStamp)
    fun onClickShopVariant(objShopVariant: ICShopVariantStamp)

    fun onRefresh()
    fun onLoadMore()
}

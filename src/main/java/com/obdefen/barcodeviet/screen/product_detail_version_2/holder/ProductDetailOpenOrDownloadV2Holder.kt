/*
 * Binds a row by handing its title, icon and layout views to ICheckInstalledHelper.checkInstalled,
 * together with the fixed strings "product" and "barcode" and the holder's barcode. It also passes
 * a callback that reports an open-app event to the tracking listener.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2OpenOrDownloadBinding
import com.obdefen.barcodeviet.helper.ICheckInstalledHelper
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.screen.product_detail_version_2.TrackingProductDetailListener

class ProductDetailOpenOrDownloadV2Holder(
    val binding: ItemProductDetailV2OpenOrDownloadBinding,
    val barcode:String,
    val trackingProductDetailListener: TrackingProductDetailListener
) :
    BaseViewHolder<ICProduct?>(binding.root) {


    override fun bind(obj: ICProduct?) {
        // The bound product is not read; only the barcode from the constructor feeds the helper.
        ICheckInstalledHelper.checkInstalled(itemView.context,binding.tvTitle,binding.imgDownloadOrOpen,binding.layoutDownloadOrOpen,"product", "barcode", barcode){
            trackingProductDetailListener.onTrackingProductOpenApp()
        }
    }


}

/*
 * Makes the product chat row clickable: each bind replaces the click listener on the chat layout.
 * A click first reports the chat event to trackingListener, then asks DialogHelper for a dialog
 * using the target, key and barcode given at construction.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import android.view.View
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2ChatBinding
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.screen.product_detail_version_2.TrackingProductDetailListener
import com.obdefen.barcodeviet.tracking.ClickName

class ProductDetailChatV2Holder(
    private val binding: ItemProductDetailV2ChatBinding,
    val target: String,
    val key: String,
    val barcode: String,
    val trackingListener: TrackingProductDetailListener
) :
    BaseViewHolder<ICProduct?>(binding.root) {
    override fun bind(obj: ICProduct?) {
        binding.layoutChat.setOnClickListener {
            // Tracking is reported before the dialog call, so it fires on every click whatever the
            // dialog then does.
            trackingListener.onTrackingProductChat()
            // The chat layout is passed as the view array, along with target, key, barcode and
            // ClickName.ProductChat.
            DialogHelper.showDialogOpenOrDownloadAppDelayAnimClickable(
                itemView.context,
                itemView.context.getString(R.string.tham_gia_ket_banxxx),
                arrayOf<View>(binding.layoutChat),
                target, key, barcode, ClickName.ProductChat
            )
        }
    }
}

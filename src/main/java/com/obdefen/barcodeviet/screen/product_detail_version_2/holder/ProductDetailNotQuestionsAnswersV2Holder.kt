/*
 * Binds a product-detail row whose only behavior is a click handler on the question text. A click
 * first reports a question event to the tracking listener. It then asks DialogHelper to show its
 * open-or-download dialog with the holder's target, key and barcode and the ProductQuestion click
 * name.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2NotQuestionsAnswersBinding
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.network.models.ICProductDetail
import com.obdefen.barcodeviet.screen.product_detail_version_2.TrackingProductDetailListener
import com.obdefen.barcodeviet.tracking.ClickName

/**
 * target, key and barcode are fixed when the holder is built and are passed unchanged to the
 * dialog on every click.
 */
class ProductDetailNotQuestionsAnswersV2Holder(
    private val binding: ItemProductDetailV2NotQuestionsAnswersBinding,
    val target:String,
    val key:String,
    val barcode:String,
    val trackingProductDetailListener: TrackingProductDetailListener
) :
    BaseViewHolder<ICProductDetail>(binding.root) {
    /**
     * The bound product is never read. The dialog always gets the holder's target, key and
     * barcode, so every bound item behaves the same.
     */
    override fun bind(obj: ICProductDetail) {
        with(binding.tvQuestion) {
            setOnClickListener {
                // Tracking is reported before the dialog call starts.
                trackingProductDetailListener.onTrackingProductQuestion()
                DialogHelper.showDialogOpenOrDownloadAppDelayAnim(
                    itemView.context,itemView.context.getString(R.string.tham_gia_dong_gop),
                binding.tvQuestion,target,key,barcode,
                    ClickName.ProductQuestion)
            }
        }
    }


}

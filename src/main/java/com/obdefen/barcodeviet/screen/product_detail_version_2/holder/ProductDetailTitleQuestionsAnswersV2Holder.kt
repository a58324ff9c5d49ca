/*
 * Binds the product questions-and-answers heading: the heading text with the product's
 * question_count, and the tvAll label, whose click passes the holder's target, key and barcode
 * unchanged to DialogHelper.showDialogOpenOrDownloadAppDelayAnim.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import android.view.View
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2PageBinding
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.network.models.ICProduct

class ProductDetailTitleQuestionsAnswersV2Holder(
    private val binding: ItemProductDetailV2PageBinding,
    val target : String,
    val key: String,
    val barcode : String
) :
    BaseViewHolder<ICProduct?>(binding.root) {
        override fun bind(obj: ICProduct?) {
            // A count of 5 gives the heading followed by " (5)"; a null product or count is
            // concatenated as "null".
            binding.tvPageSX.text = "Hỏi đáp về sản phẩm"+ " ("+obj?.question_count+")"

            binding.tvAll.visibility = View.VISIBLE
            binding.tvAll.setOnClickListener {
                DialogHelper.showDialogOpenOrDownloadAppDelayAnim(
                    itemView.context,
                    itemView.context.getString(R.string.tham_gia_de_xem_cau_hoi),
                    binding.tvAll,
                    target,
                    key,
                    barcode
                )
            }

        }
}

/*
 * Shows a product's review criteria as a vertical list with a review button below. bind hands the
 * criteria set to the holder's single ReviewAdapter. It also makes the button report a review tap
 * to the tracking listener and then open the DialogHelper prompt with target, key and barcode.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import androidx.recyclerview.widget.LinearLayoutManager
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2PostReviewBinding
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.network.models.ICCriteria
import com.obdefen.barcodeviet.screen.product_detail_version_2.TrackingProductDetailListener
import com.obdefen.barcodeviet.screen.product_detail_version_2.adapter.ReviewAdapter
import com.obdefen.barcodeviet.tracking.ClickName

class ProductDetailPostReviewV2Holder(
    private val binding: ItemProductDetailV2PostReviewBinding,
    val target: String,
    val key: String,
    val barcode: String,
    val trackingListener: TrackingProductDetailListener
    ) :
    BaseViewHolder<ICCriteria?>(binding.root) {
    /**
     * Created once per holder and attached again on each bind, so every product bound here reuses
     * the same adapter.
     */
    private val adapterReview: ReviewAdapter = ReviewAdapter()
    override fun bind(obj: ICCriteria?) {
        // A null criteria object, or a null or empty set, skips all setup and leaves the list and
        // button as they were.
        if (obj?.productCriteriaSet.isNullOrEmpty()) {
            return
        } else {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = adapterReview
            // The safe call repeats the guard above, so setData only ever receives a non-null,
            // non-empty set.
            obj?.productCriteriaSet?.let { adapterReview.setData(it) }
            binding.btnReview.setOnClickListener {
                trackingListener.onTrackingProductReview()
                DialogHelper.showDialogOpenOrDownloadAppDelayAnimClickable(
                    itemView.context,
                    itemView.context.getString(R.string.tham_gia_de_xem_danh_gia),
                    arrayOf(binding.btnReview),
                    target,
                    key,
                    barcode,
                    ClickName.ProductReview
                )
            }
        }
    }
}

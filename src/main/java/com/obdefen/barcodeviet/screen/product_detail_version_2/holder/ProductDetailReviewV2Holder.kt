/*
 * Renders a product's review summary card: a header with the total review count, then only the
 * first review row's author, rating, date, text, vote counts, thumbnail images and per-criterion
 * ratings. Any other rows are ignored. Each bind fills the views and registers the click handlers
 * again. The vote and "view all" buttons fire a tracking event, then open a dialog asking the user
 * to open or download the app, and pass target, key and barcode through to it. The detail button
 * expands or collapses the criteria list locally and sends tracking only when expanding.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2ReviewBinding
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.helper.TimeHelper
import com.obdefen.barcodeviet.network.models.ICProductReviews
import com.obdefen.barcodeviet.screen.product_detail_version_2.TrackingProductDetailListener
import com.obdefen.barcodeviet.screen.product_detail_version_2.adapter.ImageReviewAdapter
import com.obdefen.barcodeviet.screen.product_detail_version_2.adapter.ReviewAdapter
import com.obdefen.barcodeviet.tracking.ClickName
import com.obdefen.barcodeviet.util.WidgetUtils

/**
 * target and key are only forwarded to the dialog helper; barcode is forwarded there too and is
 * also given to the image adapter.
 */
class ProductDetailReviewV2Holder(
    private val binding: ItemProductDetailV2ReviewBinding,
    val target: String,
    val key: String,
    val barcode: String,
    val trackingListener: TrackingProductDetailListener
) :
    BaseViewHolder<ICProductReviews?>(binding.root) {
    /**
     * Both adapters are built once per holder and reused across binds, so rebinding swaps their
     * data rather than the adapters.
     */
    private val adapterImageReview = ImageReviewAdapter(barcode)
    private val adapter = ReviewAdapter()
    /**
     * With a null obj or empty rows, the rating resets to 0, date and message turn invisible and
     * images are hidden, but the author avatar and name are left untouched because there is no
     * branch for a missing owner.
     */
    override fun bind(obj: ICProductReviews?) {
        // A zero or absent count shows the bare title; a count of 3 appends "(3)".
        if (obj == null || obj.count == 0) {
            binding.tvReviewCount.text = "Đánh giá sản phẩm"
        } else {
            binding.tvReviewCount.text = "Đánh giá sản phẩm (${obj.count})"
        }
        // setOnClickListener replaces any earlier listener, so calling this on every bind does not
        // stack handlers.
        onClick()
        val owner = obj?.rows?.getOrNull(0)?.owner
        if (owner != null) {
            WidgetUtils.loadAva(owner.avatarThumb?.small, binding.imgAvatarUser)
            val name = owner.name
            if (name.isNullOrEmpty()) {
                binding.tvNameUserReview.text = itemView.context.getString(R.string.dang_cap_nhat)
            } else {
                binding.tvNameUserReview.text = name
            }
        }
        val rating = obj?.rows?.getOrNull(0)?.averagePoint
        if (rating != null) {
            binding.ratingBarReview.rating = rating
        } else {
            binding.ratingBarReview.rating = 0f
        }
        val createAt = obj?.rows?.getOrNull(0)?.createAt
        if (!createAt.isNullOrEmpty()) {
            binding.tvDateReview.visibility = View.VISIBLE
            binding.tvDateReview.text = TimeHelper.convertDateSvToDateVn(createAt)
        } else {
            // INVISIBLE keeps the date's space in the layout, unlike the image list, which uses
            // GONE to collapse.
            binding.tvDateReview.visibility = View.INVISIBLE
        }
        val message = obj?.rows?.getOrNull(0)?.message
        if (!message.isNullOrEmpty()) {
            binding.tvContentReview.visibility = View.VISIBLE
            binding.tvContentReview.text = message
        } else {
            binding.tvContentReview.visibility = View.INVISIBLE
        }
        val yesReview = obj?.rows?.getOrNull(0)?.useful
        // Null and 0 are treated alike: useful 0 shows the bare label, useful 5 shows "(5)".
        if (yesReview == null || yesReview == 0L) {
            binding.tvYesReview.text = "Hữu ích"
        } else {
            binding.tvYesReview.text = "Hữu ích ($yesReview)"
        }
        val noReview = obj?.rows?.getOrNull(0)?.unuseful
        if (noReview == null || noReview == 0L) {
            binding.tvNoReview.text = "Không hữu ích"
        } else {
            binding.tvNoReview.text = "Không hữu ích ($noReview)"
        }
        val image = obj?.rows?.getOrNull(0)?.imageThumbs
        if (!image.isNullOrEmpty()) {
            binding.recyclerViewImage.visibility = View.VISIBLE
            binding.recyclerViewImage.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerViewImage.adapter = adapterImageReview
            adapterImageReview.setData(image)
        } else {
            binding.recyclerViewImage.visibility = View.GONE
        }
        // This list's visibility is never set in bind; only the detail toggle changes it. A null
        // customerCriteria leaves the adapter's previous data in place.
        binding.recyclerViewRating.layoutManager = LinearLayoutManager(itemView.context)
        binding.recyclerViewRating.adapter = adapter
        obj?.rows?.getOrNull(0)?.customerCriteria?.let { adapter.setData(it) }
    }

    private fun onClick() {
        binding.tvYesReview.setOnClickListener {
            trackingListener.onTrackingProductReviewVoteUp()
            // The tapped view comes first in the array handed to the dialog helper; each button
            // orders the four views differently.
            DialogHelper.showDialogOpenOrDownloadAppDelayAnimClickable(
                itemView.context,
                itemView.context.getString(R.string.tham_gia_de_de_vote),
                arrayOf<View>(binding.tvYesReview,binding.tvNoReview,binding.tvViewDetailReview,binding.tvViewAll),
                target,
                key,
                barcode, ClickName.ProductReviewVoteUp
            )
        }
        binding.tvNoReview.setOnClickListener {
            trackingListener.onTrackingProductReviewVoteDown()
            DialogHelper.showDialogOpenOrDownloadAppDelayAnimClickable(
                itemView.context,
                itemView.context.getString(R.string.tham_gia_de_de_vote),
                arrayOf<View>(binding.tvNoReview,binding.tvYesReview,binding.tvViewDetailReview,binding.tvViewAll),
                target,
                key,
                barcode, ClickName.ProductReviewVoteDown
            )
        }
        binding.tvViewDetailReview.setOnClickListener {
            // The branch depends on the current visibility: VISIBLE collapses the list, while
            // INVISIBLE or GONE expands it, so the detail tracking event fires only on expand.
            if (binding.recyclerViewRating.visibility == View.VISIBLE) {
                binding.recyclerViewRating.visibility = View.GONE
                binding.tvViewDetailReview.text = "Xem chi tiết đánh giá"
            }else{
                trackingListener.onTrackingProductReviewDetail()
                binding.recyclerViewRating.visibility = View.VISIBLE
                binding.tvViewDetailReview.text = "Thu gọn"
            }
        }
        binding.tvViewAll.setOnClickListener {
            trackingListener.onTrackingProductReviewList()
            DialogHelper.showDialogOpenOrDownloadAppDelayAnimClickable(
                itemView.context,
                itemView.context.getString(R.string.tham_gia_de_xem_danh_gia),
                arrayOf<View>(binding.tvViewAll,binding.tvViewDetailReview,binding.tvNoReview,binding.tvYesReview),
                target,
                key,
                barcode, ClickName.ProductReviewList
            )
        }
    }
}

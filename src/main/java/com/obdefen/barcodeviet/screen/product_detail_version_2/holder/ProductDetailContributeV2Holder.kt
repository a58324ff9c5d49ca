/*
 * Binds a product's contribution block to a list row: the contributor's avatar and name, the up
 * and down vote counts, and two vote buttons. Tapping a vote reports a tracking event through
 * trackingListener first, then opens a dialog asking the user to open or download the app. The
 * target, key and barcode given to the constructor go to that dialog unchanged.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2ContributeBinding
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.helper.ImageHelper
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.screen.product_detail_version_2.TrackingProductDetailListener
import com.obdefen.barcodeviet.tracking.ClickName
import com.obdefen.barcodeviet.util.WidgetUtils

class ProductDetailContributeV2Holder(private val binding: ItemProductDetailV2ContributeBinding,
                                      val target: String,
                                      val key: String,
                                      val barcode: String,
                                      val trackingListener: TrackingProductDetailListener) : BaseViewHolder<ICProduct?>(binding.root) {
    override fun bind(obj: ICProduct?) {

        // The load is tried when either the small thumbnail or the full avatar is present, because
        // ImageHelper.getImageUrl receives both along with ImageHelper.smallSize.
        if (!obj?.contribution?.user?.avatar_thumbnails?.small.isNullOrEmpty() ||
                !obj?.contribution?.user?.avatar.isNullOrEmpty()) {
            //Load ảnh đại diện
            WidgetUtils.loadImageUrl(binding.imgAvatar,
                    ImageHelper.getImageUrl(obj?.contribution?.user?.avatar, obj?.contribution?.user?.avatar_thumbnails?.small, ImageHelper.smallSize))
        }

        //Load tên người đóng góp
        if (obj?.contribution?.user?.name.isNullOrEmpty()) {
            binding.tvName.text = itemView.context.getString(R.string.dang_cap_nhat)
        } else {
            binding.tvName.text = obj?.contribution?.user?.name
        }

        //load số lượng và thêm sự kiện
        val totalUP = obj?.contribution?.upvotes
        // A null count and a zero count both show the bare label; for example, upvotes of 12 gives
        // "Đúng (12)".
        if (totalUP == null || totalUP == 0L) {
            binding.tvYes.text = "Đúng"
        } else {
            binding.tvYes.text = "Đúng" + " " + "(" + "$totalUP" + ")"
        }


        val totalDown = obj?.contribution?.downvotes
        // Same rule as the up count: null or 0 shows "Sai", and downvotes of 3 gives "Sai (3)".
        if (totalDown == null || totalDown == 0L) {
            binding.tvNo.text = "Sai"
        } else {
            binding.tvNo.text = "Sai" + " " + "(" + "$totalDown" + ")"
        }
        // The listeners are set again on every bind, so each click uses this holder's current
        // context and card view.
        binding.tvYes.setOnClickListener {
            //event tracking chọn up
            trackingListener.onTrackingProductContributeVoteUp()
            // The card view for the tapped button and the ClickName for the vote direction are the
            // only arguments that differ from the down-vote call below.
            DialogHelper.showDialogOpenOrDownloadAppDelayAnim(itemView.context, itemView.context.getString(R.string.tham_gia_de_de_vote_thong_tin), binding.cardViewYes, target, key, barcode, ClickName.ProductContributeVoteUp)
        }

        binding.tvNo.setOnClickListener {
            trackingListener.onTrackingProductContributeVoteDown()
            DialogHelper.showDialogOpenOrDownloadAppDelayAnim(itemView.context, itemView.context.getString(R.string.tham_gia_de_de_vote_thong_tin), binding.cardViewNo, target, key, barcode, ClickName.ProductContributeVoteDown)
        }

    }

}

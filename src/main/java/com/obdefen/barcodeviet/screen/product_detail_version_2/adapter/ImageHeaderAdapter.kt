/*
 * Feeds a header image slider from a list of URL strings, where each slide opens either the image
 * gallery or a prompt to join. listImg is fixed at construction and never replaced here, so
 * getItemCount stays at its size. A blank entry shows the default drawable, and a tap on it
 * reports onTrackingProductContribute to the listener and then shows the open-or-download dialog.
 * For a real URL, a tap opens DetailImagesActivity with the whole list, blank entries included.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.databinding.ItemImageSlideShopProductBinding
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.helper.SizeHelper
import com.obdefen.barcodeviet.screen.product_detail_version_2.TrackingProductDetailListener
import com.obdefen.barcodeviet.screen.product_detail_version_2.detail_image.DetailImagesActivity
import com.obdefen.barcodeviet.tracking.ClickName
import com.obdefen.barcodeviet.util.WidgetUtils

class ImageHeaderAdapter(val listImg: ArrayList<String>, val barcode: String, val trackingProductDetailListener: TrackingProductDetailListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageHolder(
            ItemImageSlideShopProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listImg.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageHolder).run {
            if (listImg.isNotEmpty()) {
                bind(listImg[position])
                listImg[position].let {
                    when {
                        it.isNullOrEmpty() -> {
                            holder.itemView.setOnClickListener {
                                // The tracking callback runs first on every tap, before the dialog
                                // opens. The dialog gets the item view, the string resource and
                                // the barcode given to this adapter.
                                trackingProductDetailListener.onTrackingProductContribute()

                                DialogHelper.showDialogOpenOrDownloadAppDelayAnim(holder.itemView.context,
                                    holder.itemView.context.getString(R.string.tham_gia_de_xem_chi_tiet_anh),
                                    holder.itemView,
                                    "product",
                                    "barcode",
                                    barcode,
                                    ClickName.ProductContribute)
                            }
                        }

                        else -> {
                            // Both branches set a listener, so a recycled holder never keeps the
                            // click action of the other branch.
                            holder.itemView.setOnClickListener {
                                DetailImagesActivity.start(listImg, holder.itemView.context)
                            }
                        }
                    }
                }
            }
        }
    }

    inner class ImageHolder(private val binding: ItemImageSlideShopProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both branches load url the same way with SizeHelper.size10 rounding. Only the drawable
         * argument differs: ic_product_detail_default_image for a null or empty url and
         * ic_default_product_376 otherwise.
         */
        fun bind(url: String?) {
            when {
                url.isNullOrEmpty() ->
                    WidgetUtils.loadImageUrlRoundedFitCenter(
                        binding.shopProductImg,
                        url,
                        R.drawable.ic_product_detail_default_image,
                        SizeHelper.size10
                    )
                else -> WidgetUtils.loadImageUrlRoundedFitCenter(
                    binding.shopProductImg,
                    url,
                    R.drawable.ic_default_product_376,
                        SizeHelper.size10
                )
            }
        }
    }
}

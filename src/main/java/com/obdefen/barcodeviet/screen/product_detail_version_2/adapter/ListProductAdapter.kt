/*
 * Shows a list of ICProduct items as product cards in a RecyclerView and opens the detail screen
 * for a tapped card. setData replaces listData and redraws every row. onCreateViewHolder inflates
 * one card layout per row, and onBindViewHolder passes that row's product to ViewHolder.bind. Taps
 * are reported to the constructor's trackingListener before the detail activity starts.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductBinding
import com.obdefen.barcodeviet.helper.ImageHelper
import com.obdefen.barcodeviet.helper.SizeHelper
import com.obdefen.barcodeviet.helper.TextHelper
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.screen.product_detail_version_2.ProductDetailVersion2Activity
import com.obdefen.barcodeviet.screen.product_detail_version_2.TrackingProductDetailListener
import com.obdefen.barcodeviet.util.WidgetUtils

class ListProductAdapter(val trackingListener: TrackingProductDetailListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val listData: MutableList<ICProduct> = mutableListOf()

    /**
     * A null or empty list leaves the adapter with zero rows. Items go into listData, a separate
     * list, so later changes to the caller's list don't show until setData runs again.
     */
    fun setData(obj: List<ICProduct>?) {
        listData.clear()
        if (!obj.isNullOrEmpty()) {
            listData.addAll(obj)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns ViewHolder, so this check passes for every row this
        // adapter creates.
        if (holder is ViewHolder) {
            holder.bind(listData[position])
        }
    }

    inner class ViewHolder(private val binding: ItemProductBinding) :
        BaseViewHolder<ICProduct?>(binding.root) {

        override fun bind(obj: ICProduct?) {
            binding.apply {
                val ratingBar = binding.ratingBar
                // The image URL is built only when a medium thumbnail exists. Without one, the row
                // shows the default square drawable, so a recycled row doesn't keep the previous
                // product's picture.
                obj?.thumbnails?.medium?.run {
                    WidgetUtils.loadImageUrlRoundedFitCenter(
                        binding.imgProduct,
                        ImageHelper.getImageUrl(
                            obj?.image,
                            obj?.thumbnails?.medium,
                            ImageHelper.thumbMediumSize
                        ),
                        SizeHelper.size10
                    )
                } ?: run {
                    binding.imgProduct.setImageResource(R.drawable.ic_default_square)
                }

                obj?.review_count?.let {
                    // Checks run from largest to smallest so a big count hits the higher cap:
                    // 12000 shows "(9.999+)", 1500 shows "(999+)" and 42 shows "(42)". A count of
                    // 0, or no count, shows nothing.
                    when {
                        it == 0L -> txtReviewCount.text = ""
                        it > 9999L -> txtReviewCount.text = "(9.999+)"
                        it > 999L -> txtReviewCount.text = "(999+)"
                        else -> txtReviewCount.text = "(${it})"
                    }
                } ?: run {
                    txtReviewCount.text = ""
                }

                obj?.name?.run {
                    binding.txtName.text = this
                } ?: run {
                    binding.txtName.text = itemView.context.getString(R.string.dang_cap_nhat)
                }

                // The bar gets the raw rating while the text shows it doubled with one decimal, so
                // 4.5 reads "9.0". The decimal separator follows the device's default locale.
                obj?.rating?.run {
                    ratingBar.rating = this
                    binding.txtRate.text = String.format("%.1f", this * 2)
                } ?: run {
                    ratingBar.rating = 0f
                    binding.txtRate.text = ""
                }

                // A zero or missing price hides the text with INVISIBLE, which keeps its space in
                // the card.
                obj?.price?.let {
                    if (it == 0L) {
                        //view price
                        binding.txtPrice.visibility = View.INVISIBLE
                    } else {
                        //view price
                        binding.txtPrice.visibility = View.VISIBLE
                        binding.txtPrice.text = "${TextHelper.formatMoney(it)} đ"
                    }
                } ?: kotlin.run {
                    binding.txtPrice.visibility = View.INVISIBLE
                }

                obj?.verified?.let {
                    binding.txtVerified.visibility = if (it) View.VISIBLE else View.GONE
                }

                // Each bind replaces the listener, which captures that bind's product. Fields pass
                // through toString(), so a missing id, barcode or name reaches the tracker as the
                // text "null". The detail screen gets the barcode as extra "data_1".
                itemView.setOnClickListener {
                    trackingListener.onTrackingProductSameOwnerSelected(obj?.id.toString(),obj?.barcode.toString(),obj?.name.toString())
                    val intent =
                        Intent(itemView.context, ProductDetailVersion2Activity::class.java)
                    intent.putExtra(
                        "data_1",
                        obj?.barcode
                    )
                    itemView.context.startActivity(intent)
                }
            }

        }
    }


}

/*
 * Shows review photo thumbnails and, on tap, opens a gallery of the full-size originals. setData
 * replaces listData and redraws all rows. Each bind loads the row's thumbnail and rebuilds the
 * gallery from every entry's original, skipping empty ones. The gallery can therefore be shorter
 * than the row list, and its order follows listData.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemImageReviewBinding
import com.obdefen.barcodeviet.network.models.ICProductReviews
import com.obdefen.barcodeviet.screen.product_detail_version_2.detail_image.DetailImagesActivity
import com.obdefen.barcodeviet.util.WidgetUtils

class ImageReviewAdapter(val barcode : String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val listData = mutableListOf<ICProductReviews.ImageThumbs>()

    fun setData(obj: List<ICProductReviews.ImageThumbs>) {
        listData.clear()
        listData.addAll(obj)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemImageReviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(listData[position])

        }
    }

    inner class ViewHolder(private val binding: ItemImageReviewBinding) :
            BaseViewHolder<ICProductReviews.ImageThumbs>(binding.root) {

        /**
         * The gallery is rebuilt from all of listData on every bind, one pass over the list per
         * row. A row whose own original is empty still opens the gallery of the others.
         */
        override fun bind(obj: ICProductReviews.ImageThumbs) {
            WidgetUtils.loadImageUrl(binding.imgReview, obj.thumbnail)
            val listImageReview = ArrayList<String>()
            for (i in 0 until listData.size) {
                val original = listData[i].original
                if (!original.isNullOrEmpty()) listImageReview.add(original)
            }
            // Only the image view takes the tap, not the whole row.
            binding.imgReview.setOnClickListener {
                DetailImagesActivity.start(listImageReview, itemView.context)
            }
        }
    }
}

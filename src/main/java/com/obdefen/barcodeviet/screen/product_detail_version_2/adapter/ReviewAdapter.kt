package com.obdefen.barcodeviet.screen.product_detail_version_2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemStarReviewBinding
import com.obdefen.barcodeviet.network.models.ProductCriteriaSet

class ReviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val listData: MutableList<ProductCriteriaSet> = mutableListOf()

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setData(obj: List<ProductCriteriaSet>) {

        listData.clear()
        listData.addAll(obj)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemStarReviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return listData.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(listData[position])
        }
    }

    inner class ViewHolder(private val binding: ItemStarReviewBinding) :
        BaseViewHolder<ProductCriteriaSet>(binding.root) {

        override fun bind(obj: ProductCriteriaSet) {

            // A null or empty criterion name leaves the label as it was.
            obj.criteria.name?.takeIf { it.isNotEmpty() }?.let {
                binding.tvReview.text = it
            }
            // A zero point leaves the rating bar as it was, so only non-zero scores are set.
            obj.point.takeIf { it != 0 }?.let {
                binding.ratingReview.rating = it.toFloat()
            }

        }
    }

}

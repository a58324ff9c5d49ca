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

            // Both views are set on every bind, so a reused row keeps nothing of the criterion it
            // showed before: a missing name leaves the label empty and a zero point no stars.
            binding.tvReview.text = obj.criteria.name
            binding.ratingReview.rating = obj.point.toFloat()

        }
    }

}

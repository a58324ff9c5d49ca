/*
 * Fills a RecyclerView with service shop variants, each drawn as a row with a background resource,
 * a coloured title and a leading icon. setListData replaces the whole list and redraws every row.
 * Each row's binding is kept in its ViewHolder, which fills it in bind.
 */
package com.obdefen.barcodeviet.screen.history.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.databinding.ItemServiceShopVariantBinding
import com.obdefen.barcodeviet.network.models.ICServiceShopVariant

class ServiceShopVariantAdapter(val context: Context) :
    RecyclerView.Adapter<ServiceShopVariantAdapter.ViewHolder>() {
    /**
     * This is overwritten on each inflation, so it refers only to the most recently created row.
     * Each ViewHolder keeps its own binding.
     */
    private lateinit var binding: ItemServiceShopVariantBinding
    private val listData = mutableListOf<ICServiceShopVariant>()

    fun setListData(listData: List<ICServiceShopVariant>?) {
        this.listData.apply {
            clear()
            // A null list throws here, so callers must pass a list, though it may be empty.
            addAll(listData!!)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            ItemServiceShopVariantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun getItemCount() = listData.size

    class ViewHolder(private val binding: ItemServiceShopVariantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(icServiceShopVariant: ICServiceShopVariant) {
            // backgroundColor is used as a drawable or colour resource id, not as a colour value.
            binding.layoutParent.setBackgroundResource(icServiceShopVariant.backgroundColor!!)
            binding.tvNameSerice.text = icServiceShopVariant.title
            // textColor must be a colour string that Color.parseColor accepts, such as "#FF0000".
            // Otherwise binding throws IllegalArgumentException.
            binding.tvNameSerice.setTextColor(Color.parseColor(icServiceShopVariant.textColor))
            // The drawable resource goes in the start (left) slot, and the zeros leave the other
            // three sides empty.
            binding.tvNameSerice.setCompoundDrawablesWithIntrinsicBounds(
                icServiceShopVariant.drawable!!, 0, 0, 0
            )
        }
    }
}

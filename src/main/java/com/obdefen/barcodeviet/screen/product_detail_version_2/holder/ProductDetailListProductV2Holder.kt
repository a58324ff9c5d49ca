/*
 * Shows a horizontal row of other products from the same owning business under a fixed title. The
 * holder creates one ListProductAdapter with the tracking listener, and each bind passes the new
 * list to it and attaches it to the RecyclerView.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import androidx.recyclerview.widget.LinearLayoutManager
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2ListProductBinding
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.screen.product_detail_version_2.TrackingProductDetailListener
import com.obdefen.barcodeviet.screen.product_detail_version_2.adapter.ListProductAdapter

class ProductDetailListProductV2Holder (private val binding: ItemProductDetailV2ListProductBinding,val trackingListener:TrackingProductDetailListener)
    : BaseViewHolder<List<ICProduct>?>(binding.root) {
    /**
     * Created once per holder and reused across binds, so rebinding only replaces its data.
     */
    val adapter = ListProductAdapter(trackingListener)
    override fun bind(obj: List<ICProduct>?) {
        binding.tvTitle.text = "Sản phẩm cùng doanh nghiệp sở hữu"
        adapter.setData(obj)
        // A new horizontal, non-reversed layout manager is set on every bind before the adapter is
        // attached.
        binding.recyclerView.layoutManager  = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerView.adapter = adapter
    }
}

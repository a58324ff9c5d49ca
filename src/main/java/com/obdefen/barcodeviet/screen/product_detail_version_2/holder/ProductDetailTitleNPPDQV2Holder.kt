package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import android.view.View
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2PageBinding
import com.obdefen.barcodeviet.network.models.ICProduct

/**
 * Title row above the exclusive distributor card: only the title line of the page layout is shown.
 */
class ProductDetailTitleNPPDQV2Holder(private val binding: ItemProductDetailV2PageBinding) :
    BaseViewHolder<ICProduct?>(binding.root) {
    override fun bind(obj: ICProduct?) {
        binding.layoutTitle.visibility = View.VISIBLE
        binding.tvPageSX.visibility = View.VISIBLE
        binding.tvPageSX.text = "Nhà phân phối độc quyền"
        binding.tvAll.visibility = View.GONE
        binding.layoutOwnedBusiness.visibility = View.GONE
        binding.layoutContributeNow.visibility = View.GONE
    }
}

/*
 * Shows the verified layout when the product's verified flag is true, the not-verified layout when
 * it is false, and neither when the flag or the product is null.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import android.view.View
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2VerifiedBinding
import com.obdefen.barcodeviet.network.models.ICProduct

class ProductDetailVerifiedV2Holder(private val binding: ItemProductDetailV2VerifiedBinding) :
    BaseViewHolder<ICProduct?>(binding.root) {
    override fun bind(obj: ICProduct?) {

        val layoutVerified = binding.layoutVerified
        val layoutNotVerified = binding.layoutNotVerified

        // Both layouts are hidden first so a view reused from an earlier bind never keeps the
        // other state visible.
        layoutVerified.visibility = View.GONE
        layoutNotVerified.visibility = View.GONE


        when (obj?.verified) {
            true -> {
                layoutVerified.visibility = View.VISIBLE
            }
            false -> {
                layoutNotVerified.visibility = View.VISIBLE
            }
            null -> {

            }
        }
    }
}

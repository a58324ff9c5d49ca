/*
 * Shows a product's certificates in a horizontal list inside a row. When the product's certificate
 * list has entries, bind attaches a layout manager and the holder's single CertificationsAdapter,
 * built once from the barcode, then passes the list to it.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2CertificatesBinding
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.screen.product_detail_version_2.adapter.CertificationsAdapter

class ProductDetailCerificatesV2Holder(
    private val binding: ItemProductDetailV2CertificatesBinding, val barcode: String,
) :
    BaseViewHolder<ICProduct?> (binding.root) {

    private val adapterCertification = CertificationsAdapter(barcode)

    override fun bind(obj: ICProduct?) {
        // A null product or an empty list skips the block, leaving visibility and the list as they
        // were.
        if (!obj?.certificates.isNullOrEmpty()) {
            binding.layoutCertifications.visibility = View.VISIBLE
            binding.recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = adapterCertification
            adapterCertification.setData(obj?.certificates!!)
        }
    }
}

/*
 * Fills the distributor business card from an ICProductDetail. The business fields come from
 * obj.nppdq.page, which may be null at either link. createHolder inflates the layout and stores
 * target, key and barcode. bind forwards these to DialogHelper when tvAll or view2 is tapped. The
 * title row and divider show only when obj.check has text. Verified status, text fallbacks, and
 * the phone and email taps follow the same rules as the owner holder.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2NppBinding
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.network.models.ICProductDetail

class ProductDetailNPPV2Holder(
    private val binding: ItemProductDetailV2NppBinding,
    val target: String,
    val key: String,
    val barcode: String
) : BaseViewHolder<ICProductDetail>(binding.root) {
    /**
     * obj itself is non-null, but nppdq and page may be null. Anything missing falls back to placeholder
     * text or the gray background.
     */
    override fun bind(obj: ICProductDetail) {

        //region set text
        if (obj.check.isNullOrEmpty()) {
            // A null or empty check hides the title row and its divider together. Otherwise the
            // else branch shows both and puts check into tvAll.
            binding.layoutTitle.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
        } else {
            binding.layoutTitle.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            binding.tvAll.visibility = View.VISIBLE
            binding.tvAll.text = obj.check
        }
        // This listener is attached on every bind, whichever branch ran above. It passes tvAll
        // itself as the view for the dialog helper to animate.
        binding.tvAll.setOnClickListener {
            DialogHelper.showDialogOpenOrDownloadAppDelayAnim(
                itemView.context,
                itemView.context.getString(R.string.tham_gia_de_vao_doanh_nghiep),
                binding.tvAll,
                target,
                key,
                barcode
            )
        }

        // nppdq and page are both nullable. The == true makes a missing link count as unverified,
        // which gives the darkGray2 background.
        if (obj.nppdq?.page?.verified == true) {
            binding.view2.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.lightBlue1
                )
            )
        } else {
            binding.view2.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.darkGray2
                )
            )
        }


        if (!obj.nppdq?.page?.name.isNullOrEmpty()) {
            binding.tvNameBusiness.text = obj.nppdq?.page?.name
        } else {
            binding.tvNameBusiness.text = itemView.context.getString(R.string.dang_cap_nhat)
        }
        if (!obj.nppdq?.page?.address.isNullOrEmpty()) {
            binding.tvAddress.text = obj.nppdq?.page?.address
        } else {
            binding.tvAddress.text = itemView.context.getString(R.string.dang_cap_nhat)
        }
        if (!obj.nppdq?.page?.tax.isNullOrEmpty()) {
            // The prefix is added only to a real tax value, so "0101" becomes "MST: 0101". The
            // fallback string stands alone.
            binding.tvMST.text = "MST: ${obj.nppdq?.page?.tax}"
        } else {
            binding.tvMST.text = itemView.context.getString(R.string.dang_cap_nhat)
        }
        if (!obj.nppdq?.page?.website.isNullOrEmpty()) {
            binding.tvWebsite.text = obj.nppdq?.page?.website
        } else {
            binding.tvWebsite.text = itemView.context.getString(R.string.dang_cap_nhat)
        }
        if (!obj.nppdq?.page?.phone.isNullOrEmpty()) {
            binding.tvPhone.text = obj.nppdq?.page?.phone
            binding.tvPhone.setOnClickListener {
                // The !! is backed by the non-empty check above, because the same obj is read
                // again when tapped.
                DialogHelper.showDialogCallPhoneNumber(itemView.context, obj.nppdq?.page?.phone!!)
            }
        } else {
            binding.tvPhone.text = itemView.context.getString(R.string.dang_cap_nhat)
            // Removing the listener keeps a recycled holder from calling the previous product's
            // number.
            binding.tvPhone.setOnClickListener(null)
        }
        if (!obj.nppdq?.page?.email.isNullOrEmpty()) {
            binding.tvGmail.visibility = View.VISIBLE
            binding.tvGmail.text = obj.nppdq?.page?.email
            binding.tvGmail.setOnClickListener {
                onClickEmailPage(obj.nppdq?.page?.email!!)
            }
        } else {
            // INVISIBLE rather than GONE keeps the row height, so the layout below stays in place.
            binding.tvGmail.visibility = View.INVISIBLE
        }
        // Unlike the tvAll tap, this one animates cardViewBusiness, the whole card, and passes it
        // as a single view.
        binding.view2.setOnClickListener {
            DialogHelper.showDialogOpenOrDownloadAppDelayAnim(
                itemView.context,
                itemView.context.getString(R.string.tham_gia_de_vao_doanh_nghiep),
                binding.cardViewBusiness,
                target,
                key,
                barcode
            )
        }

    }

    /**
     * Builds an ACTION_VIEW mailto intent with the address in the to query and shows it through a
     * chooser. Any exception from startActivity is printed and swallowed.
     */
    private fun onClickEmailPage(email: String) {
        val selectorIntent = Intent(Intent.ACTION_VIEW)
        selectorIntent.data = Uri.parse("mailto:?to=$email")
        try {
            itemView.context.startActivity(
                Intent.createChooser(
                    selectorIntent,
                    "Send mail..."
                )
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        /**
         * This is the factory for this holder. The caller supplies the parent and the three values
         * that bind later passes to the dialog helper.
         */
        fun createHolder(
            parent: ViewGroup,
            target: String,
            key: String,
            barcode: String
        ): ProductDetailNPPV2Holder {
            // With attachToRoot false, the parent only supplies layout parameters, and the
            // inflated view is not added to it here.
            val binding = ItemProductDetailV2NppBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ProductDetailNPPV2Holder(binding, target, key, barcode)
        }
    }
}

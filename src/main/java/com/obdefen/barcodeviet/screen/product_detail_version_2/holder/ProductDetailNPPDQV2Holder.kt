/*
 * Fills a business card layout from an optional ICOwner and its page. bind shows
 * layoutOwnedBusiness and hides tvPageSX and layoutTitle. It colors view2 by the page's verified
 * flag and gives each text view either the page value or the dang_cap_nhat string. A tap on view2
 * opens the DialogHelper prompt with target, key and barcode. Phone and email taps go to the call
 * dialog and to onClickEmailPage, which opens an email app chooser.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2PageBinding
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.network.models.ICOwner

class ProductDetailNPPDQV2Holder(
    private val binding: ItemProductDetailV2PageBinding,
    val target: String,
    val key: String,
    val barcode: String,
) : BaseViewHolder<ICOwner?>(binding.root) {

    /**
     * Every read goes through a ?. chain, so a null owner or a null page takes each else branch: a
     * darkGray2 view2 and dang_cap_nhat in each text view except tvGmail.
     */
    override fun bind(obj: ICOwner?) {
        binding.layoutOwnedBusiness.visibility = View.VISIBLE
        binding.view2.setOnClickListener {
            // A tap on view2 opens the join or download prompt. It animates cardViewBusiness,
            // passed as an array, and forwards target, key and barcode.
            DialogHelper.showDialogOpenOrDownloadAppDelayAnimClickable(
                itemView.context,
                itemView.context.getString(R.string.tham_gia_de_vao_doanh_nghiep),
                arrayOf(binding.cardViewBusiness),
                target,
                key,
                barcode
            )
        }
        binding.tvPageSX.visibility = View.GONE
        binding.layoutTitle.visibility=View.GONE

        // The == true comparison is needed because verified is read through nullable links, so a
        // null page or flag counts as unverified.
        if (obj?.page?.verified == true) {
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


        if (!obj?.page?.name.isNullOrEmpty()) {
            binding.tvNameBusiness.text = obj?.page?.name
        } else {
            binding.tvNameBusiness.text = itemView.context.getString(R.string.dang_cap_nhat)
        }
        if (!obj?.page?.address.isNullOrEmpty()) {
            binding.tvAddress.text = obj?.page?.address
        } else {
            binding.tvAddress.text = itemView.context.getString(R.string.dang_cap_nhat)
        }
        if (!obj?.page?.tax.isNullOrEmpty()) {
            // Only real values get the prefix: tax "0101" shows "MST: 0101", while the fallback
            // shows dang_cap_nhat alone.
            binding.tvMST.text = "MST: ${obj?.page?.tax}"
        } else {
            binding.tvMST.text = itemView.context.getString(R.string.dang_cap_nhat)
        }
        if (!obj?.page?.website.isNullOrEmpty()) {
            binding.tvWebsite.text = obj?.page?.website
        } else {
            binding.tvWebsite.text = itemView.context.getString(R.string.dang_cap_nhat)
        }
        if (!obj?.page?.phone.isNullOrEmpty()) {
            binding.tvPhone.text = obj?.page?.phone
            binding.tvPhone.setOnClickListener {
                // The !! holds because this branch runs only for a non-empty phone, read again
                // from the same obj when tapped.
                DialogHelper.showDialogCallPhoneNumber(itemView.context, obj?.page?.phone!!)
            }
        } else {
            binding.tvPhone.text = itemView.context.getString(R.string.dang_cap_nhat)
            // Clearing the listener stops a reused holder from dialing a number left over from an
            // earlier bind.
            binding.tvPhone.setOnClickListener(null)
        }
        if (!obj?.page?.email.isNullOrEmpty()) {
            binding.tvGmail.visibility = View.VISIBLE
            binding.tvGmail.text = obj?.page?.email
            binding.tvGmail.setOnClickListener {
                onClickEmailPage(obj?.page?.email!!)
            }
        } else {
            // INVISIBLE keeps the view's space in the layout, so the rows around it do not shift
            // as GONE would make them.
            binding.tvGmail.visibility = View.INVISIBLE
        }

    }

    /**
     * Puts the address into the to field of a mailto URI on an ACTION_VIEW intent and wraps it in
     * a chooser. Any exception from startActivity is printed and swallowed, so the tap simply does
     * nothing.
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
}

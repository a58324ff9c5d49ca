/*
 * Binds one product's owning business into a list row. bind reads the product's owner and that
 * owner's page to pick one of three layouts. It fills each business field with its value or the
 * dang_cap_nhat string, and wires the click handlers. The two layout-level clicks open a
 * DialogHelper prompt with the holder's target, key and barcode, and the click on view2 reports
 * the product id to the tracking listener first. Phone and email taps lead to a call dialog and to
 * an email chooser built by onClickEmailPage.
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
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.screen.product_detail_version_2.TrackingProductDetailListener
import com.obdefen.barcodeviet.tracking.ClickName

/**
 * Shows the business page that owns a product, or a "contribute" prompt when no owner is set. The
 * dialogs it opens receive target, key and barcode.
 */
class ProductDetailPageV2Holder(
    private val binding: ItemProductDetailV2PageBinding,
    val target: String,
    val key: String,
    val barcode: String,
    val trackingListener: TrackingProductDetailListener,
) :
    BaseViewHolder<ICProduct?>(binding.root) {
    /**
     * Every path through the owner checks sets the visibility of the contribute, owned-business
     * and tvPageSX views, so a rebound row does not keep the previous product's layout choice.
     */
    override fun bind(obj: ICProduct?) {
        val layoutContributeNow = binding.layoutContributeNow
        val layoutOwnedBusiness = binding.layoutOwnedBusiness
        binding.apply {
            // Hidden up front; only the owner-with-page branch turns it back on.
            tvPageSX.visibility = View.GONE
            layoutContributeNow.setOnClickListener {
                DialogHelper.showDialogOpenOrDownloadAppDelayAnimClickable(
                    itemView.context,
                    itemView.context.getString(R.string.tham_gia_de_vao_doanh_nghiep),
                    arrayOf(cardViewBusiness),
                    target,
                    key,
                    barcode
                )

            }
            // Tracking runs before the dialog opens. The id is formatted into a string, so a null
            // product or id sends the text "null".
            view2.setOnClickListener {
                trackingListener.onTrackingProductBusinessSelected("${obj?.id}")
                DialogHelper.showDialogOpenOrDownloadAppDelayAnimClickable(
                    itemView.context,
                    itemView.context.getString(R.string.tham_gia_de_vao_doanh_nghiep),
                    arrayOf(cardViewBusiness),
                    target,
                    key,
                    barcode,
                    ClickName.ProductBusinessSelected
                )
            }
            // There are three outcomes. A missing product or owner shows the contribute prompt, an
            // owner with a page shows the owned-business block, and an owner without a page hides
            // both.
            if (obj?.owner != null) {
                if (obj.owner.page != null) {
                    layoutContributeNow.visibility = View.GONE
                    tvPageSX.visibility = View.VISIBLE
                    layoutOwnedBusiness.visibility = View.VISIBLE
                    // Verified pages get the lightBlue1 background and the green icon; every other
                    // page gets darkGray2 and the red icon.
                    if (obj.owner.page.verified) {
                        view2.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.lightBlue1
                            )
                        )
                        imgVerified.setImageResource(R.drawable.ic_verified_green_24px)
                    } else {
                        view2.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.darkGray2
                            )
                        )
                        imgVerified.setImageResource(R.drawable.ic_not_verified_red_24px)
                    }
                    // Each field below falls back to the dang_cap_nhat string when its value is
                    // null or empty.
                    if (obj.owner.page.name.isNullOrEmpty()) {
                        tvNameBusiness.text = itemView.context.getString(R.string.dang_cap_nhat)
                    } else {
                        tvNameBusiness.text = obj.owner.page.name
                    }
                    if (obj.owner.page.address.isNullOrEmpty()) {
                        tvAddress.text = itemView.context.getString(R.string.dang_cap_nhat)
                    } else {
                        tvAddress.text = obj.owner.page.address
                    }
                    if (obj.owner.page.tax.isNullOrEmpty()) {
                        tvMST.text = itemView.context.getString(R.string.dang_cap_nhat)
                    } else {
                        // The tax value gets a fixed prefix, so tax "0101" shows as "MST: 0101".
                        tvMST.text = "MST: " + obj.owner.page.tax
                    }
                    if (obj.owner.page.website.isNullOrEmpty()) {
                        tvWebsite.text = itemView.context.getString(R.string.dang_cap_nhat)
                    } else {
                        tvWebsite.text = obj.owner.page.website
                    }
                    if (obj.owner.page.phone.isNullOrEmpty()) {
                        tvPhone.text = itemView.context.getString(R.string.dang_cap_nhat)
                    } else {
                        tvPhone.text = obj.owner.page.phone
                        // The call handler is attached only in this branch, where a non-empty
                        // number exists to dial.
                        tvPhone.setOnClickListener {
                            DialogHelper.showDialogCallPhoneNumber(
                                itemView.context,
                                obj.owner.page.phone
                            )
                        }
                    }
                    if (obj.owner.page.email.isNullOrEmpty()) {
                        // INVISIBLE rather than GONE keeps the email view's space in the layout
                        // when there is no address.
                        tvGmail.visibility = View.INVISIBLE
                    } else {
                        tvGmail.visibility = View.VISIBLE
                        tvGmail.text = obj.owner.page.email
                        tvGmail.setOnClickListener {
                            onClickEmailPage(obj.owner.page.email)
                        }
                    }
                } else {
                    // An owner without a page shows neither block, as a new row does.
                    layoutContributeNow.visibility = View.GONE
                    layoutOwnedBusiness.visibility = View.GONE
                }
            } else {
                layoutContributeNow.visibility = View.VISIBLE
                layoutOwnedBusiness.visibility = View.GONE
                tvPageSX.visibility = View.GONE
            }
        }
    }

    private fun onClickEmailPage(email: String?) {
        val emailIntent = Intent(Intent.ACTION_VIEW)
        emailIntent.data = Uri.parse(
            "mailto:" + "?to=" + email
        )
        try {
            itemView.context.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

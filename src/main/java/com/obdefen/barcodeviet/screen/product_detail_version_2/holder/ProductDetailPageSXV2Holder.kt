/*
 * Fills a producer-page card from the bound product's vender page. The card's background color
 * comes from the verified flag. Name, address, tax number, website and phone each fall back to
 * R.string.dang_cap_nhat when the value is null or empty; an empty email instead hides its view.
 * Clicks open DialogHelper dialogs, or a mail chooser built by onClickEmailPage.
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

class ProductDetailPageSXV2Holder(
    private val binding: ItemProductDetailV2PageBinding,
    val target:String,
    val key:String,
    val barcode:String,
) :
    BaseViewHolder<ICProduct?>(binding.root) {
    override fun bind(obj: ICProduct?) {
        with(binding){
            // The card is made visible on every bind, whatever the product holds.
            layoutOwnedBusiness.visibility = View.VISIBLE

            // The click passes cardViewBusiness and the holder's target, key and barcode to the
            // dialog; unlike the question holder, no click name is given.
            view2.setOnClickListener {
                DialogHelper.showDialogOpenOrDownloadAppDelayAnim(
                    itemView.context,itemView.context.getString(R.string.tham_gia_de_vao_doanh_nghiep),
                cardViewBusiness,target,key,barcode)
            }
            tvPageSX.text = "Doanh nghiệp sản xuất"
            // SetColor
            when(obj?.vender?.page?.verified ){
                // Only an exact true gets lightBlue1; false, or a null product, vender, page or
                // flag, all fall to darkGray2.
                true->{
                    view2.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.lightBlue1
                        )
                    )
                }
                else->{
                    view2.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.darkGray2
                        )
                    )
                }
            }

            // Name Business
            val nameBusiness = obj?.vender?.page?.name
            // isNullOrEmpty covers both a null anywhere in the chain and an empty name.
            if (nameBusiness.isNullOrEmpty()){
                tvNameBusiness.text = itemView.context.getString(R.string.dang_cap_nhat)
            }else{
                tvNameBusiness.text = nameBusiness
            }
            // Address
            val addressBusiness = obj?.vender?.page?.address
            if (addressBusiness.isNullOrEmpty()){
                tvAddress.text = itemView.context.getString(R.string.dang_cap_nhat)
            }else{
                tvAddress.text = addressBusiness
            }
            // MST
            val MSTBusiness = obj?.vender?.page?.tax
            if (MSTBusiness.isNullOrEmpty()){
                tvMST.text = itemView.context.getString(R.string.dang_cap_nhat)
            }else{
                // Only the tax field gets a prefix: a tax of 0101 shows as "MST: 0101".
                tvMST.text = "MST: $MSTBusiness"
            }
            // Website
            val WebsiteBusiness = obj?.vender?.page?.website
            if (WebsiteBusiness.isNullOrEmpty()){
                tvWebsite.text = itemView.context.getString(R.string.dang_cap_nhat)
            }else{
                tvWebsite.text = WebsiteBusiness
            }
            // Phone
            val PhoneBusiness = obj?.vender?.page?.phone
            if (PhoneBusiness.isNullOrEmpty()){
                tvPhone.text = itemView.context.getString(R.string.dang_cap_nhat)
            }else{
                tvPhone.text = PhoneBusiness
                // The listener reads the phone from obj again at click time rather than using
                // PhoneBusiness. Only the non-empty branch sets this listener.
                tvPhone.setOnClickListener {
                    DialogHelper.showDialogCallPhoneNumber(itemView.context,obj?.vender?.page?.phone!!)
                }
            }
            // Email
            val Email = obj?.vender?.page?.email
            if (Email.isNullOrEmpty()){
                // INVISIBLE rather than GONE, so the email view keeps its space in the layout.
                tvGmail.visibility = View.INVISIBLE
            }else{
                tvGmail.visibility = View.VISIBLE
                tvGmail.text = Email
                tvGmail.setOnClickListener {
                    onClickEmailPage(obj?.vender?.page?.email!!)
                }

            }
        }
    }
    /**
     * Builds a mailto URI with the address as its to parameter and shows it through a system
     * chooser titled "Send mail...".
     */
    private fun onClickEmailPage(email: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("mailto:?to=$email")
        try {
            itemView.context.startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (e: Exception) {
            // If the activity fails to start, the exception is only printed, so the click shows
            // nothing to the user.
            e.printStackTrace()
        }
    }


}

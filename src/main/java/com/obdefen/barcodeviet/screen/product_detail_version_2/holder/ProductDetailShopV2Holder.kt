/*
 * Fills one shop row from a ProductRow: name, distance, rating, address, online, offline and
 * verified badges, then the regular or sale price. The add-to-cart label and the whole row both
 * call the same dialog helper with target "page", key "id" and the shop id.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import android.graphics.Paint
import android.view.View
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2ShopBinding
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.helper.TextHelper
import com.obdefen.barcodeviet.network.models.ICProductVariant.ProductRow

class ProductDetailShopV2Holder(private val binding: ItemProductDetailV2ShopBinding) :
    BaseViewHolder<ProductRow?>(binding.root) {
    override fun bind(obj: ProductRow?) {

        // let runs even when shop or obj is null; the badges then all fall to GONE while name,
        // distance and rating keep their previous text.
        obj?.shop.let {
            if (!it?.name.isNullOrEmpty()) binding.tvNameShop.text = it?.name

            // Needs both value and unit; %.0f rounds to a whole number, so 2.6 with unit km gives
            // "3km  |".
            it?.distance?.let { dis ->
                if (dis.distanceValue != null && dis.unit != null) binding.tvKm.text =
                    "%.0f%s".format(
                        dis.distanceValue,
                        dis.unit
                    ) + "  |"
            }

            // Some locales format the decimal with a comma, so it is swapped for a dot: 3.67 gives
            // "3.7/5.0".
            it?.rating?.let { rating ->
                binding.tvRating.text = "%.1f".format(rating).replace(",", ".") + "/5.0"
            }
            // Null parts print as "null" and are then stripped, so address A, no ward, district D
            // and city C give "A  D C".
            binding.tvAddress.text =
                "%s %s %s %s".format(
                    it?.address,
                    it?.ward?.name,
                    it?.district?.name,
                    it?.city?.name
                ).replace("null", "")


            if (it?.isOnline == true){
                binding.tvShopOnline.visibility = View.VISIBLE
                binding.tvAddToCart.visibility = View.VISIBLE
            }else{
                binding.tvShopOnline.visibility = View.GONE
                binding.tvAddToCart.visibility = View.GONE
            }

            if (it?.isOffline == true){
                binding.tvShopOffline.visibility = View.VISIBLE
            }else{
                binding.tvShopOffline.visibility = View.GONE
            }

            if (it?.verified == true) {
                binding.tvDLCH.visibility = View.VISIBLE
            } else {
                binding.tvDLCH.visibility = View.GONE
            }
        }


        // The strike flag is OR-ed into the existing paint flags so other flags stay set;
        // specialPrice then becomes the main price.
        if (obj?.saleOff == true) {
            binding.tvPriceNoSale.visibility = View.VISIBLE
            binding.tvPriceNoSale.text = TextHelper.formatMoney(obj.price) + "đ"
            binding.tvPriceNoSale.paintFlags =
                binding.tvPriceNoSale.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPriceSale.text = TextHelper.formatMoney(obj.specialPrice) + "đ"
        } else {
            binding.tvPriceNoSale.visibility = View.GONE
            binding.tvPriceSale.text = TextHelper.formatMoney(obj?.price) + "đ"
        }

        // A null shopId is passed as the text "null", since toString is called on the nullable
        // value.
        binding.tvAddToCart.setOnClickListener {
            DialogHelper.showDialogOpenOrDownloadAppDelayAnim(
                itemView.context,
                itemView.context.getString(R.string.mang_xa_hoi_sanphamxxx),
                binding.tvAddToCart,
                "page",
                "id",
                (obj?.shopId).toString()
            )
        }

        // Opens the same dialog as the add-to-cart label, anchored on the row view instead.
        itemView.setOnClickListener {
            DialogHelper.showDialogOpenOrDownloadAppDelayAnim(
                itemView.context,
                itemView.context.getString(R.string.mang_xa_hoi_sanphamxxx),
                itemView,
                "page",
                "id",
                (obj?.shopId).toString()
            )
        }
    }
}

/*
 * Binds shop products into RecyclerView rows and passes row taps and cart taps to an
 * IShopBarcodeView. The adapter owns a mutable product list. setListData replaces it, addItem
 * appends to it, and removeLastItem or a holder's removeAnimation trims it, each followed by the
 * matching notify call so the RecyclerView stays in step. A shared isAnimation flag decides
 * whether rows slide in when bound: setListData turns it off and addItem turns it on. The
 * isOffline value is fixed at construction and, when true, hides the add-to-cart action on every
 * row.
 */
package com.obdefen.barcodeviet.screen.history.shop_barcode.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.databinding.ItemProductShopBinding
import com.obdefen.barcodeviet.helper.AnimationButtonHelper
import com.obdefen.barcodeviet.helper.TextHelper
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.screen.history.shop_barcode.view.IShopBarcodeView
import com.obdefen.barcodeviet.util.WidgetUtils

/**
 * isOffline may be null, and bind treats only true as offline.
 */
class ProductShopAdapter(
    val view: IShopBarcodeView,
    val isOffline: Boolean?
) : RecyclerView.Adapter<ProductShopAdapter.ViewHolder>() {

    /**
     * Backs getItemCount and onBindViewHolder, and every change made to it here is paired with a
     * notify call.
     */
    private var listData = mutableListOf<ICProduct>()
    /**
     * Once addItem sets this, every later bind plays the slide-in animation until setListData
     * resets it.
     */
    private var isAnimation = false
    /**
     * Returns the adapter's own list object rather than a copy, so callers see later changes to
     * it.
     */
    fun getListData(): List<ICProduct> {
        return listData
    }


    /**
     * A null list just leaves the adapter empty, and since this is a full refresh the per-row
     * animation is switched off.
     */
    fun setListData(list: List<ICProduct>?) {
        listData.clear()
        isAnimation = false
        list?.let {
            listData.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Unlike setListData, this leaves isAnimation as it was.
     */
    fun clearData() {
        listData.clear()
        notifyDataSetChanged()
    }

    fun addItem(obj: ICProduct) {
        isAnimation = true
        listData.add(obj)
        // The new item sits at the last index, so only that one row is inserted and bound.
        notifyItemInserted(listData.size - 1)
    }

    fun removeLastItem() {
        // On an empty list this does nothing.
        if (listData.isNotEmpty()){
            listData.removeAt(listData.size - 1)
            // After removal, the old last index equals the new size
            notifyItemRemoved(listData.size)
        }
    }


    inner class ViewHolder(private val binding: ItemProductShopBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ICProduct) {

            // Ẩn thêm vào giỏ hàng khi barcode ngoại tuyến
            if (isOffline == true || item.can_add_to_cart != true){
                // Offline rows always hide the cart action, whatever can_add_to_cart says, and so
                // do products that can't be added to the cart.
                binding.tvAddToCart.visibility = View.INVISIBLE
                binding.view.visibility = View.INVISIBLE
            }else{
                binding.tvAddToCart.visibility = View.VISIBLE
                binding.view.visibility = View.VISIBLE
            }

            val urlThumb = item.thumbnails?.thumbnail
            // An empty URL is passed to the loader as null, the same as a missing thumbnail.
            if (urlThumb.isNullOrEmpty()) {
                WidgetUtils.loadImageUrlRounded4(binding.imgAvaProduct, null)
            } else {
                WidgetUtils.loadImageUrlRounded4(binding.imgAvaProduct, urlThumb)
            }

            binding.tvNameProduct.text = item.name
            binding.tvBarcodeProduct.text = item.barcode
            binding.tvPriceProduct.text = "${TextHelper.formatMoneyPhay(item.price)}đ"
            // A null rating shows zero stars.
            binding.ratingBar.rating = item.rating ?: 0f
            if (item.rating != null) {
                // Shows the rating doubled with one decimal, e.g. 3.5 gives "7.0". A null rating
                // clears the text.
                binding.tvCountRating.text = String.format("%.1f", item.rating!! * 2)
            } else {
                binding.tvCountRating.text = ""
            }

            if(item.verified == true){
                binding.tvVerify.text = "Verified"
                binding.tvVerify.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_verify_16dp,0,0,0)
            }else{
                binding.tvVerify.text = ""
                binding.tvVerify.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            }

            binding.tvAddToCart.setOnClickListener {
                view.onClickAddToCart(item)
                // The cart callback fires at once, then the button stays unclickable for 150 ms
                // while its press animation runs, after which the animation is cleared and taps
                // work again.
                binding.tvAddToCart.isClickable = false
                AnimationButtonHelper.animationButton(it.context, binding.tvAddToCart)
                // Handler() uses the current thread's looper, which is the main thread when a
                // click listener runs.
                Handler().postDelayed({
                    binding.tvAddToCart.clearAnimation()
                    binding.tvAddToCart.isClickable = true
                }, 150)
            }

            itemView.setOnClickListener {
                // Navigation waits 150 ms so the press animation shows first, and disabling the
                // row in the meantime stops a second tap from opening the detail twice.
                itemView.isClickable = false
                AnimationButtonHelper.animationButton(it.context, itemView)
                Handler().postDelayed({
                    view.onClickGoToProductDetail(item)
                    itemView.isClickable = true
                }, 150)
            }
        }

        fun addAnimation(itemView: View){
            val animation =
                AnimationUtils.loadAnimation(itemView.context, R.anim.push_left_in)
            itemView.startAnimation(animation)
        }

        fun removeAnimation() {
            val animation: Animation =
                AnimationUtils.loadAnimation(itemView.context, R.anim.push_left_out)
            // The item is removed from listData only when the slide-out ends, so the row stays
            // counted and bound while it animates.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // The position is read from the holder at the moment the animation ends, and
                    // read again for the notify call.
                    listData.removeAt(adapterPosition)
                    notifyItemRemoved(adapterPosition)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            itemView.startAnimation(animation)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The animation starts before the data is bound, and while isAnimation is true, rows
        // rebound during scrolling slide in as well.
        if (isAnimation) holder.addAnimation(holder.itemView)
        holder.bind(listData[position])

    }
}

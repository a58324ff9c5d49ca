/*
 * Backs a paged list of product history rows with one extra row at the end: a loading row while
 * more pages may come, or a message row when the list is empty. The flags isLoadMore, isLoading
 * and errorMessage decide getItemCount and getItemViewType. The host calls showLoading, then
 * setListData for the first page, addListData for later ones, or setErrorMessage. Binding the
 * loading row asks the view for the next page once, until new data clears isLoading. Holding a
 * product row for 500 ms shows a delete progress; 2000 ms after that, the view's onClickDeleteItem
 * is called, and the host may then call deleteListData.
 */
package com.obdefen.barcodeviet.screen.history.product_barcode.adapter

import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.databinding.ItemHeaderProductBarcodeBinding
import com.obdefen.barcodeviet.databinding.ItemLoadMoreBinding
import com.obdefen.barcodeviet.databinding.ItemProductBarcodeBinding
import com.obdefen.barcodeviet.databinding.LayoutProductBarcodeMessageBinding
import com.obdefen.barcodeviet.helper.AnimationButtonHelper
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.helper.TextHelper
import com.obdefen.barcodeviet.network.base.APIConstants
import com.obdefen.barcodeviet.network.models.ICHistory_Product
import com.obdefen.barcodeviet.network.models.ICServiceShopVariant
import com.obdefen.barcodeviet.screen.history.home.adapter.ServiceShopVariantAdapter
import com.obdefen.barcodeviet.screen.history.product_barcode.view.IProductBarcodeView
import com.obdefen.barcodeviet.util.DateLabelUtil
import com.obdefen.barcodeviet.util.WidgetUtils

class ProductBarcodeAdapter(val view: IProductBarcodeView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The item row holders read this list directly to compare a row's time label with the row
     * before it.
     */
    val listData: MutableList<ICHistory_Product> = ArrayList()

    // kiểm tra đã add hết dc list chưa ( check khi add_list ) true show loading , false show message
    private var isLoadMore = true

    private var isLoading = true // kiểm tra loadmore  true : ko loadmore dc

    private var errorMessage = "" //  nội dung message

    // header
    private val headerType = 0
    // item
    private val itemType = 1
    // danh sách trống
    private val showType = 2
    // loadmore
    private val loadType = 3

    /**
     * One flag for the whole adapter, not one per row, so while one row is held, a press on
     * another row schedules nothing until UP or CANCEL clears it.
     */
    private var isHold = false // check hành động hold

    /**
     * Built with no looper argument, so it posts to the thread that creates the adapter; every
     * hold runnable is posted to and removed from this one instance, which lets the touch listener
     * cancel them.
     */
    private val handler = Handler()

    /**
     * A full page keeps a loading row after the items: 10 entries with LIMIT_10 of 10 give 11
     * rows, while 7 entries give 7. Clearing isLoading lets that loading row request the next page
     * when it is bound.
     */
    fun setListData(listData: List<ICHistory_Product>) {
        this.isLoadMore = listData.size >= APIConstants.LIMIT_10
        this.isLoading = false
        this.errorMessage = ""
        this.listData.clear()
        this.listData.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * isLoadMore is judged on the new page alone: 10 rows already shown plus a page of 4 gives 14
     * rows and no loading row, so paging stops.
     */
    fun addListData(listData: List<ICHistory_Product>) {
        this.isLoadMore = listData.size >= APIConstants.LIMIT_10
        this.isLoading = false
        this.errorMessage = ""
        this.listData.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * Sets isLoading, so the loading row shown here asks for no next page while the refresh runs.
     */
    fun showLoading() {
        listData.clear()
        errorMessage = ""
        isLoadMore = true
        isLoading = true
        notifyDataSetChanged()
    }

    /**
     * isLoading is left as it was; with the list emptied and isLoadMore false, the single row
     * becomes the message row showing this text.
     */
    fun setErrorMessage(errorMessage: String) {
        listData.clear()
        this.errorMessage = errorMessage
        isLoadMore = false
        notifyDataSetChanged()
    }

    /**
     * Later rows shift up by one position; the row that moves into this position is rebound, so it
     * works out its time label again. An emptied list without more pages turns its only row into
     * the message row.
     */
    fun deleteListData(position: Int){
        listData.removeAt(position)
        // The count has to match the notification. With no loading row, one item becomes one
        // message row, so the count stays 1 and the row is changed. With a loading row, the count
        // drops from 2 to 1, so it is a removal.
        if (listData.isEmpty() && !isLoadMore) notifyItemChanged(position) else notifyItemRemoved(position)
        if (position < listData.size) notifyItemChanged(position)
    }

    /**
     * Any view type other than header, item or load falls through to the message layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == headerType) {
            val binder = ItemHeaderProductBarcodeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            HeaderHolder(binder)
        } else if (viewType == itemType) {
            val binder = ItemProductBarcodeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(binder)
        } else if (viewType == loadType) {
            val binder = ItemLoadMoreBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LoadHolder(binder)
        } else {
            val binder = LayoutProductBarcodeMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            MessageHolder(binder)
        }
    }

    /**
     * Example: 10 items with isLoadMore give 11. An empty list always gives 1 row, either the
     * loading row or the message row.
     */
    override fun getItemCount(): Int {
        return if (listData.size > 0) {
            if (isLoadMore) {
                listData.size + 1
            } else {
                listData.size
            }
        } else {
            1
        }
    }

    /**
     * Any position at or past the end of a non-empty list is the loading row. An empty list shows
     * the loading row while isLoadMore is true, as after showLoading, and the message row
     * otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listData.size > 0) {
            if (position < listData.size) {
                if (listData[position] == null) {
                    headerType
                } else {
                    itemType
                }
            } else {
                loadType
            }
        } else {
            if (isLoadMore) {
                loadType
            } else {
                showType
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> {
            }
            is ViewHolder -> {
                holder.bind(listData[position] ?: return)
            }
            is LoadHolder -> {
                holder.bind()

                // Setting isLoading right after the call means scrolling the loading row back into
                // view does not request the same page again. showLoading sets it too, so no
                // request is made during a refresh.
                if (!isLoading) {
                    view.onLoadMore()
                    isLoading = true
                }
            }
            is MessageHolder -> {
                holder.bind(errorMessage)

                // The listener is set again on each bind, so a tap on the message row asks the
                // view to reload.
                holder.itemView.setOnClickListener {
                    view.onRefresh()
                }
            }
        }
    }

    class HeaderHolder(val binding: ItemHeaderProductBarcodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * inner, so that binding can reach the adapter's listData, handler, isHold and view.
     */
    private inner class ViewHolder(private val binding: ItemProductBarcodeBinding) : RecyclerView.ViewHolder(binding.root){
        lateinit var adapterService: ServiceShopVariantAdapter
        private var km : String? = null
        fun bind(item: ICHistory_Product) {
            with(binding) {
                // Lấy ảnh avatar product
                WidgetUtils.loadImageUrlRounded10FitCenter(
                    imgAvaProduct, item.product?.thumbnails?.thumbnail.takeIf { !it.isNullOrEmpty() }
                )

                // Tên product
                if (item.product?.name.isNullOrEmpty()) {
                    tvNameProduct.text = itemView.context.getString(R.string.dang_cap_nhat)
                } else {
                    tvNameProduct.text = item.product?.name
                }

                // Mua hàng online
                if (item.variant?.can_add_to_cart == true){
                    // The add-to-cart button is shown only when the variant can be added to the
                    // cart and the shop is online. INVISIBLE keeps its space in the layout.
                    if (item.shop?.is_online() == true) tvAddToCart.visibility = View.VISIBLE
                    else tvAddToCart.visibility = View.INVISIBLE
                }else{
                    tvAddToCart.visibility = View.INVISIBLE
                }

                //Barcode
                if (item.product?.barcode.isNullOrEmpty()) {
                    tvBarcodeProduct.text = itemView.context.getString(R.string.dang_cap_nhat)
                } else {
                    tvBarcodeProduct.text = item.product?.barcode
                }

                //Price
                item.variant?.run {
                    layoutPriceFromMerchant.visibility = View.VISIBLE
                    appCompatImageView1.visibility = View.VISIBLE
                    // A sale needs both sale_off and a special_price above 0. Then tvPriceSale
                    // shows the regular price struck through, and tvPriceProduct shows the special
                    // price. sale_off with special_price 0 is shown as a regular price.
                    if (sale_off == true && special_price > 0) {
                        tvPriceSale.text = "${TextHelper.formatMoneyPhay(item.variant?.price)}đ"
                        tvPriceSale.paintFlags = tvPriceSale.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvPriceProduct.text = "${TextHelper.formatMoneyPhay(item.variant?.special_price)}đ"
                    } else {
                        tvPriceSale.text = ""
                        tvPriceProduct.text = "${TextHelper.formatMoneyPhay(item.variant?.price)}đ"
                    }
                } ?: run {
                    // With no variant, the icon keeps its space and the price block collapses.
                    appCompatImageView1.visibility = View.INVISIBLE
                    layoutPriceFromMerchant.visibility = View.GONE
                }

                // Lấy rating
                ratingBar.rating = item.product?.rating ?: 0f
                item.run {
                    product?.rating?.run {
                        // The rating is shown on a doubled scale with one decimal, using the
                        // default locale: a rating of 4.3 shows as "8.6".
                        tvCountRating.text = String.format("%.1f", product?.rating!! * 2)
                    } ?: run { tvCountRating.text = "" }
                }

                // Verify
                if (item.product?.verified == true) {
                    tvVerify.text = "Verified"
                    tvVerify.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_verify_16dp,
                        0, 0, 0);
                } else {
                    tvVerify.text = ""
                    tvVerify.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                // A row shows the time label only when it is the first row or its label differs
                // from the row above it. Two rows with the same label show it once. updated_at
                // must be non-null on this row and on the row above.
                if (adapterPosition == 0) {
                    tvTime.visibility = View.VISIBLE
                    tvTime.text = DateLabelUtil(item.updated_at!!).getTime()
                } else {
                    val preTime = DateLabelUtil(listData[adapterPosition-1]?.updated_at!!).getTime()
                    val currentTime = DateLabelUtil(listData[adapterPosition]?.updated_at!!).getTime()
                    if (preTime != currentTime) {
                        tvTime.visibility = View.VISIBLE
                        tvTime.text = currentTime
                    } else {
                        tvTime.visibility = View.GONE
                    }
                }

                // Thương hiệu
                if (item.shop?.id != null){
                    // The shop block is shown only for a non-null, non-zero shop id.
                    if (item.shop?.id == 0L){
                        layoutShop.visibility = View.GONE
                    }else{
                        layoutShop.visibility = View.VISIBLE
                    }
                }else{
                    layoutShop.visibility = View.GONE
                }

                // Lấy ảnh của thương hiệu
                WidgetUtils.loadImageUrl(
                    avatarShop,
                    item.shop?.avatar_thumbnails?.thumbnail,
                    R.drawable.img_shop_default
                )

                // Tên của thương hiệu
                if (item.shop?.name.isNullOrEmpty()) {
                    tvNameShop.text = itemView.context.getString(R.string.dang_cap_nhat)
                } else {
                    tvNameShop.text = item.shop?.name
                }

                // Set data chú thích trong thương hiệu
                val listData: MutableList<ICServiceShopVariant> = ArrayList()
                // Online
                if (item.shop?.is_online() == true) {
                    // Badges are added in the order online, verified, offline, with ids 0, 1 and
                    // 2.
                    listData.add(
                        ICServiceShopVariant(
                            0,
                            R.drawable.ic_online_shop_18px,
                            "Bán Online",
                            "#2d9cdb",
                            R.drawable.bg_corner_online_shop_variant
                        )
                    )
                }

                // Official
                if (item.shop?.verified == true) {
                    listData.add(
                        ICServiceShopVariant(
                            1,
                            R.drawable.ic_verified_shop_history,
                            "Đại lý chính hãng",
                            "#49aa2d",
                            R.drawable.bg_corner_verified_shop_variant
                        )
                    )
                }

                // Offline
                if (item.shop?.is_offline() == true) {
                    listData.add(
                        ICServiceShopVariant(
                            2,
                            R.drawable.ic_offline_shop_history,
                            "Mua tại cửa hàng",
                            "#f7923b",
                            R.drawable.bg_corner_shop_variant_offline_history
                        )
                    )
                }

                // A new ServiceShopVariantAdapter is created on each bind that has at least one
                // badge; a row without badges drops the one it had.
                if (listData.isNotEmpty()) {
                    initAdapterService()
                    adapterService.setListData(listData)
                } else {
                    rcvServiceShopVariant.adapter = null
                }

                // Khoảng cách
                item.shop?.distance?.run {
                    if (value.toString().isNotEmpty()) {
                        tvMap.visibility = View.VISIBLE
                        km = TextHelper.getTextAfterDot(value)
                        if (value != null) {
                            tvMap.visibility = View.VISIBLE
                            tvDistance.text = "Khoảng cách: " + km + item.shop?.distance?.unit
                        } else {
                            tvDistance.text =
                                "Khoảng cách: " + itemView.context.getString(R.string.dang_cap_nhat)
                            tvMap.visibility = View.GONE
                        }
                    } else {
                        tvDistance.text =
                            "Khoảng cách: " + itemView.context.getString(R.string.dang_cap_nhat)
                        tvMap.visibility = View.GONE
                    }
                } ?: run {
                    tvDistance.text = "Khoảng cách: " + itemView.context.getString(R.string.dang_cap_nhat)
                    tvMap.visibility = View.GONE
                }

                // Xóa
                val runnableDelete = Runnable {
                    view.onClickDeleteItem(item, position, true)
                    // No longer pressed, so lifting the finger is no tap that opens the item.
                    itemView.isPressed = false
                    progressHistory.visibility = View.INVISIBLE
                    imgDelete.visibility = View.INVISIBLE
                }
                // The delete fires about 2.5 s after the finger goes down: 500 ms before the
                // progress shows, then 2000 ms more, unless UP or CANCEL removes both runnables
                // first.
                val runnableShow = Runnable {
                    isHold = true
                    progressHistory.visibility = View.VISIBLE
                    imgDelete.visibility = View.VISIBLE
                    handler.postDelayed(runnableDelete, 2000)
                }
                // After the delete fires, isHold stays true until UP or CANCEL arrives for this
                // gesture.
                itemView.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> if (!isHold) {
                            isHold = true
                            handler.postDelayed(runnableShow, 500)
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            isHold = false
                            handler.removeCallbacks(runnableDelete)
                            handler.removeCallbacks(runnableShow)
                            progressHistory.visibility = View.INVISIBLE
                            imgDelete.visibility = View.INVISIBLE
                        }
                        MotionEvent.ACTION_UP -> {
                            isHold = false
                            handler.removeCallbacks(runnableDelete)
                            handler.removeCallbacks(runnableShow)
                            progressHistory.visibility = View.INVISIBLE
                            imgDelete.visibility = View.INVISIBLE
                        }
                    }
                    // Returning false leaves the touch unconsumed, so the click listener below
                    // still gets a tap that ends before the delete.
                    false
                }

                // Click vào item
                itemView.setOnClickListener{
                    // Turning off clicks blocks repeated taps during the 150 ms press animation
                    // before the detail screen opens.
                    itemView.isClickable = false
                    AnimationButtonHelper.animationButton(view.mContext!!, itemView)
                    android.os.Handler().postDelayed({
                        view.onClickGoToProductDetail(item)
                        itemView.isClickable = true
                    }, 150)
                }

                // Click vào khoảng cách
                binding.tvMap.setOnClickListener{
                    view.onClickItem(item)
                }

                // Click mua hàng
                binding.tvAddToCart.setOnClickListener{
                    // The view is called at once. The 150 ms lock only keeps the animation from
                    // being started twice.
                    view.onClickAddToCart(item)
                    tvAddToCart.isClickable = false
                    AnimationButtonHelper.animationButton(view.mContext!!, tvAddToCart)
                    android.os.Handler().postDelayed({
                        tvAddToCart.clearAnimation()
                        tvAddToCart.isClickable = true
                    }, 150)
                }

                // Click vào thương hiệu
                binding.layoutShop.setOnClickListener{
                    // The dialog gets "page", "id" and the shop id as text. Taps can only come
                    // from a visible block, which needs a non-zero id.
                    DialogHelper.showDialogOpenOrDownloadAppDelayAnim(
                        view.mContext,
                        itemView.resources.getString(R.string.them_san_pham_vao_gio_hangxxx),
                        binding.layoutShop,
                        "page",
                        "id",
                        item.shop?.id.toString()
                    )
                }

                // Click xóa
                imgDelete.setOnClickListener{
                }


            }
        }

        /**
         * Each call builds a new adapter with a horizontal LinearLayoutManager and attaches both
         * to the badge list.
         */
        private fun initAdapterService() {
            adapterService = ServiceShopVariantAdapter(itemView.context)
            with(binding.rcvServiceShopVariant) {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = adapterService
            }
        }
    }

    /**
     * Each bind tints the spinner's indeterminate drawable with colorPrimary, using MULTIPLY.
     */
    class LoadHolder(private val binding: ItemLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.progressBar.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    class MessageHolder(private val binding: LayoutProductBarcodeMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(errorMessage: String) {
            with(binding) {
                // An empty errorMessage falls back to the default "no products" text.
                txtMessage.text = if (errorMessage.isNotEmpty()) {
                    errorMessage
                } else {
                    itemView.context.getString(R.string.khong_co_san_pham_nao)
                }
            }
        }
    }
}

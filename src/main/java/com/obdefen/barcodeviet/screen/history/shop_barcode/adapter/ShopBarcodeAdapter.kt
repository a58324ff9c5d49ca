/*
 * Feeds a RecyclerView with shop history rows, one trailing spinner row for paging, or a single
 * message row when there is no data. Callers replace the list with setListData, append pages with
 * addListData, and switch to the empty states with showLoading or setErrorMessage. Each of these
 * resets the flags that getItemCount and getItemViewType read. Binding the spinner row is what
 * asks for the next page through viewCallback.onLoadMore, and isLoading holds that to one request
 * until a page arrives. Shop rows contain a nested product list that opens or closes with a height
 * animation, and expandPosition records which row is open so another row can ask the view to
 * collapse it first.
 */
package com.obdefen.barcodeviet.screen.history.shop_barcode.adapter

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.databinding.ItemLoadMoreBinding
import com.obdefen.barcodeviet.databinding.ItemShopBarcodeBinding
import com.obdefen.barcodeviet.databinding.LayoutProductBarcodeMessageBinding
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.helper.SizeHelper
import com.obdefen.barcodeviet.helper.TextHelper
import com.obdefen.barcodeviet.network.base.APIConstants
import com.obdefen.barcodeviet.network.models.ICHistory_Shop
import com.obdefen.barcodeviet.screen.history.shop_barcode.view.IShopBarcodeView
import com.obdefen.barcodeviet.util.WidgetUtils

/**
 * Holds the list state and view-type rules; viewCallback carries paging, refresh, map clicks and
 * requests to collapse another row back to the view.
 */
class ShopBarcodeAdapter(val viewCallback: IShopBarcodeView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any value
     * other than itemType and loadType inflates the message row.
     */
    private val itemType = 1
    private val loadType = 2
    private val showType = 3
    /**
     * Text for MessageHolder; an empty value makes it show its default string resource instead.
     */
    private var errorMessage: String = ""
    val listData: MutableList<ICHistory_Shop> = mutableListOf()
    /**
     * Whether another page may exist; a page shorter than APIConstants.LIMIT_10 sets it false,
     * which removes the trailing spinner row.
     */
    private var isLoadMore = true
    /**
     * Starts true, so a bound spinner row requests nothing before the first data arrives. It is
     * cleared when a page lands and set again as soon as the spinner row asks for more.
     */
    private var isLoading = true
    /**
     * Adapter position of the row whose product list is open, or -1 for none; opening a row
     * replaces it, so at most one position is stored.
     */
    var expandPosition = -1
    private var activityShop = "vn.icheck.android.screen.user.shopdetail.ShopDetailActivity"
    private val activityHome = "vn.icheck.android.screen.user.home.HomeActivity"

    /**
     * Replaces the whole list. A full page (size at least LIMIT_10) keeps isLoadMore true, so
     * getItemCount adds one spinner row after the shops. A shorter page ends paging.
     */
    fun setListData(list: List<ICHistory_Shop>) {
        isLoadMore = list.size >= APIConstants.LIMIT_10
        isLoading = false
        errorMessage = ""
        this.listData.clear()
        this.listData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends a page without clearing. Clearing isLoading lets the next bind of the spinner row
     * request the following page, and the size rule decides whether that row still exists.
     */
    fun addListData(list: List<ICHistory_Shop>) {
        isLoadMore = list.size >= APIConstants.LIMIT_10
        isLoading = false
        errorMessage = ""
        this.listData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * isLoadMore is set to true, so the empty list shows the spinner row instead of the message.
     * isLoading is set too, so that spinner asks for no next page while the refresh runs.
     */
    fun showLoading() {
        listData.clear()
        errorMessage = ""
        isLoadMore = true
        isLoading = true
        notifyDataSetChanged()
    }

    /**
     * Clears data and sets isLoadMore false, so the single remaining row is the message row;
     * isLoading is left unchanged because no spinner row is shown.
     */
    fun setErrorMessage(error: String) {
        listData.clear()
        errorMessage = error
        isLoadMore = false
        notifyDataSetChanged()
    }

    /**
     * Only the message branch uses inflater; the other two branches inflate from parent.context
     * directly, which gives the same inflater.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            itemType -> {
                val binding =
                    ItemShopBarcodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }
            loadType -> {
                val binding =
                    ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadHolder(binding)
            }
            else -> {
                val binding =
                    LayoutProductBarcodeMessageBinding.inflate(inflater, parent, false)
                MessageHolder(binding)
            }
        }
    }

    /**
     * Shop rows plus one spinner row while more may load; with no data there is always exactly one
     * row. Example: 5 shops with isLoadMore true give 6 rows, and with it false give 5.
     */
    override fun getItemCount(): Int {
        return if (listData.size > 0) {
            if (isLoadMore) {
                listData.size.plus(1)
            } else {
                listData.size
            }
        } else {
            1
        }
    }

    /**
     * With no data, isLoadMore chooses the row: true (from showLoading) gives the spinner, false
     * (from setErrorMessage or a short first page) gives the message.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listData.size > 0) {
            // Only the one position after the last shop reaches the else branch, since
            // getItemCount adds at most one extra row.
            if (position < listData.size) {
                itemType
            } else {
                loadType
            }

        } else if (isLoadMore) {
            loadType
        } else {
            showType
        }
    }

    /**
     * Binding the spinner row also serves as the end-of-list trigger for paging.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(listData[position])
        } else if (holder is LoadHolder) {
            holder.bind()
            // Setting isLoading right after the request stops later binds of the same spinner row
            // from sending more requests until setListData or addListData clears it.
            if (!isLoading) {
                viewCallback.onLoadMore()
                isLoading = true
            }
        } else if (holder is MessageHolder) {
            holder.bind(errorMessage)
            // Tapping the message row asks the view to reload.
            holder.itemView.setOnClickListener {
                viewCallback.onRefresh()
            }
        }
    }

    /**
     * Binds one shop's distance, avatar and product count, plus a nested product list whose open
     * or closed state follows expandPosition.
     */
    inner class ViewHolder(private val binding: ItemShopBarcodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Formatted distance value; it is overwritten only when a distance is present.
         */
        private var km: String? = null

        @SuppressLint("SetTextI18n")
        fun bind(item: ICHistory_Shop) {
            // A new nested adapter is built on every bind, so a recycled holder never shows the
            // previous shop's products; item.is_offline is passed through unchanged.
            val productShopAdapter = ProductShopAdapter(viewCallback, item.is_offline)
            if (item.distance != null && item.distance?.value.toString().isNotEmpty()) {

                binding.tvMap.visibility = View.VISIBLE
                km = TextHelper.getTextAfterDot(item.distance?.value)
                // A null value turns into the text "null" through toString, which is not empty, so
                // a null value passes the outer check and is caught here.
                if (item.distance?.value != null) {
                    binding.tvMap.visibility = View.VISIBLE
                    binding.tvDistance.text = "Khoảng cách: $km${item.distance?.unit}"
                } else {
                    binding.tvDistance.text =
                        "Khoảng cách: ${itemView.context.getString(R.string.dang_cap_nhat)}"
                    binding.tvMap.visibility = View.GONE
                }
            } else {
                binding.tvDistance.text =
                    "Khoảng cách: ${itemView.context.getString(R.string.dang_cap_nhat)}"
                binding.tvMap.visibility = View.GONE
            }


            binding.rcvProductShop.layoutManager = LinearLayoutManager(itemView.context)
            binding.rcvProductShop.adapter = productShopAdapter

            // Restores the state on rebind without animation: the open row gets its products and
            // WRAP_CONTENT height, and other rows get no data and height 0.
            if (expandPosition == adapterPosition) {
                productShopAdapter.setListData(item.products)
                binding.tvCountProduct.visibility = View.INVISIBLE
                binding.tvAllProductShop.visibility = View.INVISIBLE
                binding.expandButton.text = "Thu gọn"
                binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_gray_24_px,
                    0
                )
                val params = binding.rcvProductShop.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.rcvProductShop.layoutParams = params
            } else {
                productShopAdapter.clearData()
                binding.tvCountProduct.visibility = View.VISIBLE
                binding.tvAllProductShop.visibility = View.INVISIBLE
                binding.expandButton.text = "Xem thêm"
                binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_gray_24_px,
                    0
                )
                val params = binding.rcvProductShop.layoutParams
                params.height = 0
                binding.rcvProductShop.layoutParams = params
            }

            binding.expandButton.run {
                setOnClickListener {
                    // A null product list counts as empty, so opening such a row animates to
                    // height 0.
                    val lsProductShop = item.products ?: ArrayList()

                    when {
                        //Nếu vị trí cần show và đã được mở thì đóng lại
                        expandPosition == adapterPosition -> {
                            binding.tvCountProduct.visibility = View.VISIBLE
                            binding.tvAllProductShop.visibility = View.INVISIBLE
                            binding.expandButton.text = "Xem thêm"
                            binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_arrow_down_gray_24_px,
                                0
                            )
                            // Shrinks from the current height to 0 over 300 ms.
                            WidgetUtils.changeViewHeight(
                                binding.rcvProductShop,
                                binding.rcvProductShop.height,
                                0,
                                300L,
                                object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator?) {

                                    }

                                    // The list is cleared and expandPosition reset only after the
                                    // 300 ms collapse ends. During the animation this row still
                                    // counts as open; a row opened meanwhile stays the open one.
                                    override fun onAnimationEnd(animation: Animator?) {
                                        productShopAdapter.clearData()
                                        if (expandPosition == adapterPosition) expandPosition = -1
                                    }

                                    override fun onAnimationCancel(animation: Animator?) {

                                    }

                                    override fun onAnimationRepeat(animation: Animator?) {

                                    }

                                })
                        }
                        else -> {
                            // If another row is open, its position goes to the view through
                            // onUnExpandItem before this row takes over expandPosition.
                            if (expandPosition != -1) {
                                viewCallback.onUnExpandItem(expandPosition)
                            }
                            productShopAdapter.setListData(lsProductShop)
                            // The target height is 120 dp per product, so 3 products grow from 0
                            // to the pixel value of 360 dp. A rebind uses WRAP_CONTENT instead, so
                            // the final height can change after scrolling.
                            WidgetUtils.changeViewHeight(
                                binding.rcvProductShop,
                                0,
                                lsProductShop.size * SizeHelper.dpToPx(120),
                                300L
                            )
                            binding.tvCountProduct.visibility = View.INVISIBLE
                            binding.tvAllProductShop.visibility = View.INVISIBLE
                            binding.expandButton.text = "Thu gọn"
                            binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_arrow_up_gray_24_px,
                                0
                            )
                            // adapterPosition is read at click time, so it reflects any move of
                            // the row since it was bound.
                            expandPosition = adapterPosition
                        }
                    }
                }
            }

            binding.tvNameProduct.text = item.name

            // Uses the default shop drawable when the thumbnail is null or empty.
            val thumbnail = item.avatar_thumbnails?.thumbnail
            when {
                !thumbnail.isNullOrEmpty() -> {
                    WidgetUtils.loadImageUrlRounded4(binding.imgAvaShop, thumbnail)
                }
                else -> {
                    binding.imgAvaShop.setImageResource(R.drawable.ic_default_circle_shop)
                }
            }
            // Shows the product count, or the pending-update text when the list is null or empty.
            binding.tvCountProduct.text = when {
                !item.products.isNullOrEmpty() -> {
                    "${item.products?.size} sản phẩm có sẵn"
                }
                else -> {
                    itemView.context.getString(R.string.dang_cap_nhat)
                }
            }

            // The map button passes the whole shop to the view.
            binding.tvMap.setOnClickListener {
                viewCallback.onClickItem(item)
            }

            // A tap anywhere else on the row opens a dialog, with the "page" and "id" keys and the
            // shop id as text.
            itemView.setOnClickListener {
                DialogHelper.showDialogOpenOrDownloadAppDelayAnim(
                    itemView.context,
                    itemView.resources.getString(R.string.them_san_pham_vao_gio_hangxxx),
                    itemView,
                    "page",
                    "id",
                    item.id.toString()
                )
            }
        }

        /**
         * Collapses this row's list with the same 300 ms animation and resets the label and arrow.
         * expandPosition and the nested adapter's data stay as they are.
         */
        fun unExpand() {
            WidgetUtils.changeViewHeight(
                binding.rcvProductShop,
                binding.rcvProductShop.height,
                0,
                300L
            )
            binding.tvCountProduct.visibility = View.VISIBLE
            binding.tvAllProductShop.visibility = View.INVISIBLE
            binding.expandButton.text = "Xem thêm"
            binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_gray_24_px,
                0
            )
        }
    }

    /**
     * Spinner row shown at the end of the list or as the only row while loading.
     */
    class LoadHolder(private val binding: ItemLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {

            // Tints the indeterminate progress drawable with colorPrimary using MULTIPLY; this
            // runs on every bind.
            binding.progressBar.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorPrimary
                ), PorterDuff.Mode.MULTIPLY
            );

        }
    }

    /**
     * Single message row shown when there is no data and no more to load.
     */
    class MessageHolder(private val binding: LayoutProductBarcodeMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(errorMessage: String) {
            // Shows the given error, or the default string resource when the error is empty, as it
            // is after setListData with an empty, short list.
            binding.txtMessage.text = if (errorMessage.isNotEmpty()) {
                errorMessage
            } else {
                itemView.context.getString(R.string.khong_tim_thay_cua_hang_nao_gan_ban)
            }
        }
    }


}

/*
 * Shows search results as product rows, plus a footer row while more pages may exist, or a single
 * message row when there are no products. Callers pass pages to setData and addData, or a failure
 * text to setError. Each of these resets the load-more flags and redraws the whole list. Binding
 * the footer row asks the listener for the next page, and isLoading stops that request from firing
 * again until the page arrives. Taps on rows and on the message button reach the listener after a
 * 150 ms delay that leaves time for the button animation.
 */
package com.obdefen.barcodeviet.screen.search_product.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.base.viewholder.LoadingHolder
import com.obdefen.barcodeviet.databinding.ItemLoadMoreBinding
import com.obdefen.barcodeviet.databinding.ItemMessageBinding
import com.obdefen.barcodeviet.databinding.ItemSearchProductBinding
import com.obdefen.barcodeviet.helper.AnimationButtonHelper
import com.obdefen.barcodeviet.helper.TextHelper
import com.obdefen.barcodeviet.network.base.APIConstants
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.screen.search_product.view.ISearchProductView
import androidx.recyclerview.widget.RecyclerView

class SearchProductAdapter(val listener: ISearchProductView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val listData: MutableList<ICProduct> = mutableListOf()
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. They must
     * stay distinct, because any value other than typeItem or typeLoadMore creates a message row.
     */
    var typeItem = 1
    var typeLoadMore = 2
    var typeMessage = 3

    /**
     * Null means nothing has been loaded or reported, so no rows are shown. An empty string marks
     * a loaded but empty result. Any other text is an error shown in the message row.
     */
    private var messageError: String? = null

    /**
     * isLoadMore decides whether the footer row exists. isLoading blocks a second onLoadMore call
     * while a page is pending.
     */
    var isLoadMore = false
    var isLoading = false

    /**
     * A full page suggests more results. A size at or above APIConstants.LIMIT_10 keeps the
     * footer, and a shorter page removes it. Setting messageError to an empty string makes an
     * empty page show the empty-result message instead of nothing.
     */
    private fun checkLoadMore(listCount: Int) {
        isLoadMore = listCount >= APIConstants.LIMIT_10
        isLoading = false
        messageError = ""
    }

    /**
     * Drops all products so that getItemCount yields only the message row, which shows this error.
     */
    fun setError(error: String) {
        listData.clear()
        isLoadMore = false
        isLoading = false
        messageError = error
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean {
        return listData.isEmpty()
    }

    /**
     * Marking a load as in progress makes the footer's bind skip onLoadMore, so no further page is
     * requested.
     */
    fun disableLoadMore() {
        isLoading = true
        notifyItemChanged(0, itemCount)
    }

    /**
     * Replaces the whole list, as for a new search. addData below appends a following page
     * instead.
     */
    fun setData(obj: List<ICProduct>) {
        checkLoadMore(obj.size)
        listData.clear()
        listData.addAll(obj)
        notifyDataSetChanged()
    }

    fun addData(obj: List<ICProduct>) {
        checkLoadMore(obj.size)
        listData.addAll(obj)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            typeItem -> {
                val binding =
                    ItemSearchProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ViewHolder(binding)
            }
            typeLoadMore -> {
                val binding =
                    ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                viewHolder = LoadingHolder(binding)
            }
            else -> {
                val binding =
                    ItemMessageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                viewHolder = MessageError(binding)
            }
        }
        return viewHolder
    }

    /**
     * Worked cases: no data with messageError null gives 0 rows; no data with any message gives 1;
     * 10 products with isLoadMore set gives 11, the last being the footer.
     */
    override fun getItemCount(): Int {
        return when {
            listData.isEmpty() -> {
                if (messageError == null) {
                    0
                } else 1
            }
            isLoadMore -> listData.size + 1
            else -> listData.size
        }
    }

    /**
     * With products, positions below listData.size are product rows and the one past the end is
     * the footer. The super value is reached only when getItemCount is 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listData.isEmpty()) {
            if (messageError == null)
                super.getItemViewType(position)
            else
                typeMessage
        } else if (position < listData.size) typeItem else typeLoadMore
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoadingHolder -> {
                // Scrolling the footer into view triggers paging. The flag set here is cleared
                // only by checkLoadMore, when setData or addData delivers the next page, or by
                // setError.
                if (!isLoading) {
                    isLoading = true
                    listener.onLoadMore()
                }
            }
            is MessageError -> {
                if (messageError != null) {
                    holder.bind(messageError!!)
                }
            }
            is ViewHolder -> {
                holder.bind(listData[position])
                holder.itemView.setOnClickListener {
                    AnimationButtonHelper.animationButton(listener.mContext, holder.itemView)
                    // Blocks further taps for the 150 ms animation delay so one tap opens the
                    // product once. The click is enabled again afterwards. The product is taken at
                    // the tap, so a list changed during the delay does not change what opens.
                    holder.itemView.isClickable = false
                    val product = listData[position]
                    Handler().postDelayed({
                        holder.itemView.clearAnimation()
                        listener.onClickProduct(product)
                        holder.itemView.isClickable = true
                    }, 150)
                }
            }
        }
    }

    inner class ViewHolder(private val binding: ItemSearchProductBinding) :
        BaseViewHolder<ICProduct>(binding.root) {
        override fun bind(obj: ICProduct) {
            // Missing values fall back to ic_default_square or the dang_cap_nhat string. Glide
            // also shows the default image when loading the thumbnail URL fails.
            if (!obj.thumbnails?.medium.isNullOrEmpty()) {
                Glide.with(binding.root).load(obj.thumbnails?.medium).error(R.drawable.ic_default_square)
                    .into(binding.imgProduct)
            } else {
                binding.imgProduct.setImageResource(R.drawable.ic_default_square)
            }

            if (!obj.name.isNullOrEmpty()) {
                binding.tvNameProduct.text = obj.name
            } else {
                binding.tvNameProduct.text = itemView.context.getString(R.string.dang_cap_nhat)
            }

            if (!obj.barcode.isNullOrEmpty()) {
                binding.tvBarcode.text = obj.barcode
            } else {
                binding.tvBarcode.text = itemView.context.getString(R.string.dang_cap_nhat)
            }

            // A null or 0 price counts as unknown and shows placeholder text. Any other price
            // shows the TextHelper-formatted amount with a currency suffix.
            if (obj.price == null || obj.price == 0L) {
                binding.tvPrice.text = "Đang cập nhật giá"
            } else {
                binding.tvPrice.text = TextHelper.formatMoney(obj.price) + " đ"
            }
        }
    }

    inner class MessageError(private val binding: ItemMessageBinding) : BaseViewHolder<String>(binding.root) {
        override fun bind(obj: String) {
            // An empty string, set by checkLoadMore, means a search that succeeded but found
            // nothing, and the button then calls onTrySearchAnotherKey. Non-empty text is an
            // error, and the button calls onGetDataTryAgain.
            if (obj.isEmpty()) {
                binding.imgIcon.setImageResource(R.drawable.ic_default_product_empty)
                binding.btnTryAgain.text = "Thử Từ Khóa Khác"
                binding.txtMessage.text =
                    "Không có sản phẩm nào! Vui lòng tìm kiếm với từ khóa khác"

                binding.btnTryAgain.setOnClickListener {
                    AnimationButtonHelper.animationButton(listener.mContext, binding.btnTryAgain)
                    Handler().postDelayed({
                        listener.onTrySearchAnotherKey()
                    }, 150)
                }
            } else {
                binding.btnTryAgain.text = "Thử lại"

                // The icon is chosen by exact match against the
                // khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai string. A match shows
                // ic_error_network, and any other text shows ic_error_request.
                if (obj == itemView.context.getString(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai)) {
                    binding.imgIcon.setImageResource(R.drawable.ic_error_network)
                    binding.txtMessage.text = obj
                } else {
                    binding.imgIcon.setImageResource(R.drawable.ic_error_request)
                    binding.txtMessage.text = obj
                }
                binding.btnTryAgain.setOnClickListener {
                    AnimationButtonHelper.animationButton(listener.mContext, binding.btnTryAgain)
                    Handler().postDelayed({
                        listener.onGetDataTryAgain()
                    }, 150)
                }
            }
        }
    }
}

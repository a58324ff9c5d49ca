/*
 * Shows the scan history in a RecyclerView. Each ICQrScan with loaima equal to 1 becomes a product
 * row, and every other entry becomes a typed code row; an empty list shows a single message row
 * for the current errorCode. The screen drives the adapter through setListData, addListData,
 * showLoading and setErrorCode, which replace or extend listData, set errorCode and redraw
 * everything. updateFirstItem stores a fetched shop variant as JSON in a row's tag, which the
 * product row later parses for its merchant block. Both row holders compare each row's date text
 * with the row before it, so date headers appear once per group only when listData keeps equal
 * dates together.
 */
package com.obdefen.barcodeviet.screen.history.qr_code.adapter

import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.constant.Constant
import com.obdefen.barcodeviet.databinding.ItemLoadMoreBinding
import com.obdefen.barcodeviet.databinding.ItemMessageQrcodeBinding
import com.obdefen.barcodeviet.databinding.ItemQrcodeHistoryBinding
import com.obdefen.barcodeviet.databinding.ItemQrcodeStateHistoryBinding
import com.obdefen.barcodeviet.helper.AnimationButtonHelper
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.helper.JsonHelper
import com.obdefen.barcodeviet.helper.TextHelper
import com.obdefen.barcodeviet.helper.TimeHelper
import com.obdefen.barcodeviet.network.models.ICShopVariantStamp
import com.obdefen.barcodeviet.room.entity.ICQrScan
import com.obdefen.barcodeviet.screen.history.qr_code.view.IQrCodeView
import com.obdefen.barcodeviet.util.WidgetUtils

/**
 * Keeps the screen's IQrCodeView so that holders can report taps, lookups and refreshes back to
 * it. Each notify call makes RecyclerView query getItemCount and getItemViewType again, then
 * create or reuse holders and bind them.
 */
class QrCodeAdapter(val view: IQrCodeView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing rows for every data position. The list is public and mutable, but the adapter only
     * redraws inside its own methods, so a caller that edits it directly must also notify.
     */
    val listData = mutableListOf<ICQrScan>()
    /**
     * Read only by MessageHolder, which exists only while listData is empty. setListData sets 100
     * for an empty list and 0 otherwise. showLoading and addListData both set 0.
     */
    private var errorCode = 100
    /**
     * View type for product rows, where loaima equals 1; these are bound by ViewHolder.
     */
    private val itemType = 1
    /**
     * View type for every other loaima value; these are bound by QrViewHolder.
     */
    private val qrType = 2
    /**
     * View type for the lone message row. onCreateViewHolder builds a MessageHolder for any type
     * that is not one of the two above.
     */
    private val showType = 3
    /**
     * Scratch value for the formatted distance, shared by all rows. Each bind writes it just
     * before reading it in the same branch.
     */
    private var km: String? = null
    private val activityShopProductDetail =
        "vn.icheck.android.screen.user.shop_product_detail.ShopProductDetailActivity"
    private val activityHome = "vn.icheck.android.screen.user.home.HomeActivity"

    private var activityShop = "vn.icheck.android.screen.user.shopdetail.ShopDetailActivity"

    /**
     * Replaces all rows and redraws. Example: an empty list gives errorCode 100 and a count of 1,
     * which is the message row; a list of 3 scans gives errorCode 0 and 3 data rows.
     */
    fun setListData(list: List<ICQrScan>) {
        errorCode = if (list.isEmpty()) 100 else 0
        this.listData.clear()
        this.listData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends a page after the existing rows and redraws the whole list rather than only the new
     * range. errorCode becomes 0 even if both lists are empty, and the single message row is then
     * bound with 0.
     */
    fun addListData(list: List<ICQrScan>) {
        errorCode = 0
        this.listData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Drops every row, so getItemCount falls to 1 and the message row is bound with 0 while the
     * data loads.
     */
    fun showLoading() {
        this.listData.clear()
        errorCode = 0
        notifyDataSetChanged()
    }

    /**
     * Clears the rows because the error text can only appear through MessageHolder, which is used
     * only when listData is empty.
     */
    fun setErrorCode(error: Int) {
        this.listData.clear()
        this.errorCode = error
        notifyDataSetChanged()
    }

    /**
     * Works on any position, not just the first. It marks the row as requested and stores the
     * variant as JSON in tag, or stores null when none was found. ViewHolder shows the merchant
     * block for a non-null tag and tvKoCoDiemBan for null. The position must be inside listData,
     * or the index access throws.
     */
    fun updateFirstItem(position: Int, obj: ICShopVariantStamp?) {
        listData[position].isRequest = true
        listData[position].tag = if (obj != null) JsonHelper.toJson(obj) else null
        notifyItemChanged(position)
    }

    fun isNotEmpty(): Boolean {
        return listData.isNotEmpty()
    }

    /**
     * Builds a holder for the type that getItemViewType returned. Both data layouts are inflated
     * without attaching, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == itemType -> {
                val holderBinding = ItemQrcodeHistoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder(holderBinding)
            }

            viewType == qrType -> {
                val holderBinding = ItemQrcodeStateHistoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                QrViewHolder(holderBinding)
            }

            else -> {
                val holderBinding = ItemMessageQrcodeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MessageHolder(holderBinding)
            }
        }
    }

    /**
     * An empty list still reports one row so that the message holder has a place. With 5 scans,
     * the count is 5.
     */
    override fun getItemCount(): Int {
        return if (listData.isNotEmpty()) listData.size else 1
    }

    /**
     * Example: rows whose loaima values are 1 and 4 give itemType at position 0 and qrType at
     * position 1. An empty list gives showType at position 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            listData.size > 0 -> {
                if (position < listData.size) {
                    when {
                        listData[position].loaima != 1 -> {
                            qrType
                        }

                        else -> itemType
                    }
                } else {
                    showType
                }
            }

            else -> showType
        }
    }

    /**
     * Dispatches by holder class. Only the two data holders index listData, so the message holder
     * never touches the empty list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ViewHolder -> {
                holder.bind(listData[position])
            }

            holder is QrViewHolder -> {
                holder.bind(listData[position])
            }

            holder is MessageHolder -> {
                holder.bind(errorCode)
            }
        }
    }

    /**
     * Product row. Visibility is assigned explicitly in each branch because a recycled holder
     * keeps whatever the previous row left on its views.
     */
    private inner class ViewHolder(private val binding: ItemQrcodeHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ICQrScan) {
            // region SET VISIBLE NEW BARCODE
            when {
                // Date header rule: position 0 always shows the header, and later rows show it
                // only when their formatted date differs from the row above. timeCreated must be
                // non-null for this row and the one before it, because it is force-unwrapped.
                adapterPosition == 0 -> {
                    binding.tvTime.visibility = View.VISIBLE
                    binding.tvTime.text =
                        TimeHelper.convertMillisecondToCurrentTime(item.timeCreated!!)
                }

                // Example: if rows 3 and 4 both format to the same date text, row 4 hides tvTime
                // through the else branch below. The merchant views set in this branch are set
                // again by the second section for every row, and the second section's choices win.
                TimeHelper.convertMillisecondToCurrentTime(listData[adapterPosition - 1].timeCreated!!) !=
                        TimeHelper.convertMillisecondToCurrentTime(listData[adapterPosition].timeCreated!!) -> {

                    binding.tvTime.visibility = View.VISIBLE
                    binding.tvTime.text =
                        TimeHelper.convertMillisecondToCurrentTime(listData[adapterPosition].timeCreated!!)
                    when {
                        // A scan counts as a marketplace code when maQrProduct contains either
                        // host string. Only these rows can show seller details or the search
                        // button.
                        item.maQrProduct?.contains("qcheck-dev.vn") == true ||
                                item.maQrProduct?.contains("qcheck.vn") == true -> {
                            // isRequest means a seller lookup has already run. After that, tag
                            // holds the JSON result, or null when no seller was found.
                            if (item.isRequest) {
                                if (item.tag == null) {
                                    binding.layoutInforDiemBan.visibility = View.GONE
                                    binding.layoutPriceFromMerchant.visibility = View.GONE
                                    binding.tvSearchDiemBan.visibility = View.GONE
                                    binding.appCompatImageView1.visibility = View.INVISIBLE
                                    binding.tvKoCoDiemBan.visibility = View.VISIBLE
                                } else {
                                    val json = JsonHelper.parseJson(
                                        item.tag,
                                        ICShopVariantStamp::class.java
                                    )
                                    binding.tvKoCoDiemBan.visibility = View.GONE
                                    binding.tvSearchDiemBan.visibility = View.GONE
                                    binding.appCompatImageView1.visibility = View.VISIBLE
                                    binding.layoutPriceFromMerchant.visibility = View.VISIBLE
                                    binding.layoutInforDiemBan.visibility = View.VISIBLE
                                    binding.layoutDiemBan.visibility = View.VISIBLE
                                    // The struck-through original price appears only when the
                                    // variant is on sale and special_price is above zero.
                                    // Otherwise the view is INVISIBLE rather than GONE, so it
                                    // keeps its space in the layout.
                                    if (json?.sale_off == true) {
                                        if (json.special_price != null && json.special_price!! > 0) {
                                            binding.tvPriceNoSale.visibility = View.VISIBLE
                                            binding.tvPriceNoSale.text = TextHelper.formatMoneyPhay(
                                                json.price
                                            ) + "đ"
                                            binding.tvPriceNoSale.paintFlags =
                                                binding.tvPriceNoSale.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                        } else {
                                            binding.tvPriceNoSale.visibility = View.INVISIBLE
                                        }
                                    } else {
                                        binding.tvPriceNoSale.visibility = View.INVISIBLE
                                    }
                                    binding.tvPriceSale.text = TextHelper.formatMoneyPhay(
                                        json?.special_price
                                    ) + "đ"
                                    // A null quantity counts as 0 here, so the add-to-cart button
                                    // stays hidden.
                                    if (json?.shop?.is_online == true && json.is_active == true) {
                                        if ((json.quantity ?: 0L) > 0L) {
                                            binding.tvAddToCartInDiemBan.visibility = View.VISIBLE
                                        } else {
                                            binding.tvAddToCartInDiemBan.visibility = View.GONE
                                        }
                                    } else {
                                        binding.tvAddToCartInDiemBan.visibility = View.GONE
                                    }
                                    WidgetUtils.loadImageUrl(
                                        binding.avatarShop,
                                        json?.shop?.avatar_thumbnails?.small
                                    )
                                    binding.tvNameShop.text = if (json?.shop?.name.isNullOrEmpty()) {
                                        itemView.context.getString(R.string.dang_cap_nhat)
                                    } else {
                                        json?.shop?.name
                                    }
                                    // For a null value, value.toString() gives the text "null",
                                    // which is not empty. A distance object with no value
                                    // therefore passes this check and is caught by the inner null
                                    // test below.
                                    if (json?.shop?.distance == null || json.shop?.distance?.value.toString().isEmpty()) {
                                        binding.tvDistance.text =
                                            "Khoảng cách: ${itemView.context.getString(R.string.dang_cap_nhat)}"
                                        binding.tvMap.visibility = View.GONE
                                    } else {
                                        // The formatted value is joined to the unit with no space
                                        // between them, and tvMap is shown only on this path.
                                        km = TextHelper.getTextAfterDot(json.shop?.distance?.value)
                                        binding.tvMap.visibility = View.VISIBLE
                                        if (json.shop?.distance?.value != null) {
                                            binding.tvMap.visibility = View.VISIBLE
                                            binding.tvDistance.text =
                                                "Khoảng cách: $km${json.shop?.distance?.unit}"
                                        } else {
                                            binding.tvDistance.text =
                                                "Khoảng cách: ${itemView.context.getString(R.string.dang_cap_nhat)}"
                                            binding.tvMap.visibility = View.GONE
                                        }
                                    }
                                }
                            } else {
                                binding.tvSearchDiemBan.visibility = View.VISIBLE
                                binding.appCompatImageView1.visibility = View.INVISIBLE
                                binding.layoutPriceFromMerchant.visibility = View.GONE
                                binding.layoutDiemBan.visibility = View.GONE
                            }
                        }

                        else -> {
                            binding.appCompatImageView1.visibility = View.INVISIBLE
                            binding.layoutPriceFromMerchant.visibility = View.GONE
                            binding.layoutPriceFromMerchant.visibility = View.GONE
                            binding.tvSearchDiemBan.visibility = View.GONE
                            binding.layoutDiemBan.visibility = View.GONE
                        }
                    }
                }

                else -> {
                    // Rows without a header: the search button shows only for marketplace codes,
                    // and the merchant views start out hidden before the second section decides
                    // them from isRequest and tag.
                    if (item.maQrProduct?.contains("qcheck-dev.vn") == true ||
                        item.maQrProduct?.contains("qcheck.vn") == true
                    ) {
                        binding.tvSearchDiemBan.visibility = View.VISIBLE
                    } else {
                        binding.tvSearchDiemBan.visibility = View.GONE
                    }
                    binding.tvTime.visibility = View.GONE
                    binding.appCompatImageView1.visibility = View.INVISIBLE
                    binding.layoutPriceFromMerchant.visibility = View.GONE
                    binding.layoutDiemBan.visibility = View.GONE
                }
            }

            // endregion

            // region BIND DATA
            item.apply {
                // A null or empty product name or code falls back to the dang_cap_nhat string, so
                // neither text view is ever left blank.
                WidgetUtils.loadImageUrlRounded10FitCenter(binding.imgAvaProduct, imgProduct)
                binding.tvNameProduct.text = when {
                    nameProduct.isNullOrEmpty() -> itemView.context.getString(R.string.dang_cap_nhat)
                    else -> nameProduct
                }
                binding.tvBarcodeProduct.text = when {
                    maQrProduct.isNullOrEmpty() -> itemView.context.getString(R.string.dang_cap_nhat)
                    else -> maQrProduct
                }
            }
            when {
                // Second pass over the merchant views. It runs for every row whether or not a
                // header is shown, so this is the state left on screen.
                item.maQrProduct?.contains("qcheck-dev.vn") == true ||
                        item.maQrProduct?.contains("qcheck.vn") == true -> {

                    if (item.isRequest) {
                        // Here layoutDiemBan stays VISIBLE and only tvKoCoDiemBan shows inside it.
                        // The header branch above leaves layoutDiemBan unchanged in the same case.
                        if (item.tag == null) {
                            binding.layoutDiemBan.visibility = View.VISIBLE
                            binding.layoutInforDiemBan.visibility = View.GONE
                            binding.layoutPriceFromMerchant.visibility = View.GONE
                            binding.tvSearchDiemBan.visibility = View.GONE
                            binding.appCompatImageView1.visibility = View.INVISIBLE
                            binding.tvKoCoDiemBan.visibility = View.VISIBLE
                        } else {
                            // tag is parsed again on each bind and in each click handler below
                            // rather than cached. json is nullable, so every field read below goes
                            // through safe calls.
                            val json = JsonHelper.parseJson(item.tag, ICShopVariantStamp::class.java)
                            binding.tvKoCoDiemBan.visibility = View.GONE
                            binding.tvSearchDiemBan.visibility = View.GONE
                            binding.appCompatImageView1.visibility = View.VISIBLE
                            binding.layoutPriceFromMerchant.visibility = View.VISIBLE
                            binding.layoutInforDiemBan.visibility = View.VISIBLE
                            binding.layoutDiemBan.visibility = View.VISIBLE
                            if (json?.sale_off == true) {
                                if (json.special_price != null && json.special_price!! > 0) {
                                    binding.tvPriceNoSale.visibility = View.VISIBLE
                                    binding.tvPriceNoSale.text = TextHelper.formatMoneyPhay(
                                        json.price
                                    ) + "đ"
                                    binding.tvPriceNoSale.paintFlags =
                                        binding.tvPriceNoSale.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                } else {
                                    binding.tvPriceNoSale.visibility = View.INVISIBLE
                                }
                            } else {
                                binding.tvPriceNoSale.visibility = View.INVISIBLE
                            }
                            binding.tvPriceSale.text =
                                TextHelper.formatMoneyPhay(json?.special_price) + "đ"
                            // Same cart rule as above: an online shop, an active variant and a
                            // quantity above zero.
                            if (json?.shop?.is_online == true) {
                                if (json.is_active == true && (json.quantity ?: 0L) > 0L) {
                                    binding.tvAddToCartInDiemBan.visibility = View.VISIBLE
                                } else {
                                    binding.tvAddToCartInDiemBan.visibility = View.GONE
                                }
                            } else {
                                binding.tvAddToCartInDiemBan.visibility = View.GONE
                            }
                            WidgetUtils.loadImageUrl(
                                binding.avatarShop,
                                json?.shop?.avatar_thumbnails?.small
                            )
                            binding.tvNameShop.text = if (json?.shop?.name.isNullOrEmpty()) {
                                itemView.context.getString(R.string.dang_cap_nhat)
                            } else {
                                json?.shop?.name
                            }
                            if (json?.shop?.distance == null || json.shop?.distance?.value.toString().isEmpty()) {
                                binding.tvDistance.text =
                                    "Khoảng cách: ${itemView.context.getString(R.string.dang_cap_nhat)}"
                                binding.tvMap.visibility = View.GONE
                            } else {
                                km = TextHelper.getTextAfterDot(json.shop?.distance?.value)
                                binding.tvMap.visibility = View.VISIBLE
                                if (json.shop?.distance?.value != null) {
                                    binding.tvMap.visibility = View.VISIBLE
                                    binding.tvDistance.text =
                                        "Khoảng cách: $km${json.shop?.distance?.unit}"
                                } else {
                                    binding.tvDistance.text =
                                        "Khoảng cách: ${itemView.context.getString(R.string.dang_cap_nhat)}"
                                    binding.tvMap.visibility = View.GONE
                                }
                            }
                        }
                    } else {
                        // The marketplace code has not been looked up yet, so only the search
                        // button that starts the lookup is shown.
                        binding.tvSearchDiemBan.visibility = View.VISIBLE
                        binding.appCompatImageView1.visibility = View.INVISIBLE
                        binding.layoutPriceFromMerchant.visibility = View.GONE
                        binding.layoutDiemBan.visibility = View.GONE
                    }

                }

                else -> {
                    binding.appCompatImageView1.visibility = View.INVISIBLE
                    binding.layoutPriceFromMerchant.visibility = View.GONE
                    binding.layoutPriceFromMerchant.visibility = View.GONE
                    binding.tvSearchDiemBan.visibility = View.GONE
                    binding.layoutDiemBan.visibility = View.GONE
                }
            }

            // endregion

            // region CLICK LISTENER
            itemView.setOnClickListener {
                // Tapping anywhere on the row opens the open-or-download dialog, passing item.maQr
                // along with the fixed argument strings shown.
                DialogHelper.showDialogOpenOrDownloadAppDelayAnim(
                    itemView.context,
                    itemView.resources.getString(R.string.xem_chi_tiet_tempxxx),
                    itemView,
                    "evs61",
                    "id",
                    item.maQr
                )
            }

            // tvMap is visible only when a tag with a distance value was shown. The handler
            // reparses that tag, and a null parse result does nothing.
            binding.tvMap.setOnClickListener {
                val json = JsonHelper.parseJson(item.tag, ICShopVariantStamp::class.java)
                json?.let { shopVariant -> view.onClickItemMap(shopVariant) }
            }
            // With neither seller_id nor barcode, there is nothing to search by. The row is marked
            // requested with tag still null and redrawn, which shows tvKoCoDiemBan. Otherwise the
            // screen performs the lookup, and its result can be stored through updateFirstItem.
            binding.tvSearchDiemBan.setOnClickListener {
                when {
                    item.seller_id == null && item.barcode == null -> {
                        item.isRequest = true
                        notifyItemChanged(position)
                    }

                    else -> {
                        view.onClickFindShopVariant(position, item)
                    }
                }
            }
            // Opens the dialog with the shop id converted to text. A null parse result shows
            // nothing.
            binding.layoutInforDiemBan.setOnClickListener {
                val json = JsonHelper.parseJson(item.tag, ICShopVariantStamp::class.java)
                json?.let { shopVariant ->
                    DialogHelper.showDialogOpenOrDownloadAppDelayAnim(
                        itemView.context,
                        itemView.resources.getString(R.string.them_san_pham_vao_gio_hangxxx),
                        binding.layoutInforDiemBan,
                        "page",
                        "data_1",
                        shopVariant.shop_id.toString()
                    )
                }

            }
            // The cart call happens at once. The button is then made unclickable while its press
            // animation runs and clickable again after 150 ms, so taps within that window are
            // ignored. view.mContext must be non-null here because it is force-unwrapped.
            binding.tvAddToCartInDiemBan.setOnClickListener {
                val json = JsonHelper.parseJson(item.tag, ICShopVariantStamp::class.java)
                json?.let { shopVariant ->
                    view.onClickAddToCart(shopVariant)
                    binding.tvAddToCartInDiemBan.isClickable = false
                    AnimationButtonHelper.animationButton(
                        view.mContext!!,
                        binding.tvAddToCartInDiemBan
                    )
                    Handler().postDelayed({
                        binding.tvAddToCartInDiemBan.clearAnimation()
                        binding.tvAddToCartInDiemBan.isClickable = true
                    }, 150)
                }
            }
            // endregion
        }
    }

    /**
     * Row for codes that are not products. It uses the same date header rule as ViewHolder, shows
     * noidungQr as the title and picks an icon from loaima.
     */
    private inner class QrViewHolder(private val binding: ItemQrcodeStateHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ICQrScan) {
            when {
                adapterPosition == 0 -> {
                    binding.tvTimeType.visibility = View.VISIBLE
                    binding.tvTimeType.text =
                        TimeHelper.convertMillisecondToCurrentTime(item.timeCreated!!)
                }

                TimeHelper.convertMillisecondToCurrentTime(listData[adapterPosition - 1].timeCreated!!) !=
                        TimeHelper.convertMillisecondToCurrentTime(listData[adapterPosition].timeCreated!!) -> {
                    binding.tvTimeType.visibility = View.VISIBLE
                    binding.tvTimeType.text =
                        TimeHelper.convertMillisecondToCurrentTime(listData[adapterPosition].timeCreated!!)
                }

                else -> binding.tvTimeType.visibility = View.GONE
            }
            binding.tvName.text = item.noidungQr
            // QR type code -> history icon
            when (item.loaima) {
                // A loaima value with no branch leaves imgAva unchanged, so a recycled holder
                // keeps the previous row's icon.
                2 -> {
                    binding.imgAva.setImageResource(R.drawable.history_textnote)
                }

                6 -> {
                    binding.imgAva.setImageResource(R.drawable.history_email)
                }

                5 -> {
                    binding.imgAva.setImageResource(R.drawable.history_sms)
                }

                7 -> {
                    binding.imgAva.setImageResource(R.drawable.history_location)
                }

                3 -> {
                    binding.imgAva.setImageResource(R.drawable.history_link)
                }

                9 -> {
                    binding.imgAva.setImageResource(R.drawable.history_event)
                }

                4 -> {
                    binding.imgAva.setImageResource(R.drawable.history_phone)
                }

                10 -> {
                    binding.imgAva.setImageResource(R.drawable.history_wifi)
                }

                8 -> {
                    binding.imgAva.setImageResource(R.drawable.history_contact)
                }
            }

            // Disables the tapped row and animates the card. Only after 150 ms does it pass the
            // item to the screen and re-enable the row, so a quick double tap opens the item once.
            itemView.setOnClickListener {
                it.isClickable = false
                AnimationButtonHelper.animationButton(it.context, binding.cardView)
                Handler().postDelayed({
                    itemView.clearAnimation()
                    view.onClickQrType(item)
                    it.isClickable = true
                }, 150)
            }
        }
    }

    class LoadHolder(private val binding: ItemLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.progressBar.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    /**
     * Single row shown while listData is empty. It receives the adapter's errorCode through
     * onBindViewHolder rather than reading it itself.
     */
    private inner class MessageHolder(private val binding: ItemMessageQrcodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(errorCode: Int) {
            // ERROR_EMPTY means no QR codes yet and ERROR_INTERNET means no network.
            // ERROR_UNKNOW, and every other code including 0 and 100, falls to the generic error
            // text.
            binding.tvMessage.text = when (errorCode) {
                Constant.ERROR_EMPTY -> {
                    "Bạn chưa có mã QR nào"
                }

                Constant.ERROR_INTERNET -> {
                    itemView.context.getString(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai)
                }

                Constant.ERROR_UNKNOW -> {
                    itemView.context.getString(R.string.co_loi_xay_ra_vui_long_thu_lai)
                }

                else -> {
                    itemView.context.getString(R.string.co_loi_xay_ra_vui_long_thu_lai)
                }
            }

            // A tap on the message asks the screen to reload, whatever the message says.
            itemView.setOnClickListener {
                view.onRefresh()
            }
        }
    }
}

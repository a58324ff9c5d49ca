/*
 * Backs the news feed list. Row 0 is always a header, followed by the news rows and at most one
 * extra row, which is either a loading row or a message. The rows come from list, whose first
 * element is a header marker, and from the flags isLoadMore, isLoading and mMessageError. setData,
 * addData, setError and disableLoadMore set these before calling notifyDataSetChanged. Binding the
 * loading row asks the listener for the next page, and the retry button and news taps also go back
 * through the listener.
 */
package com.obdefen.barcodeviet.screen.news_home.adapter

import android.graphics.Bitmap
import android.os.Handler
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.base.viewholder.LoadingHolder
import com.obdefen.barcodeviet.base.viewholder.MessageHolder
import com.obdefen.barcodeviet.databinding.ItemHeaderHomePageBinding
import com.obdefen.barcodeviet.databinding.ItemLoadMoreBinding
import com.obdefen.barcodeviet.databinding.ItemMessageBinding
import com.obdefen.barcodeviet.databinding.ItemNewsListBinding
import com.obdefen.barcodeviet.helper.AnimationButtonHelper
import com.obdefen.barcodeviet.helper.TimeHelper
import com.obdefen.barcodeviet.network.base.APIConstants
import com.obdefen.barcodeviet.network.models.ICNews
import com.obdefen.barcodeviet.screen.news_home.view.INewsHomeView
import com.obdefen.barcodeviet.util.DateLabelUtil
import com.obdefen.barcodeviet.util.WidgetUtils

class NewsHomeAdapter(val listener: INewsHomeView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list = mutableListOf<ICNews>()
    private val itemType = 1
    private val headerType = 2
    private val itemLoadMore = 3
    private val itemMessage = 4
    /**
     * True when the last page held at least APIConstants.LIMIT_10 items; it adds the trailing
     * loading row.
     */
    private var isLoadMore = false
    /**
     * Stops onBindViewHolder from requesting the same next page each time the loading row is bound
     * again; only checkLoadMore and setError clear it.
     */
    private var isLoading = false

    private fun checkLoadMore(listCount: Int) {
        isLoadMore =
            listCount >= APIConstants.LIMIT_10
        isLoading = false
        mMessageError = null
    }

    fun getListData(): List<ICNews> {
        return list
    }

    fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    fun setError(msg: String) {
        list.clear()
        // A placeholder with id 0 keeps position 0 as a blank header. With one element in list,
        // getItemViewType shows the message at position 1.
        list.add(ICNews(0))
        isLoadMore = false
        isLoading = false
        mMessageError = msg
        notifyDataSetChanged()
    }

    fun disableLoadMore() {
        // The list drops to the blank header with no extra row, so only the swipe spinner shows
        // while the first page reloads. isLoading stays true until checkLoadMore or setError runs.
        isLoading = true
        isLoadMore = false
        mMessageError = null
        list.clear()
        list.add(ICNews(0))
        notifyDataSetChanged()
    }

    fun setData(items: List<ICNews>) {
        // Resets the paging flags and the error from this page's size; e.g. a page of
        // APIConstants.LIMIT_10 or more items turns the loading row on.
        checkLoadMore(items.size)
        list.clear()
        // An item with id -1 makes the header show the section title
        list.add(ICNews(-1))
        list.addAll(items)
        notifyDataSetChanged()
    }

    fun addData(items: List<ICNews>) {
        checkLoadMore(items.size)
        list.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == headerType) HeaderHomeHolder(
            ItemHeaderHomePageBinding.inflate(
                layoutInflater,
                parent,
                false,
            )
        )
        else if (viewType == itemType) NewsHomeViewHolder(
            ItemNewsListBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
        else if (viewType == itemLoadMore) LoadingHolder(
            ItemLoadMoreBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
        else MessageHolder(ItemMessageBinding.inflate(layoutInflater, parent, false))
    }

    /**
     * Example: a header plus 10 news with isLoadMore set gives a list size of 11 and a count of
     * 12, and the last position is the loading row.
     */
    override fun getItemCount(): Int = list.size + if (mMessageError != null || isLoadMore) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // When list holds only the header, position 1 exists only if mMessageError is set, and
        // then it is the message row.
        return if (position == 0) headerType
        else if (list.size > 1) if (position < list.size) itemType
        else itemLoadMore
        else mMessageError?.let { itemMessage } ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHomeHolder) holder.bind(list[position])
        else if (holder is NewsHomeViewHolder) holder.bind(list[position])
        else if (holder is LoadingHolder) {
            // Binding the loading row is what triggers load-more; the flag makes it fire once per
            // page.
            if (!isLoading) {
                isLoading = true
                listener.onLoadMoreList()
            }
        } else if (holder is MessageHolder) {
            mMessageError?.let {
                // The icon is chosen by comparing the message to string resources. The no-news
                // text gets the empty icon and no retry button; the no-network text gets the
                // network icon and any other text the request-error icon, both with retry.
                if (it == holder.itemView.context.getString(R.string.khong_co_tin_tuc))
                    holder.bind(R.drawable.ic_empty_notifi_243x138, it, null)
                else holder.bind(
                    if (it == holder.itemView.context.getString(R.string.khong_co_ket_noi_mang_vui_long_kiem_tra_va_thu_lai)) {
                        R.drawable.ic_error_network
                    } else R.drawable.ic_error_request, it, R.string.thu_lai
                )
            }
            // Retry reloads the first page through the listener.
            holder.listener {
                listener.onGetListTryAgain()
            }
        }
    }

    inner class HeaderHomeHolder(private val binding: ItemHeaderHomePageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ICNews) {
            // The placeholder with id 0 from setError and disableLoadMore leaves the header title
            // blank.
            if (item.id == -1L) binding.tvNews.text = itemView.context.getString(R.string.tin_tuc)
            else binding.tvNews.text = ""
        }
    }

    inner class NewsHomeViewHolder(private val binding: ItemNewsListBinding) :
        BaseViewHolder<ICNews>(binding.root) {

        override fun bind(obj: ICNews) {
            // A date that cannot be parsed gives 0, so the age comes out huge and the new tag is
            // not shown.
            val timeNews = TimeHelper.convertDateTimeSvToMillisecond(obj.createdAt) ?: 0L
            val currentTime = System.currentTimeMillis()
            val newsAge = currentTime - timeNews
            // Under 24 hours (86,400,000 ms), the title gets three trailing spaces, and the last
            // space is covered by the new-news icon.
            if (newsAge < 24 * 60 * 60 * 1000) {
                val spanText = SpannableStringBuilder("${obj.title}   ").apply {
                    val imageSpan = getImageSpan(R.drawable.ic_tag_new_news_32px)
                    setSpan(imageSpan, this.length - 1, this.length, 0)
                }
                binding.txtTitle.setText(spanText, TextView.BufferType.SPANNABLE)
            } else binding.txtTitle.text = obj.title
            if (obj.introtext != null || obj.introtext2 != null) {
                // introtext is preferred; introtext2 is used only when introtext is null.
                binding.txtContent.text = Html.fromHtml(obj.introtext ?: obj.introtext2)
            } else binding.txtContent.text = itemView.context.getString(R.string.dang_cap_nhat)

            WidgetUtils.loadImageUrlRounded4(binding.imgAvatar, obj.thumbnail)

            if (obj.createdAt.isNullOrEmpty()) binding.txtDate.text =
                itemView.context.getString(R.string.dang_cap_nhat)
            else binding.txtDate.text = DateLabelUtil(obj.createdAt!!).getTimeDateNews()

            initClick()
        }

        private fun initClick() {
            itemView.setOnClickListener {
                // Taps are ignored during the 150 ms delay, which lets the button animation play
                // before the article opens.
                itemView.isClickable = false
                listener.mContext?.let { context ->
                    AnimationButtonHelper.animationButton(context, itemView)
                }
                // The item is taken at the tap, so a list changed during the delay does not change
                // what opens.
                val news = list[position]
                Handler().postDelayed({
                    itemView.clearAnimation()
                    listener.onClickItemNews(news)
                    itemView.isClickable = true
                }, 150)
            }
        }

        // Renders the drawable into a bitmap so it can be appended inline to the title
        private fun getImageSpan(@DrawableRes drawable: Int): ImageSpan {
            val tv = AppCompatTextView(itemView.context).apply {
                includeFontPadding = false
                setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
                isDrawingCacheEnabled = true
                // UNSPECIFIED specs let the view size itself to the drawable's intrinsic bounds,
                // and layout applies that size so the drawing cache can be built.
                measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                layout(0, 0, this.measuredWidth, this.measuredHeight)
                buildDrawingCache(true)
            }
            val bitmap = Bitmap.createBitmap(tv.drawingCache).apply {
                // The cache is turned off only after the bitmap has been created from it.
                tv.isDrawingCacheEnabled = false
            }
            return ImageSpan(itemView.context, bitmap)
        }
    }

    /**
     * Non-null means a message row is shown after the header; the text also picks that row's icon
     * and retry button.
     */
    private var mMessageError: String? = null
}

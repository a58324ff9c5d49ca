/*
 * Fills the header card of a product detail list from an ICProductDetail, covering the name,
 * barcode-format badge, country flag, price, rating summary and an auto-advancing image carousel.
 * `bind` writes every view directly from the nullable model and falls back to placeholder text or
 * hidden views when a field is missing. The carousel and the private `countDownToNext` timer work
 * as a loop: each scroll end re-arms a three-second timer, and the timer scrolls to the next
 * image. At most one timer is pending at a time because the single `disposable` field is replaced
 * on each re-arm. Share and review taps hand the holder's target, key and barcode to DialogHelper.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import android.view.View
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2HeaderBinding
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.helper.TextHelper
import com.obdefen.barcodeviet.network.models.ICProductDetail
import com.obdefen.barcodeviet.screen.product_detail_version_2.TrackingProductDetailListener
import com.obdefen.barcodeviet.screen.product_detail_version_2.adapter.ImageHeaderAdapter
import com.obdefen.barcodeviet.tracking.ClickName
import com.obdefen.barcodeviet.util.WidgetUtils
import com.yarolegovich.discretescrollview.DiscreteScrollView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ProductDetailInformationV2Holder(private val binding: ItemProductDetailV2HeaderBinding,
                                       val target: String,
                                       val key: String,
                                       val barcode: String,
                                       val trackingListener:TrackingProductDetailListener)
    : BaseViewHolder<ICProductDetail?>(binding.root) {
    /**
     * Handle to the pending auto-advance timer; null when no timer has been armed or after it is
     * cleared.
     */
    private var disposable: Disposable? = null
    private fun countDownToNext() {

        // Disposing the old timer first keeps bind and repeated scroll-end callbacks from stacking
        // several timers that would each advance the carousel.
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
        disposable = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    with(binding.imgProduct) {
                        val size = this.adapter?.itemCount ?: 0
                        // With no adapter or no items the timer does nothing; nothing re-arms it
                        // until a scroll ends or bind runs again.
                        if (!size.equals(0)) {
                            // Advances one image and wraps to the first at the end, e.g. with 3
                            // images and currentItem 2 the target is 0.
                            smoothScrollToPosition(if (currentItem < size - 1) currentItem + 1 else 0)
                        }
                    }
                }
    }

   /**
    * Reused across binds and cleared at the start of each image rebuild, so images from a
    * previously bound product do not carry over.
    */
   private  var listImage: ArrayList<String> = ArrayList()
    override fun bind(obj: ICProductDetail?) {
        //tên sản phẩm
        val name = obj?.header?.name
        if (name.isNullOrEmpty()) {
            binding.tvNameProduct.text = itemView.context.getString(R.string.dang_cap_nhat)
        } else {
            binding.tvNameProduct.text = name
        }
        binding.tvShareProduct.setOnClickListener {
            trackingListener.onTrackingProductShare()
            DialogHelper.showDialogOpenOrDownloadAppDelayAnimClickable(itemView.context,itemView.context.getString(R.string.tham_gia_ket_banxxx),arrayOf<View>(binding.tvShareProduct),target,key,barcode,ClickName.ProductShare)
        }

        val type = obj?.header?.type
        // Any other type shows the layout's own icon and placeholder text.
        when (type) {
            GS1_OFFICIAL_CODE -> {
                binding.imgGS1.setImageResource(R.drawable.ic_gs1_corporate_logo)

                binding.tvMaGS1.text = "Mã đúng định dạng GS1"
            }
            ENTERPRISE_INTERNAL_CODE -> {
                binding.imgGS1.setImageResource(R.drawable.ic_page_gs_code)

                binding.tvMaGS1.text = "Mã nội bộ của doanh nghiệp"
            }
            GS1_UNOFFICIAL_CODE -> {
                binding.imgGS1.setImageResource(R.drawable.ic_un_gs1)

                binding.tvMaGS1.text = "Mã không đúng định dạng GS1"
            }
            ICHECK_INTERNAL_CODE -> {
                binding.imgGS1.setImageResource(R.drawable.ic_logo_icheck_34_10)
                binding.tvMaGS1.text = "Mã nội bộ của iCheck"
            }
            else -> {
                binding.imgGS1.setImageResource(R.drawable.ic_un_gs1)
                binding.tvMaGS1.text = itemView.context.getString(R.string.dang_cap_nhat)
            }
        }
        binding.cardViewGS1.setOnClickListener {
            // Tapping the badge card toggles the format description and swaps the arrow icon to
            // match its state.
            if (binding.tvMaGS1.visibility == View.VISIBLE) {
                binding.tvMaGS1.visibility = View.GONE
                binding.imgRutGon.setImageResource(R.drawable.ic_arrow_drop_down_green_18px)
            } else {
                binding.tvMaGS1.visibility = View.VISIBLE
                binding.imgRutGon.setImageResource(R.drawable.ic_trigle_blue_18px)
            }
        }
        //icon cờ + tên nước
        obj?.header?.owner?.page?.country?.apply {
            val country = this.name
            if (!country.isNullOrEmpty()) {
                binding.tvCountry.text = this.name
            }
            val code = this.code
            if (!code.isNullOrEmpty()) {
                // Builds the flag image address from the uppercased country code, so "vn" requests
                // "VN.png".
                val url = "http://ucontent.icheck.vn/ensign/" + code.uppercase() + ".png"

                WidgetUtils.loadImageUrl(binding.imgCode, url)
            }
        }
        //giá
        obj?.header?.price?.apply {
            if (this != 0L) {
                binding.tvNoPrice.visibility = View.INVISIBLE
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPrice.text = TextHelper.formatMoney(this) + "đ (Giá niêm yết)"
            } else {
                binding.tvPrice.visibility = View.INVISIBLE
                binding.tvNoPrice.visibility = View.VISIBLE
            }
        } ?: kotlin.run {
            binding.tvPrice.visibility = View.INVISIBLE
            binding.tvNoPrice.visibility = View.VISIBLE
        }

        //rate
        obj?.headerReview?.productEvaluation?.averagePoint?.apply {
            binding.ratingBar.rating = this

            // The average point is doubled for the label, e.g. 3.5 gives 7.0, which is below 8 and
            // selects " Tuyệt", shown as "7.0 Tuyệt".
            val point = this * 2
            val rate = when {
                point < 3.0f -> {
                    " Rất tệ"
                }
                point < 5.0f -> {
                    " Tệ"
                }
                point < 8.0f -> {
                    " Tuyệt"
                }
                // NaN fails every comparison, including this one, and so falls to the empty label.
                point >= 8.0f -> {
                    " Tuyệt vời"
                }
                else -> {
                    ""
                }
            }
            binding.tvCountRating.text =String.format("%.1f", point) + rate
        }

        obj?.headerReview?.percentSuggest?.apply {
            //% cho bạn
            binding.tvShareFriend.text = this.toString() + " % Sẽ giới thiệu cho bạn bè"
        }
        binding.tvAllReview.setOnClickListener {
           DialogHelper.showDialogOpenOrDownloadAppDelayAnim(itemView.context,itemView.context.getString(R.string.tham_gia_de_xem_danh_gia),binding.tvAllReview,target,key,barcode)
        }
        // A null total falls back to the generic text; a total of 0 still shows the numeric form.
        obj?.headerReview?.totalReviews?.apply {
            binding.tvAllReview.text = "Xem " + this + " đánh giá"
        }?: kotlin.run {
            binding.tvAllReview.text = "Xem tất cả các đánh giá"
        }
        listImage.clear()
        obj?.header?.attachments?.apply {
            if (this.isNotEmpty()) {
                // Walks attachments from last to first, so the carousel lists them in reverse
                // order and skips those with no original thumbnail.
                for (index in this.indices.reversed()){
                    val url = this[index].thumbnails.original
                    if(!url.isNullOrEmpty()){
                        listImage.add(url)
                    }
                }
            }
        }
        // A single empty URL keeps one slot in the carousel when there are no usable images, and
        // the page indicator is then hidden because the size is 1.
        if (listImage.size <=0){
            listImage.add("")
        }

        binding.imgProduct.adapter = ImageHeaderAdapter(listImage,barcode,trackingListener)
        if (listImage.size > 1) {
            binding.pageView.visibility = View.VISIBLE
            binding.pageView.setCount(listImage.size)
            binding.pageView.setSelection(0)
        } else {
            binding.pageView.visibility = View.GONE
        }
        // Each bind registers another listener on the same view.
        binding.imgProduct.addScrollStateChangeListener(object : DiscreteScrollView.ScrollStateChangeListener<ImageHeaderAdapter.ImageHolder> {
            override fun onScrollStart(currentItemHolder: ImageHeaderAdapter.ImageHolder, adapterPosition: Int) {
            }

            override fun onScrollEnd(currentItemHolder: ImageHeaderAdapter.ImageHolder,
                                     adapterPosition: Int) {
                // Keeps the page indicator on the settled image and restarts the countdown, which
                // drives the continuous auto-scroll.
                binding.pageView.setSelection(adapterPosition)
                countDownToNext()
            }

            override fun onScroll(scrollPosition: Float,
                                  currentPosition: Int,
                                  newPosition: Int,
                                  currentHolder: ImageHeaderAdapter.ImageHolder,
                                  newHolder: ImageHeaderAdapter.ImageHolder?) {

            }
        })
        // Arms the first timer so the carousel starts advancing without user interaction.
        countDownToNext()
    }



    companion object {
        const val GS1_OFFICIAL_CODE = "gs1_official_code"
        const val GS1_UNOFFICIAL_CODE = "gs1_unofficial_code"
        const val ENTERPRISE_INTERNAL_CODE = "enterprise_internal_code"
        const val ICHECK_INTERNAL_CODE = "icheck_internal_code"
    }
}

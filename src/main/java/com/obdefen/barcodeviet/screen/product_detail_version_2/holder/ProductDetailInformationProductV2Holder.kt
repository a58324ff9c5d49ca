/*
 * Shows a product information section as a title plus HTML content that can be folded and
 * unfolded. The HTML is parsed after a 300 ms delay, with inline images sized to the text view's
 * width. The pending parse is kept in parseContent so that the next bind can cancel it. Tapping
 * the text or the arrow icon switches between a 6-line view and the full text, and both taps share
 * the expand flag.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import android.os.Build
import android.text.Html

import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemProductDetailV2InformationProductBinding
import com.obdefen.barcodeviet.network.models.ICInformation
import com.obdefen.barcodeviet.util.HtmlImageGetter

class ProductDetailInformationProductV2Holder(private val binding: ItemProductDetailV2InformationProductBinding) : BaseViewHolder<ICInformation?>(binding.root) {
    // 0 = collapsed, 1 = expanded
    var expand = 0
    // The delayed parse of the last bind; a new bind drops it so it can't write the old content
    private var parseContent: Runnable? = null
    override fun bind(obj: ICInformation?) {
        // This cancels a parse still pending from the previous bind before any new one is
        // scheduled.
        binding.tvContentRutGon.removeCallbacks(parseContent)
        // An empty or null title leaves tvTitle unchanged.
        if (!obj?.title.isNullOrEmpty()) {
            //Tiêu đề
            binding.tvTitle.text = obj?.title
        }

        // The width passed to setSize is read when the runnable runs, 300 ms after bind, not at
        // bind time.
        if (!obj?.content.isNullOrEmpty()) {
            //Nội dung
            binding.tvContentRutGon.postDelayed(Runnable {
                // Add Html Image Getter to parse images in the HTML
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On API 24 and above this uses compact mode with paragraph line breaks; older
                    // versions use the overload without flags.
                    binding.tvContentRutGon.text = Html.fromHtml(obj?.content, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                            HtmlImageGetter().apply { setSize(binding.tvContentRutGon.width) }, null)

                } else {
                    binding.tvContentRutGon.text = Html.fromHtml(obj?.content, HtmlImageGetter().apply { setSize(binding.tvContentRutGon.width) }, null)
                }
            }.also { parseContent = it }, 300)

        }

        // Expanding sets maxLines to Integer.MAX_VALUE, switches to the up icon and parses the
        // HTML again with the current width. Collapsing only sets maxLines back to 6 and does not
        // parse again.
        binding.tvContentRutGon.setOnClickListener {
            if (expand == 0) {
                binding.tvContentRutGon.maxLines = Integer.MAX_VALUE
                expand = 1
                binding.imgRutGon.setImageResource(R.drawable.ic_up_blue_18px)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvContentRutGon.text = Html.fromHtml(obj?.content, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                            HtmlImageGetter().apply { setSize(binding.tvContentRutGon.width) }, null)

                } else {
                    binding.tvContentRutGon.text = Html.fromHtml(obj?.content, HtmlImageGetter().apply { setSize(binding.tvContentRutGon.width) }, null)
                }
            } else {
                expand = 0
                binding.tvContentRutGon.maxLines = 6
                binding.imgRutGon.setImageResource(R.drawable.ic_down_dark_blue_18px)
            }
        }

        // The icon runs the same toggle as the text. Because both read and write expand, a tap on
        // either view reverses the state set by the other.
        binding.imgRutGon.setOnClickListener {
            if (expand == 0) {
                binding.tvContentRutGon.maxLines = Integer.MAX_VALUE
                expand = 1
                binding.imgRutGon.setImageResource(R.drawable.ic_up_blue_18px)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvContentRutGon.text = Html.fromHtml(obj?.content, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                            HtmlImageGetter().apply { setSize(binding.tvContentRutGon.width) }, null)

                } else {
                    binding.tvContentRutGon.text = Html.fromHtml(obj?.content, HtmlImageGetter().apply { setSize(binding.tvContentRutGon.width) }, null)
                }

            } else {
                // Collapsing keeps the parsed text and limits the display to 6 lines.
                expand = 0
                binding.tvContentRutGon.maxLines = 6
                binding.imgRutGon.setImageResource(R.drawable.ic_down_dark_blue_18px)
            }
        }


    }

}

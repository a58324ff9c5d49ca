/*
 * Fills one list of image URLs from the intent and shows it in two linked lists: rcvMain one image
 * per page, rcvThumbs a row of small images. The shared field selected holds the position rcvMain
 * settled on; its scroll-end listener updates it and rebinds the thumbs, while a thumb tap only
 * scrolls rcvMain, so selected follows once that scroll ends.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.detail_image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.databinding.ActivityDetailImagesBinding
import com.obdefen.barcodeviet.databinding.ThumbImageHolderBinding
import com.obdefen.barcodeviet.util.WidgetUtils
import com.yarolegovich.discretescrollview.DiscreteScrollView

/**
 * Full-screen images: rcvMain pages through them one by one, rcvThumbs shows them all small and
 * marks the one on screen; a tap on a thumb moves rcvMain to that image.
 */
class DetailImagesActivity : BaseICActivity() {

    companion object {
        /**
         * Without an Activity as context the start needs FLAG_ACTIVITY_NEW_TASK, as Android
         * requires a task to start an activity from such a context.
         */
        fun start(listImage: ArrayList<String>, context: Context) {
            val intent = Intent(context, DetailImagesActivity::class.java)
            // The same key that onCreate reads back.
            intent.putStringArrayListExtra("data_1", listImage)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityDetailImagesBinding
    private val listImage = ArrayList<String>()
    /**
     * Starts at 0, so the first thumb is shown in full before any scroll.
     */
    private var selected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no extra the list stays empty and both lists show nothing.
        intent.getStringArrayListExtra("data_1")?.let { listImage.addAll(it) }

        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.rcvMain.adapter = MainAdapter()
        binding.rcvThumbs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvThumbs.adapter = ThumbAdapter()
        binding.rcvMain.addScrollStateChangeListener(object : DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder> {
            override fun onScrollStart(currentItemHolder: RecyclerView.ViewHolder, adapterPosition: Int) {
            }

            override fun onScrollEnd(currentItemHolder: RecyclerView.ViewHolder, adapterPosition: Int) {
                // Example: settling on image 2 sets selected to 2, the rebind shows thumb 2 in
                // full and the previous one at 0.4, and rcvThumbs scrolls until thumb 2 is
                // visible.
                selected = adapterPosition
                binding.rcvThumbs.adapter?.notifyDataSetChanged()
                binding.rcvThumbs.smoothScrollToPosition(adapterPosition)
            }

            override fun onScroll(scrollPosition: Float, currentPosition: Int, newPosition: Int,
                                  currentHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder?) {
            }
        })
    }

    inner class MainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            // Each page fills rcvMain; FIT_CENTER shows the whole image at its own aspect ratio.
            image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            // An anonymous holder is enough, as the item view itself is the ImageView.
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun getItemCount(): Int = listImage.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates ImageViews.
            WidgetUtils.loadImageUrl(holder.itemView as ImageView, listImage[position])
        }
    }

    inner class ThumbAdapter : RecyclerView.Adapter<ThumbAdapter.ThumbHolder>() {
        inner class ThumbHolder(val binding: ThumbImageHolderBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbHolder {
            return ThumbHolder(ThumbImageHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = listImage.size

        override fun onBindViewHolder(holder: ThumbHolder, position: Int) {
            WidgetUtils.loadImageUrl(holder.binding.imgDetail, listImage[position])
            // The image on screen is shown in full, the others dimmed.
            holder.binding.imgDetail.alpha = if (position == selected) 1f else 0.4f
            holder.itemView.setOnClickListener {
                // selected is not changed here; onScrollEnd updates it once rcvMain stops, and
                // that refreshes the thumbs.
                binding.rcvMain.smoothScrollToPosition(position)
            }
        }
    }
}

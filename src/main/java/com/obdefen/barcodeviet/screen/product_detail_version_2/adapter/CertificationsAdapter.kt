/*
 * Shows certificate images in a list and opens a gallery of all of them when any row is tapped.
 * setData swaps the contents of listData and redraws every row. onBindViewHolder then loads the
 * row's image through the inner ViewHolder. It also builds the list handed to DetailImagesActivity
 * from listData as it stands at bind time.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.base.viewholder.BaseViewHolder
import com.obdefen.barcodeviet.databinding.ItemImageCertificatesBinding
import com.obdefen.barcodeviet.helper.ImageHelper
import com.obdefen.barcodeviet.network.models.ICCertificates
import com.obdefen.barcodeviet.screen.product_detail_version_2.detail_image.DetailImagesActivity
import com.obdefen.barcodeviet.util.WidgetUtils

class CertificationsAdapter(val barcode : String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val listData = mutableListOf<ICCertificates>()

    /**
     * Replaces rather than appends, so passing an empty list clears the adapter.
     * notifyDataSetChanged rebinds every visible row, so each click listener gets a freshly built
     * gallery.
     */
    fun setData(obj : List<ICCertificates>) {
        listData.clear()
        listData.addAll(obj)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemImageCertificatesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ViewHolder, so this check passes for every row this
        // adapter makes.
        if (holder is ViewHolder) {
            holder.bind(listData[position])
            // Collects the image of every certificate, not just this row's, as the row shows it
            // (thumbnails.original, else image), and skips those with neither. The gallery can
            // therefore be shorter than listData, and its indexes need not match adapter positions.
            val listCertificate = ArrayList<String>()
            for (i in 0 until listData.size) {
                val imgCer = ImageHelper.getImageUrl(listData[i].image, listData[i].thumbnails.original)
                if (!imgCer.isNullOrEmpty()) listCertificate.add(imgCer)
            }
            // No position is passed, so the gallery is not told which row was tapped. This call
            // also replaces any listener left on this recycled holder by an earlier bind.
            holder.itemView.setOnClickListener {
                DetailImagesActivity.start(listCertificate, holder.itemView.context)
            }
        }
    }

    inner class ViewHolder(private val binding: ItemImageCertificatesBinding) :
        BaseViewHolder<ICCertificates>(binding.root) {

        override fun bind(obj: ICCertificates) {
            val imDetail = obj.image
            val imThum = obj.thumbnails.original
            // The load runs when at least one of the two fields is non-empty; with both null or
            // empty, no load call is made for this row.
            if (!(imDetail.isNullOrEmpty() && imThum.isNullOrEmpty())){
                WidgetUtils.loadImageUrl(
                    binding.imgCertification,
                    ImageHelper.getImageUrl(obj.image, imThum)
                )
            }
        }
    }
}

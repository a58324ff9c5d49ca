/*
 * Fills a short-message row with an icon, text and retry button. bind sets the content, and
 * listener separately decides whether the button is shown. They touch different properties of the
 * button, so they can be called in either order.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.databinding.ItemShortMessageBinding

class MessageHolder(private val binding: ItemShortMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(icon: Int?, message: String, buttonID: Int? = null) {
        binding.run {
            // A null icon falls back to the default empty-notification drawable.
            imgIcon.setImageResource(icon ?: R.drawable.ic_empty_notifi_243x138)
            txtMessage.text = message
            if (buttonID != null) {
                // buttonID is a string resource ID, and without one the label defaults to
                // R.string.thu_lai.
                btnTryAgain.setText(buttonID)
            } else {
                btnTryAgain.setText(R.string.thu_lai)
            }
        }
    }

    fun listener(listener: View.OnClickListener?) {
        if (listener != null) {
            binding.btnTryAgain.visibility = View.VISIBLE
            binding.btnTryAgain.setOnClickListener {
                listener.onClick(it)
            }
        } else {
            binding.btnTryAgain.visibility = View.GONE
        }
    }
}

/*
 * Compact message row. bind sets the icon, text and button label, using fallbacks for nulls.
 * listener alone decides whether the button shows, so a null listener hides it whatever label bind
 * set.
 */
package com.obdefen.barcodeviet.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.databinding.ItemShortMessageBinding

class ShortMessageHolder(private val binding : ItemShortMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(icon : Int?, message : String, buttonID : Int? = null) {
        // A null icon falls back to a default drawable, so bind always shows some image.
        binding.imgIcon.setImageResource(icon ?: R.drawable.ic_empty_notifi_243x138)
        binding.txtMessage.text = message
        if (buttonID != null) {
            binding.btnTryAgain.setText(buttonID)
        } else {
            // With no buttonID the label falls back to a default string resource rather than
            // keeping a recycled row's old label.
            binding.btnTryAgain.setText(R.string.thu_lai)
        }
    }

    fun listener(listener : View.OnClickListener?) {
        if (listener == null) {
            binding.btnTryAgain.visibility = View.GONE
        } else {
            binding.btnTryAgain.visibility = View.VISIBLE
            binding.btnTryAgain.setOnClickListener {
                listener.onClick(it)
            }
        }
    }
}

/*
 * Row holder that shows an icon and a message, plus an optional retry button whose clicks are
 * passed on to a caller's listener.
 */
package com.obdefen.barcodeviet.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.databinding.ItemMessageBinding

class MessageHolder(private val binding : ItemMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(icon : Int, message : String, button : Int? = null) {
        binding.imgIcon.setImageResource(icon)
        binding.txtMessage.text = message
        if (button != null) {
            binding.btnTryAgain.visibility = View.VISIBLE
            binding.btnTryAgain.setText(button)
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the row height stays the
            // same with or without a button.
            binding.btnTryAgain.visibility = View.INVISIBLE
        }
    }

    fun listener(listener : View.OnClickListener) {
        binding.btnTryAgain.setOnClickListener {
            listener.onClick(it)
        }
    }
}

/*
 * Generic RecyclerView holder base; each subclass draws one T item in bind.
 */
package com.obdefen.barcodeviet.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view:View): RecyclerView.ViewHolder(view) {

    abstract fun bind(obj:T)

}

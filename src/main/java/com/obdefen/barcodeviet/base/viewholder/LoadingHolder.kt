/*
 * RecyclerView holder that only wraps the inflated load-more row and binds no data.
 */
package com.obdefen.barcodeviet.base.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.databinding.ItemLoadMoreBinding

class LoadingHolder(binding : ItemLoadMoreBinding) : RecyclerView.ViewHolder(binding.root) {




}

/*
 * Callback a list owner implements to hear message clicks and load-more requests.
 */
package com.obdefen.barcodeviet.base.callback

interface IRecyclerViewCallback {
    fun onMessageClicked()

    fun onLoadMore()
}

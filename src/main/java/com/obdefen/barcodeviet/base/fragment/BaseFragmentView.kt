package com.obdefen.barcodeviet.base.fragment

import android.content.Context

interface BaseFragmentView {
    fun showError(errorMessage: String)
    /**
     * Null while the fragment is not attached.
     */
    val mContext: Context?
}

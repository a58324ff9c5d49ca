/*
 * Contract a presenter needs: an error sink and a Context.
 */
package com.obdefen.barcodeviet.base.activity

import android.content.Context

interface BaseActivityView {
    fun showError(errorMessage: String)
    val mContext: Context
}

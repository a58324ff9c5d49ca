/*
 * Forwards presenter error reports and string lookups to the bound view and its context.
 */
package com.obdefen.barcodeviet.base.activity

open class BaseActivityPresenter(private val baseView: BaseActivityView) {

    fun showError(errorMessage: String) {
        baseView.showError(errorMessage)
    }

    /**
     * Resolves the id to text first, then reports it.
     */
    fun showError(errorMessageID: Int) {
        val errorMessage = baseView.mContext.getString(errorMessageID)
        baseView.showError(errorMessage)
    }

    fun getString(resId: Int): String {
        return baseView.mContext.getString(resId)
    }
}

/*
 * Passes errors to its view; resource ids become text through the view's context, or an empty
 * string while that context is null.
 */
package com.obdefen.barcodeviet.base.fragment

open class BaseFragmentPresenter(private val baseView: BaseFragmentView) {

    fun showError(errorMessage: String) {
        baseView.showError(errorMessage)
    }

    fun showError(errorMessageID: Int) {
        baseView.showError(getString(errorMessageID))
    }

    fun getString(resId: Int): String {
        return baseView.mContext?.getString(resId) ?: ""
    }
}

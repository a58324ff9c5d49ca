/*
 * Base for dialogs built on view binding. A subclass supplies the binding inflation, the cancel
 * rule and view setup. onCreate calls them in that order, after making the window full width and
 * wrap-content in height.
 */
package com.obdefen.barcodeviet.base.dialog.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<VB : ViewBinding>(
    context: Context,
    typeTheme: Int
) :
    Dialog(context, typeTheme) {

    /**
     * Set only in onCreate; reading binding before that throws an uninitialized-property error.
     */
    private lateinit var _binding: VB

    val binding: VB
        get() = _binding

    protected abstract fun inflaterLayout(layoutInflater: LayoutInflater): VB

    protected abstract fun isDialogCancelable(): Boolean

    protected abstract fun onInitView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflaterLayout(layoutInflater)
        setContentView(_binding.root)
        // Done after setContentView so the window exists and the layout applies to the content.
        this.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCancelable(isDialogCancelable())
        // One flag controls both back-press cancel and outside-touch cancel.
        setCanceledOnTouchOutside(isDialogCancelable())
        // Last, so subclasses see bound views and final cancel settings.
        onInitView()
    }
}

/*
 * Two-button confirmation dialog on the shared binding base. Texts passed as null or empty keep
 * the layout's defaults, and others are rendered as HTML. Each button closes the dialog, then
 * calls its subclass hook, so subclasses decide what agree and disagree do.
 */
package com.obdefen.barcodeviet.base.dialog.confirm

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.dialog.base.BaseDialog
import com.obdefen.barcodeviet.databinding.DialogConfirmBinding

abstract class ConfirmDialog(
    context: Context,
    private val title: String?,
    private val message: String?,
    private val disagree: String?,
    private val agree: String?,
    private val isCancelable:Boolean
) :
    BaseDialog<DialogConfirmBinding>(context, R.style.DialogTheme) {

    protected abstract fun onDisagree()
    protected abstract fun onAgree()
    protected abstract fun onDismiss()

    override fun inflaterLayout(layoutInflater: LayoutInflater): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(layoutInflater)
    }

    override fun isDialogCancelable(): Boolean {
        // Returns the constructor flag, which BaseDialog applies to both back-press and
        // outside-touch cancellation.
        return isCancelable
    }

    override fun onInitView() {
        // Each text is checked separately, so a caller can override just the title and keep
        // default button labels.
        if(!title.isNullOrEmpty()){
            binding.txtTitle.text = Html.fromHtml(title)
        }
        if(!message.isNullOrEmpty()){
            binding.txtMessage.text = Html.fromHtml(message)
        }
        if(!disagree.isNullOrEmpty()){
            binding.btnDisagree.text = Html.fromHtml(disagree)
        }
        if(!agree.isNullOrEmpty()){
            binding.btnAgree.text = Html.fromHtml(agree)
        }
        // Dismiss comes before the hook, so the hook runs while the dialog is already closing.
        binding.btnDisagree.setOnClickListener{
            this.dismiss()
            onDisagree()
        }

        binding.btnAgree.setOnClickListener{
            this.dismiss()
            onAgree()
        }
    }


}

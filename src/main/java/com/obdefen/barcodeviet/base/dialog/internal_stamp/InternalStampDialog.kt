package com.obdefen.barcodeviet.base.dialog.internal_stamp

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.dialog.base.BaseDialog
import com.obdefen.barcodeviet.databinding.ItemInternalStampBinding

/**
 * Offers the action a stamp suggests. suggestApp is a URI: "sms:"/"smsto:" number, "mailto:" address
 * (both with an optional "?body=" text), "tel:" number or an http(s) link; anything else opens the
 * stamp detail (code). Tapping the title runs the action and keeps the dialog; only closing it calls
 * onDismiss.
 */
abstract class InternalStampDialog(
    context: Context,
    private val suggestApp: String,
    private val code: String?
) : BaseDialog<ItemInternalStampBinding>(context, R.style.DialogTheme) {

    abstract fun onDismiss()
    abstract fun onGoToSms(target: String?, content: String?)
    abstract fun onGoToEmail(target: String?, content: String?)
    abstract fun onGoToLink(target: String?, content: String?)
    abstract fun onGoToPhone(target: String?)
    abstract fun onGoToDetail(code: String?)

    override fun inflaterLayout(layoutInflater: LayoutInflater): ItemInternalStampBinding {
        return ItemInternalStampBinding.inflate(layoutInflater)
    }

    override fun isDialogCancelable(): Boolean {
        return true
    }

    override fun onInitView() {
        val scheme = suggestApp.substringBefore(":", "").lowercase()
        val target = Uri.decode(suggestApp.substringAfter(":").substringBefore("?"))
        val content = suggestApp.substringAfter("?", "").split("&")
            .firstOrNull { it.startsWith("body=") }?.let { Uri.decode(it.removePrefix("body=")) }

        binding.tvTitle.text = when (scheme) {
            "sms", "smsto" -> "Gửi tin nhắn tới $target"
            "mailto" -> "Gửi email tới $target"
            "tel" -> "Gọi tới $target"
            "http", "https" -> "Mở liên kết $suggestApp"
            else -> "Xem chi tiết tem"
        }
        binding.tvTitle.setOnClickListener {
            when (scheme) {
                "sms", "smsto" -> onGoToSms(target, content)
                "mailto" -> onGoToEmail(target, content)
                "tel" -> onGoToPhone(target)
                "http", "https" -> onGoToLink(suggestApp, null)
                else -> onGoToDetail(code)
            }
        }
        setOnDismissListener { onDismiss() }
    }
}

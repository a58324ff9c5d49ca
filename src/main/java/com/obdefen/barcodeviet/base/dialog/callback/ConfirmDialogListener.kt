package com.obdefen.barcodeviet.base.dialog.callback

/**
 * Two actions a confirm dialog can trigger: open CHplay or launch the app.
 */
interface ConfirmDialogListener {
    fun onOpenCHplay()
    fun onLaunchApp()
}

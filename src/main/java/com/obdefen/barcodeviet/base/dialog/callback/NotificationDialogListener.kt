package com.obdefen.barcodeviet.base.dialog.callback

/**
 * Single callback a notification dialog uses to report it is done.
 */
interface NotificationDialogListener {
    fun onDone()
}

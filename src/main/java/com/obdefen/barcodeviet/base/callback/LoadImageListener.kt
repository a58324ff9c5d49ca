/*
 * Two-outcome callback reporting whether an image load succeeded or failed.
 */
package com.obdefen.barcodeviet.base.callback

interface LoadImageListener {
    fun onSuccess()
    fun onFailed()
}

package com.obdefen.barcodeviet.network.base

/**
 * Callback pair for one request; a successful call may still deliver null.
 */
interface ICApiListener<T> {
    fun onSuccess(t: T?)
    fun onError(response: ICBaseResponse)
}

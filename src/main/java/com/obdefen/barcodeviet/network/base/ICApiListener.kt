package com.obdefen.barcodeviet.network.base

/**
 * Callback pair for one request; a failure may come without a parsed error body.
 */
interface ICApiListener<T> {
    fun onSuccess(obj: T)
    fun onError(error: ICBaseResponse?)
}

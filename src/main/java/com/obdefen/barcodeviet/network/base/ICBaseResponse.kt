package com.obdefen.barcodeviet.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Common part of every response; on a failed request it carries the server's error text.
 */
open class ICBaseResponse {
    @Expose
    @SerializedName("message")
    var message: String? = null
}

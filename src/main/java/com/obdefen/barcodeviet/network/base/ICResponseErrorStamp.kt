/*
 * Error envelope for stamp requests: a flag, a status code and a nested message, all nullable.
 */
package com.obdefen.barcodeviet.network.base

import com.google.gson.annotations.Expose

open class ICResponseErrorStamp(
    @Expose var error: Boolean? = null,
    @Expose var status: Int? = null,
    @Expose var data: ObjectErrorStamp? = null
)

package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obdefen.barcodeviet.network.base.ICBaseResponse

/**
 * Envelope of the social (news) responses: the payload sits under data.
 */
class ICResponse<T>(
    @Expose
    @SerializedName("data")
    val data: T? = null
) : ICBaseResponse()

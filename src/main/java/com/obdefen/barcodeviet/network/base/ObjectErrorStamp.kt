/*
 * Wraps the nested message object of a stamp error response; it stays null when that object is
 * absent.
 */
package com.obdefen.barcodeviet.network.base

import com.google.gson.annotations.Expose
import com.obdefen.barcodeviet.network.models.detail_stamp_v6_1.ICMessageErrorStamp

data class ObjectErrorStamp(
    @Expose var message: ICMessageErrorStamp? = null
)

/*
 * Gson model of an actor: id, name, type string and verified flag, plus avatarThumbnails, the only
 * nullable field.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.SerializedName

data class ICQuestionActor(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("verified")
    val verified: Boolean,
    @SerializedName("avatar_thumbnails")
    val avatarThumbnails: ICAvatarThumbnails? = null
)
{

}

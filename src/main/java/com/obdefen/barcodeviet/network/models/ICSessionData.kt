/*
 * Gson fills the token, its type and the user from the login answer; the fields are var with null
 * defaults, so a session read back from JSON leaves absent keys null.
 */
package com.obdefen.barcodeviet.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Session from users/login-device; SessionManager stores it as JSON.
 */
class ICSessionData(
    @Expose
    @SerializedName("access_token")
    var accessToken: String? = null,
    @Expose
    @SerializedName("token_type")
    var tokenType: String? = null,
    @Expose
    @SerializedName("user")
    var user: User? = null
) {
    class User(
        @Expose
        @SerializedName("id")
        var id: Long? = null,
        @Expose
        @SerializedName("device_id")
        var device_id: String? = null
    )
}

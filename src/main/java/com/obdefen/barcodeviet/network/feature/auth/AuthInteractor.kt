/*
 * Logs the device in by sending its unique id to the login-device endpoint, handing the Observable
 * and the caller's listener to the inherited requestApi.
 */
package com.obdefen.barcodeviet.network.feature.auth

import com.obdefen.barcodeviet.base.interactor.BaseInteractor
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICNetworkClient
import com.obdefen.barcodeviet.network.models.ICSessionData
import com.obdefen.barcodeviet.util.DeviceUtils

import java.util.HashMap

class AuthInteractor : BaseInteractor() {

    fun loginDevice(listener: ICApiListener<ICSessionData>) {
        val body: HashMap<String, String> = HashMap()
        body["deviceId"] = DeviceUtils.getUniqueDeviceId()

        // Any exception while building or starting the request is reported as onError(null), since
        // no error body exists.
        try {
            requestApi(ICNetworkClient.getApiClient().loginDevice(body), listener)
        } catch(e: Exception) {
            listener.onError(null)
        }
    }

}

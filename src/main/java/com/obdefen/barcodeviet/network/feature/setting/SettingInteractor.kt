/*
 * Fetches client settings through the main API client with no parameters, passing the call and the
 * listener to the inherited requestApi.
 */
package com.obdefen.barcodeviet.network.feature.setting

import com.obdefen.barcodeviet.base.interactor.BaseInteractor
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICNetworkClient
import com.obdefen.barcodeviet.network.models.ICClientSetting

class SettingInteractor: BaseInteractor() {

    fun getClientSetting(listener: ICApiListener<ICClientSetting>) {
        requestApi(ICNetworkClient.getApiClient().getClientSetting(), listener)
    }


}

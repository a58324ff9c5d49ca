package com.obdefen.barcodeviet.network.base

import com.obdefen.barcodeviet.network.models.ICClientSetting

/**
 * Keeps the client setting loaded at start for the rest of the process.
 */
object SettingManager {

    private var setting: ICClientSetting? = null

    val clientSetting: ICClientSetting?
        get() = setting

    fun setClientSetting(clientSetting: ICClientSetting) {
        setting = clientSetting
    }
}

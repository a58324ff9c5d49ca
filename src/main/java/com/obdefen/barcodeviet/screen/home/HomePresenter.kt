/*
 * Prepares the device session and client settings when the home screen starts. If no device
 * session exists, checkData logs the device in, stores the returned session, and only then loads
 * client settings. If a session already exists, it goes straight to loading settings. Once the
 * settings are stored, WidgetUtils.showWeb is called with "Home" on the given activity. Failure of
 * either request triggers nothing further, so a failed login also means settings are never
 * requested.
 */
package com.obdefen.barcodeviet.screen.home

import android.app.Activity
import com.obdefen.barcodeviet.base.activity.BaseActivityPresenter
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICBaseResponse
import com.obdefen.barcodeviet.network.base.SessionManager
import com.obdefen.barcodeviet.network.base.SettingManager
import com.obdefen.barcodeviet.network.feature.auth.AuthInteractor
import com.obdefen.barcodeviet.network.feature.setting.SettingInteractor
import com.obdefen.barcodeviet.network.models.ICClientSetting
import com.obdefen.barcodeviet.network.models.ICSessionData
import com.obdefen.barcodeviet.util.WidgetUtils

class HomePresenter(val view: IHomeView) : BaseActivityPresenter(view) {
    private val authInteraction = AuthInteractor()
    fun checkData(activity: Activity) {
        if (!SessionManager.getInstance().isDeviceLogged()) {
            loginDevice(activity)
        } else {
            getDefaultSetting(activity)
        }
    }

    private fun loginDevice(activity: Activity) {
        authInteraction.loginDevice(object :
            ICApiListener<ICSessionData> {
            override fun onSuccess(obj: ICSessionData) {
                // The session is stored before getDefaultSetting runs, so settings are requested
                // only after it is in place.
                SessionManager.getInstance().setSession(obj)
                getDefaultSetting(activity)
            }

            override fun onError(error: ICBaseResponse?) {

            }
        })

    }

    private fun getDefaultSetting(activity: Activity) {
        // A new SettingInteractor is created on every call, unlike authInteraction, which the
        // presenter keeps as a field.
        val interactor = SettingInteractor()
        interactor.getClientSetting(object :
            ICApiListener<ICClientSetting> {
            override fun onSuccess(obj: ICClientSetting) {
                SettingManager.setClientSetting(obj)
                WidgetUtils.showWeb(activity, "Home")
            }

            override fun onError(error: ICBaseResponse?) {

            }
        })
    }
}

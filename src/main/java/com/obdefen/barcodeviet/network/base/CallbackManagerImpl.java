package com.obdefen.barcodeviet.network.base;

import android.util.Log;

import okhttp3.Interceptor;

/**
 * Network events reported by ICNetworkClient's interceptor.
 */
public class CallbackManagerImpl implements ICNetworkCallbackManager {

    // The stored session is no longer accepted: drop it, so the next start logs the device in again.
    @Override
    public void onRequiredLogin(int code, Interceptor.Chain chain) {
        Log.d(TagConstants.appTag, "Login required (" + code + "): " + chain.request().url());
        SessionManager.getInstance().setSession(null);
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        Log.e(TagConstants.appTag, "Network error", throwable);
    }

    @Override
    public void onLoginSuccess(int code) {
        Log.d(TagConstants.appTag, "Login success (" + code + ")");
    }
}

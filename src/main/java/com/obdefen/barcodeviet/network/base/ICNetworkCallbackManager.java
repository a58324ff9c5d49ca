package com.obdefen.barcodeviet.network.base;

import okhttp3.Interceptor;

/**
 * Receives network events such as required login, login success and network errors.
 */
public interface ICNetworkCallbackManager {

    void onRequiredLogin(int code, Interceptor.Chain chain);
    void onNetworkError(Throwable throwable);
    void onLoginSuccess(int code);

    /**
     * Every call builds a new CallbackManagerImpl, so callers do not share one instance.
     */
    class Factory {
        public static ICNetworkCallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}

/*
 * Builds and caches Retrofit interfaces for the app's hosts, all sharing one OkHttp client.
 * getClient picks the base URL, honouring the server property, and keeps one interface per base
 * URL under a class lock. The shared client adds the session's Authorization header to each
 * request. It reports IO failures and 401 answers to the callback manager and passes responses on
 * unchanged.
 */
package com.obdefen.barcodeviet.network.base;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obdefen.barcodeviet.network.models.ICSessionData;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The three Retrofit clients of ICNetworkAPI: the API host, the social (news) host and the stamp host.
 * When the system property barcodeviet.server is set (e.g. "http://127.0.0.1:8765/"), all three use
 * that server instead of the APIConstants hosts.
 */
public class ICNetworkClient {

    public static final String SERVER_PROPERTY = "barcodeviet.server";

    /**
     * Keyed by the final base URL, and only touched inside synchronized getClient.
     */
    private static final Map<String, ICNetworkAPI> clients = new HashMap<>();
    private static OkHttpClient okHttpClient;

    public static ICNetworkAPI getApiClient() {
        return getClient(APIConstants.HOST, "api/v1/");
    }

    public static ICNetworkAPI getSocialClient() {
        return getClient(APIConstants.SOCIAL_HOST, "");
    }

    public static ICNetworkAPI getStampClient() {
        return getClient(APIConstants.DETAIL_STAMP, "");
    }

    private static synchronized ICNetworkAPI getClient(String host, String serverPath) {
        String server = System.getProperty(SERVER_PROPERTY);
        String baseUrl = host;
        if (!TextUtils.isEmpty(server)) {
            // A property S without a trailing slash becomes S/api/v1/ for the API client and S/
            // for the social and stamp clients, which then share one cached interface.
            baseUrl = (server.endsWith("/") ? server : server + "/") + serverPath;
        }
        // One client per base URL, so a changed server address gets its own client.
        ICNetworkAPI client = clients.get(baseUrl);
        if (client == null) {
            client = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // Plain Gson: several response models carry no @Expose.
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build()
                    .create(ICNetworkAPI.class);
            clients.put(baseUrl, client);
        }
        return client;
    }

    private static OkHttpClient getOkHttpClient() {
        // Built lazily, once. It is only reached from synchronized getClient, which keeps two
        // threads from building it twice.
        if (okHttpClient == null) {
            ICNetworkCallbackManager callbackManager = ICNetworkCallbackManager.Factory.create();
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // Rebuilds the request so the header can be added without changing the
                        // caller's request.
                        Request.Builder builder = chain.request().newBuilder();
                        SessionManager sessionManager = SessionManager.getInstance();
                        if (sessionManager.isDeviceLogged()) {
                            ICSessionData session = sessionManager.getSession();
                            // The value is the token type, a space, then the access token: type T
                            // and token X give "T X".
                            builder.header("Authorization", session.getTokenType() + " " + session.getAccessToken());
                        }
                        Response response;
                        try {
                            response = chain.proceed(builder.build());
                        } catch (IOException e) {
                            callbackManager.onNetworkError(e);
                            // Rethrown after reporting, so the call still fails with the same
                            // exception.
                            throw e;
                        }
                        if (response.code() == 401) {
                            // The 401 response is still returned to the caller; the callback only
                            // reacts alongside it.
                            callbackManager.onRequiredLogin(response.code(), chain);
                        }
                        return response;
                    })
                    .build();
        }
        return okHttpClient;
    }
}

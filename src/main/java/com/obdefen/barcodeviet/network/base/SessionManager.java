package com.obdefen.barcodeviet.network.base;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obdefen.barcodeviet.network.models.ICSessionData;
import com.obdefen.barcodeviet.util.SPStaticUtils;

/**
 * This class manages loading and saving session across the application.
 */
public class SessionManager {

    private static volatile SessionManager instance = null;

    /**
     * The instance is created the first time this is called and reused after that.
     */
    public static SessionManager getInstance() {
        if(instance == null) {
            instance = new SessionManager();
        }

        return instance;
    }

    // Set ICSessionData to SP
    public void setSession(ICSessionData data) {
        // The whole session is stored as one JSON string under TagConstants.SESSION. A null
        // session is written as "null", which getSession reads back as a fresh ICSessionData.
        SPStaticUtils.put(TagConstants.SESSION, new Gson().toJson(data));
    }

    // Get ICSessionData from SP
    public ICSessionData getSession() {
        // This never returns null. A missing, empty or "null" stored value gives a new
        // ICSessionData.
        ICSessionData data = null;
        String json = SPStaticUtils.getString(TagConstants.SESSION);
        if (!TextUtils.isEmpty(json))
            data = new Gson().fromJson(json, ICSessionData.class);
        if (data == null)
            data = new ICSessionData();
        return data;
    }


    // Check Or get session
    public ICSessionData getDeviceSession() {
        return getSession();
    }

    // Check login with session
    public boolean isDeviceLogged() {

        /*
         * Check for access token, token type, user data and device id to see if the session is still valid.
         */
        ICSessionData sessionData = getDeviceSession();

        // getDeviceSession never returns null, so only the field checks decide. An empty-string
        // token still counts as logged in.
        return (sessionData != null && sessionData.getAccessToken() != null && sessionData.getTokenType() != null && sessionData.getUser() != null && sessionData.getUser().getDevice_id() != null);
    }
}

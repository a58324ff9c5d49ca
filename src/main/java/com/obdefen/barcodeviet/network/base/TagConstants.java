/*
 * Collects string constants: two log tags, and the preference keys used for stored data, such as
 * SESSION, under which SessionManager saves and reads the Gson-serialized session.
 */
package com.obdefen.barcodeviet.network.base;

public final class TagConstants {

    public static final String appTag = "SCANVENDOR NET";
    public static final String debugTag = "SCANVENDOR NET DEBUG";

    public static final String SESSION = "SESSION";
    public static final String RANK_LEVEL = "RANK_LEVEL";
    public static final String CONFIG = "CONFIG";
    public static final String COIN = "COIN";
    public static final String SOUND_SETTING = "SOUND_SETTING";
    public static final String VIBRATE_SETTING = "VIBRATE_SETTING";
}

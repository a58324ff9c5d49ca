/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: the tracker's own
 * SharedPreferences file (session, user id, client id). Written from the callers only.
 */
package vn.synoren.android.tracker.core.data.local.prefs

import android.content.Context
import vn.synoren.android.tracker.core.data.model.prefs.SessionData
import vn.synoren.android.tracker.util.Unique

class PreferenceHelper(context: Context, appName: String) {
    private val prefs = context.getSharedPreferences("tracker_$appName", Context.MODE_PRIVATE)

    internal var sessionData: SessionData?
        get() = prefs.getString(KEY_SESSION, null)?.let { SessionData.fromString(it) }
        set(value) {
            prefs.edit().putString(KEY_SESSION, value?.toString()).apply()
        }

    var userId: String
        get() = prefs.getString(KEY_USER_ID, null) ?: ""
        set(value) {
            prefs.edit().putString(KEY_USER_ID, value).apply()
        }

    /** Made once per install and kept. */
    val clientId: String
        @Synchronized get() = prefs.getString(KEY_CLIENT_ID, null)
            ?: Unique.generateUUID().also { prefs.edit().putString(KEY_CLIENT_ID, it).apply() }

    companion object {
        private const val KEY_SESSION = "session"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_CLIENT_ID = "client_id"
    }
}

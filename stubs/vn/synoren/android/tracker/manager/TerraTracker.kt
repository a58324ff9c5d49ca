/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: builds one tracker
 * per TerraApp from the app's "tracker" service config. The JVM system property
 * `barcodeviet.server`, when set, replaces the configured host. Written from the callers only.
 */
package vn.synoren.android.tracker.manager

import vn.synoren.android.core.data.util.ApiBuilder
import vn.synoren.android.core.data.util.DbBuilder
import vn.synoren.android.tracker.core.DeviceInfo
import vn.synoren.android.tracker.core.Tracker
import vn.synoren.android.tracker.core.TrackerClient
import vn.synoren.android.tracker.core.TrackerConfig
import vn.synoren.android.tracker.core.TrackingInterface
import vn.synoren.android.tracker.core.data.local.db.TrackerDatabase
import vn.synoren.android.tracker.core.data.local.prefs.PreferenceHelper
import vn.synoren.android.tracker.core.data.remote.TrackerApi
import vn.synoren.terra.core.android.terra.BaseTerraServiceManager
import vn.synoren.terra.core.android.terra.TerraApp
import vn.synoren.terra.core.android.utils.StringUtils

object TerraTracker : BaseTerraServiceManager<TrackingInterface>() {
    override fun getServiceDisplayName(): String = "Terra Tracker"

    override fun getServiceName(): String = "tracker"

    override fun createInstance(config: String, terraApp: TerraApp): TrackingInterface {
        val trackerConfig = StringUtils.parseJson(config, TrackerConfig::class.java)
        val context = terraApp.context
        val api = ApiBuilder(TrackerApi::class.java).apply {
            baseUrl = System.getProperty("barcodeviet.server") ?: trackerConfig.host
        }.build()
        val db = DbBuilder(context, TrackerDatabase::class.java, "tracker_${terraApp.appName}.db").build()
        val client = TrackerClient(
            context, api, db.eventDao(), PreferenceHelper(context, terraApp.appName), DeviceInfo(context), trackerConfig
        )
        return Tracker(context, client, trackerConfig)
    }
}

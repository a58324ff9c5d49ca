/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: stamps each event
 * (id, time, auto params) and hands it to TrackerClient, which stores and uploads it. Written from
 * the callers only.
 */
package vn.synoren.android.tracker.core

import android.content.Context
import vn.synoren.android.tracker.core.event.ImportantLevel
import vn.synoren.android.tracker.core.util.finalize
import vn.synoren.android.tracker.event.body.BaseEventBody
import vn.synoren.android.tracker.event.body.CustomEventBody
import vn.synoren.android.tracker.event.body.ErrorEventBody
import vn.synoren.android.tracker.event.body.InteractionContentEventBody
import vn.synoren.android.tracker.event.body.ScreenViewEventBody
import vn.synoren.android.tracker.event.body.VisibleContentEventBody
import vn.synoren.android.tracker.event.event.AutoParams
import vn.synoren.android.tracker.event.event.NetworkData
import vn.synoren.android.tracker.event.event.SessionData
import vn.synoren.android.tracker.event.event.VisitorData
import vn.synoren.android.tracker.util.Unique

class Tracker internal constructor(
    context: Context,
    private val client: TrackerClient,
    private val config: TrackerConfig,
) : TrackingInterface {

    private val clientVersion: String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""

    /** Every event belongs to the screen view last tracked. */
    private var viewId: String = Unique.generateUUID()

    override fun trackScreenViewEvent(body: ScreenViewEventBody) {
        viewId = Unique.generateUUID()
        save(body)
    }

    override fun trackInteraction(body: InteractionContentEventBody) = save(body)

    override fun trackCustomEvent(body: CustomEventBody) = save(body)

    override fun trackErrorEvent(body: ErrorEventBody) = save(body, ImportantLevel.CRITICAL)

    override fun trackVisibleContentEvent(bodies: List<VisibleContentEventBody>) {
        if (bodies.isEmpty()) return
        val first = bodies.first()
        val event = VisibleContentEventBody(first.regionName, -1, "", first.sdkVersion, first.sdkId)
        event.childEvents = bodies
        event.finalize(this)
        send(event, ImportantLevel.NORMAL)
    }

    private fun save(body: BaseEventBody, level: ImportantLevel = ImportantLevel.NORMAL) {
        body.finalize(this)
        send(body, level)
    }

    private fun send(body: BaseEventBody, level: ImportantLevel) {
        // Rechecked per event: uploads wait while the device is offline.
        client.setNetworkAvailability()
        client.saveEvent(body, level)
    }

    fun getAutoParams(createdAt: Long, sdkVersion: String?, sdkId: String?): AutoParams {
        client.startNewSessionIfNeeded(createdAt)
        val session = client.getSessionBuilder(createdAt).build()
        val visitor = client.visitorBuilder.build()
        val network = client.networkBuilder.build()
        return AutoParams(
            appId = config.appId,
            schemaVer = config.schemaVersion,
            clientVersion = clientVersion,
            trackingSdkVersion = SDK_VERSION,
            sdkId = sdkId ?: "",
            sdkVersion = sdkVersion ?: "",
            viewId = viewId,
            session = SessionData(
                session.createdAt, session.id, session.lastActiveAt, session.offset, session.platform, session.osVer,
                session.branchName, session.modelName, session.manufacturerName, session.res, session.tz, session.language
            ),
            visitor = VisitorData(visitor.userId, visitor.clientId),
            network = NetworkData(network.networkType, network.phoneNumber, network.carrierName)
        )
    }

    companion object {
        const val SDK_VERSION = "1.0.0"
    }
}

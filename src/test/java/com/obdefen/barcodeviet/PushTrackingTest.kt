/*
 * Robolectric tests of push delivery and event tracking, run against the local server set up by
 * AppTest. deliver builds a RemoteMessage from data pairs, passes it straight to a set-up
 * IcFcmService and drains the main looper, so any popup or notification already exists when it
 * returns. ShadowFirebaseAnalytics records every logEvent call in a companion list, and the checks
 * look for entries with contains. The tracker tests reach the vendor TrackerClient by reflection
 * and call its upload and session methods directly.
 */
package com.obdefen.barcodeviet

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.obdefen.barcodeviet.screen.home.HomeActivity
import com.obdefen.barcodeviet.services.IcFcmService
import com.obdefen.barcodeviet.tracking.TrackingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import vn.synoren.android.tracker.core.Tracker
import vn.synoren.android.tracker.core.TrackerClient
import vn.synoren.android.tracker.manager.TerraTracker
import vn.synoren.terra.core.android.terra.TerraApp
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.TimeZone

/**
 * Firebase Analytics keeps itself disabled here (the app has no google_app_id), so the events
 * handed to FirebaseAnalytics.logEvent are recorded at that call.
 */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    /**
     * Replaces the real logEvent. The instrumentedPackages setting in the test's Config is what
     * lets the Firebase class be shadowed.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        val events = mutableListOf<Pair<String, Bundle?>>()
    }
}

/**
 * Push messages (IcFcmService) and event tracking (Firebase and the vendor tracker).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class PushTrackingTest : AppTest() {

    /**
     * Read fresh from the NotificationManager shadow on each use, so it shows the notifications
     * posted so far.
     */
    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    private fun deliver(vararg data: Pair<String, String>) {
        // The string only serves to build the message. The tests check just the data pairs.
        val message = RemoteMessage.Builder("x")
        data.forEach { message.addData(it.first, it.second) }
        Robolectric.setupService(IcFcmService::class.java).onMessageReceived(message.build())
        // Runs the work posted to the main thread, such as showing the popup, before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun messageShowsPopupWithHomeOpenAndNotificationWithout() {
        val message = arrayOf("title" to "Khuyến mãi", "body" to "Giảm 20% hôm nay", "path" to "barcodeviet://news/201")
        // An open HomeActivity makes the app count as in use, so the message shows as a popup
        // instead of a notification.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        deliver(*message)
        val popup = ShadowToast.getLatestToast().view!!
        assertEquals("Khuyến mãi", popup.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Giảm 20% hôm nay", popup.findViewById<TextView>(R.id.tvMess1).text.toString())
        // While the home screen is open, no system notification is posted.
        assertTrue(notifications.isEmpty())

        // With the home screen destroyed, the same message goes to the notification path.
        home.pause().stop().destroy()
        deliver(*message)
        val notification = shadowOf(notifications.single())
        assertEquals("Khuyến mãi", notification.contentTitle)
        assertEquals("Giảm 20% hôm nay", notification.contentText)
        // Tapping the notification opens HomeActivity with the message's path as the intent data.
        val opens = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opens.component?.className)
        assertEquals("barcodeviet://news/201", opens.dataString)
        // Still 1: the second delivery showed no popup.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun messageWithoutBodyShowsNothing() {
        // A title without a body produces neither a popup nor a notification.
        deliver("title" to "Chỉ có tiêu đề")
        assertEquals(0, ShadowToast.shownToastCount())
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun screenViewAndClickReachFirebaseAndTracker() {
        // TrackerClient uploads at once when more than 10 events are stored.
        repeat(6) {
            // 6 rounds of 2 events make 12 stored events, enough to pass the upload threshold.
            TrackingUtils.trackingNewsDetailView("201")
            TrackingUtils.trackingNewsSelected("201")
        }
        // Each event becomes its name paired with "event_type id", for example news_detail_view
        // with "screen_view 201".
        val firebase = ShadowFirebaseAnalytics.events.map { it.first to it.second?.getString("event_type") + " " + it.second?.getString("id") }
        assertTrue(firebase.contains("news_detail_view" to "screen_view 201"))
        assertTrue(firebase.contains("news_selected" to "click 201"))

        // Flattens the logsEntry array of every batch the server has received.
        fun uploaded() = server.trackedEvents().flatMap { batch -> batch.getAsJsonArray("logsEntry").map { it.asJsonObject } }
        // Waits for at least 11 entries, the count that triggers an upload. The longer timeout
        // allows for the upload finishing on another thread.
        waitUntil(20000) { uploaded().size >= 11 }
        val payloads = uploaded().map { it.getAsJsonObject("payload") }
        assertTrue(payloads.any { it.has("news_detail_view", "screenName") })
        // One payload must carry both contentName news_selected and regionName home_view.
        assertTrue(payloads.any { it.has("news_selected", "contentName") && it.has("home_view", "regionName") })
    }

    /** The vendor tracker's client, as the app's tracking manager builds it. */
    private fun trackerClient(): TrackerClient {
        val tracker = TerraTracker.getInstance(TerraApp.getInstance("barcodeviet")) as Tracker
        // The client sits in a private field named "client", read here by reflection.
        return Tracker::class.java.getDeclaredField("client").apply { isAccessible = true }.get(tracker) as TrackerClient
    }

    @Test
    fun trackerUploadsOnlyWithANetwork() {
        val client = trackerClient()
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Kept so the network can be restored halfway through the test.
        val online = manager.activeNetworkInfo
        // A null active network makes the device look offline.
        shadowOf(manager).setActiveNetworkInfo(null)
        TrackingUtils.trackingNewsSelected("202")
        // Waits until the event is stored, so the offline upload has something it could send.
        waitUntil { runBlocking(Dispatchers.IO) { client.eventDao.getTotalEvent() } > 0 }
        val before = server.trackedEvents().size
        runBlocking(Dispatchers.IO) { client.upload() }
        // The server's batch count is unchanged, so nothing was sent while offline.
        assertEquals(before, server.trackedEvents().size)

        shadowOf(manager).setActiveNetworkInfo(online)
        TrackingUtils.trackingNewsSelected("202")
        runBlocking(Dispatchers.IO) { client.upload() }
        // The upload can finish after the call returns, so the test waits for the server to see a
        // new batch.
        waitUntil { server.trackedEvents().size > before }
    }

    @Test
    fun trackerSessionLastsTheWholeDayInAnyDeviceZone() {
        val client = trackerClient()
        val zone = TimeZone.getDefault()
        // The device zone is set to UTC, and the finally block restores it so later tests keep
        // their own zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val event = Instant.parse("2026-12-17T20:00:00Z").toEpochMilli()
            // force starts a session at this event whatever the current state.
            client.startNewSessionIfNeeded(event, force = true)
            // From an event at 20:00 UTC, one hour later stays in the same session, while a full
            // day later (86,400,000 ms) starts a new one.
            assertFalse(client.shouldStartNewSession(event + 3_600_000))
            assertTrue(client.shouldStartNewSession(event + 86_400_000))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /**
     * True only when the key holds exactly that string. A missing key gives false.
     */
    private fun JsonObject.has(value: String, key: String) = get(key)?.asString == value
}

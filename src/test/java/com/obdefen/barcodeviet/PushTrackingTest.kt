package com.obdefen.barcodeviet

import android.os.Looper
import com.obdefen.barcodeviet.tracking.TrackingUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PushTrackingTest : AppTest() {

    @Test
    fun explore() {
        ShadowLog.setLoggable("FA", android.util.Log.VERBOSE)
        ShadowLog.setLoggable("FA-SVC", android.util.Log.VERBOSE)
        TrackingUtils.trackingNewsDetailView("201")
        TrackingUtils.trackingNewsSelected("201")
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        ShadowLog.getLogs().filter { it.tag.startsWith("FA") }.forEach { println("LOG ${it.type} ${it.tag}: ${it.msg} ${it.throwable}") }
        val app = RuntimeEnvironment.getApplication()
        println("DBS " + app.databaseList().toList())
        val db = app.openOrCreateDatabase("google_app_measurement.db", 0, null)
        db.rawQuery("select name from sqlite_master where type='table'", null).use { c -> while (c.moveToNext()) { val t = c.getString(0); db.rawQuery("select count(*) from $t", null).use { n -> n.moveToNext(); println("TABLE $t ${n.getInt(0)}") } } }
        db.rawQuery("select * from raw_events", null).use { c -> while (c.moveToNext()) println("RAW " + (0 until c.columnCount).map { c.getColumnName(it) + "=" + (if (c.getType(it) == 4) "blob" else c.getString(it)) }) }
    }
}

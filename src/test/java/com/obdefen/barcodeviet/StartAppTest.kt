/*
 * Boots the app the way the launcher does: it checks the application class, resolves the
 * manifest's launch intent to an activity class, builds that activity, then waits until
 * SessionManager reports a logged-in device and SettingManager holds a client setting. It then
 * checks HomeActivity's pager (three pages, opening on page 1) and prints what the current page
 * and bottom bar show, plus the permissions requested. Finally it switches pages with the bottom
 * bar buttons and with a GO_TO_HOME event on the default EventBus.
 */
package com.obdefen.barcodeviet

import android.app.Activity
import android.content.Intent
import com.obdefen.barcodeviet.base.adapter.ViewPagerAdapter
import com.obdefen.barcodeviet.base.model.ICMessageEvent
import com.obdefen.barcodeviet.network.base.SessionManager
import com.obdefen.barcodeviet.network.base.SettingManager
import com.obdefen.barcodeviet.screen.home.HomeActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartAppTest : AppTest() {

    /**
     * Starts the app as Android does, from the launcher entry of the manifest, and prints the home
     * screen (the README's start command runs this).
     */
    @Test
    fun startShowsHome() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(context is BarcodeVietApplication)
        // !! fails the test if the manifest declares no launcher entry for the package.
        val launch: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // The activity class comes from the manifest by name, so this cast fails if the launcher
        // entry is some activity other than HomeActivity.
        val home = Robolectric.buildActivity(launcher, launch).setup().get() as HomeActivity

        // Device login and client settings arrive after setup returns, so the pager is only
        // checked once both are present.
        waitUntil { SessionManager.getInstance().isDeviceLogged() && SettingManager.clientSetting != null }
        val pager = home.binding.viewPager
        assertEquals(1, pager.currentItem)
        assertEquals(3, pager.adapter!!.count)

        println("Home screen (page ${pager.currentItem} of ${pager.adapter!!.count}: news 0, scan 1, history 2)")
        println("Device logged in as ${SessionManager.getInstance().session.user?.device_id}")
        // getItem returns the adapter's fragment for the current page; requireView throws if that
        // fragment has no view yet.
        val page = (pager.adapter as ViewPagerAdapter).getItem(pager.currentItem)
        println("Page ${page.javaClass.simpleName}:")
        visibleTexts(page.requireView()).forEach { println("  $it") }
        println("Bottom bar: ${visibleTexts(home.binding.containerBottom)}")
        println("Permissions asked: ${shadowOf(home).lastRequestedPermission?.requestedPermissions?.toList()}")

        home.binding.tvHome.performClick()
        assertEquals(0, pager.currentItem)
        // Each bottom-bar tab is checkable, and tapping one checks it and unchecks the others.
        assertTrue(home.binding.tvHome.isChecked)
        home.binding.tvHistory.performClick()
        assertEquals(2, pager.currentItem)
        assertTrue(home.binding.tvHistory.isChecked && !home.binding.tvHome.isChecked)

        // The pager is read straight after post, so the switch to page 0 must happen before post
        // returns.
        EventBus.getDefault().post(ICMessageEvent(ICMessageEvent.Type.GO_TO_HOME, 0))
        assertEquals(0, pager.currentItem)
    }
}

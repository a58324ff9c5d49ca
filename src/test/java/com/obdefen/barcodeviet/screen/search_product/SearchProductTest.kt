/*
 * Exercises SearchProductActivity, opened the way a user reaches it from the news page's search
 * button, against the test server. The tests cover keyword results, a tapped result opening the
 * product detail with the scan flag false, the empty-result and failed-load message rows with
 * their retry, and the list of recent keywords. Results and keywords are read as the visible texts
 * of the result list and the recent-keyword tag view. After each test the AppDatabase singleton is
 * closed and its INSTANCE reset, so every test gets a new one.
 */
package com.obdefen.barcodeviet.screen.search_product

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import com.obdefen.barcodeviet.AppTest
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.room.database.AppDatabase
import com.obdefen.barcodeviet.screen.home.HomeActivity
import com.obdefen.barcodeviet.screen.news_home.NewsHomeFragment
import com.obdefen.barcodeviet.screen.product_detail_version_2.ProductDetailVersion2Activity
import com.obdefen.barcodeviet.screen.search_product.adapter.SearchProductAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchProductTest : AppTest() {

    @After
    fun closeDatabase() {
        // INSTANCE is private, so reflection reads and clears it. The null check covers tests that
        // never opened the database.
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /** The search screen as the news page's search button opens it. */
    private fun openSearch(): SearchProductActivity {
        // With the camera allowed, the scan page starts no permission request among the screens started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.tvHome.performClick()
        home.supportFragmentManager.fragments.filterIsInstance<NewsHomeFragment>().first().binding.btnSearch.performClick()
        // The search button starts the search screen through an intent, and the screen is built
        // from that captured intent with its extras.
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(SearchProductActivity::class.java, intent).setup().get()
    }

    private fun SearchProductActivity.search(key: String) {
        binding.edtSearch.setText(key)
        // Sends the editor action directly, as the keyboard's search key would.
        binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun SearchProductActivity.results() = visibleTexts(binding.recyclerView)

    private fun SearchProductActivity.recent() = visibleTexts(binding.tagViewRecent)

    @Test
    fun searchListsProductsAndOneOpensItsDetail() {
        val screen = openSearch()
        screen.search("suoi may")
        waitUntil { screen.results().contains("Nước khoáng có ga Suối Mây 330ml") }
        // Each result row shows name, barcode and price. A product that does not match the keyword
        // is absent.
        assertTrue(screen.results().containsAll(listOf("Nước khoáng thiên nhiên Suối Mây 500ml", "8931000001013", "6.000 đ")))
        assertFalse(screen.results().contains("Bánh quy bơ Hương Lúa 300g"))

        // A new search replaces the list before the tap's 150 ms delay ends; the tapped product
        // still opens.
        screen.binding.recyclerView.getChildAt(0).performClick()
        screen.search("Hương Lúa")
        val list = (screen.binding.recyclerView.adapter as SearchProductAdapter).listData
        // Between checks the loop idles the main looper and sleeps 20 ms, for at most ten seconds,
        // until the captured list holds the second search's product.
        val end = System.currentTimeMillis() + 10000
        while (list.none { it.name == "Bánh quy bơ Hương Lúa 300g" } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The second search yields one product, yet the start checked below is for the product
        // tapped from the first list.
        assertEquals(1, list.size)
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(ProductDetailVersion2Activity::class.java.name, intent.component!!.className)
        assertEquals("8931000001013", intent.getStringExtra("data_1"))
        // The default true makes the check fail when the extra is missing, so the flag must be
        // present and false.
        assertFalse(intent.getBooleanExtra("data_2", true))
    }

    @Test
    fun searchWithoutResultOrWithServerErrorShowsMessageRow() {
        val screen = openSearch()
        screen.search("không có gì")
        waitUntil { screen.results().contains("Không có sản phẩm nào! Vui lòng tìm kiếm với từ khóa khác") }
        assertTrue(screen.results().contains("Thử Từ Khóa Khác"))

        val address = System.getProperty("barcodeviet.server")
        // Loads sent to this address are expected to fail. finally puts the old address back even
        // if the wait throws.
        System.setProperty("barcodeviet.server", "http://127.0.0.1:1/")
        try {
            screen.search("Hương Lúa")
            waitUntil { screen.results().contains("Thử lại") }
        } finally {
            System.setProperty("barcodeviet.server", address)
        }
        assertTrue(screen.results().contains(screen.getString(R.string.co_loi_xay_ra_vui_long_thu_lai)))
        // The message row is the list's first child. Its retry, now sent to the usual server,
        // finds the product.
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.btnTryAgain).performClick()
        waitUntil { screen.results().contains("Bánh quy bơ Hương Lúa 300g") }
    }

    @Test
    fun recentKeywordsKeepTheTenNewestAndSearchAgain() {
        // Eleven keywords, one more than the ten the recent list keeps.
        val keys = listOf("mì", "bánh", "sữa", "trà", "cà phê", "kẹo", "nước", "dầu", "gạo", "muối", "đường")
        val screen = openSearch()
        // The recent block is hidden before any search.
        assertEquals(View.GONE, screen.binding.containerRecent.visibility)
        keys.forEach { screen.search(it) }
        // Clearing the search box brings the recent block back.
        screen.binding.edtSearch.setText("")
        assertEquals(View.VISIBLE, screen.binding.containerRecent.visibility)
        // Newest first, with the oldest keyword "mì" dropped, so ten are shown.
        assertEquals(keys.drop(1).reversed(), screen.recent())

        // A tapped keyword is searched again and becomes the newest.
        screen.binding.tagViewRecent.getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        waitUntil { screen.results().contains("Nước khoáng có ga Suối Mây 330ml") }
        assertEquals("nước", screen.binding.edtSearch.text.toString())
        screen.binding.edtSearch.setText("")
        // "nước" moves from fifth to first without appearing twice, and the others keep their
        // order.
        assertEquals(listOf("nước", "đường", "muối", "gạo", "dầu", "kẹo", "cà phê", "trà", "sữa", "bánh"), screen.recent())

        // The delete icon empties the recent list and hides the block.
        screen.findViewById<View>(R.id.img_delete_recent).performClick()
        assertEquals(View.GONE, screen.binding.containerRecent.visibility)
        assertEquals(emptyList<String>(), screen.recent())
    }
}

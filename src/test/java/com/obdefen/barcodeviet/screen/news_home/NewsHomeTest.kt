/*
 * Drives the news page through the real HomeActivity under Robolectric. Each test opens home, taps
 * the home tab to reach the NewsHomeFragment, then waits on the texts shown in the fragment's
 * RecyclerView while loads finish. The tests check the list's order and paging, that tapping an
 * article starts NewsDetailActivity with its ICNews and logs an analytics event, and that a failed
 * load shows a retry row. The failure test changes the barcodeviet.server property and puts it
 * back in a finally block, so later tests use the usual address again.
 */
package com.obdefen.barcodeviet.screen.news_home

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.AppTest
import com.obdefen.barcodeviet.ShadowFirebaseAnalytics
import com.obdefen.barcodeviet.network.models.ICNews
import com.obdefen.barcodeviet.screen.home.HomeActivity
import com.obdefen.barcodeviet.screen.news_detail.NewsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class NewsHomeTest : AppTest() {

    /** The news page as the user reaches it: the app started, then the "home" tab tapped. */
    private fun openNews(): Pair<HomeActivity, NewsHomeFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.tvHome.performClick()
        // first() throws if the tap did not attach a NewsHomeFragment, so a failure here comes
        // from the tab switch, not from the list.
        return home to home.supportFragmentManager.fragments.filterIsInstance<NewsHomeFragment>().first()
    }

    private fun list(news: NewsHomeFragment): RecyclerView = news.binding.recyclerView

    @Test
    fun newsListedNewestFirstAndPagedOnScroll() {
        val (_, news) = openNews()
        waitUntil { visibleTexts(list(news)).contains("Cách đọc mã vạch trên bao bì sản phẩm") }
        val texts = visibleTexts(list(news))
        assertEquals("Tin tức", texts.first())
        assertTrue(texts.contains("30/04/2024"))
        // A full first page (header + 10 articles) ends with the loading row that asks for the next.
        assertEquals(12, list(news).adapter!!.itemCount)
        // Position 11 is the loading row that asks for the next page. The wait then needs the
        // count to read 12 while an article from that page is shown.
        list(news).scrollToPosition(11)
        waitUntil { list(news).adapter!!.itemCount == 12 && visibleTexts(list(news)).contains("Hỏi đáp: khi nào sản phẩm được xác thực?") }
        // Scrolling back up checks that the header row still sits at the top after paging.
        list(news).scrollToPosition(0)
        waitUntil { visibleTexts(list(news)).contains("Tin tức") }
    }

    @Test
    fun articleOpensWithItsBodyAndIsTracked() {
        val (home, news) = openNews()
        // Child 0 is the header, so more than one child means at least one article row is laid
        // out.
        waitUntil { list(news).childCount > 1 }
        list(news).getChildAt(1).performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        // The tapped article is passed as a serializable ICNews under "data_1". The id 201 is also
        // looked for in the detail body and in the analytics event below.
        assertEquals(201L, (intent.getSerializableExtra("data_1") as ICNews).id)

        // The detail screen is built from the captured intent, with the same extras the list put
        // in it.
        val article = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        waitUntil { shadowOf(article.binding.webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(article.binding.webView).lastLoadDataWithBaseURL.data.contains("Nội dung chi tiết của bài viết số 201"))
        assertEquals("Cách đọc mã vạch trên bao bì sản phẩm", article.binding.layoutToolbar.txtTitle.text.toString())
        // Events are stored as name/bundle pairs, and the id is compared as a string.
        assertTrue(ShadowFirebaseAnalytics.events.any { it.first == "news_detail_view" && it.second?.getString("id") == "201" })
    }

    @Test
    fun failedLoadShowsRetryRowThatReloads() {
        val address = System.getProperty("barcodeviet.server")
        // Loads must fail against this address so the retry row appears. finally puts the address
        // back even when the wait throws.
        System.setProperty("barcodeviet.server", "http://127.0.0.1:1/")
        val news = try {
            openNews().second.also { news ->
                waitUntil { visibleTexts(list(news)).contains("Thử lại") }
            }
        } finally {
            System.setProperty("barcodeviet.server", address)
        }
        // After the failed first load the list has two rows, and the retry button is in the
        // second.
        assertEquals(2, list(news).adapter!!.itemCount)
        val retry = list(news).getChildAt(1).findViewById<Button>(com.obdefen.barcodeviet.R.id.btnTryAgain)
        assertEquals(View.VISIBLE, retry.visibility)
        // With the usual address back, the retry loads the list and the first article appears.
        retry.performClick()
        waitUntil { visibleTexts(list(news)).contains("Cách đọc mã vạch trên bao bì sản phẩm") }
    }
}

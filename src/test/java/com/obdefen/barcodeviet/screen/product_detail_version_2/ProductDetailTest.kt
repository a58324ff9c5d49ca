/*
 * Opens ProductDetailVersion2Activity from hand-built intents (barcode in "data_1", optional scan
 * flag "data_2" and type "data_3") against the test server. It checks which sections load, their
 * text order, where their taps lead and what reaches the device's scan history. Sections are found
 * by adapter view type: types lists them all, row gets the laid-out row of the first section of a
 * type, and loaded waits for the wanted types and a stopped spinner. tap idles past the button
 * bounce, then started reads the hand-off. withServer swaps the server address for one block.
 */
package com.obdefen.barcodeviet.screen.product_detail_version_2

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonParser
import com.obdefen.barcodeviet.AppTest
import com.obdefen.barcodeviet.BarcodeVietApplication
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.dialog.OpenAppiCheckDialog
import com.obdefen.barcodeviet.screen.product_detail_version_2.detail_image.DetailImagesActivity
import com.obdefen.barcodeviet.screen.webview.WebViewActivity
import com.obdefen.barcodeviet.util.DeviceUtils
import com.sun.net.httpserver.HttpServer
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
import org.robolectric.shadows.ShadowDialog
import server.LocalServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration

/** A geocoder whose backend can't be reached, as on a device without network. */
@Implements(Geocoder::class)
class ShadowUnreachableGeocoder {
    /**
     * Every reverse lookup throws IOException. The test using this shadow expects the scan to load
     * and be kept anyway.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = throw IOException("grpc failed")
}

/**
 * Product detail, opened as its callers open it; a tall window lets the list lay out every section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h6000dp")
class ProductDetailTest : AppTest() {
    /**
     * A getter, so each use reads the application of the current test's environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The scan flag and type are added only when non-null, so callers can leave them out instead
     * of sending false or an empty type.
     */
    private fun open(barcode: String, scan: Boolean? = null, type: String? = null): ProductDetailVersion2Activity {
        val intent = Intent(app, ProductDetailVersion2Activity::class.java).putExtra("data_1", barcode)
        scan?.let { intent.putExtra("data_2", it) }
        type?.let { intent.putExtra("data_3", it) }
        return Robolectric.buildActivity(ProductDetailVersion2Activity::class.java, intent).setup().get()
    }

    /**
     * Lists the view type at each adapter position, including rows not laid out, so index i
     * matches adapter position i.
     */
    private fun types(a: ProductDetailVersion2Activity) =
        a.binding.recyclerView.adapter!!.let { ad -> (0 until ad.itemCount).map { ad.getItemViewType(it) } }

    /** The row of the first section of this type, as laid out. */
    private fun row(a: ProductDetailVersion2Activity, type: Int): View =
        a.binding.recyclerView.findViewHolderForAdapterPosition(types(a).indexOf(type))!!.itemView

    /**
     * All given view types must be present and the spinner must have stopped, so a half-loaded
     * list does not pass. With no types given, only the refresh state counts.
     */
    private fun loaded(a: ProductDetailVersion2Activity, vararg sections: Int) = waitUntil {
        types(a).containsAll(sections.toList()) && !a.binding.swipeLayout.isRefreshing
    }

    /** Lets the button bounce (300 ms) run, after which dialogs open and hand-offs start. */
    private fun afterBounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /**
     * performClick returns false when the view has no click listener, so the assertion catches
     * taps on inert views before the bounce delay runs.
     */
    private fun tap(view: View) = assertTrue(view.performClick()).also { afterBounce() }

    /**
     * Takes the next started activity off the application shadow, so each call returns the next
     * hand-off in order.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Fetches this device's product history from the test server as raw text. Tests search it for
     * a "barcode" JSON fragment.
     */
    private fun history() = URL("${server.url()}api/v1/histories/products?device_id=${DeviceUtils.getUniqueDeviceId()}").readText()

    /**
     * The cast fails if the latest dialog is of any other class.
     */
    private fun appDialog() = ShadowDialog.getLatestDialog() as OpenAppiCheckDialog

    /**
     * Each expected text must appear after the previous match, not just anywhere. A view also
     * matches when its text starts with the expected text plus a newline. Example: with texts [A,
     * B, A\nx] and expected (B, A), B is found at 1, the search resumes at 2, and A matches
     * "A\nx".
     */
    private fun assertShowsInOrder(a: ProductDetailVersion2Activity, vararg expected: String) {
        val texts = visibleTexts(a)
        var from = 0
        for (text in expected) {
            val at = texts.subList(from, texts.size).indexOfFirst { it == text || it.startsWith("$text\n") }
            assertTrue("'$text' not shown after '${texts.getOrNull(from - 1)}' in $texts", at >= 0)
            // at counts from the start of the sublist, so it is added to from, plus one to step
            // past the match.
            from += at + 1
        }
    }

    private fun withServer(url: String, block: () -> Unit) {
        System.setProperty("barcodeviet.server", url)
        // finally always sets the usual server's address, whatever the property held before the
        // call.
        try { block() } finally { System.setProperty("barcodeviet.server", server.url()) }
    }

    /** Jobs 1-7: a scanned product shows every section, and the scan is kept in the device's history. */
    @Test
    fun scannedProductShowsEverySection() {
        // Opened as an EAN_13 scan. The last step of this test expects the barcode to show up in
        // history.
        val a = open("8931000001013", true, "EAN_13")
        loaded(a, 2, 3, 10, 15, 18, 11)
        assertShowsInOrder(a, "8931000001013",
            "Nước khoáng thiên nhiên Suối Mây 500ml", "Việt Nam", "6.000đ (Giá niêm yết)", "Mã đúng định dạng GS1",
            "9.0 Tuyệt vời", "90 % Sẽ giới thiệu cho bạn bè", "Xem 2 đánh giá",
            "Cửa hàng Tiện Lợi Phố Huế", "5.500đ", "6.500đ", "12 Phố Huế Phạm Đình Hổ Hai Bà Trưng Hà Nội",
            "Bán Online", "Mua tại cửa hàng", "Đại lý chính hãng", "Thêm vào giỏ",
            "Siêu thị Mini Cầu Giấy", "6.000đ", "Mua tại cửa hàng",
            "Sản phẩm đã được doanh nghiệp xác thực", "Giấy chứng nhận", "Trần Bình",
            "Doanh nghiệp sở hữu", "Công ty CP Nước Khoáng Suối Mây", "02438221234", "lienhe@suoimay.test",
            "Doanh nghiệp sản xuất", "Công ty TNHH Thực Phẩm Hương Lúa",
            "Nhà phân phối độc quyền", "Nhà phân phối Minh Phát", "Nhà phân phối", "Xem tất cả",
            "Chất lượng", "Giá cả", "Bao bì", "Gửi đánh giá",
            "Đánh giá sản phẩm (2)", "Nguyễn An", "20/04/2024", "Nước ngon, uống mát, giá hợp lý.", "Hữu ích (3)",
            "Hỏi đáp về sản phẩm (2)", "Nước này có phù hợp cho trẻ nhỏ không?",
            "Phù hợp cho mọi lứa tuổi, trẻ dưới 6 tháng nên hỏi ý kiến bác sĩ.",
            "Thành phần", "Nước khoáng thiên nhiên, không bổ sung hương liệu.",
            "Hướng dẫn bảo quản", "Để nơi khô ráo, tránh ánh nắng trực tiếp.",
            "Sản phẩm cùng doanh nghiệp sở hữu", "Nước khoáng có ga Suối Mây 330ml", "9.000 đ",
            "Tải ứng dụng đồng hành")
        // The image slider holds two images for this product.
        assertEquals(2, a.findViewById<RecyclerView>(R.id.imgProduct).adapter!!.itemCount)
        // Job 2: the latest review's criteria open and close under it.
        val review = row(a, 10)
        // The view type 10 row's toggle must accept the click before the criteria list and "Thu
        // gọn" are checked as shown.
        tap(review.findViewById(R.id.tvViewDetailReview))
        assertTrue(review.findViewById<View>(R.id.recyclerViewRating).isShown)
        assertTrue(visibleTexts(review).contains("Thu gọn"))

        // History is polled until the barcode appears, not read just once.
        waitUntil { history().contains("\"barcode\":\"8931000001013\"") }
    }

    /** Job 1: a scan with a location whose address can't be looked up still loads and is kept without an address. */
    @Test
    @Config(shadows = [ShadowUnreachableGeocoder::class])
    fun scanWithLocationButNoGeocoderLoads() {
        // A location is set and the provider refreshed, then the looper idled, before the screen
        // opens. The scan then has coordinates that the failing geocoder cannot turn into an
        // address.
        setLocation()
        BarcodeVietApplication.getInstance().icLocationProvider.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        val a = open("8931000001020", true, "EAN_13")
        // View types 0 and 11 showing is enough to count the product as loaded despite the
        // geocoder error.
        loaded(a, 0, 11)
        waitUntil { history().contains("\"barcode\":\"8931000001020\"") }
    }

    /** Jobs 5, 6, 7, 9, 10: where the taps of the sections lead. */
    @Test
    fun tapsOpenImagesCallMailOtherProductAndCompanionApp() {
        val a = open("8931000001013", true, "EAN_13")
        loaded(a, 2, 3, 10, 18, 11)

        // Job 10: the slider, a certificate and a review photo open the images full-screen.
        tap(a.findViewById<RecyclerView>(R.id.imgProduct).getChildAt(0))
        // Reads the intent started by the slider tap.
        val slider = started()
        assertEquals(DetailImagesActivity::class.java.name, slider.component!!.className)
        val images = slider.getStringArrayListExtra("data_1")!!
        // Only file names are compared, since the host part comes from the test server. The
        // expected order is b then a.
        assertEquals(listOf("product-1001-b.png", "product-1001-a.png"), images.map { it.substringAfterLast('/') })
        // Building the gallery from that intent shows one thumbnail for each image handed over.
        val gallery = Robolectric.buildActivity(DetailImagesActivity::class.java, slider).setup().get()
        assertEquals(2, gallery.findViewById<RecyclerView>(R.id.rcv_thumbs).adapter!!.itemCount)
        tap(row(a, 3).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0))
        assertTrue(started().getStringArrayListExtra("data_1")!!.single().endsWith("/static/cert-1001.png"))
        tap(row(a, 10).findViewById<RecyclerView>(R.id.recyclerViewImage).getChildAt(0).findViewById(R.id.imgReview))
        assertTrue(started().getStringArrayListExtra("data_1")!!.single().endsWith("/static/review-1.png"))

        // Job 6: the owner's phone asks before dialling; the e-mail opens a mail chooser.
        val owner = row(a, 6)
        tap(owner.findViewById(R.id.tvPhone))
        // The phone tap opens a confirmation dialog, and the dial intent starts only after
        // btnAgree.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAgree).performClick()
        assertEquals("tel:02438221234", started().dataString)
        tap(owner.findViewById(R.id.tvGmail))
        // The mailto intent is wrapped in a chooser, so it is read from EXTRA_INTENT.
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:?to=lienhe@suoimay.test", mail.dataString)

        // Job 7: another product of the owner opens its own detail screen.
        tap(row(a, 18).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1))
        val other = started()
        assertEquals(ProductDetailVersion2Activity::class.java.name, other.component!!.className)
        assertEquals("8931000001020", other.getStringExtra("data_1"))

        // Job 9: section buttons offer the companion app; not installed, they lead to the store.
        tap(row(a, 0).findViewById(R.id.tvAllReview))
        // Without the companion package installed, the dialog offers the download, and its open
        // button leads to the store page.
        var dialog = appDialog()
        assertEquals(app.getString(R.string.tham_gia_de_xem_danh_gia), dialog.findViewById<TextView>(R.id.tvDesc).text)
        assertEquals(app.getString(R.string.tai_ung_dung_icheck), dialog.findViewById<TextView>(R.id.tvTitle).text)
        tap(dialog.findViewById(R.id.imgOpenApp))
        assertEquals("market://details?id=vn.icheck.android", started().dataString)
        // The view type 11 row's button goes to the same store page directly.
        tap(row(a, 11).findViewById(R.id.imgDownloadOrOpen))
        assertEquals("market://details?id=vn.icheck.android", started().dataString)
        // Installed, a shop row opens the app at that shop.
        installCompanionApp()
        // With the package installed, the dialog's title changes, and its open button starts a
        // deep link that carries the shop's id.
        tap(row(a, 2).findViewById(R.id.tvAddToCart))
        dialog = appDialog()
        assertEquals(app.getString(R.string.mo_ung_dung_icheck), dialog.findViewById<TextView>(R.id.tvTitle).text)
        tap(dialog.findViewById(R.id.imgOpenApp))
        assertEquals("icheck://page?id=11", started().dataString)
    }

    /** Job 10: a certificate given only as an image (no thumbnail) shows, and opens that image. */
    @Test
    fun certificateWithoutThumbnailOpensItsImage() {
        val a = open("8931000002010", false)
        loaded(a, 3, 11)
        tap(row(a, 3).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0))
        assertTrue(started().getStringArrayListExtra("data_1")!!.single().endsWith("/static/cert-1003.png"))
    }

    private fun installCompanionApp() {
        val pm = shadowOf(app.packageManager)
        // Registers the package and a MAIN/LAUNCHER activity in it, so the package manager reports
        // it as installed and can resolve that activity.
        pm.installPackage(PackageInfo().apply { packageName = "vn.icheck.android" })
        val main = ComponentName("vn.icheck.android", "vn.icheck.android.MainActivity")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * Jobs 3 and 11: a product opened from search has no questions; pull to refresh loads it again (now with the
     * distance to its shop), and the home button leaves for home. Not opened from a scan, it is not kept in history.
     */
    @Test
    fun productWithoutQuestionsRefreshesAndGoesHome() {
        setLocation()
        // History is read before opening, so the end of the test can show that a visit without the
        // scan flag added nothing.
        val before = history()
        val a = open("8931000001020", false)
        loaded(a, 2, 16, 11)
        assertShowsInOrder(a, "Nước khoáng có ga Suối Mây 330ml", "9.000đ (Giá niêm yết)", "Cửa hàng Tiện Lợi Phố Huế",
            "Hỏi đáp về sản phẩm", "Chưa có câu hỏi nào. Đặt câu hỏi đầu tiên")
        tap(row(a, 16).findViewById(R.id.tvQuestion))
        // The question button opens the contribution dialog, which is dismissed before the
        // refresh.
        assertEquals(app.getString(R.string.tham_gia_dong_gop), appDialog().desc)
        appDialog().dismiss()

        // SwipeRefreshLayout keeps its listener in a private field with no getter. It is read by
        // reflection and called directly, as a pull gesture would call it.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(a.binding.swipeLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(a.binding.swipeLayout.isRefreshing)
        // The reload counts as finished once a distance such as "3km  |" (two spaces before the
        // bar) is shown and the spinner has stopped.
        waitUntil { visibleTexts(a).any { it.matches(Regex("\\d+km  \\|")) } && !a.binding.swipeLayout.isRefreshing }
        // Exactly one view type 2 row after the reload shows that the list was replaced, not
        // appended to. The message prints all types on failure.
        assertEquals(types(a).toString(), 1, types(a).count { it == 2 })

        // History must equal the earlier read, because this product was opened with the scan flag
        // false.
        assertEquals(before, history())
        a.binding.imgAction.performClick()
        // The toolbar action finishes the screen.
        assertTrue(a.isFinishing)
    }

    /** Job 8: an unknown barcode shows the "not found" layout inviting a contribution; an empty one closes. */
    @Test
    fun notFoundInvitesContributionAndEmptyBarcodeCloses() {
        val a = open("8930000000000", true, "EAN_13")
        // For an unknown barcode, layoutNotData is shown and the list is hidden.
        waitUntil { a.binding.layoutNotData.isShown }
        assertFalse(a.binding.recyclerView.isShown)
        tap(a.binding.btnDGN)
        assertEquals(app.getString(R.string.tham_gia_dong_gop), appDialog().desc)
        // The contribution dialog carries the barcode as its data.
        assertEquals("8930000000000", appDialog().data)

        // An empty barcode is opened with no scan flag or type, and an error notice dialog is
        // expected after idling.
        val empty = open("")
        shadowOf(Looper.getMainLooper()).idle()
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(visibleTexts(notice.window!!.decorView).contains(app.getString(R.string.co_loi_xay_ra_vui_long_thu_lai)))
        notice.findViewById<View>(R.id.btnAgree).performClick()
        // Agreeing to the notice finishes the empty-barcode screen.
        assertTrue(empty.isFinishing)
    }

    /** Job 1: a product with an alert shows it in a popup whose "Chi tiết" opens the alert in a web view. */
    @Test
    fun alertPopupOpensItsBody() {
        // Copies the server's data file with an alert_message added to the first product and
        // writes it to a temp file. A second server is pointed at it through
        // barcodeviet.serverData. The property is cleared right after start, so later servers read
        // the usual file.
        val data = JsonParser.parseString(File(LocalServer.DATA_FILE).readText()).asJsonObject
        data.getAsJsonArray("products")[0].asJsonObject.add("alert_message", JsonParser.parseString(
            """{"id":1,"title":"Cảnh báo","description":"Lô hàng này đã bị thu hồi","body":"<p>Lô 05/2024</p>"}"""))
        val file = File.createTempFile("alert", ".json").apply { writeText(data.toString()); deleteOnExit() }
        System.setProperty("barcodeviet.serverData", file.path)
        // Port 0 lets the system pick a free port, and url() returns the address to use.
        val alerting = LocalServer.start(0)
        System.clearProperty("barcodeviet.serverData")
        withServer(alerting.url()) {
            val a = open("8931000001013", false)
            loaded(a, 0)
            val popup = ShadowDialog.getLatestDialog()
            assertTrue(visibleTexts(popup.window!!.decorView).containsAll(listOf("Cảnh báo", "Lô hàng này đã bị thu hồi")))
            // btnAgree is the popup's detail button. It starts WebViewActivity with the alert body
            // as "data_1" and its title as "data_3".
            popup.findViewById<View>(R.id.btnAgree).performClick()
            val web = started()
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals("<p>Lô 05/2024</p>", web.getStringExtra("data_1"))
            assertEquals("Cảnh báo", web.getStringExtra("data_3"))
        }
        // Stopped after withServer has put the usual address back.
        alerting.stop()
    }

    /** A server error shows the message with a retry, and the retry loads the product once the server answers. */
    @Test
    fun serverErrorOffersRetry() {
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets status 500 with no body (length -1), so each request the screen sends
        // fails with a server error.
        failing.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        failing.start()
        lateinit var a: ProductDetailVersion2Activity
        withServer("http://127.0.0.1:${failing.address.port}/") {
            a = open("8931000001013", true, "EAN_13")
            waitUntil { !a.binding.swipeLayout.isRefreshing }
            // The list then shows only the error message and the retry text, in that order.
            assertEquals(listOf(app.getString(R.string.co_loi_xay_ra_vui_long_thu_lai), app.getString(R.string.thu_lai)),
                visibleTexts(a.binding.recyclerView))
        }
        // With the failing server stopped and the usual address restored, the retry reaches the
        // working server.
        failing.stop(0)
        a.findViewById<View>(R.id.btnTryAgain).performClick()
        loaded(a, 0, 11)
        assertTrue(visibleTexts(a).contains("Nước khoáng thiên nhiên Suối Mây 500ml"))
    }
}

/*
 * Exercises HomeActivity's history tab against the local test server: scanned products, shops near
 * the set location, and QR scans kept in Room. freshServer restarts the server before each test,
 * either on the data file or on a copy that serveData has edited. closeDatabase closes the static
 * AppDatabase and clears it after each test. openHistory starts the app and taps the history tab;
 * page finds a fragment anywhere in the fragment tree; rowWith picks a laid-out RecyclerView row
 * by one of its texts. Tests wait on list contents, then tap or hold rows and check started
 * intents, dialogs and server state.
 */
package com.obdefen.barcodeviet.screen.history

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obdefen.barcodeviet.AppTest
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.model.ICMessageEvent
import com.obdefen.barcodeviet.dialog.OpenAppiCheckDialog
import com.obdefen.barcodeviet.room.database.AppDatabase
import com.obdefen.barcodeviet.screen.history.product_barcode.ProductBarcodeFragment
import com.obdefen.barcodeviet.screen.history.qr_code.QrCodeFragment
import com.obdefen.barcodeviet.screen.history.shop_barcode.ShopBarcodeFragment
import com.obdefen.barcodeviet.screen.home.HomeActivity
import com.obdefen.barcodeviet.screen.map.MapGoogleActivity
import com.obdefen.barcodeviet.screen.product_detail_version_2.ProductDetailVersion2Activity
import com.obdefen.barcodeviet.screen.qr_result.QrResultActivity
import com.obdefen.barcodeviet.screen.scan_barcode.ScanBarcodeFragment
import com.obdefen.barcodeviet.screen.webview.WebViewActivity
import com.scandit.recognition.Barcode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.LocalServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HistoryTest : AppTest() {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Coarse first, then fine: tests compare the requested permission list against this exact
     * order.
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    /** Each test deletes or adds history on the server, so each gets the data file's history. */
    @Before
    fun freshServer() {
        // The old server is stopped before a new one starts on port 0. Its url() is put in
        // barcodeviet.server so the app reaches the new server and not the stopped one.
        server.stop()
        server = LocalServer.start(0)
        System.setProperty("barcodeviet.server", server.url())
    }

    /** The server restarted on the data file as [change] leaves it. */
    private fun serveData(change: (JsonObject) -> Unit) {
        // Parses the default data file, lets change edit the object in place (also returns that
        // same object), and writes the result to a temp file that is deleted when the JVM exits.
        val data = JsonParser.parseString(File(LocalServer.DATA_FILE).readText()).asJsonObject.also(change)
        val file = File.createTempFile("history", ".json").apply { writeText(data.toString()); deleteOnExit() }
        // The property is set only while freshServer restarts the server, then cleared, so it does
        // not carry over into later restarts.
        System.setProperty("barcodeviet.serverData", file.path)
        freshServer()
        System.clearProperty("barcodeviet.serverData")
    }

    /**
     * Returns the entry with this id from the named top-level array, e.g. item("products", 1003);
     * first throws NoSuchElementException if no entry matches.
     */
    private fun JsonObject.item(list: String, id: Long) = getAsJsonArray(list).map { it.asJsonObject }.first { it["id"].asLong == id }

    @After
    fun closeDatabase() {
        // Closes whatever database the test opened and nulls INSTANCE, so no closed instance
        // remains in the static field for the next test.
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /** The history page as the user reaches it: the app started, then the history tab tapped. */
    private fun openHistory(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.tvHistory.performClick()
        return home
    }

    /**
     * Gathers the whole fragment tree: the given list comes first, then each fragment's subtree in
     * turn. For [A, B], where A has child C, the result is [A, B, C]; an empty list returns empty.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    /**
     * first() takes the earliest match in that order, so a top-level fragment beats a nested one
     * of the same type; it throws if none exists.
     */
    private inline fun <reified F : Fragment> HomeActivity.page(): F = all(supportFragmentManager.fragments).filterIsInstance<F>().first()

    /**
     * Only rows currently attached as children are searched, so an off-screen row is not found;
     * first throws if no laid-out row shows the text.
     */
    private fun rowWith(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).contains(text) }

    /** Holding a row about 2.5 s asks to delete it; the finger lifts, and the deletion is confirmed. */
    private fun holdToDelete(list: RecyclerView, name: String) {
        val row = rowWith(list, name)
        // ACTION_DOWN at (5,5) inside the row, then two steps of looper time with no release. The
        // dialog must already be showing before ACTION_UP, so the delete request comes from the
        // hold itself and not from the release.
        row.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        row.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // btnAgree confirms in the latest dialog, and that tap is what starts the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAgree).performClick()
    }

    @Test
    fun scannedProductsListedOpenedAndDeleted() {
        // Called before HomeActivity is built, so a location is already set when the history pages
        // load.
        setLocation()
        val home = openHistory()
        val list = home.page<ProductBarcodeFragment>().binding.rcvProduct
        waitUntil { visibleTexts(list).contains("Bánh quy bơ Hương Lúa 300g") }
        val texts = visibleTexts(list)
        // The first three texts are the day label, the newest product's name and its barcode;
        // newer days come first.
        assertEquals(listOf("01/05/2024", "Nước khoáng có ga Suối Mây 330ml", "8931000001020"), texts.take(3))
        assertTrue(texts.containsAll(listOf("28/04/2024", "Cửa hàng Tiện Lợi Phố Huế", "Bán Online", "Đại lý chính hãng",
            "Siêu thị Mini Cầu Giấy", "Mua tại cửa hàng", "Khoảng cách: 0.4km")))

        rowWith(list, "Nước khoáng có ga Suối Mây 330ml").performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(ProductDetailVersion2Activity::class.java.name, detail.component!!.className)
        assertEquals("8931000001020", detail.getStringExtra("data_1"))

        // "Thêm vào giỏ" asks the server for the offer, then hands its shop to the companion app.
        rowWith(list, "Nước khoáng có ga Suối Mây 330ml").findViewById<View>(R.id.tvAddToCart).performClick()
        // The check is on the dialog's direct superclass, so it matches a subclass of
        // OpenAppiCheckDialog but not an OpenAppiCheckDialog instance itself.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.javaClass.superclass == OpenAppiCheckDialog::class.java } == true }
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.them_san_pham_vao_gio_hangxxx)))
        ShadowDialog.getLatestDialog().dismiss()

        // Each confirmed entry is deleted on the server; lifting the finger after the hold opens no detail.
        for (name in listOf("Nước khoáng có ga Suối Mây 330ml", "Bánh quy bơ Hương Lúa 300g")) {
            holdToDelete(list, name)
            waitUntil { !visibleTexts(list).contains(name) }
        }
        waitUntil { visibleTexts(list).contains("Không có sản phẩm nào") }
        // generateSequence drains every started intent until nextStartedActivity returns null, and
        // none of them may be a product detail.
        assertFalse(generateSequence { shadowOf(home).nextStartedActivity }.any { it.component?.className == ProductDetailVersion2Activity::class.java.name })
        // Reads the server's list directly: it must be empty, with count 0 and no rows.
        assertEquals("""{"count":0,"rows":[]}""", java.net.URL(server.url() + "api/v1/histories/products").readText())
    }

    @Test
    fun deletingTheRowWithTheDayLabelShowsItOnTheNextRow() {
        // Gives product history entry 1 an updated_at on 1 May 2024, so after the first row of
        // that day is deleted, the remaining row must carry the 01/05/2024 label itself.
        serveData { it.item("history_products", 1).addProperty("updated_at", "2024-05-01T07:00:00.000Z") }
        setLocation()
        val list = openHistory().page<ProductBarcodeFragment>().binding.rcvProduct
        waitUntil { visibleTexts(list).take(3) == listOf("01/05/2024", "Nước khoáng có ga Suối Mây 330ml", "8931000001020") }
        holdToDelete(list, "Nước khoáng có ga Suối Mây 330ml")
        waitUntil { visibleTexts(list).take(2) == listOf("01/05/2024", "Bánh quy bơ Hương Lúa 300g") }
    }

    @Test
    fun productWithoutRatingIsListed() {
        // Drops the rating key from product 1003, so its row is built from data with no rating.
        serveData { it.item("products", 1003).remove("rating") }
        setLocation()
        val list = openHistory().page<ProductBarcodeFragment>().binding.rcvProduct
        waitUntil { visibleTexts(list).contains("Bánh quy bơ Hương Lúa 300g") }
    }

    @Test
    fun newScanFromProductDetailReloadsTheList() {
        // The mini market shows no badge: neither online, official nor a store to buy in.
        serveData { it.item("shops", 12).addProperty("is_offline", false) }
        setLocation()
        // Kept as a controller so the test can pause and resume HomeActivity around the detail
        // screen.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.get().binding.tvHistory.performClick()
        val list = home.get().page<ProductBarcodeFragment>().binding.rcvProduct
        waitUntil { visibleTexts(list).contains("Bánh quy bơ Hương Lúa 300g") }

        // The scanner opens product detail with the scan flag; the detail posts the scan.
        home.pause()
        val intent = Intent(app, ProductDetailVersion2Activity::class.java)
            .putExtra("data_1", "8931000001013").putExtra("data_2", true)
        Robolectric.buildActivity(ProductDetailVersion2Activity::class.java, intent).setup()
        // barcodeHistoryChanged is a static flag on ICMessageEvent; the list is only checked for
        // the new row after home resumes.
        waitUntil { ICMessageEvent.barcodeHistoryChanged }
        home.resume()
        // The new scan sits first under today's label "Hôm nay", above the older days.
        waitUntil { visibleTexts(list).take(2) == listOf("Hôm nay", "Nước khoáng thiên nhiên Suối Mây 500ml") }
        // The row that showed the first shop's badges shows none of them for the mini market.
        assertFalse(visibleTexts(rowWith(list, "Nước khoáng thiên nhiên Suối Mây 500ml")).contains("Bán Online"))
    }

    @Test
    fun shopsNearestFirstWithTheirProducts() {
        setLocation()
        val home = openHistory()
        val shopPage = home.page<ShopBarcodeFragment>()
        home.findViewById<View>(R.id.tv_shop).performClick()
        val list = shopPage.binding.rcvShop
        waitUntil { visibleTexts(list).contains("Cửa hàng Tiện Lợi Phố Huế") }
        // Only texts with a shop-name prefix are kept, so the order check ignores the other texts
        // in each row.
        val names = visibleTexts(list).filter { it.startsWith("Cửa hàng") || it.startsWith("Siêu thị") || it.startsWith("Gian hàng") }
        assertEquals(listOf("Siêu thị Mini Cầu Giấy", "Gian hàng trực tuyến Hương Lúa", "Cửa hàng Tiện Lợi Phố Huế"), names)
        assertTrue(visibleTexts(list).containsAll(listOf("1 sản phẩm có sẵn", "Khoảng cách: 0.4km")))

        // "Xem thêm" opens one shop's products; a product opens its detail.
        val first = list.getChildAt(0)
        // Expanding fills the nested rcvProductShop list and relabels the button "Thu gọn"; the
        // second tap collapses it back to "Xem thêm".
        first.findViewById<View>(R.id.expandButton).performClick()
        waitUntil { visibleTexts(first).containsAll(listOf("Bánh quy bơ Hương Lúa 300g", "Thu gọn")) }
        rowWith(first.findViewById(R.id.rcvProductShop), "Bánh quy bơ Hương Lúa 300g").performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        // The product inside the shop row opens detail with its barcode in data_1, read and
        // removed in one step.
        assertEquals("8931000002010", shadowOf(home).nextStartedActivity.getStringExtra("data_1"))
        first.findViewById<View>(R.id.expandButton).performClick()
        waitUntil { visibleTexts(first).contains("Xem thêm") && !visibleTexts(first).contains("Bánh quy bơ Hương Lúa 300g") }
    }

    @Test
    fun onlineShopHidesTheCartForAProductThatCantBeAdded() {
        // Sets can_add_to_cart to false on the first variant of product 1003; the expanded online
        // shop must then list the product but show no "Thêm vào giỏ".
        serveData { data -> data.item("products", 1003).getAsJsonArray("variants")[0].asJsonObject.addProperty("can_add_to_cart", false) }
        setLocation()
        val home = openHistory()
        home.findViewById<View>(R.id.tv_shop).performClick()
        val list = home.page<ShopBarcodeFragment>().binding.rcvShop
        waitUntil { visibleTexts(list).contains("Gian hàng trực tuyến Hương Lúa") }
        val shop = rowWith(list, "Gian hàng trực tuyến Hương Lúa")
        shop.findViewById<View>(R.id.expandButton).performClick()
        waitUntil { visibleTexts(shop).contains("Bánh quy bơ Hương Lúa 300g") }
        assertFalse(visibleTexts(shop).contains("Thêm vào giỏ"))
    }

    /** A reload that finds fewer shops tells the list at once, so a scroll right after it finds the rows as they are. */
    @Test
    @Config(qualifiers = "h480dp")
    fun reloadWithFewerShopsScrolledAtOnce() {
        setLocation()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.get().binding.tvHistory.performClick()
        home.get().findViewById<View>(R.id.tv_shop).performClick()
        val list = home.get().page<ShopBarcodeFragment>().binding.rcvShop
        waitUntil { visibleTexts(list).contains("Siêu thị Mini Cầu Giấy") }
        // Scrolling to the end and back makes the list lay out and recycle rows before the reload.
        list.scrollBy(0, 10000)
        list.scrollBy(0, -10000)
        // The biscuits leave the history elsewhere: only the shop of the sparkling water is left.
        (java.net.URL(server.url() + "api/v1/histories/products/1").openConnection() as java.net.HttpURLConnection).apply { requestMethod = "DELETE" }.responseCode
        // The pause and resume reload the page, and itemCount 1 means only one shop is left.
        home.pause().resume()
        waitUntil { list.adapter!!.itemCount == 1 }
        list.scrollBy(0, 10000)
        assertEquals("Cửa hàng Tiện Lợi Phố Huế", visibleTexts(list).first())
    }

    @Test
    fun locationOffAsksToSwitchItOnThenListsShops() {
        setLocation()
        val manager = app.getSystemService(LocationManager::class.java)
        // Both providers are off, so the shop page must show the switch-on prompt instead of the
        // list.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.get().binding.tvHistory.performClick()
        home.get().findViewById<View>(R.id.tv_shop).performClick()
        val shopPage = home.get().page<ShopBarcodeFragment>()
        assertEquals(listOf("Cần quyền truy cập vị trí", "Bật định vị"), visibleTexts(shopPage.binding.llAcceptPermission))
        shopPage.binding.btnEnableLocation.performClick()
        // The button starts the system location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home.get()).nextStartedActivity.action)

        // Back from the settings with location on, the shops load.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Only GPS comes back on; the resume is what makes the page check again, then the prompt
        // hides and the shops load.
        home.pause().resume()
        waitUntil { visibleTexts(shopPage.binding.rcvShop).contains("Siêu thị Mini Cầu Giấy") }
        assertEquals(View.GONE, shopPage.binding.llAcceptPermission.visibility)
    }

    @Test
    fun mapOpensAtTheShopCoordinates() {
        setLocation()
        val home = openHistory()
        home.findViewById<View>(R.id.tv_shop).performClick()
        val list = home.page<ShopBarcodeFragment>().binding.rcvShop
        waitUntil { visibleTexts(list).contains("Xem bản đồ") }
        list.getChildAt(0).findViewById<View>(R.id.tvMap).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MapGoogleActivity::class.java.name, intent.component!!.className)
        val map = Robolectric.buildActivity(MapGoogleActivity::class.java, intent).setup().get()
        // Runs the main looper until idle, so the map fragment's view exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val mapView = (map.supportFragmentManager.fragments.single() as SupportMapFragment).requireView() as ViewGroup
        // The map view shows exactly one text: the marker line, which ends with the shop's
        // coordinates 21.0335, 105.799.
        assertEquals(listOf("\uD83D\uDCCD\n21.0335, 105.799"), visibleTexts(mapView))
        // The camera points at the marker: it stands at the map's centre.
        assertEquals(0f, mapView.getChildAt(0).translationX + mapView.getChildAt(0).translationY)
    }

    @Test
    fun storedQrScansListedNewestFirstAndOpened() {
        setLocation()
        val home = openHistory()
        home.findViewById<View>(R.id.tv_qrcode).performClick()
        val list = home.page<QrCodeFragment>().binding.rcvQrcodeHistory
        // Before any scan, the QR list shows only its empty message.
        waitUntil { visibleTexts(list) == listOf("Bạn chưa có mã QR nào") }

        // A scanned link is stored by the scanner, a scanned text by the result screen it opens.
        home.page<ScanBarcodeFragment>().handleErrorQr("https://ktra.test/a")
        assertEquals(WebViewActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        waitUntil { visibleTexts(list) == listOf("Hôm nay", "https://ktra.test/a") }
        // The result screen takes the scanned text from the "data" map under "qr", the same shape
        // the scanner sends.
        val scannedText = Intent(app, QrResultActivity::class.java).putExtra("data", hashMapOf("qr" to "Xin chào"))
        Robolectric.buildActivity(QrResultActivity::class.java, scannedText).setup()
        // Newest first: the text added later sits above the link, and both share today's label.
        waitUntil { visibleTexts(list) == listOf("Hôm nay", "Xin chào", "https://ktra.test/a") }

        rowWith(list, "https://ktra.test/a").performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val web = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://ktra.test/a", web.getStringExtra("data_1"))
        rowWith(list, "Xin chào").performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val text = shadowOf(home).nextStartedActivity
        assertEquals(QrResultActivity::class.java.name, text.component!!.className)
        // The stored text row reopens the result screen with an equal map.
        assertEquals(hashMapOf("qr" to "Xin chào"), text.getSerializableExtra("data"))
    }

    @Test
    fun knownStampRowShowsItsProductAndFindsTheSeller() {
        setLocation()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // A known stamp scanned with the camera ends in a dialog, which is dismissed before going
        // to history; its QR row then shows the product name.
        assertTrue(home.page<ScanBarcodeFragment>().mPicker!!.scan("https://qcheck.vn/TEM0001", Barcode.SYMBOLOGY_QR))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        home.binding.tvHistory.performClick()
        home.findViewById<View>(R.id.tv_qrcode).performClick()
        val list = home.page<QrCodeFragment>().binding.rcvQrcodeHistory
        waitUntil { visibleTexts(list).contains("Nước khoáng thiên nhiên Suối Mây 500ml") }
        // tvSearchDiemBan on the stamp row makes the list show the seller, here Cửa hàng Tiện Lợi
        // Phố Huế.
        rowWith(list, "Nước khoáng thiên nhiên Suối Mây 500ml").findViewById<View>(R.id.tvSearchDiemBan).performClick()
        waitUntil { visibleTexts(list).contains("Cửa hàng Tiện Lợi Phố Huế") }
    }

    /** The user's answer to the permission dialog, delivered as the system does. */
    private fun HomeActivity.answerPermissions(result: Int) {
        // Takes the last permission request Robolectric recorded for this activity and answers
        // every requested permission with the same result.
        val request = shadowOf(this).lastRequestedPermission
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        // Calls Activity's private dispatchRequestPermissionsResult by reflection, passing the
        // request code and an Intent with the names and results under the system's extra keys, so
        // the answer reaches the activity and its fragments through the normal dispatch.
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(this, request.requestCode, data)
    }

    @Test
    fun locationDeniedListsProductsWithoutDistanceAndShopsAskAgain() {
        // Only the camera is granted, so opening history requests the two location permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = openHistory()
        assertEquals(locationPermissions.toList(), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        // After a denial, products still load, but the distance reads "Đang cập nhật" and no text
        // ends in km.
        home.answerPermissions(PackageManager.PERMISSION_DENIED)
        val products = home.page<ProductBarcodeFragment>().binding.rcvProduct
        waitUntil { visibleTexts(products).contains("Bánh quy bơ Hương Lúa 300g") }
        assertTrue(visibleTexts(products).contains("Khoảng cách: Đang cập nhật"))
        assertFalse(visibleTexts(products).any { it.endsWith("km") })

        val shopPage = home.page<ShopBarcodeFragment>()
        home.findViewById<View>(R.id.tv_shop).performClick()
        // Opening the shop tab asks again; a second denial hides the shop list and shows the
        // permission prompt.
        home.answerPermissions(PackageManager.PERMISSION_DENIED)
        assertEquals(View.GONE, shopPage.binding.rcvShop.visibility)
        assertEquals(listOf("Cần quyền truy cập vị trí", "Cho phép truy cập vị trí"), visibleTexts(shopPage.binding.llAcceptPermission))
        val answered = shadowOf(home).lastRequestedPermission
        shopPage.binding.btnRequestPermission.performClick()
        // assertNotSame shows the button made a fresh request, rather than the answered one
        // staying last.
        assertNotSame(answered, shadowOf(home).lastRequestedPermission)
        assertEquals(locationPermissions.toList(), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
    }
}

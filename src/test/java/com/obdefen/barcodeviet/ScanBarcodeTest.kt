/*
 * Drives the scan page that HomeActivity hosts through Robolectric. Each test reaches
 * ScanBarcodeFragment's picker, feeds it a code or taps one of its controls, then asserts on four
 * results: the next intent the home activity started, the dialog or toast shown, the ICQrScan rows
 * in the Room database, and the ICMessageEvent types posted on the default EventBus. openScanPage
 * must run first, because home, scan and the picker getter all depend on it. The test object is
 * registered on the bus there and unregistered in close, so refreshes only holds one test's
 * events. QR flows pass their end condition to waitUntil instead of asserting at once.
 */
package com.obdefen.barcodeviet

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obdefen.barcodeviet.base.dialog.internal_stamp.InternalStampDialog
import com.obdefen.barcodeviet.base.model.ICMessageEvent
import com.obdefen.barcodeviet.dialog.InputBarcodeBottomDialog
import com.obdefen.barcodeviet.dialog.OpenAppiCheckDialog
import com.obdefen.barcodeviet.room.database.AppDatabase
import com.obdefen.barcodeviet.room.entity.ICQrScan
import com.obdefen.barcodeviet.screen.home.HomeActivity
import com.obdefen.barcodeviet.screen.product_detail_version_2.ProductDetailVersion2Activity
import com.obdefen.barcodeviet.screen.qr_result.QrResultActivity
import com.obdefen.barcodeviet.screen.scan_barcode.ScanBarcodeFragment
import com.obdefen.barcodeviet.screen.webview.WebViewActivity
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.recognition.Barcode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The scan page as HomeActivity opens it: codes are fed to the camera stand-in, and the tests check
 * the screen the app opens, the QR history rows it stores and the history refresh it announces.
 */
@RunWith(RobolectricTestRunner::class)
class ScanBarcodeTest : AppTest() {
    /**
     * Built anew for each test in openScanPage; nextStarted, stored and the wait conditions all
     * read from this instance.
     */
    private lateinit var home: HomeActivity
    private lateinit var scan: ScanBarcodeFragment
    /**
     * Every ICMessageEvent type received while registered, in arrival order; tests count the
     * REFRESH_DATA_HISTORY_QR entries, which rise by one for each QR row stored (1, 2, 3 across
     * qrCodesOpenTheirScreensAndAreKept).
     */
    private val refreshes = mutableListOf<ICMessageEvent.Type>()

    /**
     * No thread mode is given, so EventBus uses its default posting mode and calls this on the
     * thread that posts.
     */
    @Subscribe
    fun onEvent(event: ICMessageEvent) {
        refreshes += event.type
    }

    @Before
    fun openScanPage() {
        // Clears AppDatabase's static INSTANCE by reflection so no database object from an earlier
        // test in the same JVM stays there; getDeclaredField throws NoSuchFieldException if the
        // field is renamed.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        // Granted before the activity is built, so the scan page already holds the camera
        // permission while HomeActivity starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // single() fails the test unless the activity's top-level fragments contain exactly one
        // ScanBarcodeFragment.
        scan = home.supportFragmentManager.fragments.filterIsInstance<ScanBarcodeFragment>().single()
        // Registered only after setup, so events posted while HomeActivity starts never reach
        // refreshes.
        EventBus.getDefault().register(this)
    }

    @After
    fun close() {
        // Without this, the shared default bus would keep delivering later tests' events to this
        // finished instance.
        EventBus.getDefault().unregister(this)
    }

    /**
     * A getter rather than a stored value, because mPicker can be replaced across pause and resume
     * (see resumeReplacesThePicker); !! fails the test if the fragment has no picker.
     */
    private val picker: BarcodePicker get() = scan.mPicker!!

    /**
     * Robolectric's nextStartedActivity removes the intent it returns and gives null when none is
     * pending, so two calls in a row see different intents; wait conditions use
     * peekNextStartedActivity instead, which leaves the intent in place.
     */
    private fun nextStarted(): Intent? = shadowOf(home).nextStartedActivity

    /**
     * blockingFirst takes the DAO's first emission, so the result is the rows stored at the moment
     * of the call.
     */
    private fun stored(): List<ICQrScan> =
        AppDatabase.getDatabase(home).qrScanDao().getAllData().blockingFirst()

    /** Feeds a QR code and waits for what the stamp service's answer leads to. */
    private fun scanQr(text: String, done: () -> Boolean) {
        // Called first because, after a code has been handled, the picker stays stopped and
        // picker.scan returns false until scanning restarts.
        picker.startScanning()
        // The assertion fails the test if the picker rejects the code.
        assertTrue(picker.scan(text, Barcode.SYMBOLOGY_QR))
        waitUntil(condition = done)
    }

    /**
     * Looks the view up in the most recently created dialog, which may already be dismissed; it
     * throws if that dialog has no TextView with this id.
     */
    private fun dialogText(id: Int): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    /**
     * Advances the main looper's clock by ms and runs every task that falls due within it;
     * idleFor(0) runs only tasks already due.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun productBarcodeOpensDetail() {
        // No startScanning call here: after setup the page already accepts a code.
        assertTrue(picker.scan("8931000001013", Barcode.SYMBOLOGY_EAN13))
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val intent = nextStarted()!!
        assertEquals(ProductDetailVersion2Activity::class.java.name, intent.component!!.className)
        // data_1 carries the code and data_2 is true for a camera scan. data_3 holds the symbology
        // name, which is empty for a typed code in typedBarcodeOpensDetail.
        assertEquals("8931000001013", intent.getStringExtra("data_1"))
        assertTrue(intent.getBooleanExtra("data_2", false))
        assertEquals("EAN_13", intent.getStringExtra("data_3"))
        // one code per session: scanning stays stopped until something restarts it
        assertFalse(picker.scan("8931000001020", Barcode.SYMBOLOGY_EAN13))
    }

    private fun openKeyboardDialog(): InputBarcodeBottomDialog {
        // The keyboard icon sits inside the picker's own view, so it is found through the picker
        // and not through the fragment's layout.
        picker.findViewById<View>(R.id.img_group_barcode).performClick()
        // 250 ms of looper time lets the dialog fragment commit, so it appears in the fragment
        // list read on the next line.
        idleFor(250)
        return home.supportFragmentManager.fragments.filterIsInstance<InputBarcodeBottomDialog>().single()
    }

    @Test
    fun typedBarcodeOpensDetail() {
        val dialog = openKeyboardDialog()
        // While the input dialog is open, the picker rejects camera codes.
        assertFalse(picker.scan("8931000001013", Barcode.SYMBOLOGY_EAN13))
        dialog.requireView().findViewById<EditText>(R.id.edtBarcode).setText("8931000001020")
        dialog.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        idleFor(400)
        val intent = nextStarted()!!
        assertEquals(ProductDetailVersion2Activity::class.java.name, intent.component!!.className)
        assertEquals("8931000001020", intent.getStringExtra("data_1"))
        assertTrue(intent.getBooleanExtra("data_2", false))
        assertEquals("", intent.getStringExtra("data_3"))
    }

    @Test
    fun emptyTypedBarcodeShowsErrorAndResumesScanning() {
        val dialog = openKeyboardDialog()
        val confirm = dialog.requireView().findViewById<View>(R.id.btnConfirm)
        // With the field empty the button starts disabled, but performClick still runs its click
        // listener, and that is how this test reaches the invalid-code path.
        assertFalse(confirm.isEnabled)
        confirm.performClick()
        idleFor(400)
        assertNull(nextStarted())
        // The message is checked in the toast's custom view under txtTitle, not as plain toast
        // text.
        assertEquals("Barcode không hợp lệ",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txtTitle).text.toString())
        // After the error, scanning runs again without a startScanning call.
        assertTrue(picker.scan("8931000001013", Barcode.SYMBOLOGY_EAN13))
    }

    @Test
    fun torchAndGuide() {
        // torchOn is a private BarcodePicker field read by reflection, so the test checks the
        // picker's flag after each tap of img_flash.
        val torch = BarcodePicker::class.java.getDeclaredField("torchOn").apply { isAccessible = true }
        val flash = picker.findViewById<View>(R.id.img_flash)
        flash.performClick()
        assertTrue(torch.getBoolean(picker))
        flash.performClick()
        assertFalse(torch.getBoolean(picker))

        // The seven views of the guide overlay: every one must be visible after img_guide is
        // tapped, and none after viewOpa is tapped.
        val guideIds = listOf(R.id.imageView15, R.id.textView21, R.id.textView24, R.id.imageView16,
            R.id.imageView33, R.id.textView30, R.id.viewOpa)
        picker.findViewById<View>(R.id.img_guide).performClick()
        assertTrue(guideIds.all { picker.findViewById<View>(it).visibility == View.VISIBLE })
        // Scanning is paused while the guide is shown and accepts codes again once it is closed.
        assertFalse(picker.scan("8931000001013", Barcode.SYMBOLOGY_EAN13))
        picker.findViewById<View>(R.id.viewOpa).performClick()
        assertTrue(guideIds.none { picker.findViewById<View>(it).visibility == View.VISIBLE })
        assertTrue(picker.scan("8931000001013", Barcode.SYMBOLOGY_EAN13))
    }

    @Test
    fun qrCodesOpenTheirScreensAndAreKept() {
        // A web link starts WebViewActivity with data_2 = 1 and is stored straight away with
        // loaima 3, with one refresh posted.
        scanQr("https://example.com/khuyen-mai") { shadowOf(home).peekNextStartedActivity() != null }
        val web = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.com/khuyen-mai", web.getStringExtra("data_1"))
        assertEquals(1, web.getIntExtra("data_2", 0))
        assertEquals(3, stored().single { it.maQr == "https://example.com/khuyen-mai" }.loaima)
        assertEquals(1, refreshes.count { it == ICMessageEvent.Type.REFRESH_DATA_HISTORY_QR })

        scanQr("Xin chào BarcodeViet") { shadowOf(home).peekNextStartedActivity() != null }
        val text = nextStarted()!!
        assertEquals(QrResultActivity::class.java.name, text.component!!.className)
        assertEquals("Xin chào BarcodeViet", (text.getSerializableExtra("data") as HashMap<*, *>)["qr"])
        // Plain text goes to QrResultActivity in a serialized HashMap under "qr". Its row (loaima
        // 2) is only checked after that activity has been built here, and the refresh count only
        // rises to 2 at that point.
        Robolectric.buildActivity(QrResultActivity::class.java, text).setup()
        assertEquals(2, stored().single { it.maQr == "Xin chào BarcodeViet" }.loaima)
        assertEquals(2, refreshes.count { it == ICMessageEvent.Type.REFRESH_DATA_HISTORY_QR })

        // A stamp link shows OpenAppiCheckDialog instead of starting an activity, and its row has
        // loaima 1 with the full link as maQrProduct.
        scanQr("https://ktra.vn/TEM0001") { ShadowDialog.getLatestDialog() is OpenAppiCheckDialog }
        assertEquals(home.getString(R.string.xem_chi_tiet_tempxxx), dialogText(R.id.tvDesc))
        val stamp = stored().single { it.maQr == "https://ktra.vn/TEM0001" }
        assertEquals(1, stamp.loaima)
        assertEquals("https://ktra.vn/TEM0001", stamp.maQrProduct)
        assertEquals(3, refreshes.count { it == ICMessageEvent.Type.REFRESH_DATA_HISTORY_QR })
        // Closing the dialog lets scanning resume; idleFor(0) runs what the close posted before
        // the picker is tried.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imgClose).performClick()
        idleFor(0)
        assertTrue(picker.scan("8931000001013", Barcode.SYMBOLOGY_EAN13))
    }

    @Test
    fun resumeReplacesThePicker() {
        // A second HomeActivity, kept as a controller so the test can drive pause and resume.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val page = controller.get().supportFragmentManager.fragments.filterIsInstance<ScanBarcodeFragment>().single()
        // After two rounds, the root must hold exactly one BarcodePicker child, and it must be the
        // current mPicker; a resume that added a picker and left the old one in place would fail
        // this.
        controller.pause().resume()
        controller.pause().resume()
        val root = page.binding.root as android.view.ViewGroup
        assertEquals(listOf(page.mPicker), (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<BarcodePicker>())
    }

    @Test
    fun unknownStampAndQrWithoutPathAreKeptForTheApp() {
        // An unknown stamp id still gets the dialog; the row keeps only the path after the host,
        // ZZ999, as maQr and the full link as maQrProduct.
        scanQr("https://qcheck.vn/ZZ999") { ShadowDialog.getLatestDialog() is OpenAppiCheckDialog }
        assertEquals("https://qcheck.vn/ZZ999", stored().single { it.maQr == "ZZ999" }.maQrProduct)
        assertEquals(1, refreshes.count { it == ICMessageEvent.Type.REFRESH_DATA_HISTORY_QR })
        ShadowDialog.getLatestDialog().dismiss()

        scanQr("ktra.vn") { stored().size == 2 }
        assertEquals("http://ktra.vn", stored().single { it.maQr == "http://ktra.vn" }.maQrProduct)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(nextStarted())
    }

    @Test
    fun stampWithSuggestedActionOffersIt() {
        // This stamp's answer carries a suggested action, so InternalStampDialog shows it as the
        // title. Tapping the title sends an SMS to the answer's number with the body "KT TEM0002",
        // and nothing is stored in the QR history.
        scanQr("https://ktra.vn/TEM0002") { ShadowDialog.getLatestDialog() is InternalStampDialog }
        assertEquals("Gửi tin nhắn tới 8055", dialogText(R.id.tvTitle))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvTitle).performClick()
        val sms = nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:8055", sms.data.toString())
        assertEquals("KT TEM0002", sms.getStringExtra("sms_body"))
        assertTrue(stored().isEmpty())
        ShadowDialog.getLatestDialog().dismiss()
        idleFor(0)
        assertTrue(picker.scan("8931000001013", Barcode.SYMBOLOGY_EAN13))
        // Removes one pending started intent, if any, left from the product code, so later reads
        // see the next stamp's intents.
        nextStarted()

        // getLatestDialog can still return the dismissed dialog, so the wait also requires
        // isShowing.
        scanQr("https://ktra.vn/TEM0003") { (ShadowDialog.getLatestDialog() as? InternalStampDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvTitle).performClick()
        // The email action arrives wrapped: the mailto intent travels in the outer intent's
        // EXTRA_INTENT.
        val email = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:hotro@suoimay.test", email.data.toString())
        assertEquals("Kiểm tra tem TEM0003", email.getStringExtra(Intent.EXTRA_TEXT))
        ShadowDialog.getLatestDialog().dismiss()

        scanQr("https://ktra.vn/TEM0004") { (ShadowDialog.getLatestDialog() as? InternalStampDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvTitle).performClick()
        // A link action starts an intent whose data is the stamp's verification link.
        assertEquals("https://suoimay.test/xac-thuc/TEM0004", nextStarted()!!.data.toString())
        ShadowDialog.getLatestDialog().dismiss()

        // The call waits for the phone permission, then goes to the stamp's number.
        scanQr("https://ktra.vn/TEM0005") { (ShadowDialog.getLatestDialog() as? InternalStampDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvTitle).performClick()
        // Without CALL_PHONE, the tap starts Robolectric's permission-request intent instead of a
        // call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted()!!.action)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        // The permission is granted on the application first, then the result is handed to the
        // fragment directly with request code 2, so the follow-up call finds the permission held.
        scan.onRequestPermissionsResult(2, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val call = nextStarted()!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:19001234", call.data.toString())
    }
}

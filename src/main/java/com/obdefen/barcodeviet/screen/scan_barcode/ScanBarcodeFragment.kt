/*
 * Scans barcodes and QR codes with a Scandit camera picker and routes each result to a product
 * screen, a stamp dialog, a web page or a raw result screen, recording QR results in a scan
 * history. didScan stores the last recognised code and its type in the shared view model and
 * passes the session on. The view model then reports a state through stateCode, and the observer
 * set in onActivityCreated picks postBarcode, handleQr or handleErrorQr. onResume rebuilds the
 * picker, onPause stops it, and dialog callbacks restart it when closed. isRequestPermission links
 * these lifecycle methods so that a camera permission prompt does not rebuild the picker.
 */
package com.obdefen.barcodeviet.screen.scan_barcode

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.OnScanListener
import com.scandit.barcodepicker.ScanSession
import com.scandit.barcodepicker.ScanSettings
import com.scandit.barcodepicker.ScanditLicense
import com.scandit.recognition.Barcode
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.dialog.internal_stamp.InternalStampDialog
import com.obdefen.barcodeviet.base.fragment.BaseFragment
import com.obdefen.barcodeviet.base.model.ICMessageEvent
import com.obdefen.barcodeviet.databinding.FragmentScanBarcodeBinding
import com.obdefen.barcodeviet.dialog.InputBarcodeBottomDialog
import com.obdefen.barcodeviet.dialog.OpenAppiCheckDialog
import com.obdefen.barcodeviet.extension.type
import com.obdefen.barcodeviet.helper.PermissionHelper
import com.obdefen.barcodeviet.network.models.detail_stamp_v6_1.ICCheckValidStamp
import com.obdefen.barcodeviet.room.entity.ICQrScan
import com.obdefen.barcodeviet.screen.product_detail_version_2.ProductDetailVersion2Activity
import com.obdefen.barcodeviet.screen.qr_result.QrResultActivity
import com.obdefen.barcodeviet.screen.scan_barcode.model.QrScanViewModel
import com.obdefen.barcodeviet.screen.scan_barcode.presenter.ScanBarcodePresenter
import com.obdefen.barcodeviet.screen.scan_barcode.view.IScanBarcodeView
import com.obdefen.barcodeviet.screen.webview.WebViewActivity
import com.obdefen.barcodeviet.tracking.TrackingUtils
import com.obdefen.barcodeviet.util.ActivityUtils
import com.obdefen.barcodeviet.util.ContactUtils
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.HashMap

class ScanBarcodeFragment : BaseFragment<ScanBarcodePresenter, FragmentScanBarcodeBinding>(),
    OnScanListener, IScanBarcodeView {
    /**
     * Request codes that tell the camera result apart from the phone-call result in
     * onRequestPermissionsResult.
     */
    private val requestCamera = 1
    internal val requestPhone = 2
    /**
     * True while the camera permission prompt is pending. With it set, onPause leaves the picker
     * and its listener alone, and the next onResume clears it instead of calling initScandit.
     */
    private var isRequestPermission = false
    private var isFlash = false
    private var showGuide = false
    /**
     * Created by initScandit, so it stays null until the first onResume that takes that path; most
     * uses go through safe calls.
     */
    internal var mPicker: BarcodePicker? = null
    /**
     * Assigned in onActivityCreated, which runs before onResume and so before any scan result
     * reaches didScan.
     */
    lateinit var viewModel: QrScanViewModel
    /**
     * Holds the number chosen in the stamp dialog so onRequestPermissionsResult can dial it once
     * CALL_PHONE is granted.
     */
    internal var phoneNumber = ""

    /**
     * The binding root is also the container that initScandit adds the picker to and removes it
     * from.
     */
    override fun inflaterLayout(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentScanBarcodeBinding =
        FragmentScanBarcodeBinding.inflate(layoutInflater, container, attachToRoot)

    override fun createPresenter(): ScanBarcodePresenter {
        return ScanBarcodePresenter(this)
    }

    override fun onInitView() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so scannedCode, scannedType and icCheckValidStamp are shared
        // only by this fragment's methods.
        viewModel = ViewModelProvider(this).get(QrScanViewModel::class.java)
        // 1: barcode, 2: stamp check result available, 3: other QR code
        viewModel.stateCode.observe(viewLifecycleOwner) {
            when (it) {
                1 -> {
                    postBarcode(viewModel.scannedCode, viewModel.scannedType)
                }
                2 -> {
                    if (viewModel.icCheckValidStamp != null) {
                        viewModel.icCheckValidStamp?.let {
                            if (android.util.Patterns.WEB_URL.matcher(viewModel.scannedCode)
                                    .matches() && !viewModel.scannedCode.startsWith("http")
                            ) {
                                viewModel.scannedCode = "http://${viewModel.scannedCode}"
                            }
                            // A non-empty suggestApp opens the stamp dialog. Otherwise handleQr
                            // routes the result, receiving the scanned code as both its text and
                            // its history key.
                            val suggestUrl = it.data.suggestApp
                            if (!suggestUrl.isNullOrEmpty()) {
                                showDialog(it)
                            } else {
                                handleQr(viewModel.scannedCode, it, viewModel.scannedCode)
                            }
                        }
                    }
                }
                3 -> {
                    // State 3 carries no stamp response, so the same scheme fix is applied before
                    // handleErrorQr routes purely on the text.
                    if (android.util.Patterns.WEB_URL.matcher(viewModel.scannedCode)
                            .matches() && !viewModel.scannedCode.startsWith("http")
                    ) {
                        viewModel.scannedCode = "http://${viewModel.scannedCode}"
                    }

                    handleErrorQr(viewModel.scannedCode)

                }
            }
        }

    }

    /**
     * Sets the licence, creates a picker with every symbology enabled, replaces its overlay with
     * the custom layout and wires its buttons. It then either starts scanning or asks for the
     * camera permission.
     */
    private fun initScandit() {
        ScanditLicense.setAppKey("YOUR_SCANDIT_LICENSE_KEY")
        // onResume builds a new picker whenever it is not returning from a permission request; the
        // previous one is taken off the screen first.
        binding.root.removeView(mPicker)
        mPicker = BarcodePicker(context, pickerSetting)
        val barcodeFind = LayoutInflater.from(context)
            .inflate(R.layout.custom_scandit_view, binding.root, false)
        // The listener is attached on each rebuild because onPause detaches it from the old
        // picker.
        mPicker!!.setOnScanListener(this)
        // Scanning stays off until the permission check at the end decides whether it may start.
        mPicker!!.stopScanning()
        mPicker!!.overlayView.removeAllViews()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mPicker!!.overlay.clear()
        }
        mPicker!!.overlayView.guiStyle = 2
        mPicker?.overlayView?.bringChildToFront(barcodeFind)
        mPicker?.overlayView?.addView(barcodeFind)
        binding.root.addView(mPicker)
        // Must run after the custom layout is added, since it looks up the guide, flash and
        // keyboard buttons inside the picker.
        initListener()
        val permissions = arrayOf(Manifest.permission.CAMERA)
        if (PermissionHelper.isAllowPermission(context, permissions)) {
            mPicker!!.startScanning()
        } else {
            // The flag is set before the request, so the pause the prompt causes keeps this picker
            // for onRequestPermissionsResult to start.
            isRequestPermission = true
            requestPermissions(permissions, requestCamera)
        }
    }

    /**
     * Every lookup goes through mPicker, so a view missing from the overlay simply gets no
     * listener.
     */
    private fun initListener() {
        val imgGuide = mPicker?.findViewById<AppCompatImageView>(R.id.img_guide)
        imgGuide?.setOnClickListener {
            TrackingUtils.trackingScanGuide()
            // Each tap flips the flag; showGuideUi then shows or hides the guide and pauses or
            // resumes scanning to match.
            showGuide = !showGuide
            showGuideUi()
        }

        val imgFlash = mPicker?.findViewById<AppCompatImageView>(R.id.img_flash)
        imgFlash?.setOnClickListener {
            // The icon and the torch both follow isFlash, which flips on every tap.
            isFlash = !isFlash
            if (isFlash) {
                imgFlash.setImageResource(R.drawable.ic_flash_on_36px)
            } else {
                imgFlash.setImageResource(R.drawable.ic_flash_off_36px)
            }
            mPicker?.switchTorchOn(isFlash)
        }
        val groupBarcode = mPicker?.findViewById<AppCompatImageView>(R.id.img_group_barcode)
        groupBarcode?.setOnClickListener {
            // The dialog opens after 200 ms. The button stays unclickable from the tap until
            // onSuccess or onDismiss, so repeated taps cannot stack dialogs.
            groupBarcode.isClickable = false
            Handler().postDelayed({
                TrackingUtils.trackingScanKeyboardView()
                // Scanning pauses while the dialog is open. onDismiss and an empty entry restart
                // it, while a non-empty entry leaves it off and opens the product screen.
                mPicker?.stopScanning()
                val dialog = InputBarcodeBottomDialog()
                dialog.barcodeDialogListener(object : InputBarcodeBottomDialog.OnInputBarcodeDismiss {
                    override fun onSuccess(barcode: String) {
                        TrackingUtils.trackingScanKeyboard(barcode)
                        if (barcode.isEmpty()) {
                            showShortError("Barcode không hợp lệ")
                            mPicker?.startScanning()
                        } else {
                            // Typed barcodes carry no symbology, so an empty type is sent to the
                            // product screen.
                            postBarcode(barcode, "")
                        }
                        groupBarcode.isClickable = true
                    }

                    override fun onDismiss() {
                        mPicker?.startScanning()
                        groupBarcode.isClickable = true
                    }
                })
                dialog.isCancelable = true
                dialog.show(requireActivity().supportFragmentManager, null)
            }, 200)
        }
    }


    /**
     * Shows or hides the six guide views and the dimming view together, and keeps scanning off
     * while the guide is visible.
     */
    private fun showGuideUi() {
        val guide1 = mPicker?.findViewById<AppCompatImageView>(R.id.imageView15)
        val guide2 = mPicker?.findViewById<AppCompatTextView>(R.id.textView21)
        val guide3 = mPicker?.findViewById<AppCompatTextView>(R.id.textView24)
        val guide4 = mPicker?.findViewById<AppCompatImageView>(R.id.imageView16)
        val guide5 = mPicker?.findViewById<AppCompatImageView>(R.id.imageView33)
        val guide6 = mPicker?.findViewById<AppCompatTextView>(R.id.textView30)
        val viewOpa = mPicker?.findViewById<View>(R.id.viewOpa)

        if (!showGuide) {
            guide1?.visibility = View.INVISIBLE
            guide2?.visibility = View.INVISIBLE
            guide3?.visibility = View.INVISIBLE
            guide4?.visibility = View.INVISIBLE
            guide5?.visibility = View.INVISIBLE
            guide6?.visibility = View.INVISIBLE
            viewOpa?.visibility = View.GONE
            mPicker?.startScanning()
        } else {
            mPicker?.stopScanning()
            guide1?.visibility = View.VISIBLE
            guide2?.visibility = View.VISIBLE
            guide3?.visibility = View.VISIBLE
            guide4?.visibility = View.VISIBLE
            guide5?.visibility = View.VISIBLE
            guide6?.visibility = View.VISIBLE
            viewOpa?.visibility = View.VISIBLE
            // Tapping the dimming view closes the guide the same way the toggle does. It also
            // resets showGuide so the next tap on the guide button opens it again.
            viewOpa?.setOnClickListener {
                showGuide = false
                guide1?.visibility = View.INVISIBLE
                guide2?.visibility = View.INVISIBLE
                guide3?.visibility = View.INVISIBLE
                guide4?.visibility = View.INVISIBLE
                guide5?.visibility = View.INVISIBLE
                guide6?.visibility = View.INVISIBLE
                viewOpa.visibility = View.GONE
                mPicker?.startScanning()
            }
        }
    }

    /**
     * The observer calls this only when suggestApp is non-empty, which the non-null assertion
     * relies on. Only onDismiss restarts scanning; the other callbacks just launch an external
     * app.
     */
    fun showDialog(icCheckValidStamp: ICCheckValidStamp) {
        context?.let {
            val dialog = object :
                InternalStampDialog(
                    it,
                    icCheckValidStamp.data.suggestApp!!,
                    icCheckValidStamp.data.code
                ) {
                override fun onDismiss() {
                    mPicker?.startScanning()
                }

                override fun onGoToSms(target: String?, content: String?) {
                    // The smsto: URI addresses the message, and the text goes in the "sms_body"
                    // extra.
                    val uri: Uri = Uri.parse("smsto:$target")
                    val intent = Intent(Intent.ACTION_SENDTO, uri)
                    intent.putExtra("sms_body", content)
                    startActivity(intent)
                }

                override fun onGoToEmail(target: String?, content: String?) {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:$target")
                    intent.putExtra(Intent.EXTRA_TEXT, content)
                    // The chooser lets the user pick which mail app sends the message.
                    startActivity(Intent.createChooser(intent, "Send Email"))
                }

                override fun onGoToLink(target: String?, content: String?) {
                    if (target == null) return
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(target)
                    startActivity(intent)
                }

                override fun onGoToPhone(target: String?) {
                    if (target == null) return
                    // The number is stored before the permission check, so the call is placed
                    // here when CALL_PHONE is granted, or once the permission is granted.
                    phoneNumber = target
                    // Calls straight away if CALL_PHONE is already held; otherwise the call waits
                    // for the requestPhone result.
                    if (PermissionHelper.isAllowPermission(
                            context,
                            Manifest.permission.CALL_PHONE
                        )
                    ) {
                        ContactUtils.callFast(activity!!, target)
                    } else requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), requestPhone)
                }

                override fun onGoToDetail(code: String?) {

                }
            }
            dialog.show()
        }

    }

    /**
     * Null codes are ignored. The product screen reads the code from "data_1", the flag true from
     * "data_2" and the symbology from "data_3".
     */
    fun postBarcode(code: String?, barcodeType: String) {
        if (code != null) {
            val intent = Intent(context, ProductDetailVersion2Activity::class.java)
            intent.putExtra("data_1", code)
            intent.putExtra("data_2", true)
            intent.putExtra("data_3", barcodeType)
            startActivity(intent)
        }
    }


    /**
     * Each read builds a new ScanSettings with every symbology in Barcode.ALL_SYMBOLOGIES enabled.
     */
    private val pickerSetting: ScanSettings
        get() {
            val settings = ScanSettings.create()
            for (i in Barcode.ALL_SYMBOLOGIES) {
                settings.setSymbologyEnabled(i, true)
            }
            return settings
        }

    /**
     * Called by the picker with each scan result. It records the last recognised code and its
     * type, tracks non-empty codes and hands the session to the view model. It then stops
     * scanning.
     */
    override fun didScan(scanSession: ScanSession?) {
        context?.let { context ->
            mPicker?.let {
                scanSession?.let {
                    scanSession.allRecognizedCodes?.let {
                        // When several codes are recognised in one session, only the last one is
                        // kept.
                        val barcode = it[it.lastIndex]
                        barcode?.let {
                            viewModel.scannedCode = barcode.data
                            viewModel.scannedType = barcode.type()
                            if (viewModel.scannedCode.isNotEmpty()) {
                                TrackingUtils.trackingScanSuccessful(
                                    viewModel.scannedCode,
                                    viewModel.scannedType
                                )
                            }
                        }

                    }
                }

                // The view model receives the picker, the context and the session; its result
                // comes back through the stateCode observer.
                viewModel.didScan(it, context, scanSession!!)
            }
        }
        // Stopping here means one code is handled per scan. Scanning resumes through a dialog
        // callback or the next onResume.
        scanSession?.stopScanning()
    }

    /**
     * When the stamp response has a code, this saves a history row keyed by the scanned code,
     * shows the dialog and posts a history refresh. Otherwise it routes on the text alone.
     */
    fun handleQr(dataStr: String, response: ICCheckValidStamp, code: String) {
        if (!response.data.code.isNullOrEmpty()) {
            // The row gets the value 1 here and in the stamp-host branch; the plain-link branches
            // use 3.
            viewModel.insert(
                ICQrScan(
                    code,
                    Calendar.getInstance().timeInMillis,
                    dataStr,
                    1,
                    null,
                    null,
                    null,
                    dataStr,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null
                )
            )
            object : OpenAppiCheckDialog(
                requireContext(),
                resources.getString(R.string.xem_chi_tiet_tempxxx),
                "scan"
            ) {
                override fun closeDialog() {
                    mPicker?.startScanning()
                }
            }.show()
            EventBus.getDefault().post(ICMessageEvent(ICMessageEvent.Type.REFRESH_DATA_HISTORY_QR))


        } else {
            // Order matters. The first host string contains the shorter host in the next
            // condition, so swapping these branches would send it to the history branch.
            when {
                dataStr.contains("cd.qcheck.vn") -> {
                    WebViewActivity.start(activity, dataStr)
                }
                dataStr.contains("qcheck-dev.vn")
                        || dataStr.contains("qcheck.vn")
                        || dataStr.contains("qrcode.icheck.com.vn")
                        || dataStr.contains("ktra.vn")
                        || dataStr.contains("cg.icheck.com.vn") -> {

                    val listIcCheckCode = dataStr.split("/")
                    viewModel.insert(
                        ICQrScan(
                            listIcCheckCode.getOrElse(3) { dataStr },
                            Calendar.getInstance().timeInMillis,
                            dataStr,
                            1,
                            null,
                            null,
                            null,
                            dataStr,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null
                        )
                    )
                    object : OpenAppiCheckDialog(
                        requireContext(),
                        resources.getString(R.string.xem_chi_tiet_tempxxx),
                        "scan"
                    ) {
                        override fun closeDialog() {
                            mPicker?.startScanning()
                        }
                    }.show()

                }
                // Any other http text is saved with the value 3 and opened in WebViewActivity with
                // "data_2" set to 1.
                dataStr.startsWith("http") || dataStr.startsWith("https") -> {
                    viewModel.insert(
                        ICQrScan(
                            dataStr,
                            Calendar.getInstance().timeInMillis,
                            dataStr,
                            3,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null
                        )
                    )
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("data_1", dataStr)
                    intent.putExtra("data_2", 1)
                    ActivityUtils.startActivity(this, intent)
                }
                else -> {
                    // Anything else goes to QrResultActivity as a HashMap under "data", with the
                    // text under the key "qr". No history row is saved.
                    val intent = Intent(context, QrResultActivity::class.java)
                    val bundle: HashMap<String, String> = hashMapOf()
                    bundle["qr"] = dataStr
                    intent.putExtra("data", bundle)
                    startActivity(intent)
                }
            }
            // This history refresh follows every branch of the code-less path. In handleErrorQr
            // the stamp and http branches post it.
            EventBus.getDefault().post(ICMessageEvent(ICMessageEvent.Type.REFRESH_DATA_HISTORY_QR))
        }
    }

    /**
     * Uses the same routing as the code-less path of handleQr and is reached for state 3. The
     * first branch and the fallback branch save nothing and post no refresh.
     */
    fun handleErrorQr(dataStr: String) {
        when {
            dataStr.contains("cd.qcheck.vn") -> {
                WebViewActivity.start(activity, dataStr)

            }

            dataStr.contains("qcheck-dev.vn")
                    || dataStr.contains("qcheck.vn")
                    || dataStr.contains("qrcode.icheck.com.vn")
                    || dataStr.contains("ktra.vn")
                    || dataStr.contains("cg.icheck.com.vn") -> {
                val listIcCheckCode = dataStr.split("/")
                viewModel.insert(
                    ICQrScan(
                        listIcCheckCode.getOrElse(3) { dataStr },
                        Calendar.getInstance().timeInMillis,
                        dataStr,
                        1,
                        null,
                        null,
                        null,
                        dataStr,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null
                    )
                )
                object : OpenAppiCheckDialog(
                    requireContext(),
                    resources.getString(R.string.xem_chi_tiet_tempxxx),
                    "scan"
                ) {
                    override fun closeDialog() {
                        mPicker?.startScanning()
                    }
                }.show()
                EventBus.getDefault().post(ICMessageEvent(ICMessageEvent.Type.REFRESH_DATA_HISTORY_QR))
            }

            dataStr.startsWith("http") || dataStr.startsWith("https") -> {
                viewModel.insert(
                    ICQrScan(
                        dataStr,
                        Calendar.getInstance().timeInMillis,
                        dataStr,
                        3,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null
                    )
                )
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("data_1", dataStr)
                intent.putExtra("data_2", 1)
                ActivityUtils.startActivity(this, intent)
                EventBus.getDefault().post(ICMessageEvent(ICMessageEvent.Type.REFRESH_DATA_HISTORY_QR))
            }

            else -> {
                val intent = Intent(context, QrResultActivity::class.java)
                val bundle: HashMap<String, String> = hashMapOf()
                bundle["qr"] = dataStr
                intent.putExtra("data", bundle)
                startActivity(intent)
            }
        }

    }

    /**
     * A camera grant starts the picker built before the prompt. A denial clears the flag, shows an
     * error and posts GO_TO_HOME with 0. A phone grant dials the stored number, and a phone denial
     * does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCamera) {
            if (PermissionHelper.checkResult(grantResults)) {
                mPicker?.startScanning()
            } else {
                // With the flag cleared, the next onResume runs initScandit again instead of only
                // clearing the flag.
                isRequestPermission = false
                showShortError(R.string.khong_the_thuc_hien_tac_vu_vi_ban_chua_cap_quyen)
                EventBus.getDefault().post(ICMessageEvent(ICMessageEvent.Type.GO_TO_HOME, 0))

            }
        } else if (requestCode == requestPhone && PermissionHelper.checkResult(grantResults)) {
            ContactUtils.callFast(requireActivity(), phoneNumber)
        }
    }

    override fun onDestroy() {
        mPicker?.stopScanning()
        super.onDestroy()
    }

    /**
     * While a permission prompt is pending, the listener and scanning are left in place, because
     * the following onResume will not rebuild the picker.
     */
    override fun onPause() {
        super.onPause()
        if (!isRequestPermission) {
            mPicker?.setOnScanListener(null)
            mPicker?.stopScanning()
        }
    }

    /**
     * Every resume rebuilds the picker, except the first one after a permission prompt, which only
     * clears the flag. The view is tracked only when the fragment is visible.
     */
    override fun onResume() {
        super.onResume()
        if (isRequestPermission) {
            isRequestPermission = false
        } else {
            initScandit()
        }
        if (isVisible) {
            TrackingUtils.trackingScanView()
        }

    }
}

/*
 * Turns one scan into a state code the screen observes, and saves scans to history. didScan looks
 * only at the last recognised code: a linear barcode posts 1 at once, while a two-dimensional code
 * is sent as JSON {"code": data} to the stamp service on an IO coroutine. That answer is stored in
 * icCheckValidStamp before 2 or 3 is posted. insert later reads that stored answer to fill in the
 * row it has just written, so it reflects the most recent stamp check. Clearing the view model
 * cancels any request still running.
 */
package com.obdefen.barcodeviet.screen.scan_barcode.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.obdefen.barcodeviet.BarcodeVietApplication
import com.obdefen.barcodeviet.network.base.ICNetworkClient
import com.obdefen.barcodeviet.network.models.detail_stamp_v6_1.ICCheckValidStamp
import com.obdefen.barcodeviet.room.database.AppDatabase
import com.obdefen.barcodeviet.room.entity.ICQrScan
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.ScanSession
import com.scandit.recognition.Barcode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Outcome of a scan in stateCode: 1 product barcode, 2 stamp QR (icCheckValidStamp holds the answer),
 * 3 other QR (the stamp service did not recognise it or could not be reached). Values are posted, since
 * the picker may call from another thread.
 */
class QrScanViewModel : ViewModel() {
    private val _stateCode = MutableLiveData<Int>()
    val stateCode: LiveData<Int> = _stateCode
    var scannedCode = ""
    var scannedType = ""
    /**
     * Written only by the coroutine in didScan, and null when the request threw. insert reads it
     * afterwards.
     */
    var icCheckValidStamp: ICCheckValidStamp? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later scans can still
     * start requests. IO keeps the network call off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun didScan(picker: BarcodePicker, context: Context, session: ScanSession) {
        // A session with no recognised codes returns without posting anything, so the observed
        // state keeps its last value.
        val barcode = session.allRecognizedCodes.lastOrNull() ?: return
        // Any symbology outside the list below is treated as a product barcode, and no request is
        // made for it.
        if (barcode.symbology !in twoDimensionalSymbologies) {
            _stateCode.postValue(1)
            return
        }
        // The data is read before launching, so the coroutine works on this scan's text.
        val code = barcode.data
        scope.launch {
            val response = try {
                val params = JsonObject()
                params.addProperty("code", code)
                ICNetworkClient.getStampClient()
                    .checkValidStamp(params.toString().toRequestBody("application/json".toMediaTypeOrNull()))
            } catch (e: Exception) {
                // Any failure while building or sending the request becomes null, which is later
                // posted as 3, the same as an unrecognised code.
                null
            }
            // Stored before posting, so an observer that reacts to 2 already finds the answer set.
            icCheckValidStamp = response
            _stateCode.postValue(if (response?.data != null) 2 else 3)
        }
    }

    fun insert(qrScan: ICQrScan) {
        val dao = AppDatabase.getDatabase(BarcodeVietApplication.getInstance()).qrScanDao()
        // The row is written first. The update below passes the same noidungQr, loaima and maQr as
        // this row.
        dao.insertQrScan(qrScan)
        // A stamp the service knows brings its product and seller, which the history row shows
        // and searches sellers by.
        icCheckValidStamp?.data?.takeIf { qrScan.loaima == 1 && !it.code.isNullOrEmpty() }?.let {
            // Runs only for loaima 1 and a stamp answer with a non-empty code. The price becomes
            // text, or null when absent.
            dao.update(qrScan.noidungQr, qrScan.loaima, qrScan.maQr, it.productId, it.image, it.name,
                it.price?.toString(), null, it.sellerId, it.barcode)
        }
    }

    override fun onCleared() {
        // Stops a pending stamp request, so nothing is posted after the view model is gone.
        scope.cancel()
        super.onCleared()
    }

    companion object {
        /**
         * Symbologies that count as stamp candidates, checked with `in` on this IntArray.
         */
        private val twoDimensionalSymbologies = intArrayOf(
            Barcode.SYMBOLOGY_QR, Barcode.SYMBOLOGY_DATA_MATRIX, Barcode.SYMBOLOGY_PDF417, Barcode.SYMBOLOGY_AZTEC
        )
    }
}

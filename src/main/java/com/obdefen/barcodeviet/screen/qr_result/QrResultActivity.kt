/*
 * Reads the scanned text, classifies it with typeOf, shows the type and the text, stores the scan
 * and announces the change on EventBus. For contact cards it pulls a name and a phone into fields
 * that saveContact uses, either straight after the tap or after the WRITE_CONTACTS grant reaches
 * onRequestPermissionsResult.
 */
package com.obdefen.barcodeviet.screen.qr_result

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.activity.BaseActivity
import com.obdefen.barcodeviet.base.activity.BaseActivityPresenter
import com.obdefen.barcodeviet.base.model.ICMessageEvent
import com.obdefen.barcodeviet.databinding.ActivityQrResultBinding
import com.obdefen.barcodeviet.helper.PermissionHelper
import com.obdefen.barcodeviet.room.database.AppDatabase
import com.obdefen.barcodeviet.room.entity.ICQrScan
import com.obdefen.barcodeviet.util.ContactUtils
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * Shows a scanned QR text (extra "data", key "qr") and what kind of QR it is, and keeps it in the QR
 * history. A contact card (vCard / MECARD) with a phone number can be saved to the phone's contacts.
 */
class QrResultActivity : BaseActivity<BaseActivityPresenter, ActivityQrResultBinding>() {
    /**
     * Request code handed to checkPermission and matched in onRequestPermissionsResult.
     */
    private val requestContact = 1
    /**
     * Indexed by type - 2: typeOf returns 2 to 10, giving indexes 0 to 8 over these nine names.
     */
    private val typeNames = arrayOf("Văn bản", "Liên kết", "Số điện thoại", "Tin nhắn SMS", "Email", "Vị trí", "Danh bạ", "Sự kiện", "Wifi")
    /**
     * Kept as fields because saving may happen later, after the permission answer.
     */
    private var contactName = ""
    private var contactPhone = ""

    override fun createPresenter(): BaseActivityPresenter {
        return BaseActivityPresenter(this)
    }

    override fun inflaterLayout(layoutInflater: LayoutInflater): ActivityQrResultBinding {
        return ActivityQrResultBinding.inflate(layoutInflater)
    }

    override fun onInitView() {
        val toolbar = binding.toolbar
        toolbar.imgAction.visibility = View.GONE
        toolbar.imgBack.setOnClickListener { onBackPressed() }
        toolbar.txtTitle.text = "Kết quả quét"

        @Suppress("UNCHECKED_CAST")
        val data = intent.getSerializableExtra("data") as? HashMap<String, String>
        // No map or no qr key gives an empty string, which typeOf treats as text (2).
        val qr = data?.get("qr") ?: ""
        val type = typeOf(qr)
        binding.tvType.text = typeNames[type - 2]
        // Kept in the QR history like the other scans, newest first.
        AppDatabase.getDatabase(this).qrScanDao().insertQrScan(
            ICQrScan(qr, Calendar.getInstance().timeInMillis, qr, type, null, null, null, null, null, null, null, null, false, null)
        )
        // Posted after the insert, so a history screen reloading on this event finds the new row;
        // since maQr is the scanned text, scanning the same text again replaces its row with a
        // fresh time.
        EventBus.getDefault().post(ICMessageEvent(ICMessageEvent.Type.REFRESH_DATA_HISTORY_QR))
        binding.tvContent.text = qr

        if (qr.startsWith("BEGIN:VCARD", true) || qr.startsWith("MECARD:", true)) {
            // vCard: one field per line (FN:, TEL;...:); MECARD: fields separated by ';' (N:, TEL:).
            val fields = qr.removePrefix("MECARD:").split('\n', '\r', ';').map { it.trim() }
            // FN: wins over N:; in a MECARD such as N:Last,First;TEL:0901234567; there is no FN:,
            // so N: gives "Last,First" and the comma becomes a space, "Last First".
            contactName = fields.firstOrNull { it.startsWith("FN:", true) }?.substring(3)
                ?: fields.firstOrNull { it.startsWith("N:", true) }?.substring(2)?.replace(",", " ") ?: ""
            // Whole lines are tried first because splitting on ';' would break a vCard line like
            // TEL;TYPE=CELL:0901234567 into pieces, and substringAfterLast(':') then yields
            // 0901234567; a MECARD is one line starting MECARD:, so its phone comes from the TEL:
            // field instead.
            contactPhone = qr.lines().firstOrNull { it.startsWith("TEL", true) }?.substringAfterLast(':')?.trim()
                ?: fields.firstOrNull { it.startsWith("TEL:", true) }?.substring(4) ?: ""
            val btnSave = binding.btnSaveContact
            // A card with no phone cannot be saved, so the button stays hidden.
            btnSave.visibility = if (contactPhone.isNotEmpty()) View.VISIBLE else View.GONE
            btnSave.setOnClickListener {
                // When checkPermission returns true the contact is saved here; otherwise saving
                // waits for onRequestPermissionsResult with requestContact.
                if (PermissionHelper.checkPermission(this, Manifest.permission.WRITE_CONTACTS, requestContact)) {
                    saveContact()
                }
            }
        }
    }

    /**
     * The kind of QR as the history's loaima: 2 text, 3 link, 4 phone, 5 SMS, 6 e-mail, 7 location,
     * 8 contact, 9 event, 10 wifi.
     */
    private fun typeOf(qr: String): Int {
        // The first matching prefix wins, each compared ignoring case; anything else, an empty
        // string included, is plain text (2). Example: MATMSG:TO:... gives 6.
        return when {
            qr.startsWith("http://", true) || qr.startsWith("https://", true) -> 3
            qr.startsWith("tel:", true) -> 4
            qr.startsWith("smsto:", true) || qr.startsWith("sms:", true) -> 5
            qr.startsWith("mailto:", true) || qr.startsWith("MATMSG:", true) -> 6
            qr.startsWith("geo:", true) -> 7
            qr.startsWith("BEGIN:VCARD", true) || qr.startsWith("MECARD:", true) -> 8
            qr.startsWith("BEGIN:VEVENT", true) || qr.startsWith("BEGIN:VCALENDAR", true) -> 9
            qr.startsWith("WIFI:", true) -> 10
            else -> 2
        }
    }

    private fun saveContact() {
        // An empty name falls back to the phone number as the contact's name; a negative result
        // from writePhoneContact counts as failure.
        if (ContactUtils.writePhoneContact(contentResolver, contactName.ifEmpty { contactPhone }, contactPhone) >= 0) {
            showShortSuccess("Đã lưu vào danh bạ")
        } else {
            showShortError("Không thể lưu vào danh bạ")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are left to the base class.
        if (requestCode == requestContact) {
            if (PermissionHelper.checkResult(grantResults)) {
                saveContact()
            } else {
                showShortError(R.string.khong_the_thuc_hien_tac_vu_vi_ban_chua_cap_quyen)
            }
        }
    }
}

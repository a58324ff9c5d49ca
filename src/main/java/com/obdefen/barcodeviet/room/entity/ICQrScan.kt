package com.obdefen.barcodeviet.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One scanned QR code. loaima: 1 product/stamp, 2 text, 3 link, 4 phone, 5 SMS, 6 e-mail, 7 location,
 * 8 contact, 9 event, 10 wifi. isRequest and tag hold the shop-variant lookup of the history screen.
 */
@Entity(tableName = "qr_scan_table")
data class ICQrScan(
    @PrimaryKey val maQr: String,
    val timeCreated: Long?,
    val noidungQr: String?,
    val loaima: Int?,
    val idProduct: Long?,
    val imgProduct: String?,
    val nameProduct: String?,
    val maQrProduct: String?,
    val price: String?,
    val specialPrice: String?,
    val seller_id: Long?,
    val barcode: String?,
    var isRequest: Boolean,
    var tag: String?
)

package com.obdefen.barcodeviet.extension

import com.scandit.recognition.Barcode

/**
 * Type name of a scanned code, sent to tracking and to the product screen as "data_3".
 */
fun Barcode.type(): String {
    return when (symbology) {
        Barcode.SYMBOLOGY_EAN13 -> "EAN_13"
        Barcode.SYMBOLOGY_EAN8 -> "EAN_8"
        Barcode.SYMBOLOGY_UPCA -> "UPC_A"
        Barcode.SYMBOLOGY_UPCE -> "UPC_E"
        Barcode.SYMBOLOGY_CODE128 -> "CODE_128"
        Barcode.SYMBOLOGY_CODE39 -> "CODE_39"
        Barcode.SYMBOLOGY_CODE93 -> "CODE_93"
        Barcode.SYMBOLOGY_ITF -> "ITF"
        Barcode.SYMBOLOGY_CODABAR -> "CODABAR"
        Barcode.SYMBOLOGY_QR -> "QR_CODE"
        Barcode.SYMBOLOGY_DATA_MATRIX -> "DATA_MATRIX"
        Barcode.SYMBOLOGY_PDF417 -> "PDF_417"
        Barcode.SYMBOLOGY_AZTEC -> "AZTEC"
        else -> symbologyName
    }
}

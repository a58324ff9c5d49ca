// Stand-in for the legacy barcode-picker SDK's recognised code (com.scandit.recognition.Barcode), which no
// registry serves: the decoded text and its symbology, as the camera stand-in (BarcodePicker.scan) reports them.
package com.scandit.recognition;

/**
 * Holds the text and symbology number that BarcodePicker.scan reports, and getSymbologyName reads
 * the name from NAMES at that number: 10 gives "qr", while 0, a negative number or 14 and above
 * give "unknown".
 */
public class Barcode {
    public static final int SYMBOLOGY_EAN13 = 1;
    public static final int SYMBOLOGY_EAN8 = 2;
    public static final int SYMBOLOGY_UPCA = 3;
    public static final int SYMBOLOGY_UPCE = 4;
    public static final int SYMBOLOGY_CODE128 = 5;
    public static final int SYMBOLOGY_CODE39 = 6;
    public static final int SYMBOLOGY_CODE93 = 7;
    public static final int SYMBOLOGY_ITF = 8;
    public static final int SYMBOLOGY_CODABAR = 9;
    public static final int SYMBOLOGY_QR = 10;
    public static final int SYMBOLOGY_DATA_MATRIX = 11;
    public static final int SYMBOLOGY_PDF417 = 12;
    public static final int SYMBOLOGY_AZTEC = 13;

    public static final int[] ALL_SYMBOLOGIES = {
            SYMBOLOGY_EAN13, SYMBOLOGY_EAN8, SYMBOLOGY_UPCA, SYMBOLOGY_UPCE, SYMBOLOGY_CODE128,
            SYMBOLOGY_CODE39, SYMBOLOGY_CODE93, SYMBOLOGY_ITF, SYMBOLOGY_CODABAR, SYMBOLOGY_QR,
            SYMBOLOGY_DATA_MATRIX, SYMBOLOGY_PDF417, SYMBOLOGY_AZTEC
    };

    private static final String[] NAMES = {
            "unknown", "ean13", "ean8", "upca", "upce", "code128", "code39", "code93", "itf",
            "codabar", "qr", "data-matrix", "pdf417", "aztec"
    };

    private final String data;
    private final int symbology;

    public Barcode(String data, int symbology) {
        this.data = data;
        this.symbology = symbology;
    }

    public String getData() {
        return data;
    }

    public int getSymbology() {
        return symbology;
    }

    public String getSymbologyName() {
        return symbology >= 0 && symbology < NAMES.length ? NAMES[symbology] : NAMES[0];
    }
}

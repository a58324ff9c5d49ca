// Stand-in for the legacy barcode-picker SDK's licence holder (com.scandit.barcodepicker.ScanditLicense), which
// no registry serves. It only keeps the key the app passes; it checks nothing and makes no key.
package com.scandit.barcodepicker;

public final class ScanditLicense {
    private static String appKey;

    private ScanditLicense() {
    }

    public static void setAppKey(String key) {
        appKey = key;
    }
}

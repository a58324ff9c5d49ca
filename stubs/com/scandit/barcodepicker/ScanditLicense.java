// Stand-in for the legacy barcode-picker SDK's licence holder (com.scandit.barcodepicker.ScanditLicense), which
// no registry serves. It takes the key the app passes and keeps nothing; it checks nothing and makes no key.
package com.scandit.barcodepicker;

public final class ScanditLicense {
    private ScanditLicense() {
    }

    public static void setAppKey(String key) {
    }
}

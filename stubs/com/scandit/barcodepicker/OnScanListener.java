// Stand-in for the legacy barcode-picker SDK's scan callback (com.scandit.barcodepicker.OnScanListener), which
// no registry serves.
package com.scandit.barcodepicker;

public interface OnScanListener {
    void didScan(ScanSession session);
}

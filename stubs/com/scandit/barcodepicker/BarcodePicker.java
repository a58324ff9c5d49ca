// Stand-in for the legacy barcode-picker SDK's camera view (com.scandit.barcodepicker.BarcodePicker), which no
// registry serves and which needs a camera. It holds the overlay view; instead of decoding camera frames it takes
// what a camera would read through scan(data, symbology) and, only while scanning is started and the symbology is
// enabled in its ScanSettings, builds a ScanSession and calls the listener's didScan as the SDK does.
package com.scandit.barcodepicker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scandit.recognition.Barcode;

import java.util.Collections;

public class BarcodePicker extends FrameLayout {
    private final ScanSettings settings;
    private final ScanOverlay overlayView;
    private OnScanListener listener;
    private boolean scanning;
    private boolean torchOn;

    public BarcodePicker(Context context, ScanSettings settings) {
        super(context);
        this.settings = settings;
        overlayView = new ScanOverlay(context);
        addView(overlayView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ScanOverlay getOverlayView() {
        return overlayView;
    }

    public void setOnScanListener(OnScanListener listener) {
        this.listener = listener;
    }

    public void startScanning() {
        scanning = true;
    }

    public void stopScanning() {
        scanning = false;
    }

    public void switchTorchOn(boolean on) {
        torchOn = on;
    }

    /**
     * What the camera reads: reports the code to the listener as one scan session. Returns false (and reports
     * nothing) while scanning is stopped, without a listener, or for a symbology the settings do not enable.
     */
    public boolean scan(String data, int symbology) {
        if (!scanning || listener == null || !settings.isSymbologyEnabled(symbology)) {
            return false;
        }
        listener.didScan(new ScanSession(this, Collections.singletonList(new Barcode(data, symbology))));
        return true;
    }
}

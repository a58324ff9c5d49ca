// Stand-in for the legacy barcode-picker SDK's scan session (com.scandit.barcodepicker.ScanSession), which no
// registry serves: the codes recognised in one pass of the picker; stopping it stops the picker.
package com.scandit.barcodepicker;

import com.scandit.recognition.Barcode;

import java.util.Collections;
import java.util.List;

public class ScanSession {
    private final BarcodePicker picker;
    private final List<Barcode> recognized;

    ScanSession(BarcodePicker picker, List<Barcode> recognized) {
        this.picker = picker;
        this.recognized = Collections.unmodifiableList(recognized);
    }

    public List<Barcode> getAllRecognizedCodes() {
        return recognized;
    }

    public void stopScanning() {
        picker.stopScanning();
    }
}

// Stand-in for the legacy barcode-picker SDK's scan settings (com.scandit.barcodepicker.ScanSettings), which no
// registry serves: the set of symbologies the picker reports.
package com.scandit.barcodepicker;

import java.util.HashSet;
import java.util.Set;

public class ScanSettings {
    private final Set<Integer> enabled = new HashSet<>();

    private ScanSettings() {
    }

    public static ScanSettings create() {
        return new ScanSettings();
    }

    public void setSymbologyEnabled(int symbology, boolean enabled) {
        if (enabled) {
            this.enabled.add(symbology);
        } else {
            this.enabled.remove(symbology);
        }
    }

    boolean isSymbologyEnabled(int symbology) {
        return enabled.contains(symbology);
    }
}

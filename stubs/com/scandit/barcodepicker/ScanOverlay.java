// Stand-in for the legacy barcode-picker SDK's overlay view (returned by BarcodePicker.getOverlayView), which no
// registry serves: the layer above the camera image where the app puts its own buttons.
package com.scandit.barcodepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class ScanOverlay extends FrameLayout {
    private int guiStyle;

    public ScanOverlay(Context context) {
        super(context);
    }

    public int getGuiStyle() {
        return guiStyle;
    }

    public void setGuiStyle(int guiStyle) {
        this.guiStyle = guiStyle;
    }
}

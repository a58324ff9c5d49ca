// Stand-in for play-services-maps' CameraUpdateFactory (see SupportMapFragment).
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    @NonNull
    public static CameraUpdate newLatLngZoom(@NonNull LatLng target, float zoom) {
        // Needs no map initialization first here, unlike play-services-maps, where this throws
        // until maps are initialized.
        return new CameraUpdate(target, zoom);
    }
}

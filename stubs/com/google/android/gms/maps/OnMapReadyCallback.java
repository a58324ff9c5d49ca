// Stand-in for play-services-maps' OnMapReadyCallback (see SupportMapFragment).
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap map);
}

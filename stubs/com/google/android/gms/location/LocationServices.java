// Stand-in for com.google.android.gms.location.LocationServices (play-services-location): only the factory the app
// calls, which gives the platform-backed FusedLocationProviderClient stand-in.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}

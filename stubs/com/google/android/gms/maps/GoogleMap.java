// Stand-in for play-services-maps' GoogleMap (see SupportMapFragment): it keeps the markers and the camera, and
// shows each marker as its position, offset from the view's centre (where the camera points) by the Web Mercator
// scale of the camera's zoom, 256dp for the whole world at zoom 0.
package com.google.android.gms.maps;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final FrameLayout view;
    private final List<TextView> markers = new ArrayList<>();
    private final List<LatLng> positions = new ArrayList<>();
    private CameraUpdate camera = new CameraUpdate(new LatLng(0, 0), 0);

    GoogleMap(FrameLayout view) {
        this.view = view;
    }

    public void addMarker(@NonNull MarkerOptions options) {
        TextView marker = new TextView(view.getContext());
        marker.setGravity(Gravity.CENTER);
        LatLng position = options.getPosition();
        marker.setText("\uD83D\uDCCD\n" + position.latitude + ", " + position.longitude);
        view.addView(marker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        markers.add(marker);
        positions.add(position);
        place();
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        camera = update;
        place();
    }

    private void place() {
        float scale = (float) (256 * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density);
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setTranslationX((float) (x(positions.get(i)) - x(camera.target)) * scale);
            markers.get(i).setTranslationY((float) (y(positions.get(i)) - y(camera.target)) * scale);
        }
    }

    private static double x(LatLng point) {
        return point.longitude / 360;
    }

    private static double y(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return -Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}

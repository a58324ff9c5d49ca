/*
 * Reads a latitude and a longitude from the intent, adds a map fragment to the layout and, once
 * the map is ready, marks the point and centres on it.
 */
package com.obdefen.barcodeviet.screen.map

import android.view.LayoutInflater
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.activity.BaseActivity
import com.obdefen.barcodeviet.base.activity.BaseActivityPresenter
import com.obdefen.barcodeviet.constant.Constant
import com.obdefen.barcodeviet.databinding.ActivityMapGoogleBinding

/**
 * Shows the place given as "data_1" (latitude) and "data_2" (longitude) on a Google map in
 * layoutContent, with a marker on it.
 */
class MapGoogleActivity : BaseActivity<BaseActivityPresenter, ActivityMapGoogleBinding>() {

    override fun inflaterLayout(layoutInflater: LayoutInflater): ActivityMapGoogleBinding {
        return ActivityMapGoogleBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BaseActivityPresenter {
        return BaseActivityPresenter(this)
    }

    override fun onInitView() {
        // A missing extra reads as 0.0, so without both extras the marker lands at latitude 0,
        // longitude 0.
        val place = LatLng(intent.getDoubleExtra(Constant.DATA_1, 0.0), intent.getDoubleExtra(Constant.DATA_2, 0.0))
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.layoutContent, mapFragment).commit()
        // The map object exists only in this callback, which runs after the fragment has loaded
        // its map.
        mapFragment.getMapAsync { map ->
            map.addMarker(MarkerOptions().position(place))
            // Zoom level 16 is close enough to show streets; moveCamera jumps without animation.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 16f))
        }
    }
}

/*
 * Shows barcode and QR code history as two child fragments in a view pager, with two checkable
 * text views acting as tabs that switch pages from onClick. On every resume it asks a fused
 * location client for the device's last known location. It stores the coordinates as strings in
 * the companion object, where any other code can read them. The location client is created once
 * per fragment instance, on the first resume. It is kept in the companion, so it outlives this
 * view.
 */
package com.obdefen.barcodeviet.screen.history.home

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.adapter.ViewPagerAdapter
import com.obdefen.barcodeviet.base.model.ICFragment
import com.obdefen.barcodeviet.databinding.FragmentHistoryBinding
import com.obdefen.barcodeviet.screen.history.bar_code.BarcodeFragment
import com.obdefen.barcodeviet.screen.history.qr_code.QrCodeFragment
import com.obdefen.barcodeviet.util.ToastUtils
import com.obdefen.barcodeviet.util.WidgetUtils

class HistoryFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentHistoryBinding
    /**
     * Guards onResume so the location client is built only on the first resume, while later
     * resumes just request the location again.
     */
    private var isCreateView = false
    private var isGetGPSFirst = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        WidgetUtils.setClickListener(this, binding.tvBarcode, binding.tvQrcode)
    }

    override fun onResume() {
        super.onResume()
        if (!isCreateView) {
            // This runs in onResume rather than onCreateView because requireContext needs the
            // fragment attached.
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            isCreateView = true
        }
        getLocation()
    }

    private fun setupViewPager() {
        // Page order fixes the indices used in onClick: index 0 is the barcode history and index 1
        // is the QR code history.
        val fragments: MutableList<ICFragment> = ArrayList()

        fragments.add(ICFragment(getString(R.string.ma_vach), BarcodeFragment()))
        fragments.add(ICFragment(getString(R.string.ma_qr), QrCodeFragment()))

        // With only two pages, a limit of 5 keeps both child fragments alive when off-screen, so
        // switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.setPagingEnabled(false)
        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, fragments)

    }

    /**
     * Returns false when the tapped tab was not yet checked, after making it the only checked one.
     * Returns true when it was already checked, and then the caller skips the page change.
     */
    private fun isChecked(view: AppCompatCheckedTextView): Boolean {
        return if (!view.isChecked) {
            unCheckAll()
            view.isChecked = true
            false
        } else true
    }

    private fun unCheckAll() {
        binding.tvBarcode.isChecked = false
        binding.tvQrcode.isChecked = false
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_barcode -> {
                if (!isChecked(view as AppCompatCheckedTextView)) binding.viewPager.setCurrentItem(
                    0, false
                )
            }
            R.id.tv_qrcode -> {
                if (!isChecked(view as AppCompatCheckedTextView)) binding.viewPager.setCurrentItem(
                    1, false
                )
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        // The last location is only a cached fix. When the device has none, the success listener
        // receives null and a short error toast is shown instead of updating lat and long.
        mFusedLocationClient?.lastLocation?.let {
            it.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    // Stored as decimal strings, for example a latitude of 21.0285 becomes
                    // "21.0285".
                    lat = location.latitude.toString()
                    long = location.longitude.toString()
                    isGetGPSFirst = true
                } else {
                    ToastUtils.showShortError(
                        context,
                        getString(R.string.khong_lay_duoc_vi_tri_cua_ban_vui_long_kiem_tra_lai_thiet_bi)
                    )
                }
            }.addOnFailureListener {
            }.addOnCanceledListener {

            }
        }
    }

    companion object {
        var type = 1
        var lat: String? = null
        var long: String? = null
        var mFusedLocationClient: FusedLocationProviderClient? = null
    }
}

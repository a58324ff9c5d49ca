/*
 * Shows a list of shops near the user's current location, but only after location permission is
 * granted and GPS is on. On the first onResume the fragment creates the fused location client,
 * then either requests permission or calls checkGps. It then builds the list adapter and the
 * button listeners. checkGps switches between a permission/enable-location panel and the list, and
 * getLocation reads the last known fix, caches it and asks the presenter for shops. The presenter
 * answers through onSetListDataSuccess, which appends or replaces rows, or through onGetDataError,
 * which shows the message inside the list.
 */
package com.obdefen.barcodeviet.screen.history.shop_barcode

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.fragment.BaseFragment
import com.obdefen.barcodeviet.databinding.FragmentBarcodeShopBinding
import com.obdefen.barcodeviet.dialog.OpenAppiCheckDialog
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.helper.NetworkHelper
import com.obdefen.barcodeviet.helper.PermissionHelper
import com.obdefen.barcodeviet.network.models.ICHistory_Shop
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.network.models.ICShopVariant
import com.obdefen.barcodeviet.screen.history.shop_barcode.adapter.ShopBarcodeAdapter
import com.obdefen.barcodeviet.screen.history.shop_barcode.presenter.ShopBarcodePresenter
import com.obdefen.barcodeviet.screen.history.shop_barcode.view.IShopBarcodeView
import com.obdefen.barcodeviet.screen.map.MapGoogleActivity
import com.obdefen.barcodeviet.screen.product_detail_version_2.ProductDetailVersion2Activity
import com.obdefen.barcodeviet.tracking.TrackingUtils

class ShopBarcodeFragment : BaseFragment<ShopBarcodePresenter, FragmentBarcodeShopBinding>(),
    IShopBarcodeView {

    /**
     * Null until initRecycleview runs on the first onResume; every use goes through ?. so calls
     * made before that do nothing.
     */
    private var adapter: ShopBarcodeAdapter? = null
    /**
     * Request code passed to startActivityForResult when the map screen is opened from a shop row.
     */
    private val requestData = 20

    /**
     * Request code for the location permission request, matched in onRequestPermissionsResult.
     */
    private val permissionLocation = 99

    /**
     * Makes the client, adapter and listener setup in onResume happen once per fragment instance;
     * later resumes only re-check GPS.
     */
    private var isCreateView = false

    private var mFusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Latitude and longitude as strings, written on each successful getLocation; onRefresh and
     * onLoadMore prefer these over the fix they read, so paging keeps the coordinates of the last
     * getLocation.
     */
    private var lat: String? = null
    private var longitude: String? = null
    /**
     * Set after the first successful fix; before that, a later onResume re-checks GPS only when
     * both location permissions are granted.
     */
    private var isGetGPSFirst = false

    private val activityShopProductDetail =
        "vn.icheck.android.screen.user.shop_product_detail.ShopProductDetailActivity"

    override fun inflaterLayout(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentBarcodeShopBinding {
        return FragmentBarcodeShopBinding.inflate(
            layoutInflater, container, attachToRoot
        )
    }

    /**
     * Called once, while the base class is constructed, so paging offset stays in one presenter.
     */
    override fun createPresenter(): ShopBarcodePresenter =
        ShopBarcodePresenter(this)

    override fun onInitView() {

    }

    /**
     * True only when both the coarse and the fine location permission are granted.
     */
    private fun getCheckAllowPermission(): Boolean {
        return PermissionHelper.isAllowPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            context
        ) && PermissionHelper.isAllowPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            context
        )
    }

    /**
     * Asks for both permissions in one request; the answer comes back to
     * onRequestPermissionsResult with permissionLocation.
     */
    private fun checkPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), permissionLocation

        )
    }

    /**
     * After the user changes GPS in the settings screen and returns, onResume runs checkGps again,
     * which updates the panel.
     */
    private fun listener() {
        binding.btnRequestPermission.setOnClickListener {
            checkPermission()
        }
        binding.btnEnableLocation.setOnClickListener {
            NetworkHelper.openSettingGPS(context)
        }
    }

    private fun initRecycleview() {
        adapter = ShopBarcodeAdapter(this)
        binding.rcvShop.layoutManager = LinearLayoutManager(context)
        binding.rcvShop.adapter = adapter
    }

    /**
     * The error is passed to the adapter so it shows inside the list rather than as a toast.
     */
    override fun onGetDataError(errorMessage: String) {
        adapter?.setErrorMessage(errorMessage)
    }

    override fun onLoadMore() {
        // The request uses lat and longitude saved by getLocation, or else the fix just read.
        mFusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            if (location != null) {
                // The trailing true is the only difference from the call in onRefresh.
                presenter.getListShop(
                    lat ?: location.latitude.toString(),
                    longitude ?: location.longitude.toString(),
                    true
                )
            } else {
                // lastLocation can succeed with a null location when the device has no cached fix.
                adapter?.setErrorMessage(getString(R.string.khong_lay_duoc_vi_tri_cua_ban_vui_long_thu_lai))
            }
        }?.addOnFailureListener {
            adapter?.setErrorMessage(getString(R.string.khong_lay_duoc_vi_tri_cua_ban_vui_long_thu_lai))
        }
    }

    override fun onRefresh() {
        mFusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            if (location != null) {
                // Same lookup as onLoadMore but without the trailing flag.
                presenter.getListShop(lat ?: location.latitude.toString(), longitude ?: location.longitude.toString())
            } else {
                adapter?.setErrorMessage(getString(R.string.khong_lay_duoc_vi_tri_cua_ban_vui_long_thu_lai))
            }
        }?.addOnFailureListener {
            adapter?.setErrorMessage(getString(R.string.khong_lay_duoc_vi_tri_cua_ban_vui_long_thu_lai))
        }
    }

    /**
     * Load-more results are appended, any other result replaces the rows, so a refresh drops
     * earlier pages.
     */
    override fun onSetListDataSuccess(list: List<ICHistory_Shop>, isLoadMore: Boolean) {
        if (isLoadMore) {
            adapter?.addListData(list)
        } else {
            adapter?.setListData(list)
        }
    }

    /**
     * Shops without both coordinates get a short error instead of opening the map.
     */
    override fun onClickItem(item: ICHistory_Shop) {
        TrackingUtils.trackingHistoryBarcodeStoreMap()
        val lat = item.location?.lat
        val lon = item.location?.lon
        if (lat == null || lon == null) {
            showShortError("Vị trí của shop đang được cập nhật")
            return
        }
        val intent = Intent(context, MapGoogleActivity::class.java)
        // The map screen reads the shop's coordinates from the data_1 and data_2 extras.
        intent.putExtra("data_1", lat)
        intent.putExtra("data_2", lon)
        startActivityForResult(intent, requestData)
    }

    override fun onClickAddToCart(item: ICProduct) {
        // A product without item_id is ignored and no variant is requested.
        item.item_id?.let {
            presenter.getSingleShopVariant(it)
        }
    }

    override fun onGetSingleShopVariantSuccess(item: ICShopVariant) {
        // The shop id goes into the dialog under the "page"/"id" keys; closeDialog is overridden
        // as a no-op, so closing adds no behaviour.
        object : OpenAppiCheckDialog(
            requireContext(),
            getString(R.string.them_san_pham_vao_gio_hangxxx),
            "page",
            "id",
            item.shop_id.toString()
        ) {
            override fun closeDialog() {

            }
        }.show()
    }


    override fun onUnExpandItem(position: Int) {
        // Returns null for rows that are not currently bound, such as rows scrolled off screen, so
        // collapsing is skipped for them.
        val viewHolder = binding.rcvShop.findViewHolderForAdapterPosition(position)
        if (viewHolder is ShopBarcodeAdapter.ViewHolder) {
            viewHolder.unExpand()
        }
    }

    override fun onClickGoToShopDetail(item: ICHistory_Shop) {
        TrackingUtils.trackingHistoryBarcodeStoreSelected()
        // Asks the user to open or download the app, passing the shop id under the same keys as
        // the add-to-cart dialog.
        DialogHelper.showDialogOpenOrDownloadApp(
            context,
            getString(R.string.xem_chi_tiet_shopxxx),
            "page",
            "id",
            item.id.toString()
        )
    }

    override fun onClickGoToProductDetail(item: ICProduct) {
        val intent = Intent(
            context,
            ProductDetailVersion2Activity::class.java
        )
        // The product screen receives the barcode as data_1 and enters with a right-to-left slide.
        intent.putExtra("data_1", item.barcode)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
    }

    override fun showError(errorMessage: String) {
        super.showError(errorMessage)
        // Besides the base handling, the message is also shown as a short error.
        showShortError(errorMessage)
    }

    /**
     * Unlike onRefresh and onLoadMore, this always queries with the fresh fix, stores it, and also
     * reports a cancelled location task.
     */
    private fun getLocation() {
        mFusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            if (location != null) {
                lat = location.latitude.toString()
                longitude = location.longitude.toString()
                isGetGPSFirst = true
                presenter.getListShop(
                    location.latitude.toString(),
                    location.longitude.toString()
                )
            } else {
                adapter?.setErrorMessage(getString(R.string.khong_lay_duoc_vi_tri_cua_ban_vui_long_thu_lai))
            }
        }?.addOnFailureListener {
            adapter?.setErrorMessage(getString(R.string.khong_lay_duoc_vi_tri_cua_ban_vui_long_thu_lai))
        }?.addOnCanceledListener {
            adapter?.setErrorMessage(getString(R.string.khong_lay_duoc_vi_tri_cua_ban_vui_long_thu_lai))
        }
    }

    /**
     * With GPS off, the panel shows the enable-location button and hides the permission button;
     * with GPS on, the list is shown and a location lookup starts.
     */
    private fun checkGps() {
        if (!NetworkHelper.isOpenedGPS(context)) {
            binding.rcvShop.visibility = View.GONE
            binding.llAcceptPermission.visibility = View.VISIBLE
            binding.btnRequestPermission.visibility = View.GONE
            binding.btnEnableLocation.visibility = View.VISIBLE
        } else {
            binding.rcvShop.visibility = View.VISIBLE
            binding.btnRequestPermission.visibility = View.GONE
            binding.btnEnableLocation.visibility = View.GONE
            binding.llAcceptPermission.visibility = View.GONE
            getLocation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // A grant continues to the GPS check; a denial hides the list and shows the panel,
            // leaving the buttons' visibility as it was.
            permissionLocation -> if (PermissionHelper.checkResult(grantResults)) {
                checkGps()
            } else {
                binding.rcvShop.visibility = View.GONE
                binding.llAcceptPermission.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // First resume: create the client, then check permission or GPS, then build the adapter
        // and listeners.
        if (!isCreateView) {
            mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireContext())
            if (getCheckAllowPermission()) {
                checkGps()
            } else {
                checkPermission()
            }
            initRecycleview()
            listener()
            isCreateView = true
        } else {
            // No fix yet: re-check only when both permissions are granted; if permission is still
            // missing, the panel stays as it is.
            if (!isGetGPSFirst) {
                if (PermissionHelper.isAllowPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    &&
                    PermissionHelper.isAllowPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // Both branches call checkGps, which itself handles whether GPS is on or off.
                    if (!NetworkHelper.isOpenedGPS(context)) {
                        checkGps()
                    } else {
                        checkGps()
                    }
                }

            } else if (!NetworkHelper.isOpenedGPS(context)) {
                checkGps()
            } else {
                checkGps()
            }
        }


        // The view event is tracked only while the fragment is visible.
        if (isVisible) {
            TrackingUtils.trackingHistoryBarcodeStoreView()
        }
    }

}

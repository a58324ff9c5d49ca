/*
 * Shows the scanned-product history as a list and loads it through the presenter, using the
 * device's last known coordinates when location permission allows and none otherwise. The first
 * onResume creates the location client, then either requests permissions or fetches the location,
 * and sets up the adapter. Later resumes reload the list only when
 * ICMessageEvent.barcodeHistoryChanged was set. Coordinates are cached in HistoryFragment's shared
 * lat/long fields, so refresh and load-more reuse them. Presenter results come back through the
 * IProductBarcodeView callbacks, which fill, extend or trim the adapter.
 */
package com.obdefen.barcodeviet.screen.history.product_barcode

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.dialog.callback.ConfirmDialogListener
import com.obdefen.barcodeviet.base.fragment.BaseFragment
import com.obdefen.barcodeviet.base.model.ICMessageEvent
import com.obdefen.barcodeviet.databinding.FragmentBarcodeProductBinding
import com.obdefen.barcodeviet.dialog.OpenAppiCheckDialog
import com.obdefen.barcodeviet.helper.DialogHelper
import com.obdefen.barcodeviet.helper.PermissionHelper
import com.obdefen.barcodeviet.network.models.ICHistory_Product
import com.obdefen.barcodeviet.network.models.ICShopVariant
import com.obdefen.barcodeviet.screen.history.home.HistoryFragment
import com.obdefen.barcodeviet.screen.history.product_barcode.adapter.ProductBarcodeAdapter
import com.obdefen.barcodeviet.screen.history.product_barcode.presenter.ProductBarcodePresenter
import com.obdefen.barcodeviet.screen.history.product_barcode.view.IProductBarcodeView
import com.obdefen.barcodeviet.screen.map.MapGoogleActivity
import com.obdefen.barcodeviet.screen.product_detail_version_2.ProductDetailVersion2Activity
import com.obdefen.barcodeviet.tracking.TrackingUtils

class ProductBarcodeFragment: BaseFragment<ProductBarcodePresenter, FragmentBarcodeProductBinding>(), IProductBarcodeView{

    /**
     * Request code sent with the location permission request; onRequestPermissionsResult reacts
     * only to this value.
     */
    private val permissionLocation = 90
    /**
     * Created in initRecycleview during the first onResume; callbacks use safe calls, so results
     * that arrive before then are dropped.
     */
    private var adapter: ProductBarcodeAdapter? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Set after the first onResume run, so client creation, the permission check and adapter setup
     * happen once per fragment instance.
     */
    private var isCreateView = false // check lần đầu tiên

    override fun createPresenter(): ProductBarcodePresenter {
        return ProductBarcodePresenter(this)
    }

    override fun inflaterLayout(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentBarcodeProductBinding {
        return FragmentBarcodeProductBinding.inflate(layoutInflater, container, attachToRoot)
    }

    override fun onInitView() {

    }

    /**
     * True only when both coarse and fine location are granted. For example, coarse granted with
     * fine denied gives false, so the first onResume asks again.
     */
    private fun getCheckAllowPermission(): Boolean {

        val isCoarseGranted = PermissionHelper.isAllowPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            context
        )

        val isFineGranted = PermissionHelper.isAllowPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            context
        )

        return isCoarseGranted && isFineGranted
    }

    private fun checkPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            permissionLocation
        )
    }

    private fun initRecycleview() {
        // The fragment is the adapter's listener, so row clicks and load-more reach the overrides
        // below.
        adapter = ProductBarcodeAdapter(this)
        binding.rcvProduct.layoutManager = LinearLayoutManager(context)
        binding.rcvProduct.adapter = adapter
    }

    /**
     * Shows loading and then asks for the last known location. Each listener below ends in a
     * getListProduct call, which passes coordinates only when a fix exists.
     */
    private fun getLocation() {
        showLoading()

        // Either permission alone is enough to use the location, while getCheckAllowPermission
        // requires both; with neither, the list loads without coordinates.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            presenter.getListProduct(null, null)
            return
        }

        // A null location means no fix is available. The list then loads without coordinates, and
        // the shared lat/long keep their earlier values.
        mFusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            if(location != null) {
                // Stored as strings in the shared fields that onRefresh and onLoadMore read later.
                HistoryFragment.lat = location.latitude.toString()
                HistoryFragment.long = location.longitude.toString()

                presenter.getListProduct(location.latitude.toString(), location.longitude.toString())
            } else {
                presenter.getListProduct(null, null)
            }
        }?.addOnFailureListener {
            presenter.getListProduct(null, null)
        }?.addOnCanceledListener {
            presenter.getListProduct(null, null)
        }
    }

    /**
     * Reloads the first page with the cached coordinates when both exist; otherwise it loads
     * without any.
     */
    override fun onRefresh() {
        if(HistoryFragment.lat != null && HistoryFragment.long != null) {
            presenter.getListProduct(HistoryFragment.lat, HistoryFragment.long)
        } else {
            presenter.getListProduct(null, null)
        }
    }

    override fun showLoading() {
        DialogHelper.showLoading(context)
    }

    override fun closeLoading() {
        DialogHelper.closeLoading()
    }

    override fun onGetDataError(errorMessage: String) {
        adapter?.setErrorMessage(errorMessage)
    }

    override fun onLoadMore() {
        // The true argument asks for the next page; the cached coordinates are passed as they are,
        // even when null.
        presenter.getListProduct(HistoryFragment.lat, HistoryFragment.long, true)
    }

    override fun onSetListDataSuccess(list: List<ICHistory_Product>, isLoadMore: Boolean) {
        // A load-more result is appended to the list, and any other result replaces the whole
        // list.
        if(isLoadMore) adapter?.addListData(list) else adapter?.setListData(list)
    }

    /**
     * Opens the map only when the shop has both lat and lon, sent as "data_1" and "data_2". A
     * missing location or a missing coordinate shows the same short error.
     */
    override fun onClickItem(item: ICHistory_Product) {
        if(item.shop?.location != null) {
            if(item.shop?.location?.lat != null && item.shop?.location?.lon != null) {
                val intent = Intent(context, MapGoogleActivity::class.java)
                    .putExtra("data_1", item.shop?.location?.lat!!)
                    .putExtra("data_2", item.shop?.location?.lon!!)
                startActivity(intent)
            } else {
                showShortError("Vị trí của shop đang được cập nhật")
            }
        } else {
            showShortError("Vị trí của shop đang được cập nhật")
        }
    }

    override fun onClickAddToCart(item: ICHistory_Product) {
        // Items without a variant are ignored. For the rest, the presenter fetches the shop
        // variant, and onGetShopVariantSuccess opens the dialog.
        if(item.variant != null) {
            presenter.getSingleShopVariant(item.variant?.id!!)
        }
    }

    override fun onClickGoToProductDetail(item: ICHistory_Product) {
        // Tracking runs whenever a product exists, even if a null barcode skips the navigation
        // below. A missing barcode or name is tracked as an empty string.
        if(item.product != null) TrackingUtils.trackingHistoryBarcodeProductSelected(item.product?.id.toString(), item.product?.barcode ?: "", item.product?.name ?: "")

        if(item.product?.barcode != null) {
            val intent = Intent(context, ProductDetailVersion2Activity::class.java)
                .putExtra("data_1", item.product?.barcode!!)
                .putExtra("data_2", false)
            startActivity(intent)
        }
    }

    /**
     * Nothing happens unless isEventDelete is true. The delete runs only when the dialog calls
     * onLaunchApp, and it passes position through so the same row can be removed on success.
     */
    override fun onClickDeleteItem(item: ICHistory_Product, position: Int, isEventDelete: Boolean) {
        if(isEventDelete) {
            DialogHelper.showConfirm(
                    context,
                    "Bạn có muốn xóa sản phẩm này?",
                    true,
                    object: ConfirmDialogListener {
                        override fun onOpenCHplay() {

                        }

                        override fun onLaunchApp() {
                            presenter.deleteItemProductBarcode(item.id, position)
                        }
                    })
        }
    }

    /**
     * Removes the row at the position captured when the delete started.
     */
    override fun onDeleteItemSuccess(position: Int) {
        adapter?.deleteListData(position)
    }

    override fun onDeleteItemFail(message: String) {
        showShortError(message)
    }

    override fun onGetShopVariantSuccess(obj: ICShopVariant) {
        // Opens a dialog that carries the variant's shop_id; the empty closeDialog adds no extra
        // behaviour on close.
        object : OpenAppiCheckDialog(requireContext(), getString(R.string.them_san_pham_vao_gio_hangxxx), "page", "id", obj.shop_id.toString()){
            override fun closeDialog() {

            }

        }.also{
            it.show()
        }
    }

    override fun onResume() {
        super.onResume()

        // First resume only. The client must exist before getLocation uses it, and asking for
        // permission defers loading to onRequestPermissionsResult.
        if(!isCreateView) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            if(!getCheckAllowPermission()){
                checkPermission()
            } else {
                getLocation()
            }

            initRecycleview()
            isCreateView = true
        }else {
            // On later resumes, the list reloads only when the flag is set and both permissions
            // are granted; the line below clears the flag in every case.
            if(ICMessageEvent.barcodeHistoryChanged) {
                if(PermissionHelper.isAllowPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) && PermissionHelper.isAllowPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) getLocation()
            }
        }

        ICMessageEvent.barcodeHistoryChanged = false
        // The view event is tracked on each resume while the fragment is visible.
        if(isVisible) TrackingUtils.trackingHistoryBarcodeProductView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionLocation) {
            // getLocation runs whether or not permission was granted; without permission it loads
            // the list without coordinates.
            if (PermissionHelper.checkResult(grantResults)) {
                getLocation()
            } else {
                getLocation()
            }
        }
    }

}

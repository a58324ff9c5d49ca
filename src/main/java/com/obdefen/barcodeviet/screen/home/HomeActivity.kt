/*
 * Hosts three pages (news home, barcode scan, history) in a view pager whose page changes are made
 * through selectTab. On start it marks itself open, asks HomePresenter to check the device session
 * and settings, builds the pager, and then wires the click listeners. Opening the scan page from
 * its button needs camera permission. If the permission is missing, it is requested, and
 * onRequestPermissionsResult opens the page once it is granted. A GO_TO_HOME message event
 * carrying an Int switches to that page index.
 */
package com.obdefen.barcodeviet.screen.home

import android.Manifest
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.activity.BaseActivity
import com.obdefen.barcodeviet.base.adapter.ViewPagerAdapter
import com.obdefen.barcodeviet.base.model.ICFragment
import com.obdefen.barcodeviet.base.model.ICMessageEvent
import com.obdefen.barcodeviet.databinding.ActivityHomeBinding
import com.obdefen.barcodeviet.helper.PermissionHelper
import com.obdefen.barcodeviet.screen.history.home.HistoryFragment
import com.obdefen.barcodeviet.screen.news_home.NewsHomeFragment
import com.obdefen.barcodeviet.screen.scan_barcode.ScanBarcodeFragment
import com.obdefen.barcodeviet.util.WidgetUtils

class HomeActivity : BaseActivity<HomePresenter, ActivityHomeBinding>(), IHomeView {
    private val _cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Request code that onRequestPermissionsResult uses to recognise the camera permission result.
     */
    private val _requestCamera = 1

    companion object {
        /**
         * Companion field set to true in onInitView and false in onDestroy, so it can be read
         * without a HomeActivity reference.
         */
        var isOpen = false
    }

    override fun inflaterLayout(layoutInflater: LayoutInflater): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): HomePresenter {
        return HomePresenter(this)
    }

    override fun onInitView() {
        isOpen = true
        presenter.checkData(this)
        setUpViewPager()
        setupListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        isOpen = false
    }


    override fun isHomeActivity() = true

    private fun setUpViewPager() {
        val list = arrayListOf<ICFragment>()
        list.add(ICFragment(fragment = NewsHomeFragment()))
        list.add(ICFragment(fragment = ScanBarcodeFragment()))
        list.add(ICFragment(fragment = HistoryFragment()))
        // A limit of 3 with only three pages keeps every page retained instead of recreated when
        // switching.
        binding.viewPager.offscreenPageLimit = 3
        // With paging switched off, the page changes made in this class all go through selectTab.
        binding.viewPager.setPagingEnabled(false)
        binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, list)

        // The pager starts at item 0, so selectTab(1) passes its current-item check and opens the
        // scan page. This first switch does no camera permission check.
        selectTab(1)
    }

    private fun setupListener() {
        binding.tvHome.setOnClickListener {
            selectTab(0)
        }
        binding.imgScan.setOnClickListener {
            // Tapping scan while already on the scan page does nothing. Otherwise the page opens
            // only if the permission is held; if not, a permission request is made and the switch
            // waits for onRequestPermissionsResult.
            if (binding.viewPager.currentItem != 1) {
                if (PermissionHelper.isAllowPermission(this, _cameraPermissions)) {
                    selectTab(1)
                } else {
                    ActivityCompat.requestPermissions(this, _cameraPermissions, _requestCamera)
                }
            }
        }
        binding.tvHistory.setOnClickListener {
            selectTab(2)
        }
    }

    /**
     * Switches page without animation and sets the checked state of the tabs; selecting the
     * current page does nothing. Only tvHome and tvHistory can be checked, so on the scan page
     * both are unchecked. Pages 0 and 1 also call WidgetUtils.showWeb with a label, but page 2
     * does not. An index outside 0..2 unchecks both tabs and leaves the pager where it is.
     */
    private fun selectTab(pos: Int) {
        if (binding.viewPager.currentItem != pos) {
            unCheckAll()
            when (pos) {
                0 -> {
                    binding.tvHome.isChecked = true
                    WidgetUtils.showWeb(this, "Home")
                    binding.viewPager.setCurrentItem(pos, false)
                }
                1 -> {
                    WidgetUtils.showWeb(this, "Scan")
                    binding.viewPager.setCurrentItem(pos, false)
                }
                2 -> {
                    binding.tvHistory.isChecked = true
                    binding.viewPager.setCurrentItem(pos, false)
                }
            }
        }
    }

    private fun unCheckAll() {
        binding.tvHome.isChecked = false
        binding.tvHistory.isChecked = false
    }

    override fun onMessageEvent(event: ICMessageEvent) {
        super.onMessageEvent(event)
        if (event.type == ICMessageEvent.Type.GO_TO_HOME) {
            // The is-check smart-casts data to Int, and anything else is ignored. Any Int passes,
            // so 1 opens the scan page without a permission check, and 5 only clears both tab
            // checks.
            if (event.data != null && event.data is Int) {
                selectTab(event.data)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera request code is handled here. A grant opens the scan page; a denial
        // shows an error message.
        if (requestCode == _requestCamera) {
            if (PermissionHelper.checkResult(grantResults))
                selectTab(1)
            else
                showShortError(R.string.khong_the_thuc_hien_tac_vu_vi_ban_chua_cap_quyen)
        }
    }
}

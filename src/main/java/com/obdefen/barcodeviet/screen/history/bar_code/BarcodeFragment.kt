/*
 * Hosts a two-page pager of history lists and two checkable tabs; onViewCreated builds the pager
 * and routes tab clicks to onClick, which calls select to check one tab and show its page. Page
 * numbers come from the order in which setupViewPager adds the fragments.
 */
package com.obdefen.barcodeviet.screen.history.bar_code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.fragment.app.Fragment
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.adapter.ViewPagerAdapter
import com.obdefen.barcodeviet.base.model.ICFragment
import com.obdefen.barcodeviet.databinding.FragmentBarcodeBinding
import com.obdefen.barcodeviet.screen.history.product_barcode.ProductBarcodeFragment
import com.obdefen.barcodeviet.screen.history.shop_barcode.ShopBarcodeFragment
import com.obdefen.barcodeviet.util.WidgetUtils

/**
 * The "Mã vạch" history tab: scanned products (page 0) and the shops that sell them (page 1),
 * switched by tv_product and tv_shop.
 */
class BarcodeFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentBarcodeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the fragment adds the returned root itself.
        binding = FragmentBarcodeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        WidgetUtils.setClickListener(this, binding.tvProduct, binding.tvShop)
    }

    private fun setupViewPager() {
        val fragments: MutableList<ICFragment> = ArrayList()

        // List order sets the page index: ProductBarcodeFragment is 0 and ShopBarcodeFragment 1,
        // the numbers onClick passes to select.
        fragments.add(ICFragment(fragment = ProductBarcodeFragment()))
        fragments.add(ICFragment(fragment = ShopBarcodeFragment()))

        binding.viewPagerBarcode.setPagingEnabled(false)
        // childFragmentManager ties both pages to this fragment's lifecycle.
        binding.viewPagerBarcode.adapter = ViewPagerAdapter(childFragmentManager, fragments)
    }

    private fun select(view: AppCompatCheckedTextView, page: Int) {
        // Both tabs are cleared before the chosen one is checked, so exactly one stays checked;
        // tapping tv_shop, for example, checks tvShop and jumps straight to page 1 without
        // animation.
        binding.tvProduct.isChecked = false
        binding.tvShop.isChecked = false
        view.isChecked = true
        binding.viewPagerBarcode.setCurrentItem(page, false)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_product -> select(binding.tvProduct, 0)
            R.id.tv_shop -> select(binding.tvShop, 1)
        }
    }
}

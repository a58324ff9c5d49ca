/*
 * Serves a fixed list of ICFragment entries to a ViewPager, taking each page's fragment and title
 * from the same list index.
 */
package com.obdefen.barcodeviet.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obdefen.barcodeviet.base.model.ICFragment

/**
 * Pages of fixed fragments; only the page on screen is resumed.
 */
class ViewPagerAdapter(fm: FragmentManager, private val listFragment: List<ICFragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = listFragment[position].fragment

    /**
     * The list is never changed here, so the page count stays fixed.
     */
    override fun getCount(): Int = listFragment.size

    override fun getPageTitle(position: Int): CharSequence? = listFragment[position].title
}

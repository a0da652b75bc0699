/*
 * Feeds ViewPager2 a newly created fragment for each page; FragmentStateAdapter asks for one only
 * when that page has no fragment yet.
 */
package com.jw.qiliprj.maintab.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvitec.dzmfkg.ui.fragment.IndexFragment
import com.solvitec.dzmfkg.ui.fragment.WodeFragment
import com.solvitec.dzmfkg.ui.fragment.WorksFragment

/**
 * The main screen's pages, one per bottom navigation item: home, works, profile.
 */
class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Must match the number of branches in createFragment.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Any position beyond 1 falls through to the profile page.
        return when (position) {
            0 -> IndexFragment()
            1 -> WorksFragment()
            else -> WodeFragment()
        }
    }
}

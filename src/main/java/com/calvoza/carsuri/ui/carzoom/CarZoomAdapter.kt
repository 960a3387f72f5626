/*
 * Feeds five fixed pages to a ViewPager2 through FragmentStateAdapter, holding one fragment
 * instance per page in a list built with the adapter. Position p always maps to list[p], so the
 * count is five. getFragment lets callers reach the fragment that is really attached. It first
 * looks in the FragmentManager under the tag the adapter assigns, "f" plus the item id. If nothing
 * is found, it falls back to the held instance.
 */
package com.calvoza.carsuri.ui.carzoom

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.carzoom.event.CarZoomEventFragment
import com.calvoza.carsuri.ui.carzoom.news.CarZoomCarsuriNewsFragment
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewFragment
import com.calvoza.carsuri.ui.carzoom.series.CarZoomSeriesFragment
import com.calvoza.carsuri.ui.carzoom.tv.CarZoomCarsuriTvFragment

import timber.log.Timber

class CarZoomAdapter(private val fragmentManager: FragmentManager, lifCycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifCycle) {

    /**
     * List order fixes the page positions: 0 review, 1 series, 2 TV, 3 event, 4 news. All five
     * fragments are built when the adapter is constructed, not when their page is first shown.
     */
    private val list: List<BaseFragment<CarZoomViewModel, out ViewDataBinding>> = listOf(
        CarZoomReviewFragment(),
        CarZoomSeriesFragment(),
        CarZoomCarsuriTvFragment(),
        CarZoomEventFragment(),
        CarZoomCarsuriNewsFragment()
    )

    override fun getItemCount() = list.size

    /**
     * Returns the same held instance every time instead of a new fragment; after a restore the
     * pager may show restored fragments instead, which getFragment(position) looks up first.
     */
    override fun createFragment(position: Int): Fragment {
        // Logs each call at error level.
        Timber.e(">>>>> position : $position")
        return list[position]
    }

    /**
     * getItemId is not overridden here, so the default returns the position; position 2 therefore
     * looks up tag "f2", and an index outside 0..4 throws from list access.
     */
    fun getFragment(position: Int): Fragment =
        fragmentManager.findFragmentByTag("f${getItemId(position)}") ?: list[position]
}

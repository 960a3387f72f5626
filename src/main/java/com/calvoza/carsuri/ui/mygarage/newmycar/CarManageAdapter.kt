/*
 * Backs a two-page ViewPager2 with one car-info fragment and one customer-notice fragment, both
 * created once with the adapter and handed back on every createFragment call. Callers record the
 * visible page with setCurrentPage, and getFragment, setEdit and save then forward to the fragment
 * at that recorded position. setTireData ignores the position and always goes to the car-info
 * fragment.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CarManageAdapter(fragmentActivity : FragmentManager, lifCycle : Lifecycle) : FragmentStateAdapter(fragmentActivity, lifCycle) {
    /**
     * Only setCurrentPage assigns this value, and it starts at 0, the car-info page.
     */
    var currentPosition = 0
        private set
    private val carInfoTabFragment = CarInfoTabFragment()
    private val customerNoticeTabFragment = CustomerNoticeTabFragment()
    override fun getItemCount(): Int {
        return 2
    }

    fun isEdit() : Boolean{
        return false
    }

    /**
     * Any position other than 0 or 1 falls back to the car-info fragment, and the same instance
     * comes back on every call.
     */
    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return carInfoTabFragment
            1 -> return customerNoticeTabFragment
        }
        return carInfoTabFragment
    }

    fun setTireData(tireSize: String, isSameTire: Boolean, type: String) {
        carInfoTabFragment.setTireData(tireSize, isSameTire, type)
    }

    fun getFragment() : Fragment {
        return when(currentPosition){
            0->carInfoTabFragment
            1->customerNoticeTabFragment
            else->carInfoTabFragment
        }

    }

    fun setEdit(isEdit: Boolean) {
        when(currentPosition){
            0->{
                carInfoTabFragment.setEdit(isEdit)
            }
            1->{
                customerNoticeTabFragment.setEdit(isEdit)
            }
            else->{
                carInfoTabFragment.setEdit(isEdit)
            }
        }
    }

    /**
     * Unlike setEdit, a recorded position other than 0 or 1 saves nothing.
     */
    fun save() {
        when(currentPosition){
            0->{
                carInfoTabFragment.save()
            }
            1->{
                customerNoticeTabFragment.save()
            }
        }
    }

    fun setCurrentPage(position: Int){
        currentPosition = position
    }

    fun getCurrentPage() = currentPosition
}

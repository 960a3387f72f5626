/*
 * Click listener that opens the recall list screen through the main navigation graph. It blocks
 * repeat clicks through the isClicked and canClick flags until SetEventClickReset2 restores them
 * intervalMs later.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.view.View

import androidx.navigation.fragment.findNavController

import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.NavMainDirections

import java.util.concurrent.atomic.AtomicBoolean

class SetEventClickListener2( // 클릭 가능 플래그
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: CarInfoTabFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (!isClicked) {
            isClicked = true
            if (canClick.getAndSet(false)) {
                view.postDelayed(SetEventClickReset2(canClick), intervalMs) // intervalMs 후 플래그 재설정
                // A non-null tag on tvRecallInfo skips navigation, yet the click has already
                // cleared both flags and still waits for the reset.
                if (fragment.binding.tvRecallInfo.tag == null) {
                    fragment.findNavController().navigate(
                        NavMainDirections.actionToRecallListFragment()
                    )
                }
            }
        }
    }
}

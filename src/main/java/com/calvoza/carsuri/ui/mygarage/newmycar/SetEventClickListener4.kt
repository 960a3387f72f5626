/*
 * Click listener that opens the tire edit screen for the rear tire. Repeat clicks are blocked
 * until SetEventClickReset4 runs intervalMs later.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.view.View

import androidx.navigation.fragment.findNavController

import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.NavMainDirections

import java.util.concurrent.atomic.AtomicBoolean

class SetEventClickListener4( // 클릭 가능 플래그
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: CarInfoTabFragment
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!isClicked) {
            isClicked = true
            if (canClick.getAndSet(false)) {
                v.postDelayed(SetEventClickReset4(canClick), intervalMs) // intervalMs 후 플래그 재설정
                // tvBackTire's text is read at click time and passed with the key "rear_tire", so
                // the edit screen starts from the value shown now.
                val action =
                    NavMainDirections.actionToTireEditFragment(
                        fragment.binding.tvBackTire.text.toString(),
                        "rear_tire"
                    )
                fragment.findNavController().navigate(action)
            }
        }
    }
}

/*
 * Click listener that opens the tire info popup, then ignores further clicks until
 * SetEventClickReset1 re-enables them intervalMs later.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.view.View

import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.popup.TireInfoPopupDialog

import java.util.concurrent.atomic.AtomicBoolean

class SetEventClickListener1( // 클릭 가능 플래그
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: CarInfoTabFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (!isClicked) {
            isClicked = true
            // getAndSet reads and clears the flag in one step, so only the first click while it is
            // true gets through.
            if (canClick.getAndSet(false)) {
                view.postDelayed(SetEventClickReset1(canClick), intervalMs) // intervalMs 후 플래그 재설정
                TireInfoPopupDialog(fragment.requireContext()).show()
            }
        }
    }
}

/*
 * Click listener that calls save on the fragment, with repeat clicks held off until
 * SetEventClickReset7 clears both flags intervalMs later. A pending click elsewhere blocks it too.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.view.View

import com.calvoza.carsuri.common.extension.isClicked

import java.util.concurrent.atomic.AtomicBoolean

class SetEventClickListener7( // 클릭 가능 플래그
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: CarInfoTabFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (!isClicked) {
            isClicked = true
            if (canClick.getAndSet(false)) {
                view.postDelayed(SetEventClickReset7(canClick), intervalMs) // intervalMs 후 플래그 재설정
                fragment.save()
            }
        }
    }
}

/*
 * Click listener that calls setGrade once per intervalMs, using SetEventClickReset6 to re-enable
 * clicks. The shared isClicked flag also blocks it while another listener waits for its reset.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.view.View

import com.calvoza.carsuri.common.extension.isClicked

import java.util.concurrent.atomic.AtomicBoolean

class SetEventClickListener6( // 클릭 가능 플래그
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: CarInfoTabFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (!isClicked) {
            isClicked = true
            if (canClick.getAndSet(false)) {
                view.postDelayed(SetEventClickReset6(canClick), intervalMs) // intervalMs 후 플래그 재설정
                fragment.setGrade()
            }
        }
    }
}

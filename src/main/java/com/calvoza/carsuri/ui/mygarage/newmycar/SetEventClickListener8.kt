/*
 * Click listener that clears the front tire: it empties tvFrontTire and selectTireFront, then
 * calls setEdit(true). Repeat clicks are held off until SetEventClickReset8 runs intervalMs later.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.view.View

import com.calvoza.carsuri.common.extension.isClicked

import java.util.concurrent.atomic.AtomicBoolean

class SetEventClickListener8( // 클릭 가능 플래그
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: CarInfoTabFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (!isClicked) {
            isClicked = true
            if (canClick.getAndSet(false)) {
                view.postDelayed(SetEventClickReset8(canClick), intervalMs) // intervalMs 후 플래그 재설정
                fragment.binding.tvFrontTire.setText("")
                fragment.selectTireFront = ""
                fragment.setEdit(true)
            }
        }
    }
}

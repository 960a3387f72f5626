/*
 * Delayed Runnable that restores clicking: sets canClick back to true and resets the shared
 * isClicked flag.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import com.calvoza.carsuri.common.extension.isClicked

import java.util.concurrent.atomic.AtomicBoolean

class SetEventClickReset3( // 클릭 가능 플래그
    val canClick: AtomicBoolean
) :
    Runnable {
    override fun run() {
        canClick.set(true)
        isClicked = false
    }
}

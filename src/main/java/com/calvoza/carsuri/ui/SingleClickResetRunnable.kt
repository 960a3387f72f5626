package com.calvoza.carsuri.ui

import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 클릭 상태를 리셋하는 러너블
 *
 * @property [canClick] 클릭 가능 여부를 확인하기 위한 변수
 */
class SingleClickResetRunnable(private val canClick: AtomicBoolean): Runnable {
    /**
     * Clears both the per-listener flag and the shared isClicked flag; clearing only one leaves
     * clicks blocked.
     */
    override fun run() {
        canClick.set(true)
        isClicked = false
    }
}

package com.calvoza.carsuri.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.calvoza.carsuri.common.extension.isClicked
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 버튼 클릭을 디바운스 처리하는 리스너
 *
 * @property [canClick] 특정 시간 내에 이미 클릭이 이루어졌는지 확인하기 위한 변수
 * @property [intervalMs] 클릭이 가능한 인터벌
 * @property [activity] 클릭 시 공지사항으로 이동할 액티비티
 */
class SingleClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val activity: MainActivity
): View.OnClickListener {
    override fun onClick(view: View) {
        // The shared isClicked flag blocks clicks across every listener until a reset runs;
        // canClick gates only this listener's own flag.
        if (isClicked)
            return

        isClicked = true
        if (!canClick.getAndSet(false))
            return

        // The reset is posted before acting, so both flags clear after intervalMs even if
        // moveNotice throws.
        view.postDelayed(SingleClickResetRunnable(canClick), intervalMs)
        // The cast throws ClassCastException for any view that is not an AppCompatImageView.
        when (view as AppCompatImageView) {
            else -> activity.moveNotice()
        }
    }
}

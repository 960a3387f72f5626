/*
 * Opens the register car screen through the main navigation graph's action when the image is
 * tapped. The tap is guarded by the shared isClicked flag and canClick until
 * RegisterCarClickResetRunnable restores them after intervalMs. With intervalMs of 1000, a second
 * tap half a second later does nothing.
 */
package com.calvoza.carsuri.ui.service

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.NavMainDirections
import java.util.concurrent.atomic.AtomicBoolean

class RegisterCarClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: NewServiceFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!isClicked) {
            isClicked = true
            if (canClick.getAndSet(false)) {
                // Re-enable clicks after the interval has passed
                v.postDelayed(RegisterCarClickResetRunnable(canClick), intervalMs)
                v as AppCompatImageView
                fragment.findNavController().navigate(
                    NavMainDirections.actionToRegisterCar()
                )
            }
        }
    }
}

/*
 * Switches the fragment's navigation controller to the login graph on tap. It uses the same
 * isClicked and canClick guards as the other listeners, and LoginGraphClickResetRunnable lifts
 * them after intervalMs.
 */
package com.calvoza.carsuri.ui.service

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.R
import java.util.concurrent.atomic.AtomicBoolean

class LoginGraphClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: NewServiceFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!isClicked) {
            isClicked = true
            if (canClick.getAndSet(false)) {
                // Re-enable clicks after the interval has passed
                v.postDelayed(LoginGraphClickResetRunnable(canClick), intervalMs)
                v as AppCompatImageView
                // setGraph replaces the whole graph and opens its start destination, instead of
                // adding one screen.
                fragment.findNavController().setGraph(R.navigation.nav_login)
            }
        }
    }
}

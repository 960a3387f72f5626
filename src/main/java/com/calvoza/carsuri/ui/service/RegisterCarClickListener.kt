/*
 * Debounces taps on the register car control with the isClicked flag and canClick. It schedules
 * RegisterCarClickResetRunnable to reopen both after intervalMs. It then navigates from the
 * fragment to the car registration destination, without tracking an event.
 */
package com.calvoza.carsuri.ui.service

import android.view.View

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
            if (!canClick.getAndSet(false)) return
            v.postDelayed(RegisterCarClickResetRunnable(canClick), intervalMs)
            val action = NavMainDirections.actionToRegisterCar()
            fragment.findNavController().navigate(action)
        }
    }
}

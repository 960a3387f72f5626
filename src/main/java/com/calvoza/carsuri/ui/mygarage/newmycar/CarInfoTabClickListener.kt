/*
 * Clears the back tire choice in the given CarInfoTabFragment and puts it into edit mode on a
 * click, but only after two guards: the shared isClicked flag, which this listener sets and never
 * clears, and the canClick atomic flag.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.databinding.FragmentCarInfoTabBinding
import java.util.concurrent.atomic.AtomicBoolean

class CarInfoTabClickListener (
    private val canClick : AtomicBoolean,
    private val intervalMs : Long,
    private val fragment : CarInfoTabFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(isClicked){
            return
        }
        isClicked=true
        // getAndSet reads and clears the flag in one atomic step, so only one click gets through
        // until something sets canClick back to true.
        if (canClick.getAndSet(false)) {

            v!!.postDelayed(CarInfoTabClickResetRunnable(canClick), intervalMs)
            val ivTire = v as AppCompatImageButton
            (fragment.binding as FragmentCarInfoTabBinding).tvBackTire.setText("")
            fragment.selectTireBack = ""
            fragment.setEdit(true)
        }
    }
}

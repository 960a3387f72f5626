/*
 * Binds one row of a work-procedure list. The triple supplies an icon resource and two texts, and
 * the paired lambda runs when the row is tapped. Taps are throttled by two flags: a per-binding
 * AtomicBoolean and the layout's isClicked extension. A runnable posted on the view resets both
 * flags 300 ms after an accepted tap.
 */
package com.calvoza.carsuri.ui.service

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.databinding.ServiceWorkProcedureItemBinding
import java.util.concurrent.atomic.AtomicBoolean

class ServiceWorkProcedureViewHolder(val binding: ServiceWorkProcedureItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun setUp(item: Pair<Triple<Int, String, String>, () -> Unit>) {
        val (icon, mainDesc, subDesc) = item.first
        val click = item.second

        binding.apply {
            ivIcon.setImageResource(icon)
            tvMainDesc.setText(mainDesc)
            tvSubDesc.setText(subDesc)

            clRoot.apply {
                // A new flag is created on each setUp call, so a recycled holder gets a fresh
                // listener and flag together.
                val canClick = AtomicBoolean(true)
                // Ignore repeated taps until the 300 ms interval has passed
                setOnClickListener {
                    (it as ConstraintLayout).apply {
                        if (!isClicked) {
                            isClicked = true
                            if (canClick.getAndSet(false)) {
                                postDelayed({
                                    canClick.set(true)
                                    isClicked = false
                                }, 300)

                                // The reset is posted before click runs, so the queued reset still
                                // fires even if click throws.
                                click()
                            }
                        }
                    }
                }
            }
        }
    }
}

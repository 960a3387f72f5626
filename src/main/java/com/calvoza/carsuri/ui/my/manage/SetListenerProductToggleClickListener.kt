/*
 * Expands or collapses the product list when the products header is tapped, and keeps the header's
 * chevron in step with the list. The visibility of rvProductList is the only state checked, and
 * every branch sets the icon to match it. Taps are held off by isClicked and canClick until
 * SetListenerProductToggleClickReset runs after intervalMs.
 */
package com.calvoza.carsuri.ui.my.manage

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.R

import java.util.concurrent.atomic.AtomicBoolean

class SetListenerProductToggleClickListener(
    val canClick: AtomicBoolean,
    val intervalMs: Long,
    val fragment: DetailRunoilHistoryFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isClicked) return
        isClicked = true
        if (!canClick.getAndSet(false)) return
        view.postDelayed(SetListenerProductToggleClickReset(canClick), intervalMs)

        (view as AppCompatTextView).apply {
            // A visible list is collapsed with isGone, which sets GONE so the list takes no layout
            // space, and the chevron turns down.
            if (fragment.binding.rvProductList.isVisible) {
                fragment.binding.rvProductList.isGone = true
                // Only the right compound drawable is set; the null arguments clear any left, top
                // and bottom icons.
                fragment.binding.tvProducts.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.btn_chevron_down_24),
                    null
                )
            } else {
                // An invisible or gone list is shown again, and the chevron points up.
                fragment.binding.rvProductList.isVisible = true
                fragment.binding.tvProducts.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.btn_chevron_up_24),
                    null
                )
            }
        }
    }
}

/*
 * Binds one menu row: the Triple's first value becomes the start drawable, the second the label,
 * and the third runs on click. Clicks pass only when both the isClicked flag and a per-bind
 * AtomicBoolean allow it; both are released together 300 ms after an accepted click.
 */
package com.calvoza.carsuri.ui.etc

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.extension.isClicked
import com.torlafen.carpro2.databinding.ItemMoreMenuBinding
import java.util.concurrent.atomic.AtomicBoolean

class MoreMenuHolder(private val view: ItemMoreMenuBinding) :
  RecyclerView.ViewHolder(view.root) {

  fun init(item: Triple<Int, String, () -> Unit>) {
    val context = view.root.context
    // The three nulls leave the top, right and bottom slots empty.
    view.tvMenuItem.setCompoundDrawablesWithIntrinsicBounds(
      ContextCompat.getDrawable(context, item.first), null, null, null
    )
    view.tvMenuItem.text= item.second

    view.tvMenuItem.apply {
      // Each init call makes a new gate and installs a new listener, replacing the one from an
      // earlier bind.
      val ab = AtomicBoolean(true)
      setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          // Ignore further clicks until 300 ms after the accepted one
          if (!isClicked) {
            isClicked = true
            if (ab.getAndSet(false)) {
              // The reset is posted before the action runs, so it is still scheduled if invoke
              // throws.
              v.postDelayed({
                ab.set(true)
                isClicked = false
              }, 300L)
              item.third.invoke()
            }
          }
        }
      })
    }
  }
}

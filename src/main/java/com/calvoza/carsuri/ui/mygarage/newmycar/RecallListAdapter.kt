/*
 * Shows a list of recall entries, one row per Recall, and hands a tapped entry to the listener
 * given to the constructor. Each bind colours the row by its read and recall flags, adds an icon
 * after the title of recalled entries, and builds a source-and-date line. Taps are throttled by a
 * per-row flag plus the imported isClicked flag, both released together 300 ms after an accepted
 * tap.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.text.Spannable
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.CustomDynamicDrawableSpan
import com.calvoza.carsuri.common.data.Recall
import com.calvoza.carsuri.common.extension.getWeekOfDay
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.base.BaseViewHolder
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ItemRecallBinding
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class RecallListAdapter(private var list: ArrayList<Recall>,
                        val listener: (Recall) -> Unit) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
		RecallViewHolder(R.layout.item_recall, parent)

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is RecallViewHolder) {
			holder.onBind(list[position])
		}
	}

	override fun getItemCount(): Int = list.size

	inner class RecallViewHolder(layoutId: Int, viewGroup: ViewGroup) : BaseViewHolder<ItemRecallBinding>(layoutId, viewGroup) {
		override fun initialize(item: Any?) {
			val model = item as Recall
			// Only entries that are unread and carry neither recall flag get the highlight
			// colours; every other entry resets to white and black, which a recycled holder needs.
			if (!model.read && !model.recalled && !model.recalledUserWrote) {
				binding.clRoot.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.carusri8OpacityBlue8))
				binding.tvRecallTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primary_main))
			} else {
				binding.clRoot.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.primary_white))
				binding.tvRecallTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primary_black))
			}
			// The two trailing spaces give the span below a last character to replace with the
			// icon, so the title text itself stays uncovered.
			binding.tvRecallTitle.text = model.title + "  "
			if (model.recalled || model.recalledUserWrote) {
				(binding.tvRecallTitle.text as Spannable).setSpan(CustomDynamicDrawableSpan(binding.root.context, R.drawable.recalled),
						binding.tvRecallTitle.text.length - 1,
						binding.tvRecallTitle.text.length,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			}

			var recallSource = model.recallSource ?: ""
			model.recallFromDate?.let {
				val recallDates = it.split('-')
				val cal = Calendar.getInstance()
				// Expects recallFromDate as year-month-day parts split on '-'; a month part of
				// "03" becomes 2, which Calendar reads as March. Fewer than three parts, or any
				// non-numeric part, throws here.
				cal.set(recallDates[0].toInt(), recallDates[1].toInt() - 1, recallDates[2].toInt())
				// With a source "A" and a date D, the line reads "A · D" followed by the weekday
				// text from getWeekOfDay; with a null source it starts with " · ".
				recallSource += " · $it ${cal.getWeekOfDay()}"
			}
			binding.tvSourceAndDate.text = recallSource

			// Ignores repeated clicks until 300 ms after the last accepted one
			binding.root.setOnClickListener(object : View.OnClickListener {
				private val canClick = AtomicBoolean()

				init {
					canClick.set(true)
				}

				override fun onClick(v: View?) {
					if (!isClicked) {
						isClicked = true
						// getAndSet reads and clears the flag in one step, so only the first tap
						// before the delayed reset reaches the listener.
						if (canClick.getAndSet(false)) {
							v?.postDelayed({
								canClick.set(true)
								isClicked = false
							}, 300)
							listener.invoke(model)
						}
					}
				}
			})
		}
	}

}

/*
 * Binds one in-progress reservation card, either an oil-service (RUNOIL) or a tire order, to the
 * included reservation view. setUp maps the item's status string to a step index and picks five
 * step labels. It hands both to topHistoryStatusLayout through setUpHistoryStatusLayout, then
 * installs a click listener that forwards the item to the matching callback of
 * ProgressingAdapter.OnProgressingListener. Both listeners throttle taps with the imported
 * isClicked flag plus their own AtomicBoolean, and both flags are reset 300 ms after an accepted
 * tap.
 */
package com.calvoza.carsuri.ui.mygarage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ProgressingReservationObject
import com.calvoza.carsuri.common.data.ProgressingType
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewIncludeMycarReservationBinding
import java.util.concurrent.atomic.AtomicBoolean

class ProgressingViewHolder(private val binding: ViewIncludeMycarReservationBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every bind, so each branch sets the views it uses. Types other than RUNOIL and TIRE
     * only get the title, and the count label, step layout and click listener keep whatever a
     * recycled holder last had.
     */
    fun setUp(item: ProgressingReservationObject, onProgressingListener: ProgressingAdapter.OnProgressingListener){
        val context = binding.root.context

        binding.tvTitle.text = item.title

        when(item.type){
            ProgressingType.RUNOIL -> {
                binding.tvCount.setVisibility(false)

                // REQUEST and ACCEPT both select step 0, so the first label covers both states. An
                // unrecognised status yields null, and the step layout is then not re-initialised.
                setUpHistoryStatusLayout(
                    selectIndex = when(item.status){
                        "REQUEST", "ACCEPT" -> 0
                        "ALLOCATION" -> 1
                        "LEAVE" -> 2
                        "START" -> 3
                        "FINISH" -> 4
                        else -> null
                    },
                    arrayListOf(
                        context.getString(R.string.reserve_complete_title),
                        context.getString(R.string.manager_time_control),
                        context.getString(R.string.manager_start),
                        context.getString(R.string.manager_serviceing),
                        context.getString(R.string.service_complete)
                    )
                )

                // A new listener is created on each bind, so its AtomicBoolean starts true for the
                // bound item. isClicked is the imported flag, so while it is set, taps on any
                // other listener that checks it are ignored too, until this listener's delayed
                // reset clears it.
                binding.topHistoryStatusLayout.setOnClickListener(object : View.OnClickListener {
                    private val ab = AtomicBoolean(true)
                    override fun onClick(view: View) {
                        if(isClicked) return
                        isClicked = true
                        if (ab.getAndSet(false)) {
                            // Both flags are cleared together in one runnable posted to the tapped
                            // view 300 ms later. The callback itself runs right after the post,
                            // without waiting.
                            view.postDelayed({
                                ab.set(true)
                                isClicked = false
                            }, 300)
                            onProgressingListener.onRunoilClick(item)
                        }
                    }
                })
            }
            ProgressingType.TIRE -> {
                // a missing count leaves the count label as it is
                item.purchaseCount?.let { count ->
                    if(count > 1){
                        binding.tvCount.text = " 외${count - 1}"
                        binding.tvCount.setVisibility(true)
                    } else {
                        binding.tvCount.setVisibility(false)
                    }
                }

                setUpHistoryStatusLayout(
                    selectIndex = when(item.status){
                        "ORDER" -> 0
                        "DELIVERY_START" -> 1
                        "DELIVERY" -> 2
                        "DELIVERY_COMPLETED" -> 3
                        "COMPLETED" -> 4
                        else -> null
                    },
                    arrayListOf(
                        context.getString(R.string.tire_status_order),
                        context.getString(R.string.tire_status_delivery_start),
                        context.getString(R.string.tire_status_delivery),
                        context.getString(R.string.tire_status_delivery_complete),
                        context.getString(R.string.tire_status_complete)
                    )
                )

                // Uses the same two-flag, 300 ms throttle as the RUNOIL listener but forwards to
                // onTireClick.
                binding.topHistoryStatusLayout.setOnClickListener(object : View.OnClickListener {
                    private val ab = AtomicBoolean(true)
                    override fun onClick(view: View) {
                        if(isClicked) return
                        isClicked = true
                        if (ab.getAndSet(false)) {
                            view.postDelayed({
                                ab.set(true)
                                isClicked = false
                            }, 300)

                            onProgressingListener.onTireClick(item)
                        }
                    }
                })

            }
            else -> {}
        }
    }

    /**
     * Does nothing for a null index, so the layout keeps the steps and selection it already had.
     */
    private fun setUpHistoryStatusLayout(selectIndex: Int?, stepList: ArrayList<String>){
        selectIndex?.let {
            binding.topHistoryStatusLayout.initLayout(stepList, it)
        }
    }
}

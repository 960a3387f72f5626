/*
 * Binds one saved-address row in the profile address list. It shows the address and, when present,
 * the detail address, hides the service-area chips and radio icon, and wires the remove icon to
 * the OnAddressEvent callback with the bound item. Remove taps are guarded by the imported
 * isClicked flag and a per-listener AtomicBoolean, both reset after 300 ms.
 */
package com.calvoza.carsuri.ui.my.profile

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.MemberAddressDto
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setVisibility
import com.torlafen.carpro2.databinding.ItemExistAddressBinding
import java.util.concurrent.atomic.AtomicBoolean

class MyAddressViewHolder(
    private val binding: ItemExistAddressBinding,
    val onAddressEvent: OnAddressEvent
) : RecyclerView.ViewHolder(binding.root) {
    fun init(item: MemberAddressDto) {

        binding.run {
            tvAddress.text = item.address
            // A null or empty detail address hides that line instead of leaving a blank gap.
            if(item.detailAddress.isNullOrEmpty().not()) {
                tvDetailAddress.run {
                    setVisibility(true)
                    text = item.detailAddress
                }
            } else {
                tvDetailAddress.run {
                    setVisibility(false)
                }
            }

            // These parts of the item layout are not used in this list.
            cgServiceArea.visibility = View.GONE
            ivRadio.visibility = View.GONE

            //region 삭제하기 클릭을 했을 때
            ivRemove.setOnClickListener(object: View.OnClickListener{
                // A new listener and flag are made on each init, so a rebound holder starts
                // unblocked.
                val ab = AtomicBoolean(true)
                override fun onClick(view: View) {
                    if(isClicked) return
                    isClicked = true
                    if (ab.getAndSet(false)) {
                        view.postDelayed({
                            ab.set(true)
                            isClicked = false
                        }, 300)

                        (view as AppCompatImageView).run {
                            // Passes the item captured at bind time, the address this row showed
                            // when the listener was set.
                            onAddressEvent.OnRemoveListener(item)
                        }
                    }
                }
            })
            //endregion
        }
    }

    /**
     * Implemented by whoever builds the adapter, to carry out the removal.
     */
    interface OnAddressEvent {
        fun OnRemoveListener(memberAddressDto: MemberAddressDto)
    }
}

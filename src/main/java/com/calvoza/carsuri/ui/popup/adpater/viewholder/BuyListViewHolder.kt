/*
 * Binds one row of a purchase list, either a reserved product or an add-on package, taken from the
 * second element of a Pair. Product rows show their price, doubled when that product has the twice
 * coupon. Package rows show a discount breakdown, or a free offer with no remove button when the
 * adapter-wide isTwiceCoupon is set. Remove taps go to onEventListener and are limited to one per
 * 300 ms by the isClicked flag and a per-listener AtomicBoolean, both reset by a delayed post on
 * the tapped view.
 */
package com.calvoza.carsuri.ui.popup.adpater.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.ui.popup.adpater.BuyListAdapter
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewProductBuyBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

class BuyListViewHolder(
    val binding: ViewProductBuyBinding,
    private val onEventListener: BuyListAdapter.OnEventListener,
    private val isTwiceCoupon: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only the Pair's second value is read. A value that is neither type leaves the binding as it
     * was.
     */
    fun init(response: Pair<Int, Any>) {
        if (response.second is ReserveProductDto) {
            val dto = response.second as ReserveProductDto
            initProduct(dto)
        } else if (response.second is AddPackageDto) {
            val dto = response.second as AddPackageDto
            initAddPackageProducts(dto)
        }
    }

    private fun initProduct(reserveProductDto: ReserveProductDto) {
        binding.run {
            root.displayImage(ivImg, R.drawable.icon_img_error_36, reserveProductDto.product.thumbnailImage.toString()
            )
            tvProductName.text = reserveProductDto.product.name
            tvOrigin.visibility = View.GONE
            tvPercent.visibility = View.GONE
            ivClose.visibility = View.VISIBLE

            // The flag is a nullable Boolean, so both null and false take the single-price branch.
            if (reserveProductDto.isSelectTwiceCoupon == true) {
                tvLabel.visibility = View.VISIBLE
                tvLabel.text = root.context.getString(R.string.count_2)
                // With the twice coupon the label shows count_2 and the price is doubled: a price
                // of 15000 is shown as the result of setPrice on 30000.
                tvDiscount.text = reserveProductDto.price.times(2).setPrice()

            } else {
                tvLabel.visibility = View.GONE
                tvDiscount.text = reserveProductDto.price.setPrice()
            }
            // Ignores repeated taps within 300 ms
            ivClose.setOnClickListener(object : View.OnClickListener {
                val ab = AtomicBoolean(true)
                override fun onClick(view: View?) {
                    if (isClicked) return
                    isClicked = true
                    // getAndSet(false) returns true only for the first tap since the last reset,
                    // so the remove callback fires once before the delayed reset turns both flags
                    // back on.
                    if (ab.getAndSet(false)) {
                        view?.postDelayed({
                            ab.set(true)
                            isClicked = false
                        }, 300)
                        onEventListener.onReserveRemoveListener(reserveProductDto)
                    }

                }
            })
        }
    }

    /**
     * isTwiceCoupon comes from the constructor and is the same for every row, unlike the
     * per-product flag that initProduct reads.
     */
    private fun initAddPackageProducts(addPackageDto: AddPackageDto) {
        binding.run {
            root.displayImage(ivImg, R.drawable.icon_img_error_36, addPackageDto.explainThumbnail
            )
            tvProductName.text = addPackageDto.name
            // Under the twice coupon, packages are shown as a free offer and cannot be removed;
            // tvDiscount is cleared in this branch.
            if (isTwiceCoupon) {
                tvPercent.visibility = View.VISIBLE
                tvPercent.text = AppApplication.applicationContext().getString(R.string.free_offer_1)
                tvDiscount.text = ""
                ivClose.visibility = View.GONE
                tvOrigin.visibility = View.GONE
            } else {
                ivClose.visibility = View.VISIBLE
                // The struck-out original price and percentage appear only when discount is
                // positive; otherwise only amount is shown.
                if (addPackageDto.discount > 0) {
                    tvOrigin.visibility = View.VISIBLE
                    // The original price is price plus wage.
                    tvOrigin.text = (addPackageDto.price + addPackageDto.wage).setPrice()
                    tvPercent.visibility = View.VISIBLE
                    // The percentage is 100 minus amount as a rounded share of price plus wage,
                    // using float division: with price 10000, wage 2000 and amount 9000 it is 9000
                    // / 12000 = 0.75, which gives 75, so "25%" is shown.
                    tvPercent.text =
                        "${100 - ((addPackageDto.amount / (addPackageDto.price.toFloat() + addPackageDto.wage))* 100).roundToInt()}%"
                } else {
                    tvPercent.visibility = View.GONE
                    tvOrigin.visibility = View.GONE
                }
                tvDiscount.text = addPackageDto.amount.setPrice()
            }
            tvLabel.visibility = View.GONE
            // Same double guard as the product row, but it reports the package through
            // onAddPackageRemoveListener. When isTwiceCoupon is set, ivClose is hidden, so this
            // listener cannot be tapped.
            ivClose.setOnClickListener(object : View.OnClickListener {
                val ab = AtomicBoolean(true)
                override fun onClick(view: View?) {
                    if (isClicked) return
                    isClicked = true
                    if (ab.getAndSet(false)) {
                        view?.postDelayed({
                            ab.set(true)
                            isClicked = false
                        }, 300)
                        onEventListener.onAddPackageRemoveListener(addPackageDto)
                    }

                }
            })
        }
    }
}

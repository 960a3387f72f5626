/*
 * A bottom sheet dialog that shows a product summary, a list of toggle options and a confirm
 * button, and hands the checked toggle text to the caller on confirm. The constructor only wires
 * dismissal on the root and close icon, so initView must run before the confirm button or texts do
 * anything. Every click handler uses the same debounce: the shared isClicked flag plus a
 * per-listener AtomicBoolean, both cleared 300 ms later. Work that needs measured sizes or final
 * text is posted to the root view. The later methods adjust price, bubble and warning visibility
 * after showing.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import android.text.Spannable
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.SelectProductOptionPopupBinding
import java.util.concurrent.atomic.AtomicBoolean

class SelectProductOptionPopupDialog(
    context: Context,
    theme: Int = R.style.BaseBottomSheetDialog
) :
    LegacyBaseBottomSheetDialog<SelectProductOptionPopupBinding>(
        context,
        R.layout.select_product_option_popup,
        theme
    ) {

    init {
        // Each listener ignores further clicks for 300 ms after one is handled
        val rootCanClick = AtomicBoolean(true)
        binding.rlRoot.setOnClickListener {
            // isClicked is the same flag in every listener here, so a handled click on any of
            // these views blocks the others until the delayed reset runs.
            if (!isClicked) {
                isClicked = true
                if (rootCanClick.getAndSet(false)) {
                    // Both flags clear together in this one delayed callback, so a second tap
                    // within 300 ms is dropped.
                    it.postDelayed({
                        rootCanClick.set(true)
                        isClicked = false
                    }, 300L)
                    it as RelativeLayout
                    // The isShowing check prevents a second dismiss.
                    if (isShowing) dismiss()
                }
            }
        }
        val closeCanClick = AtomicBoolean(true)
        binding.ivClose.setOnClickListener {
            if (!isClicked) {
                isClicked = true
                if (closeCanClick.getAndSet(false)) {
                    it.postDelayed({
                        closeCanClick.set(true)
                        isClicked = false
                    }, 300L)
                    it as AppCompatImageView
                    if (isShowing) dismiss()
                }
            }
        }
        // Consumes clicks on the popup area so they do not reach the root
        val popupAreaCanClick = AtomicBoolean(true)
        // This does nothing but still arms the shared debounce, so a tap on the popup area briefly
        // blocks the close icon and the confirm button.
        binding.clPopupArea.setOnClickListener {
            if (!isClicked) {
                isClicked = true
                if (popupAreaCanClick.getAndSet(false)) {
                    it.postDelayed({
                        popupAreaCanClick.set(true)
                        isClicked = false
                    }, 300L)
                    it as ConstraintLayout
                }
            }
        }
    }

    /**
     * Each call installs a fresh confirm listener and flag, replacing any earlier one; list
     * defaults to no toggle items.
     */
    fun initView(
        mainDesc: String,
        subDesc: String,
        pathImg: String,
        brandName: String,
        productName: String,
        originPrice: Int,
        discountPrice: Int,
        onePlusOneAddPackage: AddPackageDto?,
        list: ArrayList<Pair<String, () -> Unit>> = arrayListOf(),
        onConfirmListener: (String) -> Unit
    ) {
        binding.tvTitle.text = mainDesc
        // An empty subDesc hides the subtitle rather than showing a blank line.
        if (subDesc.isNotEmpty()) {
            binding.tvSubTitle.text = subDesc
            binding.tvSubTitle.setVisibility(true)
        } else {
            binding.tvSubTitle.setVisibility(false)
        }

        binding.buyProductView.init(pathImg, brandName, productName, originPrice, discountPrice)
        binding.toggleLayout.initView(itemList = list)
        binding.btnConfirm.text = context.getString(R.string.confirm)
        val confirmCanClick = AtomicBoolean(true)
        binding.btnConfirm.setOnClickListener {
            if (!isClicked) {
                isClicked = true
                if (confirmCanClick.getAndSet(false)) {
                    it.postDelayed({
                        confirmCanClick.set(true)
                        isClicked = false
                    }, 300L)
                    it as AppCompatButton
                    // The checked toggle text is read at click time, not when initView runs.
                    onConfirmListener.invoke(binding.toggleLayout.getCheckToggleString())
                }
            }
        }
        // Both casts require the TextView text to be Spannable; the color runs from index 19 (or
        // 15) to the end, e.g. 19 to 30 for a 30-character text.
        binding.root.post {
            (binding.tvEnginOilDesc2.text as Spannable).setColorSpan(
                context,
                R.color.primary_main,
                19,
                binding.tvEnginOilDesc2.text.length
            )
            (binding.tvEnginOilDesc3.text as Spannable).setColorSpan(
                context,
                R.color.primary_main,
                15,
                binding.tvEnginOilDesc3.text.length
            )
        }
        // With a null package, the bubble and tvBuyEnginOil1 keep their layout defaults.
        onePlusOneAddPackage?.let { addPackageDto ->
            binding.root.post {
                // Integer math: a 400 px bubble and an 800 px toggle give 400 - 200 = 200, then
                // minus 10 dp (30 px at density 3) gives 170.
                val bubbleMarLeftEnd =
                    binding.bubbleView.widthBubbleView() - binding.toggleLayout.width / 2 / 2
                val marginLast = bubbleMarLeftEnd - Util.convertDpToPixel(10f, context)
                binding.bubbleView.setProductBubbleView(addPackageDto, marginLast)
                // The shown price is price plus wage, formatted by setPrice.
                binding.tvBuyEnginOil1.text = String.format(
                    context.getString(R.string.buy_waring_engine_oil_1),
                    (addPackageDto.price + addPackageDto.wage).setPrice(),
                    addPackageDto.name
                )
            }
        }
    }

    fun hiddenBubbleView() {
        binding.bubbleView.hidden()
    }

    /**
     * Delegates to buyProductView, which handles the single or double price display.
     */
    fun updateProduct(isTwice: Boolean, discountPrice: Int) {
        binding.buyProductView.update(isTwice, discountPrice)
    }

    /**
     * Shows the warning block; hideWaring reverses it.
     */
    fun showWaring() {
        binding.llWaring.setVisibility(true)
    }

    fun hideWaring() {
        binding.llWaring.setVisibility(false)
    }
}

/*
 * Shows a closable speech-bubble panel whose text and arrow position come from one of three setup
 * methods: a product offer with its product name in bold, a recall notice with its opening
 * characters in bold, or a plain event description. Each setup call sets the text, moves the arrow
 * horizontally and replaces the close-button listener. Tapping close calls hidden(), and show()
 * makes the bubble visible again.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.utill.FontUtil
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.ViewBubbleBinding
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 공통 말풍선 뷰
 */
class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    /**
     * Inflated without attaching, so the init block adds its root as this layout's only child;
     * every later view lookup goes through this binding.
     */
    private val binding: ViewBubbleBinding = ViewBubbleBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    /**상품 말풍선*/
    fun setProductBubbleView(addPackageDto: AddPackageDto, coordinateX: Float) {
        binding.apply {

            val context = binding.root.context
            val name = addPackageDto.name
            // The format string takes the price plus wage, formatted by setPrice, and then the
            // name; setSpan relies on the name coming at the end of the resulting text.
            tvContents.text = String.format(
                context.getString(R.string.explain_one_plus_one_add_package),
                (addPackageDto.price + addPackageDto.wage).setPrice(),
                name
            )

            // A null name is passed as an empty string so the length of the bold tail can still be
            // computed.
            setSpan(name = name ?: "")

            /*말풍선*/
            ivArrow.x = coordinateX

            // A new flag is made on each setup call; with the isClicked guard it lets one tap
            // through and blocks more taps until the 300 ms reset runs.
            val ab = AtomicBoolean(true)
            ivClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (isClicked) return
                    isClicked = true

                    // getAndSet returns true only for the first tap after a reset, so hidden()
                    // runs at most once per 300 ms window; the delayed task sets both flags back.
                    if (ab.getAndSet(false)) {
                        v.postDelayed({
                            ab.set(true)
                            isClicked = false
                        }, 300L)

                        (v as AppCompatImageView)
                        hidden()
                    }
                }
            })
        }
    }

    /**설명*/
    private fun setSpan(name: String) {
        (binding.tvContents.text as Spannable).let {
            // Bolds from the text length minus the length of the formatted split string up to the
            // end. For example, a 40-character text whose split string formats to 12 characters
            // gets characters 28 to 40 in bold. The cast needs tvContents to hold its text as a
            // Spannable.
            FontUtil.setFont(
                context,
                R.font.font_bold,
                it,
                binding.tvContents.text.length - String.format(
                    context.getString(R.string.explain_one_plus_one_add_package_split),
                    name
                ).length,
                binding.tvContents.text.length
            )
        }
    }

    /**가로길이*/
    fun widthBubbleView(): Int = binding.llRoot.width

    /**말풍선 내리기*/
    fun hidden() = binding.llRoot.setVisibility(false)

    /**말풍선 나타나기*/
    fun show() = binding.llRoot.setVisibility(true)

    /**말풍선 뷰 set*/
    fun setRecallBubbleView() {
        binding.apply {
            val context = root.context

            /*내용*/
            tvContents.text = context.getString(R.string.guide_recall_notice_of_renewal_of_action)

            /*내용*/
            (tvContents.text as Spannable).let {
                // Bolds characters 0 to 10, so the recall string is assumed to have at least 10
                // characters.
                FontUtil.setFont(context, R.font.font_bold, it, 0, 10)
            }

            // Deferred until after layout, because the width is 0 before the first layout pass.
            // The arrow then sits 14 dp (10 dp plus 4 dp) left of the right edge; at width 300 px
            // and 2 px per dp that gives 300 - 20 - 8 = 272.
            llRoot.post {
                // These log lines only report the measured values and do not change the arrow
                // position.
                Timber.e(">>>>>>?????? ${llRoot.width}")
                Timber.e(">>>>>>?????? ${Util.convertDpToPixel(10f, context)}")
                Timber.e(">>>>>>?????? ${llRoot.width - Util.convertDpToPixel(10f, context)}")

                ivArrow.x =
                    llRoot.width - Util.convertDpToPixel(10f, context) - Util.convertDpToPixel(4f, context)
            }

            // The same tap guard as the product bubble, with its own flag.
            val ab = AtomicBoolean(true)
            ivClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (isClicked) return
                    isClicked = true

                    if (ab.getAndSet(false)) {
                        v.postDelayed({
                            ab.set(true)
                            isClicked = false
                        }, 300L)

                        (v as AppCompatImageView)
                        hidden()
                    }
                }
            })
        }
    }

    /**이벤트 팝업*/
    fun setWeekdayEventInfoView(description: String, coordinateX: Float) {
        binding.apply {
            val context = root.context

            /*내용*/
            tvContents.text = description

            /*말풍선*/
            ivArrow.x = coordinateX

            // This text is shown as given, with no bold span, and the arrow uses the caller's x
            // position directly.
            val ab = AtomicBoolean(true)
            ivClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (isClicked) return
                    isClicked = true

                    if (ab.getAndSet(false)) {
                        v.postDelayed({
                            ab.set(true)
                            isClicked = false
                        }, 300L)

                        (v as AppCompatImageView)
                        hidden()
                    }
                }
            })
        }
    }
}

/*
 * Shows a bottom-sheet popup with an icon headline, optional sub texts and two labeled buttons
 * whose callbacks the caller supplies. Callers construct it, then call initView to fill it and
 * choose whether back presses and backdrop taps may close it.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import android.view.View
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setStyle
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.textHtml
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.DialogTwoButtonPopupBinding

class TwoButtonPopupDialog constructor(context: Context, @StyleRes theme: Int = R.style.BaseBottomSheetDialog)
    : LegacyBaseBottomSheetDialog<DialogTwoButtonPopupBinding>(context, R.layout.dialog_two_button_popup, theme) {

    /**
     * Read by the backdrop click handler and passed to setCancelable; stays true, so backdrop taps
     * close the dialog, until initView passes false.
     */
    private var isBackKey = true

    init {

        binding.rlRoot.setOnSingleClickListener {
            if (isShowing && isBackKey) {
                dismiss()
            }
        }

        // The empty listener makes this area clickable, so taps inside the popup are consumed here
        // instead of reaching rlRoot and closing the dialog.
        binding.clPopupArea.setOnSingleClickListener {
            // 클릭 방지 중복방지용 동작 영역이 아닌 공간 클릭 무시
        }
    }

    fun initView(iconMainResId: Int, strMainDesc: String = "", styleMainDesc: Int = R.style.SubS1Bold, strSubDesc: String = "", strLeft: String = "", onLeftListener: (() -> Unit)? = null, strRight: String = "", onRightListener: (() -> Unit)? = null, isBackKey: Boolean = true) {

        this.isBackKey = isBackKey
        setCancelable(isBackKey)


        binding.tvMainDesc.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, iconMainResId), null, null)
        binding.tvMainDesc.text = strMainDesc
        binding.tvMainDesc.setStyle(styleMainDesc)

        // An empty sub text hides the view; otherwise the string is rendered as HTML.
        if (strSubDesc.isEmpty()) {
            binding.tvSubDesc.visibility = View.GONE
        } else {
            binding.tvSubDesc.textHtml(strSubDesc)
        }

        // 왼쪽 버튼
        binding.btnLeft.text = strLeft
        // Buttons never dismiss the dialog themselves; with a null callback the tap does nothing.
        binding.btnLeft.setOnSingleClickListener {
            onLeftListener?.invoke()
        }

        // 오른쪽 버튼
        binding.btnRight.text = strRight
        binding.btnRight.setOnSingleClickListener {
            onRightListener?.invoke()
        }
    }

    fun setDesc2(desc: String) {
        binding.tvSubDesc2.setVisibility(true)
        binding.tvSubDesc2.text = desc
    }
}

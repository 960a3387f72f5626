package com.calvoza.carsuri.ui.popup

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.DialogCarNotFoundPopupBinding

/**
 * 차량조회 실패 다이얼로그
 */
class CarNotFoundDialog(
    context: Context, theme: Int = R.style.BaseBottomSheetDialog
) : LegacyBaseBottomSheetDialog<DialogCarNotFoundPopupBinding>(
    context, R.layout.dialog_car_not_found_popup, theme
) {
    /**
     * Tapping the dimmed root closes the dialog. This works only because the popup area below
     * consumes its own clicks.
     */
    init {
        binding.rlRoot.setOnSingleClickListener {
            if (isShowing) dismiss()
        }
        // 팝업 영역 클릭은 소비하여 바깥 영역(닫기)으로 전달되지 않도록 함
        binding.clPopupArea.setOnSingleClickListener { }
    }

    // region View
    /**
     * @see iconMainResId - 메인 아이콘
     * @see strMainDesc - 메인 내용 스트링
     * @see strSubDesc1~4 - 서브 내용 스트링 (비어 있으면 숨김)
     * @see strLeft - 왼쪽 버튼 contents
     * @see onLeftListener - 왼쪽 버튼 클릭 콜백
     * @see strRight - 오른쪽 버튼 contents
     * @see onRightListener - 오른쪽 버튼 클릭 콜백
     */
    fun initView(
        iconMainResId: Int,
        strMainDesc: String = "",
        strSubDesc1: String = "",
        strSubDesc2: String = "",
        strSubDesc3: String = "",
        strSubDesc4: String = "",
        strLeft: String = "",
        onLeftListener: (() -> Unit)? = null,
        strRight: String = "",
        onRightListener: (() -> Unit)? = null,
    ) {
        // The icon sits in the top drawable slot, so it is drawn above the main text.
        binding.tvMainDesc.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(context, iconMainResId), null, null
        )
        binding.tvMainDesc.text = strMainDesc

        // An empty sub-description hides its row. Any non-empty text, even a single space, is
        // shown.
        when (strSubDesc1.length) {
            0 -> binding.tvSubDesc1.visibility = View.GONE
            else -> binding.tvSubDesc1.text = strSubDesc1
        }

        when (strSubDesc2.length) {
            0 -> binding.tvSubDesc2.visibility = View.GONE
            else -> binding.tvSubDesc2.text = strSubDesc2
        }

        when (strSubDesc3.length) {
            0 -> binding.tvSubDesc3.visibility = View.GONE
            else -> binding.tvSubDesc3.text = strSubDesc3
        }

        when (strSubDesc4.length) {
            0 -> binding.tvSubDesc4.visibility = View.GONE
            else -> binding.tvSubDesc4.text = strSubDesc4
        }

        // Both buttons are always shown, even with empty text. A null listener makes the click do
        // nothing. Clicking a button never dismisses the dialog, so the callback must do that if
        // needed.
        binding.btnLeft.apply {
            text = strLeft
            setOnSingleClickListener { onLeftListener?.invoke() }
        }
        binding.btnRight.apply {
            text = strRight
            setOnSingleClickListener { onRightListener?.invoke() }
        }
    }
    // endregion
}

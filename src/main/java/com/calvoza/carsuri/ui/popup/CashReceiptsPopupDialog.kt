/*
 * Shows a bottom-sheet popup where the user chooses whether to issue a cash receipt and, if so,
 * for an individual's phone number or for a company number. initView must be called after
 * construction. It stores the callbacks and the back-key setting, wires every control and runs
 * checkCashReceiptNo once. After that, the text watcher and the type toggles re-run that check to
 * gate the confirm button. phoneNumber and maxLength are state shared between the click handlers
 * and that check. Every click handler uses the same debounce: the shared isClicked flag plus a
 * per-listener AtomicBoolean, both released 300 ms later.
 */
package com.calvoza.carsuri.ui.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.LegacyBaseBottomSheetDialog
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.CashReceiptsPopupBinding
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The layout id and theme go to the base class, which supplies binding; the controls only get
 * their behaviour once initView runs.
 */
class CashReceiptsPopupDialog(
    context: Context, theme: Int = R.style.BaseBottomSheetDialog,
) : LegacyBaseBottomSheetDialog<CashReceiptsPopupBinding>(
    context, R.layout.cash_receipts_popup, theme
) {
    init {
        // A tap on the root area outside the popup closes it only while it is showing and
        // isBackKey is true. It calls the stored onCancelListener before dismissing, and both
        // values are read at tap time, so initView's settings apply.
        binding.rlRoot.setOnClickListener(object: View.OnClickListener {
            val ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                // isClicked is shared by every handler here, so one tap blocks all other controls
                // for 300 ms, and this listener's AtomicBoolean guards it a second time.
                if(isClicked) return; isClicked = true
                if(ab.getAndSet(false)) {
                    // Both locks are released together 300 ms after the accepted tap.
                    view.postDelayed({ ab.set(true); isClicked = false }, 300L)
                    (view as RelativeLayout).run {
                        if(this@CashReceiptsPopupDialog.isShowing && isBackKey) {
                            onCancelListener?.let { it() }
                            dismiss()
                        }
                    }
                }
            }
        })

        // 팝업 영역 터치가 rlRoot 로 전달되지 않도록 클릭을 소비
        binding.clPopupArea.setOnClickListener(object: View.OnClickListener {
            // Even this empty handler takes the debounce locks, so a tap inside the popup also
            // blocks other taps for 300 ms.
            val ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                if(isClicked) return; isClicked = true
                if(ab.getAndSet(false)) {
                    view.postDelayed({ ab.set(true); isClicked = false }, 300L)
                    (view as ConstraintLayout).run {

                    }
                }
            }
        })


    }

    /**
     * Invoked when the user closes by tapping outside or confirms with "not publish"; assigned by
     * initView.
     */
    var onCancelListener: (()-> Unit)? = null

    var isBackKey = true    // 뒤로가기 및 바깥 영역 터치로 닫을 수 있는지 여부

    /**
     * Fallback number sent on confirm when the field is empty. The type toggles and the change
     * button clear it, so it only lasts until the user touches them.
     */
    var phoneNumber: String = ""
    /**
     * Exact text length required to enable confirm: 11 in individual mode, 10 in company mode.
     */
    var maxLength : Int = 11
    fun resetEtReceiptsNumber(){
        // Clears the inner input directly; once initView has added its watcher, this also re-runs
        // checkCashReceiptNo.
        binding.etReceiptsNumber.etInput.setText("")
    }
    fun initView(
        onConfirmListener: ((String, String) -> Unit)? = null,
        onCancelListener: (() -> Unit)? = null,
        isBackKey: Boolean = true,
        phoneNumber: String
    ) {
        this.isBackKey = isBackKey
        // Back-key cancellation follows the same flag as outside taps.
        setCancelable(isBackKey)
        if(isBackKey) {
            // The parameter is captured here, not the property; when isBackKey is false no cancel
            // listener is installed.
            setOnCancelListener { onCancelListener?.invoke() }
        }
        this.phoneNumber = phoneNumber

        this.onCancelListener = onCancelListener
        binding.apply {

            tvIndividual.isSelected = true
            // Starts in individual mode, showing the passed number as the current value.
            tvReceiptsType.text = context.getString(R.string.phone_number)+" : "+phoneNumber
            rgPublish.setOnCheckedChangeListener { radioGroup, i ->
                when(i){
                    // Choosing to publish only reveals the entry area; the confirm state stays as
                    // it was.
                    R.id.rbPublish->{
                        clReceipts.background = context.getDrawable(R.drawable.cash_receipt_top_bg_selected)
                        clReceiptsInfo.setVisibility(true)
                    }
                    // Not publishing enables confirm regardless of input, because confirm then
                    // just cancels.
                    R.id.rbNotPublish->{
                        clReceiptsInfo.setVisibility(false)
                        btnConfirm.isEnabled = true
                        clReceipts.background = context.getDrawable(R.drawable.cash_receipt_top_bg_defalut)
                    }
                }
            }
            tvIndividual.setOnClickListener(object : View.OnClickListener {
                val ab = AtomicBoolean(true)
                override fun onClick(view: View) {
                    if(isClicked) return; isClicked = true
                    if(ab.getAndSet(false)) {
                        view.postDelayed({ ab.set(true); isClicked = false }, 300L)
                        (view as AppCompatTextView).run {
                            // Switching to individual resets the limit to 11 and clears the field
                            // and fallback number, then re-checks, so confirm stays off until 11
                            // characters are typed.
                            tvIndividual.isSelected = true
                            tvCompany.isSelected = false
                            binding.tvReceiptsType.text = context.getString(R.string.phone_number)
                            binding.etReceiptsNumber.setHint(
                                context.getString(R.string.insert_hint_phone_num)
                            )
                            binding.etReceiptsNumber.setInputTextMaxLength(11)
                            binding.etReceiptsNumber.setText("")
                            maxLength = 11
                            this@CashReceiptsPopupDialog.phoneNumber = ""
                            checkCashReceiptNo()
                        }
                    }
                }
            })
            tvCompany.setOnClickListener(object : View.OnClickListener {
                val ab = AtomicBoolean(true)
                override fun onClick(view: View) {
                    if(isClicked) return; isClicked = true
                    if(ab.getAndSet(false)) {
                        view.postDelayed({ ab.set(true); isClicked = false }, 300L)
                        (view as AppCompatTextView).run {
                            tvCompany.isSelected = true
                            tvIndividual.isSelected = false
                            // In company mode an empty field never enables confirm, because the
                            // empty-field path in checkCashReceiptNo requires individual mode.
                            this@CashReceiptsPopupDialog.phoneNumber = ""
                            checkCashReceiptNo()
                            binding.etReceiptsNumber.setInputTextMaxLength(10)
                            maxLength = 10
                            binding.tvReceiptsType.text = context.getString(R.string.company_number)
                            binding.etReceiptsNumber.hint = context.getString(R.string.insert_company_number_hint)
                            binding.etReceiptsNumber.setText("")

                        }


                    }
                }
            })

            btnChange.setOnClickListener(object : View.OnClickListener {
                val ab = AtomicBoolean(true)
                override fun onClick(view: View) {
                    if(isClicked) return; isClicked = true
                    if(ab.getAndSet(false)) {
                        view.postDelayed({ ab.set(true); isClicked = false }, 300L)
                        (view as AppCompatButton).run {
                            // The mode is read from the button's own label. Showing the confirm
                            // string means the user is editing, so this press copies the typed
                            // text into the label and hides the field, leaving the text in place
                            // for the final confirm.
                            if (binding.btnChange.text.toString() == context.getString(R.string.confirm)){//확인 버튼
                                binding.btnChange.text = context.getString(R.string.change)
                                binding.etReceiptsNumber.setVisibility(false)
                                if(tvIndividual.isSelected){
                                    binding.tvReceiptsType.text = context.getString(R.string.phone_number)+" : "+binding.etReceiptsNumber.text
                                }else{
                                    binding.tvReceiptsType.text = context.getString(R.string.company_number)+" : "+binding.etReceiptsNumber.text
                                }

                            }else{//변경 버튼
                                if(tvIndividual.isSelected){
                                    binding.tvReceiptsType.text= context.getString(R.string.phone_number)
                                }else{
                                    binding.tvReceiptsType.text = context.getString(R.string.company_number)
                                }
                                // Change mode discards both the fallback and the typed number,
                                // forcing a new entry.
                                this@CashReceiptsPopupDialog.phoneNumber = ""
                                binding.etReceiptsNumber.setVisibility(true)
                                binding.etReceiptsNumber.setText("")
                                binding.btnChange.text = context.getString(R.string.confirm)
                            }
                        }
                    }
                }
            })
            etReceiptsNumber.setInputTypeNumber()
            btnConfirm.setOnClickListener(object : View.OnClickListener {
                val ab = AtomicBoolean(true)
                override fun onClick(view: View) {
                    if(isClicked) return; isClicked = true
                    if(ab.getAndSet(false)) {
                        view.postDelayed({ ab.set(true); isClicked = false }, 300L)
                        (view as AppCompatButton).run {
                            // With "not publish" checked, confirm behaves like cancel and closes
                            // the dialog.
                            if (binding.rbNotPublish.isChecked) {
                                onCancelListener?.let { it() }
                                dismiss()
                            } else {
                                // Surrounding whitespace and all hyphens are removed, e.g.
                                // "010-1234-5678" becomes "01012345678".
                                val cashNum =
                                    binding.etReceiptsNumber.text.trim().toString().replace("-", "")

                                // The type code is "1" for individual and "2" for company; the
                                // dialog stays open on this path, leaving dismissal to the
                                // callback.
                                onConfirmListener?.invoke(
                                    if (tvIndividual.isSelected) "1" else "2",
                                    if (cashNum.isEmpty()) phoneNumber else cashNum
                                )
                            }
                        }
                    }
                }
            })
            // The initial limit matches individual mode, which is selected above.
            etReceiptsNumber.setInputTextMaxLength(11)
            etReceiptsNumber.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Every edit re-evaluates whether confirm may be pressed.
                    checkCashReceiptNo()

                }

            })


            // In the initial state, with an empty field in individual mode, confirm is enabled
            // only if a non-empty phoneNumber was passed.
            checkCashReceiptNo()

        }
    }

    fun checkCashReceiptNo(){
        // An empty field enables confirm only in individual mode with a stored fallback number.
        // Otherwise the raw text length, hyphens included, must equal maxLength exactly: in
        // company mode 9 characters leave confirm off and 10 turn it on.
        binding.btnConfirm.isEnabled = if(binding.etReceiptsNumber.text.length == 0){
           binding.tvIndividual.isSelected && phoneNumber.length > 0

        }else{
            binding.etReceiptsNumber.text.length == maxLength
        }
    }
}

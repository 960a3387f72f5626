/*
 * Collects a corporate card's number, expiry and corporate identifier, then starts a billing-key
 * request and moves to the payment progress screen. The view model's LiveData values fill the
 * three input fields and error messages, and each update re-checks whether the register-and-pay
 * button is enabled. Focus changes move edited text back into the view model: raw digits while a
 * field is focused, formatted text once focus leaves. An installment picker appears only when
 * checkAmount50000() is true, and its choice becomes the installment code sent with the
 * billing-key request.
 */
package com.calvoza.carsuri.ui.payment

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.payment.BillingModel.Companion.MAX_LENGTH_10
import com.calvoza.carsuri.ui.payment.BillingModel.Companion.MAX_LENGTH_16
import com.calvoza.carsuri.ui.payment.BillingModel.Companion.MAX_LENGTH_20
import com.calvoza.carsuri.ui.payment.BillingModel.Companion.MAX_LENGTH_4
import com.calvoza.carsuri.ui.payment.BillingModel.Companion.MAX_LENGTH_5
import com.calvoza.carsuri.ui.popup.CheckListPopupDialog
import com.torlafen.carpro2.NavPaymentDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentEnterCorporateCardBinding
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * BaseFragment receives the view-model class, the layout and the navigation graph id; the
 * viewModel and binding used throughout come from it.
 */
class EnterCorporateCardFragment : BaseFragment<BillingModel, FragmentEnterCorporateCardBinding>(
    BillingModel::class.java,
    R.layout.fragment_enter_corporate_card,
    R.id.nav_payment
){

    /**
     * initCorporateCard runs last, so the field limits and the reset corporate value are set after
     * the listeners are attached.
     */
    override fun initialize() {
        initView()
        setListener()

        initCorporateCard()
    }

    override fun observer() {
        // Text is not written while the field has focus, so formatted LiveData values never
        // replace the raw digits the user is typing.
        viewModel.cardNo.observe(this, Observer {
            if(!binding.cetCardNo.hasFocus()){
                binding.cetCardNo.text = it
            }

            // Enable rule: all three verify checks pass, and an installment period is either not
            // required or already picked. The same rule appears in the other two field observers
            // and in the popup's confirm handler, so all four must change together.
            binding.btnRegisterAndPay.isEnabled = viewModel.verifyCardNo() && viewModel.verifyValidMonthYear() && viewModel.verifyCorporate() &&
                    ((!viewModel.checkAmount50000()) || (binding.itvInstallmentPeriod.getText().isNotEmpty()))
        })

        viewModel.validMonthYear.observe(this, Observer {
            if(!binding.cetValidMonthYear.hasFocus()){
                binding.cetValidMonthYear.text = it
            }

            binding.btnRegisterAndPay.isEnabled = viewModel.verifyValidMonthYear() && viewModel.verifyCardNo() && viewModel.verifyCorporate() &&
                    ((!viewModel.checkAmount50000()) || (binding.itvInstallmentPeriod.getText().isNotEmpty()))
        })

        // Unlike the other two fields, this one is overwritten even while focused.
        viewModel.birthDay.observe(this, Observer {
            binding.cetBirthDay.text = it

            binding.btnRegisterAndPay.isEnabled = viewModel.verifyCorporate() && viewModel.verifyCardNo() && viewModel.verifyValidMonthYear() &&
                    ((!viewModel.checkAmount50000()) || (binding.itvInstallmentPeriod.getText().isNotEmpty()))
        })

        viewModel.registerBillDto.observe(this, Observer {
            // The new billing key and the installment code from the pair go to the progress
            // screen, with url left empty.
            val (_billDto, _paymentUrl) = it
            val action =
                NavPaymentDirections.actionToPaymentProgressFragment(
                    url = "",
                    billingId = _billDto.id,
                    cardQuota = _paymentUrl
                )
            findNavController().navigate(action)
        })

        // Purchases of type "runoil", "tire" or "voucher" move on only when paid by "CARD". They
        // pass the payment URL and leave billingId and cardQuota empty. Any other type or method
        // does nothing.
        viewModel.purchasePaymentDto.observe(this, Observer { _purchasePaymentDto->
            when(_purchasePaymentDto.type){
                "runoil"->{
                    if(_purchasePaymentDto.paymentMethod == "CARD"){
                        val action =
                            NavPaymentDirections.actionToPaymentProgressFragment(
                                url = _purchasePaymentDto.paymentUrl,
                                billingId="",
                                cardQuota=""
                            )
                        findNavController().navigate(action)
                    }
                }
                "tire"->{
                    if(_purchasePaymentDto.paymentMethod == "CARD"){
                        val action =
                            NavPaymentDirections.actionToPaymentProgressFragment(
                                url = _purchasePaymentDto.paymentUrl,
                                billingId="",
                                cardQuota=""
                            )
                        findNavController().navigate(action)
                    }
                }
                "voucher"-> {
                    if(_purchasePaymentDto.paymentMethod == "CARD"){
                        val action =
                            NavPaymentDirections.actionToPaymentProgressFragment(
                                url = _purchasePaymentDto.paymentUrl,
                                billingId="",
                                cardQuota=""
                            )
                        findNavController().navigate(action)
                    }
                }
            }

        })

        // Errors are shown only after focus leaves the field, not while the user is typing; the
        // same holds for the next two observers.
        viewModel.errorCardNo.observe(this, Observer {
            if(!binding.cetCardNo.hasFocus()){
                binding.cetCardNo.showErrMsg(it)
            }
        })

        viewModel.errorValidMonthYear.observe(this, Observer{
            if(!binding.cetValidMonthYear.hasFocus()){
                binding.cetValidMonthYear.showErrMsg(it)
            }
        })

        viewModel.errorBirthDay.observe(this, Observer{
            if(!binding.cetBirthDay.hasFocus()){
                binding.cetBirthDay.showErrMsg(it)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The view model is asked to refresh on every resume, including a return from the payment
        // progress screen.
        viewModel.refreshInfo()
    }

    override fun onStop() {
        super.onStop()
        // Only the visible text is cleared; nothing here resets the view model's stored values.
        binding.cetCardNo.text=""
        binding.cetValidMonthYear.text=""
        binding.cetBirthDay.text=""
    }

    /****************************************************************
     *                          View                                *
     ****************************************************************/
    private fun initView(){
        // The close icon dispatches a back press, so it passes through the callback from
        // setListener. With a field focused, the first tap only hides the keyboard.
        initToolbar(binding.title, getString(R.string.title_register_corporate_card), leftIcon = R.drawable.btn_close_28, leftClick = {
            activity?.onBackPressedDispatcher?.onBackPressed()
        })

        binding.itvInstallmentPeriod.setRightImage(R.drawable.btn_chevron_line_down_20){

        }
        binding.itvInstallmentPeriod.setHint(getString(R.string.select_installment_period))
        // Whether the installment label and picker show is decided once, when the view is built.
        binding.tvInstallmentPeriod.setVisibility(viewModel.checkAmount50000())
        binding.itvInstallmentPeriod.setVisibility(viewModel.checkAmount50000())
    }

    private fun initCorporateCard(){
        // The keyboard action goes Next from card number to expiry to the corporate field, which
        // ends with Done and hides the keyboard.
        binding.cetCardNo.etInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.cetValidMonthYear.etInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.cetBirthDay.etInput.imeOptions = EditorInfo.IME_ACTION_DONE

        binding.cetCardNo.etInput.nextFocusDownId = binding.cetValidMonthYear.id
        binding.cetValidMonthYear.etInput.nextFocusDownId = binding.cetBirthDay.id

        binding.cetBirthDay.setOnEditorActionListener(EditorInfo.IME_ACTION_DONE){
            hideKeyboard()
        }

        // The unfocused limits are larger than the focused ones (16 and 4) to leave room for the
        // separators the focus handlers strip: spaces in the card number and "/" in the expiry.
        binding.cetCardNo.setInputTextMaxLength(MAX_LENGTH_20)
        binding.cetValidMonthYear.setInputTextMaxLength(MAX_LENGTH_5)
        binding.cetBirthDay.setInputTextMaxLength(MAX_LENGTH_10)

        binding.cetCardNo.setInputTypeNumber()
        binding.cetValidMonthYear.setInputTypeNumber()
        binding.cetBirthDay.setInputTypeNumber()

        // The birth-day field is reused for the corporate value, so any old value is cleared. Its
        // error is hidden, and its hint and label are replaced.
        if(viewModel._birthDay.isNotEmpty()){
            viewModel._birthDay = ""
        }
        binding.cetBirthDay.hiddenErr()
        binding.cetBirthDay.setHint(getString(R.string.hint_corporate))
        binding.cetBirthDay.setLabel(getString(R.string.corporate))
    }

    private fun setListener(){
        activity?.let {
            // Registered with the fragment as lifecycle owner. If a view has focus, back hides the
            // keyboard and clears focus, which fires the focus handlers that store the field
            // values. Only a back press with nothing focused navigates up.
            it.onBackPressedDispatcher.addCallback(this,object:OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val currentFocus = it.currentFocus
                    when{
                        currentFocus == null -> {
                            findNavController().navigateUp()
                        }
                        else -> {
                            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                            currentFocus.clearFocus()
                        }
                    }
                }
            })
        }

        /** 결제 버튼 Click Listener **/
        binding.btnRegisterAndPay.setOnClickListener(object: View.OnClickListener{
            // The shared isClicked flag and this per-listener AtomicBoolean together drop taps.
            // Both reset 300 ms after an accepted tap, so a second tap within that window is
            // ignored.
            private val ab = AtomicBoolean(true)
            override fun onClick(v: View) {
                if(!isClicked){
                    isClicked = true
                    if(ab.getAndSet(false)){
                        v.postDelayed({
                            ab.set(true)
                            isClicked = false
                        },300)

                        val btn = v as AppCompatButton
                        // The installment code is checkInstallmentPeriod's result for the picker
                        // text when an installment is needed, and otherwise the literal "00".
                        viewModel.reqPostBillingKey((if(viewModel.checkAmount50000()){
                            viewModel.checkInstallmentPeriod(binding.itvInstallmentPeriod.getText())
                        }else "00"))
                    }
                }
            }
        })

        /** 할부개월 Click Listener **/
        binding.itvInstallmentPeriod.setOnSingleClickListener {
            showPopupInstallmentPeriod()
        }

        focusChangeListener()
    }

    private fun focusChangeListener(){
        // When focus leaves, the limit is raised back to 20 and the trimmed text, passed through
        // insertCardNoEmpty, is stored in _cardNo. When focus arrives, spaces are removed before
        // the limit drops to 16.
        binding.cetCardNo.setDoFocusChange { isFocus ->
            if(!isFocus){
                binding.cetCardNo.setInputTextMaxLength(MAX_LENGTH_20)
                viewModel._cardNo = viewModel.insertCardNoEmpty(binding.cetCardNo.text.trim())
            }else{
                binding.cetCardNo.text = binding.cetCardNo.text.replace(" ","")
                binding.cetCardNo.setInputTextMaxLength(MAX_LENGTH_16)
            }
        }

        // Same pattern as the card number: "12/27" becomes "1227" when focused, with a limit of 4.
        // When focus leaves, the limit returns to 5 and insertValidMonthYear's result is stored.
        binding.cetValidMonthYear.setDoFocusChange { isFocus->
            if(!isFocus){
                binding.cetValidMonthYear.setInputTextMaxLength(MAX_LENGTH_5)
                viewModel._validMonthYear = viewModel.insertValidMonthYear(binding.cetValidMonthYear.text)
            }else{
                binding.cetValidMonthYear.text = binding.cetValidMonthYear.text.replace("/","")
                binding.cetValidMonthYear.setInputTextMaxLength(MAX_LENGTH_4)
            }
        }

        // Each focus change is logged. When focus leaves, the raw text is stored without any
        // formatting step.
        binding.cetBirthDay.setDoFocusChange { isFocus->
            Timber.e("==============> cetBirthday isFocus : $isFocus")

            if(!isFocus){
                viewModel._birthDay = binding.cetBirthDay.text
            }
        }
    }

    private fun showPopupInstallmentPeriod(){
        // Six one-to-six-month choices, with the first one preselected.
        val popupInstallmentPeriodList = arrayListOf(
            StandardViewDto(getString(R.string.month_1_payment),true),
            StandardViewDto(getString(R.string.month_2_payment),false),
            StandardViewDto(getString(R.string.month_3_payment),false),
            StandardViewDto(getString(R.string.month_4_payment),false),
            StandardViewDto(getString(R.string.month_5_payment),false),
            StandardViewDto(getString(R.string.month_6_payment),false)
        )

        // A new dialog is built on each tap. Confirming sets the picker text and re-applies the
        // same enable rule the field observers use.
        val popupInstallmentPeriod = CheckListPopupDialog(requireContext())
        popupInstallmentPeriod.initView(
            title = getString(R.string.select_installment_period),
            subtitle = "",
            checkList = popupInstallmentPeriodList,
            gravity = Gravity.CENTER,
            strConfirm = getString(R.string.confirm),
            onConfirmListener = {
                popupInstallmentPeriod.dismiss()
                binding.itvInstallmentPeriod.setText(it)

                binding.btnRegisterAndPay.isEnabled =
                    (!viewModel.checkAmount50000() || binding.itvInstallmentPeriod.getText().isNotEmpty()) &&
                            viewModel.verifyCardNo() &&
                            viewModel.verifyValidMonthYear() &&
                            viewModel.verifyCorporate()
            }
        )
        popupInstallmentPeriod.show()
    }

    /******************************************************************
     *                          Method
     ******************************************************************/
    private fun hideKeyboard(){
        // The host activity must be a MainActivity, because hiding the keyboard is delegated to it
        // through a cast.
        activity?.let{
            (it as MainActivity).hideKeyboard()
        }
    }

}

/*
 * Collects a hand-entered card, keeps it in BillingModel and asks that model to register a billing
 * key. When registerBillDto fires, it moves to the payment progress screen. Values flow both ways:
 * observers write view-model values into the fields, and the fields are written back into the
 * view-model properties on blur and on the button press. While a field has focus, its separators
 * are removed and its length limit is narrowed; on blur the wider limit returns and the formatted
 * value is stored. The installment period applies only when checkAmount50000 is true; otherwise
 * the quota sent is "00".
 */
package com.calvoza.carsuri.ui.payment

import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.payment.BillingModel.Companion.MAX_LENGTH_16
import com.calvoza.carsuri.ui.payment.BillingModel.Companion.MAX_LENGTH_2
import com.calvoza.carsuri.ui.payment.BillingModel.Companion.MAX_LENGTH_20
import com.calvoza.carsuri.ui.payment.BillingModel.Companion.MAX_LENGTH_4
import com.calvoza.carsuri.ui.payment.BillingModel.Companion.MAX_LENGTH_5
import com.calvoza.carsuri.ui.payment.BillingModel.Companion.MAX_LENGTH_6
import com.calvoza.carsuri.ui.popup.CheckListPopupDialog
import com.torlafen.carpro2.NavPaymentDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentEnterCardInfoManuallyBinding

/**
 * Personal card entered by hand (card number, expiry, birth date, first two password digits):
 * the card is registered as a billing key and paid with, like the corporate card screen. A scan
 * that filled in the number and expiry leaves them in the shared view model, and they are shown
 * here.
 */
class EnterCardInfoManuallyFragment : BaseFragment<BillingModel, FragmentEnterCardInfoManuallyBinding>(
    BillingModel::class.java,
    R.layout.fragment_enter_card_info_manually,
    R.id.nav_payment
) {

    override fun initialize() {
        initToolbar(binding.title, getString(R.string.title_register_card), leftIcon = R.drawable.btn_close_28, leftClick = {
            activity?.onBackPressedDispatcher?.onBackPressed()
        })

        binding.cetCardNo.setInputTypeNumber()
        binding.cetValidMonthYear.setInputTypeNumber()
        binding.cetBirthDay.setInputTypeNumber()
        binding.cetPrefixPwd.setInputTypeNumber()
        // Card number and expiry start at the same unfocused limits the blur handlers set, so a
        // value shown with separators fits.
        binding.cetCardNo.setInputTextMaxLength(MAX_LENGTH_20)
        binding.cetValidMonthYear.setInputTextMaxLength(MAX_LENGTH_5)
        binding.cetBirthDay.setInputTextMaxLength(MAX_LENGTH_6)
        binding.cetPrefixPwd.setInputTextMaxLength(MAX_LENGTH_2)
        // The last field's keyboard action is Done instead of moving on.
        binding.cetPrefixPwd.getEtInput().imeOptions = EditorInfo.IME_ACTION_DONE

        binding.itvInstallmentPeriod.setHint(getString(R.string.select_installment_period))
        // Both the label and the selector follow checkAmount50000. The register button checks it
        // again to choose the quota.
        binding.tvInstallmentPeriod.setVisibility(viewModel.checkAmount50000())
        binding.itvInstallmentPeriod.setVisibility(viewModel.checkAmount50000())

        setListener()
    }

    override fun observer() {
        viewModel.cardNo.observe(viewLifecycleOwner) {
            // A field being edited is not overwritten, so a view-model update cannot replace
            // digits the user is typing. Birth date and password digits below take every value.
            if (!binding.cetCardNo.hasFocus()) binding.cetCardNo.setText(it)
        }
        viewModel.validMonthYear.observe(viewLifecycleOwner) {
            if (!binding.cetValidMonthYear.hasFocus()) binding.cetValidMonthYear.setText(it)
        }
        viewModel.birthDay.observe(viewLifecycleOwner) { binding.cetBirthDay.setText(it) }
        viewModel.prefixPwd.observe(viewLifecycleOwner) { binding.cetPrefixPwd.setText(it) }

        viewModel.errorCardNo.observe(viewLifecycleOwner) { binding.cetCardNo.showErrMsg(it) }
        viewModel.errorValidMonthYear.observe(viewLifecycleOwner) { binding.cetValidMonthYear.showErrMsg(it) }
        viewModel.errorBirthDay.observe(viewLifecycleOwner) { binding.cetBirthDay.showErrMsg(it) }
        viewModel.errorPrefixPwd.observe(viewLifecycleOwner) { binding.cetPrefixPwd.showErrMsg(it) }

        // The pair carries the registered bill and the chosen quota. The progress screen gets the
        // bill id and an empty url.
        viewModel.registerBillDto.observe(viewLifecycleOwner) { (billDto, cardQuota) ->
            findNavController().navigate(
                NavPaymentDirections.actionToPaymentProgressFragment(url = "", billingId = billDto.id, cardQuota = cardQuota)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen comes back to the front, as after the scan screen is popped.
        viewModel.refreshInfo()
    }

    private fun setListener() {
        // The fields are copied into the view model as they are shown (spaced number, MM/YY) when
        // they lose focus, and once more before the register button checks them.
        binding.cetCardNo.setDoFocusChange { isFocus ->
            if (isFocus) {
                // On focus the displayed spaces are removed and the limit drops to MAX_LENGTH_16,
                // so the user edits bare digits only.
                binding.cetCardNo.setText(binding.cetCardNo.getText().replace(" ", ""))
                binding.cetCardNo.setInputTextMaxLength(MAX_LENGTH_16)
            } else {
                // On blur the wider limit comes back first. Then insertCardNoEmpty formats the
                // bare digits and the result goes into _cardNo.
                binding.cetCardNo.setInputTextMaxLength(MAX_LENGTH_20)
                viewModel._cardNo = viewModel.insertCardNoEmpty(binding.cetCardNo.getText().replace(" ", ""))
            }
        }
        binding.cetValidMonthYear.setDoFocusChange { isFocus ->
            if (isFocus) {
                // Same handling as the card number: the "/" is removed on focus, with MAX_LENGTH_4
                // as the limit for the bare digits.
                binding.cetValidMonthYear.setText(binding.cetValidMonthYear.getText().replace("/", ""))
                binding.cetValidMonthYear.setInputTextMaxLength(MAX_LENGTH_4)
            } else {
                binding.cetValidMonthYear.setInputTextMaxLength(MAX_LENGTH_5)
                // The value is stored only after insertValidMonthYear turns the bare digits into
                // the shown form.
                viewModel._validMonthYear = viewModel.insertValidMonthYear(binding.cetValidMonthYear.getText().replace("/", ""))
            }
        }
        // Birth date and password digits have no separators, so they are stored exactly as typed.
        binding.cetBirthDay.setDoFocusChange { isFocus -> if (!isFocus) viewModel._birthDay = binding.cetBirthDay.getText() }
        binding.cetPrefixPwd.setDoFocusChange { isFocus -> if (!isFocus) viewModel._prefixPwd = binding.cetPrefixPwd.getText() }

        binding.itvInstallmentPeriod.setOnSingleClickListener { showPopupInstallmentPeriod() }

        binding.tvScanCard.setOnSingleClickListener {
            findNavController().navigate(
                EnterCardInfoManuallyFragmentDirections.actionEnterCardInfoManuallyFragmentToRegisterCardUseCloverFragment()
            )
        }

        binding.btnRegisterAndPay.setOnSingleClickListener(300L) {
            // Clearing focus runs the focused field's blur handler, which restores its wider limit
            // before the values are read below.
            binding.root.findFocus()?.clearFocus()
            viewModel._cardNo = viewModel.insertCardNoEmpty(binding.cetCardNo.getText().replace(" ", ""))
            viewModel._validMonthYear = viewModel.insertValidMonthYear(binding.cetValidMonthYear.getText().replace("/", ""))
            viewModel._birthDay = binding.cetBirthDay.getText()
            viewModel._prefixPwd = binding.cetPrefixPwd.getText()
            // The billing-key request is sent only when isEnabledAboutConfirmButton accepts the
            // stored fields and the period text; otherwise nothing is sent here.
            if (viewModel.isEnabledAboutConfirmButton(true, binding.itvInstallmentPeriod.getText())) {
                // The quota is the period read from the selector when the amount check is true,
                // and "00" otherwise.
                viewModel.reqPostBillingKey(
                    if (viewModel.checkAmount50000()) viewModel.checkInstallmentPeriod(binding.itvInstallmentPeriod.getText()) else "00"
                )
            }
        }
    }

    private fun showPopupInstallmentPeriod() {
        val popup = CheckListPopupDialog(requireContext())
        // Offers six choices with the first checked by default. The confirmed text is shown in the
        // selector and read back by the register button.
        popup.initView(
            title = getString(R.string.select_installment_period),
            checkList = arrayListOf(
                StandardViewDto(getString(R.string.month_1_payment), true),
                StandardViewDto(getString(R.string.month_2_payment), false),
                StandardViewDto(getString(R.string.month_3_payment), false),
                StandardViewDto(getString(R.string.month_4_payment), false),
                StandardViewDto(getString(R.string.month_5_payment), false),
                StandardViewDto(getString(R.string.month_6_payment), false)
            ),
            gravity = Gravity.CENTER,
            strConfirm = getString(R.string.confirm),
            onConfirmListener = {
                popup.dismiss()
                binding.itvInstallmentPeriod.setText(it)
            }
        )
        popup.show()
    }
}

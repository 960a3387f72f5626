/*
 * Compound view for phone verification. It has a phone field whose text turns the send button on
 * or off, and an auth number field (etTimer) that runs a countdown. The host calls init once to
 * wire the callbacks, calls setTime or startTimer after a number is sent, and calls timeout when
 * the countdown event reports that time is up. authTime keeps the last countdown length, so a
 * resend restarts with that length.
 */
package com.calvoza.carsuri.ui.custom.auth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.custom.common.CommonEditText
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.LayoutSnsAuthBinding

/**
 * Phone number field, send button and the auth number field with its countdown (etTimer).
 */
class AuthLayout(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    /**
     * Inflated without being attached, then added to this view in init.
     */
    private val binding = LayoutSnsAuthBinding.inflate(LayoutInflater.from(context), this, false)

    // Seconds an auth number stays valid; the last value given to setTime.
    private var authTime = 3 * 60

    val phoneNumberEditText: AutoCompleteTextView
        get() = binding.etInput.getEtInput()

    init {
        addView(binding.root)
        binding.etInput.setInputTypeNumber()
        // Accepts at most 11 digits.
        binding.etInput.setInputTextMaxLength(11)
        binding.etTimer.setInputTypeNumber()
        // An empty phone field disables the send button.
        binding.etInput.setDoOnTextChanged { sendEnabled(it.isNotEmpty()) }
    }

    /**
     * onClickSendAuth: send button; onAuthEvent: countdown ran out; onAuthDone: an auth number is
     * entered or cleared; completeAuth: keypad done on the auth number.
     */
    fun init(
        onClickSendAuth: () -> Unit,
        onAuthEvent: CommonEditText.OnAuthEvent,
        onAuthDone: (Boolean) -> Unit,
        completeAuth: () -> Unit
    ) {
        // Sends through setOnSingleClickListener, the single-click extension.
        binding.btnSend.setOnSingleClickListener { onClickSendAuth() }
        binding.etTimer.initAuth(onAuthEvent)
        // Reports true when the auth field has text and false once it is emptied.
        binding.etTimer.setDoOnTextChanged { onAuthDone(it.isNotEmpty()) }
        binding.etTimer.setOnEditorActionListener(EditorInfo.IME_ACTION_DONE) { completeAuth() }
    }

    fun getPhoneNumber(): String = binding.etInput.getText()

    fun getAuthNumber(): String = binding.etTimer.getText()

    // Callers read these in property form too
    val phoneNumber: String
        /**
         * JvmName keeps this getter from clashing with getPhoneNumber on the JVM, since both would
         * otherwise compile to the same signature.
         */
        @JvmName("phoneNumberValue") get() = getPhoneNumber()

    val authNumber: String
        /**
         * Renamed for the same clash, this time with getAuthNumber.
         */
        @JvmName("authNumberValue") get() = getAuthNumber()

    fun setPhoneNumText(phoneNumber: String) {
        binding.etInput.setText(phoneNumber)
    }

    fun sendEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
    }

    fun setSendText(text: String) {
        binding.btnSend.text = text
    }

    fun setAuthNumberVisible(visible: Boolean) {
        binding.etTimer.setVisibility(visible)
    }

    fun setEnabledAuthNumber(enabled: Boolean) {
        binding.etTimer.setEnable(enabled)
    }

    fun setEnabledPhoneNumber(enabled: Boolean) {
        binding.etInput.setEnable(enabled)
    }

    /**
     * Restarts the countdown from sec (default: the last value given).
     */
    fun setTime(sec: Int = authTime) {
        // Stores sec so later calls reuse it. Example: setTime(120) restarts the countdown from
        // 120, and a later startTimer() or setTime() starts from 120 again.
        authTime = sec
        startTimer()
    }

    fun startTimer() {
        // Stops the current countdown before the time is reset, so a resend starts over from
        // authTime.
        binding.etTimer.stop()
        binding.etTimer.time = authTime
        // Clears any earlier error, such as the timeout message.
        binding.etTimer.hiddenErr()
        setAuthNumberVisible(true)
        binding.etTimer.start()
    }

    fun stopTimer() {
        binding.etTimer.stop()
    }

    fun showError(message: String) {
        binding.etTimer.showErrMsg(message)
    }

    /**
     * The auth number expired: the countdown stops and the field says to send a new one.
     */
    fun timeout() {
        // The countdown is stopped before the error is shown.
        stopTimer()
        showError(context.getString(R.string.auth_timeout))
    }
}

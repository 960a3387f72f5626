/*
 * Wraps an inflated input layout as one compound view: label, auto-complete field, clear, search
 * and extra icons, unit text and error message. Each constructor adds the binding root, wires
 * listeners, then reads XML attributes, whose type value picks one of five looks through
 * refreshUi. Text changes go from the field to the clear icon, the text callback and, after a
 * short post, the email-domain dropdown; gaining focus uses the same dropdown path. A one-second
 * main-thread handler counts down in the unit text and reports zero through OnAuthEvent.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.calvoza.carsuri.common.extension.afterTextChanged
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setNumberKeyboard
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.popup.adpater.ItemEmailListAdapter
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.CommonEditTextBinding
import java.util.concurrent.atomic.AtomicBoolean

class CommonEditText : LinearLayoutCompat {
    /**
     * Inflated with attachToRoot false so each constructor can add the root itself with addView.
     */
    private val binding =
        CommonEditTextBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Must be set through initAuth before the countdown reaches zero, because handlerTask calls
     * timeout() on it with no check.
     */
    private lateinit var onAuthEvent: OnAuthEvent
    private var actionClearTouch: (() -> Unit)? = null
    private var doFocusChange: ((Boolean) -> Unit)? = null
    private var doOnTextChanged: ((String) -> Unit)? = null

    /**
     * Shared by the IME action listener and the search icon, so both trigger the same submit
     * action.
     */
    private var onSubmit: (() -> Unit)? = null
    private var imeOptionId: Int? = null
    private var isEmailType = false


    /**
     * Read from XML with a default of true; when false, typing never shows the clear icon.
     */
    private var allClearVisibility = true

    /**
     * This constructor reads no attributes, so the type look, label and hint are never applied and
     * allClearVisibility stays true.
     */
    constructor(context: Context) : super(context) {
        addView(binding.root)
        setListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
        setListener()
        getAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(binding.root)
        setListener()
        getAttrs(attrs, defStyleAttr)
    }

    /**
     * These values are compared with the XML type attribute in refreshUi; any other value leaves
     * the field unchanged.
     */
    private val INPUT_FORM = 1
    private val INPUT_FORM_PASSWORD = 2
    private val INPUT_AUTH = 3
    private val INPUT_SEARCH = 4

    private val INPUT_ADDRESS_SEARCH = 5

    /**
     * Fixed list of email domain suffixes that showDropdown filters against what follows the typed
     * @.
     */
    private val AUTO_COMPLETE =
        arrayListOf("@naver.com", "@gmail.com", "@nate.com", "@daum.net")

    fun getActionClearTouch(): (() -> Unit)? {
        return actionClearTouch
    }

    fun setActionClearTouch(actionClearTouch: (() -> Unit)?) {
        this.actionClearTouch = actionClearTouch
    }

    fun getDoFocusChange(): ((Boolean) -> Unit)? {
        return doFocusChange
    }

    fun setDoFocusChange(doFocusChange: ((Boolean) -> Unit)?) {
        this.doFocusChange = doFocusChange
    }

    fun getDoOnTextChanged(): ((String) -> Unit)? {
        return doOnTextChanged
    }

    fun setDoOnTextChanged(doOnTextChanged: ((String) -> Unit)?) {
        this.doOnTextChanged = doOnTextChanged
    }

    private fun setListener() {
        binding.etInput.apply {
            // 검색 버튼 누를때 listner
            setOnEditorActionListener { _, actionId, _ ->
                if (this@CommonEditText.imeOptionId != null && actionId == this@CommonEditText.imeOptionId!!) {
                    onSubmit?.invoke()
                }

                // Returning false lets the default editor action handling still run after
                // onSubmit.
                false
            }

            setOnFocusChangeListener { _, hasFocus ->
                binding.llInputArea.isSelected = false
                binding.ivSearch.setImageResource(if (hasFocus) R.drawable.icon_search_active else R.drawable.icon_search_default)

                if (!hasFocus) {
                    binding.ivClear.visibility = View.GONE
                } else {
                    binding.tvErrorMsg.visibility = View.GONE

                    // The clear icon comes back on focus only when clearing is allowed and the
                    // field already holds text.
                    if (allClearVisibility && text?.isNotEmpty() == true) {
                        binding.ivClear.visibility = View.VISIBLE
                    } else {
                        binding.ivClear.visibility = View.GONE
                    }
                    // Gaining focus reopens the domain dropdown for the current text; losing focus
                    // never calls it.
                    showDropdown(
                        text = binding.etInput.text.toString()
                    )
                }
                doFocusChange?.invoke(hasFocus)
            }
        }

        binding.etInput.afterTextChanged {
            // Posting to the main looper makes showDropdown run after the current text change has
            // finished dispatching rather than inside it.
            Handler(Looper.getMainLooper()).postDelayed({
                showDropdown(
                    text = it
                )
            }, 30)

        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (allClearVisibility) {
                    // Runs on every edit, including programmatic setText, which is why setText
                    // hides the icon again afterward.
                    binding.ivClear.visibility = if (s?.isEmpty() == true) View.GONE else View.VISIBLE
                }
                doOnTextChanged?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Returning true consumes every touch. Only ACTION_UP clears, and the empty text also
        // reaches onTextChanged, which hides the icon and reports "" before actionClearTouch runs.
        binding.ivClear.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.etInput.setText("")
                actionClearTouch?.invoke()
            }
            true
        }

        binding.ivSearch.setOnClickListener {
            onSubmit?.invoke()
        }
    }


    private fun getAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonEditText)
        setTypeArray(typedArray)
    }

    /**
     * Passes defStyle as the default style attribute with no default style resource.
     */
    private fun getAttrs(attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CommonEditText, defStyle, 0
        )
        setTypeArray(typedArray)
    }

    private fun setTypeArray(typedArray: TypedArray) {
        val label = typedArray.getText(R.styleable.CommonEditText_label)
        label?.run {
            binding.tvLabel.text = label
            binding.tvLabel.visibility = View.VISIBLE
        }

        allClearVisibility = typedArray.getBoolean(R.styleable.CommonEditText_allClearVisibility, true)
        // Hidden before refreshUi so that only the address-search type, which turns it back on,
        // starts with the clear icon visible.
        binding.ivClear.visibility = View.GONE


        val type = typedArray.getInt(R.styleable.CommonEditText_type, INPUT_FORM)
        refreshUi(type)

        val hint = typedArray.getText(R.styleable.CommonEditText_hint)
        hint?.run {
            binding.etInput.hint = hint
        }
        // The typed array is recycled after its last read; nothing below may read from it.
        typedArray.recycle()


        // Posted because the input area has no measured width until layout; the dropdown is then
        // made 20 px wider than the area and shifted 10 px left.
        binding.llInputArea.post {
            binding.etInput.dropDownVerticalOffset = 1
            binding.etInput.dropDownHorizontalOffset = -10
            binding.etInput.dropDownWidth = binding.llInputArea.width + 20
        }
        binding.etInput.setDropDownBackgroundResource(R.drawable.bg_email_list_shadow)
    }

    private fun refreshUi(type: Int) {
        when (type) {
            INPUT_FORM -> refreshDefault()
            INPUT_FORM_PASSWORD -> refreshPassword()
            INPUT_AUTH -> refreshAuth()
            INPUT_SEARCH -> refreshSearch()
            INPUT_ADDRESS_SEARCH -> refreshAddressSearch()
            else -> {}
        }
    }

    private fun refreshDefault() {
        binding.etInput.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
    }

    private fun refreshPassword() {
        binding.etInput.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
        binding.etInput.transformationMethod = CustomPasswordTransformationMethod()
    }

    private fun refreshAuth() {
        binding.etInput.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
        binding.tvUnit.visibility = View.VISIBLE
        binding.ivClear.visibility = View.GONE
    }

    private fun refreshSearch() {
        val searchIcon = ContextCompat.getDrawable(context, R.drawable.search_icon_selector)
        binding.etInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.etInput.setCompoundDrawablesWithIntrinsicBounds(
            searchIcon, null, null, null
        )
        binding.tvUnit.visibility = View.GONE
    }
    private fun refreshAddressSearch() {
        binding.etInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.tvUnit.visibility = View.GONE
        binding.ivClear.visibility = View.VISIBLE
        binding.ivSearch.visibility = View.VISIBLE
    }

    fun initAuth(onEvent: OnAuthEvent) {
        this.onAuthEvent = onEvent
    }

    interface OnAuthEvent {
        fun timeout()
    }

    fun setHint(hint: String) {
        binding.etInput.hint = hint
    }

    var time = 3 * 60

    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * Ticks once per second: at zero it stops and reports timeout, otherwise start() decrements
     * and reschedules. Starting at 180, the first start shows 2:59; the tick after 0:00 is shown
     * sees zero, about 180 seconds after the first start.
     */
    private val handlerTask: Runnable = Runnable {
        if (time == 0) {
            stop()
            onAuthEvent.timeout()
        } else {
            start()
        }
    }

    fun start() {
        // Removing any pending task first keeps repeated start() calls from running two countdowns
        // at once.
        timerHandler.removeCallbacks(handlerTask)
        timerHandler.postDelayed(handlerTask, 1 * 1000L)
        refreshTime()
    }

    fun stop() {
        // Clears every message on this handler, and also removes handlerTask from the view's own
        // queue.
        timerHandler.removeCallbacksAndMessages(null)
        removeCallbacks(handlerTask)
    }

    private fun refreshTime() {
        // Decrements before display, e.g. time 65 becomes 64 and shows 1:04; seconds are
        // zero-padded to two digits.
        time -= 1
        binding.tvUnit.text =
            "${(time / 60)}:${String.format("%02d", time % 60)}"
    }

    /**
     * Returns the unit text view that the countdown writes into.
     */
    val timeView: TextView
        get() = binding.tvUnit

    fun setIcon(resId: Int, clickListener: (() -> Unit)? = null) {
        binding.ivIcon.run {
            setVisibility(true)
            setImageResource(resId)

            // 300ms 동안 중복 클릭 무시
            val canClick = AtomicBoolean(true)
            setOnClickListener { view ->
                if (!isClicked) {
                    isClicked = true
                    if (canClick.getAndSet(false)) {
                        view.postDelayed({
                            canClick.set(true)
                            isClicked = false
                        }, 300L)

                        clickListener?.invoke()
                    }
                }
            }
        }
    }

    fun setLabel(value: String) {
        binding.tvLabel.run {
            text = value
            setVisibility(true)
        }
    }

    fun setText(value: String) {
        binding.etInput.setText(value)

        // Hides the clear icon that setText has just made visible through onTextChanged for
        // non-empty text.
        hideAllClearButton()
    }

    fun getText(): String {
        return binding.etInput.text.toString()
    }

    fun getEtInput(): AutoCompleteTextView {
        return binding.etInput
    }

    // Callers read and write these accessors in property form too
    val etInput: AutoCompleteTextView
        @JvmName("etInputView") get() = getEtInput()

    var text: String
        @JvmName("textValue") get() = getText()
        @JvmName("textValue") set(value) = setText(value)

    var hint: String
        get() = binding.etInput.hint?.toString() ?: ""
        @JvmName("hintValue") set(value) = setHint(value)

    /**
     * Only the editor action whose id equals imeOptionId triggers action; other ids are ignored.
     */
    fun setOnEditorActionListener(imeOptionId: Int, action: () -> Unit) {
        this.imeOptionId = imeOptionId
        onSubmit = action
    }

    private fun getInputArea(): LinearLayoutCompat {
        return binding.llInputArea
    }

    fun showErrMsg(errMsg: String) {
        binding.llInputArea.isSelected = true
        binding.tvErrorMsg.visibility = View.VISIBLE
        binding.tvErrorMsg.text = errMsg
    }

    fun hiddenErr() {
        binding.llInputArea.isSelected = false
        binding.tvErrorMsg.visibility = View.GONE
    }

    fun setEmail(value: Boolean, onItemClick: (() -> Unit)? = null) {
        isEmailType = value
        binding.etInput.setOnItemClickListener { _, _, position, _ ->
            val adapter = binding.etInput.adapter as ItemEmailListAdapter
            val email = "${adapter.id}${adapter.list[position]}"

            binding.etInput.setText(email)
            binding.etInput.clearFocus()
            onItemClick?.invoke()
        }
    }

    fun setEnable(value: Boolean) {
        binding.llInputArea.isEnabled = value
        binding.etInput.isEnabled = value
    }

    private fun showDropdown(text: String) {
        if (isEmailType) {
            // Only text that contains @ and has a non-empty part before it is handled; anything
            // after a second @ is ignored.
            if (text.isNotEmpty() && text.contains("@")) {
                val splitText = text.split("@")
                if (splitText[0].isNotEmpty()) {
                    // The threshold is one more than the local part's length, so the field's own
                    // filtering waits until @ has been typed.
                    binding.etInput.setThreshold(splitText[0].length + 1)

                    // For "abc@" the search key is "@", so every entry matches and none equals
                    // "@", and all four are offered. The dropdown stays closed once the typed
                    // suffix equals an entry exactly or matches none.
                    val fillter = AUTO_COMPLETE.filter { it.contains(if (splitText[1].isEmpty()) "@" else "@${splitText[1]}") } as ArrayList<String>
                    val fillterL1 = AUTO_COMPLETE.filter { it == if (splitText[1].isEmpty()) "@" else "@${splitText[1]}" } as ArrayList<String>
                    if (fillter.isNotEmpty() && fillterL1.isEmpty()) {
                        val adapter = ItemEmailListAdapter(context, fillter)
                        adapter.id = splitText[0]
                        binding.etInput.setAdapter(adapter)
                        binding.etInput.showDropDown()
                    }
                }
            }
        }
    }

    fun setMinHeight(minHeight: Int) {
        getInputArea().setMinimumHeight(minHeight)
        // Switches the area to wrap content so a multi-line field can grow above the given
        // minimum.
        val param = getInputArea().getLayoutParams()
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT
        getInputArea().setLayoutParams(param)
        getEtInput().setGravity(Gravity.START)
        getEtInput().setSingleLine(false)
    }

    fun hideAllClearButton() {
        binding.ivClear.visibility = View.GONE
    }

    fun setInputTextMaxLength(length: Int) {
        // Replaces every existing input filter with only this length limit.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        getEtInput().filters = filters
    }

    fun setInputTypeNumber() {
        getEtInput().setNumberKeyboard()
    }
}

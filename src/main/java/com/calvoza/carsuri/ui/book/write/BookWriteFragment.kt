/*
 * Runs a form screen that creates or edits a logbook entry of one of three kinds: "GAS", "REPAIR"
 * or "MAINTENANCE". The form holds a date, a cost, mileage, liters (fuel only), a type item, a
 * payment method and a memo. initialize picks write or modify mode from the navigation args. In
 * write mode, tab changes rebuild the form through initRefueling, initRepair or initMaintenance;
 * in modify mode one of these runs once. writeType, subType and selectTypeName are shared across
 * the methods, and writeType must be set before getBookGroup, because the group id is derived from
 * both. The type list, save result and delete result return through the view model's LiveData to
 * observer, which opens the picker or hands a refresh flag back and closes the screen.
 */
package com.calvoza.carsuri.ui.book.write

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.data.MaintainsDto
import com.calvoza.carsuri.common.extension.convertToInt
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setKoreanKeyboard
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.CheckListPopupDialog
import com.calvoza.carsuri.ui.popup.DatePickerDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentBookWriteBinding
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.atomic.AtomicBoolean

class BookWriteFragment : BaseFragment<BookWriteViewModel, FragmentBookWriteBinding>(
    BookWriteViewModel::class.java,
    R.layout.fragment_book_write
) {

    /**
     * Constants compared with mode; MODIFY_MODE is chosen exactly when the navigation args carry a
     * bookDto.
     */
    private val MODIFY_MODE = 1
    private var WRITE_MODE = 0
    private var defaultTab = 0
    private var mode = WRITE_MODE
    /**
     * Entry kind sent with every request and checked by validationCheck. The init method that ran
     * last sets it, and getBookGroup reads it, so it must be assigned before that call.
     */
    private var writeType = "GAS"
    /**
     * Label text of the chosen sub-type button, written only in getBookGroup; it feeds the
     * group-id lookup, the field titles and the picker dialog title.
     */
    private var subType = ""

    /**
     * Name of the item picked in the type dialog, or the saved entry's item name in modify mode.
     * Empty means nothing is chosen; it gates the confirm button for non-fuel entries and is
     * matched against viewModel.groupList to find typeId.
     */
    private var selectTypeName = ""

    /**
     * Replaced by a new dialog on each resGroupList emission, so it lists the group most recently
     * loaded.
     */
    private lateinit var repairTypeDialog: CheckListPopupDialog

    /**
     * Copied from the activity-wide selected car at the end of initialize; while it is null, the
     * confirm button sends nothing.
     */
    var myCarId: Int? = null

    private val args : BookWriteFragmentArgs by navArgs()


    /**
     * Order matters: listeners are attached first, and defaultTab must be set before initWriteMode
     * selects it. A defaultType outside the three kinds leaves tab 0.
     */
    override fun initialize() {

        setEvent()

        when(args.defaultType){
            "GAS" -> defaultTab = 0
            "REPAIR" -> defaultTab = 1
            "MAINTENANCE" -> defaultTab = 2
        }

        if (args.bookDto != null) {
            mode = MODIFY_MODE
            initModifyMode()
        } else {
            mode = WRITE_MODE
            initWriteMode()
        }

        myCarId = activityViewModel.selectMyCar_2?.id

        // Attached after the form is built, so the programmatic prefill above does not trigger
        // these callbacks.
        setFocusChangeListener()
    }

    /**
     * Sets up the toolbar, the three tabs and a blank form with today's date.
     */
    private fun initWriteMode() {

        initToolbar(
            binding.title,
            leftText = getString(R.string.write_carbook),
            rightIcon = R.drawable.btn_close_28,
            rightClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )

        binding.btnConfirm.text = getString(R.string.do_register)

        // The listener is registered before the tabs are added, so adding the first tab, which is
        // added selected, already runs initRefueling.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    when (it.position) {
                        0 -> {
                            binding.rgSubTab.setVisibility(false)
                            initRefueling()
                        }
                        1 -> {
                            binding.rgSubTab.setVisibility(true)
                            initRepair()
                        }
                        2 -> {
                            binding.rgSubTab.setVisibility(true)
                            initMaintenance()
                        }
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.tabLayout.apply {
            listOf(
                "주유",
                "정비",
                "유지비용",
            ).forEachIndexed { index, type -> addTab(newTab().setText(type), (index == 0)) }
            // Trace for defaultType "REPAIR": adding tab 0 fires initRefueling, then selectTab(1)
            // fires initRepair, leaving writeType "REPAIR". With defaultTab 0, the already
            // selected tab is selected again, which only reaches the empty onTabReselected.
            selectTab(getTabAt(defaultTab))
        }

        // Runs after the tab setup, so it sets today's date, clears the inputs and sends one more
        // group request under the first sub-type label. In write mode there is no bookDto, so no
        // saved values are wiped.
        initData()
    }

    /**
     * Resets the form to a fresh entry; the date text comes from Util.getDate in yyyy-MM-dd form.
     */
    private fun initData() {
        binding.tvPickDate.text = Util.getDate("yyyy-MM-dd")
        getBookGroup(binding.tvSubType1.text.toString())

        binding.tvAmountOfLubrication.clearText()
        binding.tvTotalMileage.clearText()
        binding.tvMoney.clearText()
        binding.etMemo.setText("")
    }

    /**
     * Configures the fuel form: the type picker is hidden, the liters field is shown, and the cost
     * becomes the only required input.
     */
    private fun initRefueling() {

        writeType = "GAS"

        binding.vType.setVisibility(false)
        binding.tvAmountOfLubrication.setVisibility(true)
        binding.tvDateTitle.text = getString(R.string.refueling_date)

        binding.tvMoney.inputText = ""
        binding.tvTotalMileage.inputText = ""
        binding.etMemo.setText("")

        binding.tvMoney.setHint(getString(R.string.refueling_cost_context))

        // Reached only in modify mode. Saved values are copied in, and any null field keeps the
        // blank set above. A payMethod other than CARD or CASH leaves both check boxes as they
        // are.
        args.bookDto?.apply {
            liter?.let { litter ->
                litter.setPriceComma()?.let { text ->
                    binding.tvAmountOfLubrication.inputText = text
                }
            }
            price?.let { price ->
                binding.tvMoney.inputText = price.setPriceComma()
            }
            mileage?.let { mileage ->
                binding.tvTotalMileage.inputText = mileage.setPriceComma()
            }
            memo?.let { memo ->
                binding.etMemo.setText(memo)
            }
            binding.tvPickDate.text = putDate
            when (payMethod) {
                "CARD" -> {
                    binding.ckCard.isChecked = true
                    binding.ckCash.isChecked = false
                }
                "CASH" -> {
                    binding.ckCash.isChecked = true
                    binding.ckCard.isChecked = false
                }
                else -> {}
            }
        }

        // Must follow the prefill so that the button state reflects a loaded cost.
        validationCheck()

        // The IME Next action moves cost → liters → mileage → memo; the repair and maintenance
        // forms skip the hidden liters field.
        binding.tvMoney.setInputTypeNumber()
        binding.tvMoney.editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.tvMoney.nextFocusDownId = binding.tvAmountOfLubrication.id

        binding.tvAmountOfLubrication.setInputTypeDecimal()
        binding.tvAmountOfLubrication.editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.tvAmountOfLubrication.nextFocusDownId = binding.tvTotalMileage.id

        binding.tvTotalMileage.setInputTypeNumber()
        binding.tvTotalMileage.editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.tvTotalMileage.nextFocusDownId = binding.etMemo.id

        binding.etMemo.setKoreanKeyboard()
    }

    /**
     * Configures the repair form with two sub-type buttons and the type picker, then prefills from
     * bookDto when editing.
     */
    private fun initRepair() {

        writeType = "REPAIR"

        binding.vType.setVisibility(true)
        binding.tvSubType1.isChecked = true
        binding.tvSubType1.text = getString(R.string.repair_normal)
        binding.tvSubType2.text = getString(R.string.repair_expendables)
        binding.tvDateTitle.text = getString(R.string.repair_date)

        binding.tvMoney.setHint(getString(R.string.repair_cost_context))

        // Clears the fields a previous tab may have filled before the saved values, if any, are
        // applied.
        binding.tvMoney.inputText = ""
        binding.itvType.setText("")
        binding.tvTotalMileage.inputText = ""
        binding.etMemo.setText("")

        // Loads the first sub-type's list by default; writeType was set above, so the group id
        // matches this tab.
        getBookGroup(binding.tvSubType1.text.toString())

        binding.tvAmountOfLubrication.setVisibility(false)

        args.bookDto?.apply {
            price?.let { price ->
                binding.tvMoney.inputText = price.setPriceComma()
            }
            mileage?.let { mileage ->
                binding.tvTotalMileage.inputText = mileage.setPriceComma()
            }
            memo?.let { memo ->
                binding.etMemo.setText(memo)
            }

            binding.tvPickDate.text = putDate

            maintains?.name?.let { name ->
                binding.itvType.setText(name)
            }

            // Copies the saved item name, so validationCheck can pass and the confirm lookup can
            // find its id without the user reopening the picker.
            selectTypeName = binding.itvType.getText()

            maintains?.let { maintain ->
                when (maintain.maintainGroup?.id) {
                    1 -> getBookGroup(binding.tvSubType1.text.toString())
                    2 -> getBookGroup(binding.tvSubType2.text.toString())
                    else -> getBookGroup(binding.tvSubType1.text.toString())
                }
            }

            when (payMethod) {
                "CARD" -> {
                    binding.ckCard.isChecked = true
                    binding.ckCash.isChecked = false
                }
                "CASH" -> {
                    binding.ckCash.isChecked = true
                    binding.ckCard.isChecked = false
                }
                else -> {}
            }
        }
        validationCheck()

        binding.tvMoney.setInputTypeNumber()
        binding.tvMoney.editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.tvMoney.nextFocusDownId = binding.tvTotalMileage.id

        binding.tvTotalMileage.setInputTypeNumber()
        binding.tvTotalMileage.editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.tvTotalMileage.nextFocusDownId = binding.etMemo.id
        binding.etMemo.setKoreanKeyboard()
    }

    /**
     * Same flow as initRepair, with different sub-type labels and group ids 3 and 4 in place of 1
     * and 2.
     */
    private fun initMaintenance() {

        writeType = "MAINTENANCE"

        binding.vType.setVisibility(true)
        binding.tvAmountOfLubrication.setVisibility(false)
        binding.tvDateTitle.text = getString(R.string.repair_date)

        binding.tvMoney.setHint(getString(R.string.repair_cost_context))

        binding.tvSubType1.isChecked = true
        binding.tvSubType1.text = getString(R.string.vehicle_finance)
        binding.tvSubType2.text = getString(R.string.vehicle_management)

        binding.tvMoney.inputText = ""
        binding.itvType.setText("")
        binding.tvTotalMileage.inputText = ""
        binding.etMemo.setText("")

        getBookGroup(binding.tvSubType1.text.toString())

        args.bookDto?.apply {
            price?.let { price ->
                binding.tvMoney.inputText = price.setPriceComma()
            }
            mileage?.let { mileage ->
                binding.tvTotalMileage.inputText = mileage.setPriceComma()
            }
            memo?.let { memo ->
                binding.etMemo.setText(memo)
            }

            binding.tvPickDate.text = putDate

            maintains?.name?.let {
                binding.itvType.setText(it)
            }

            selectTypeName =  binding.itvType.getText()

            maintains?.let { maintain ->
                when (maintain.maintainGroup?.id) {
                    // Id 4 selects the second label's list; 3 or any other id falls back to the
                    // first.
                    3 -> getBookGroup(binding.tvSubType1.text.toString())
                    4 -> getBookGroup(binding.tvSubType2.text.toString())
                    else -> getBookGroup(binding.tvSubType1.text.toString())
                }
            }

            when (payMethod) {
                "CARD" -> {
                    binding.ckCard.isChecked = true
                    binding.ckCash.isChecked = false
                }
                "CASH" -> {
                    binding.ckCash.isChecked = true
                    binding.ckCard.isChecked = false
                }
                else -> {}
            }
        }
        validationCheck()

        binding.tvMoney.setInputTypeNumber()
        binding.tvMoney.editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.tvMoney.nextFocusDownId = binding.tvTotalMileage.id

        binding.tvTotalMileage.setInputTypeNumber()
        binding.tvTotalMileage.editTextView.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.tvTotalMileage.nextFocusDownId = binding.etMemo.id
        binding.etMemo.setKoreanKeyboard()
    }

    /**
     * Shows an edit toolbar whose right action asks to delete, then builds the single form that
     * matches the saved entry.
     */
    private fun initModifyMode() {

        initToolbar(
            binding.title,
            leftText = getString(R.string.edit_carbook),
            rightIcon = R.drawable.btn_close_28,
            rightColor = R.color.primary_main,
            rightText = "삭제",
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            },
            rightClick = {
                showDeletePopup()
            }
        )

        binding.btnConfirm.text = getString(R.string.do_edit)

        // Tabs, the type row and the sub-type buttons are hidden, so the entry's kind and sub-type
        // cannot change while editing.
        binding.tabLayout.setVisibility(false)
        binding.vType.setVisibility(false)
        binding.rgSubTab.setVisibility(false)

        // The init call below runs validationCheck, which sets this flag again from the loaded
        // values.
        binding.btnConfirm.isEnabled = true

        // Unlike write mode, exactly one init method runs, chosen by defaultType; any other value
        // configures no form.
        when(args.defaultType){
            "GAS" -> {
                initRefueling()
            }
            "REPAIR" -> {
                initRepair()
            }
            "MAINTENANCE" -> {
                initMaintenance()
            }
        }
    }

    /**
     * Enables confirm from the current state. Trace: writeType "REPAIR", a cost entered and
     * selectTypeName "" gives disabled; after a picker choice it gives enabled. For "GAS", only
     * the cost counts.
     */
    private fun validationCheck(){
        binding.btnConfirm.isEnabled = if (writeType == "GAS") {
            binding.tvMoney.inputText.isNotEmpty()
        } else {
            selectTypeName.isNotEmpty() && binding.tvMoney.inputText.isNotEmpty()
        }

    }

    /**
     * Re-checks the confirm button whenever a field loses focus; validation is not run per
     * keystroke.
     */
    private fun setFocusChangeListener() {

        binding.tvMoney.doFocusChange = { hasFocus ->
            if (!hasFocus) {
                validationCheck()
            }
        }

        binding.tvTotalMileage.doFocusChange = { hasFocus ->
            if (!hasFocus) {
                validationCheck()
            }
        }

        binding.tvTotalMileage.doFocusChange = { hasFocus ->
            if (!hasFocus) {
                validationCheck()
            }
        }

        binding.etMemo.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validationCheck()
            }
        }
    }

    /**
     * Observers are bound to the fragment, not the view lifecycle, and they react to each emission
     * from the view model.
     */
    override fun observer() {

        // Each loaded group list replaces the type picker dialog.
        viewModel.resGroupList.observe(this) {
            showRepairType(it)
        }

        viewModel.resBookResult.observe(this){
            // Tells the screen that opened this one to refresh, under the key
            // "RESULT_BOOK_WRITE_FRAGMENT", before popping back; a listener there must use the
            // same key.
            setFragmentResult("RESULT_BOOK_WRITE_FRAGMENT",
                bundleOf("refreshBook" to true)
            )
            if (mode == MODIFY_MODE) {
                binding.root.showSnackBar("수정 되었습니다.")
            } else {
                binding.root.showSnackBar("등록 되었습니다.")
            }
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        viewModel.resDelete.observe(this){
            // Same result key and refresh flag as a save, so the caller reloads after a delete as
            // well.
            setFragmentResult("RESULT_BOOK_WRITE_FRAGMENT",
                bundleOf("refreshBook" to true)
            )
            binding.root.showSnackBar("삭제 되었습니다.")
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    }

    /**
     * Records the sub-type, retitles the type row with it, and requests the item list for the
     * current writeType and this sub-type. Example: writeType "MAINTENANCE" with the second
     * button's label is passed to viewModel.getGroupId, and the response arrives on resGroupList.
     */
    private fun getBookGroup(type: String) {
        subType = type

        requireActivity().runOnUiThread {
            binding.tvTypeTitle.text = String.format(getString(R.string.car_write_type), subType)
            binding.itvType.setHint(String.format(getString(R.string.write_type_choice), subType))
        }
        viewModel.reqGetBookGroup(
            viewModel.getGroupId(writeType, subType)
        )
    }

    /**
     * Wires every click on the form; it runs before any init method, so the handlers exist before
     * the first tab is selected.
     */
    private fun setEvent() {

        // isClicked is the shared single-click guard from the view extensions
        binding.tvSubType1.setOnClickListener(object : View.OnClickListener{
            // Per-listener guard: canClick blocks repeat taps on this view, and the shared
            // isClicked blocks the other guarded views. Both reopen 300 ms later through
            // postDelayed on the tapped view.
            private val clickInterval = 300L
            private val canClick = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true
                    if (canClick.getAndSet(false)) {
                        view.postDelayed({
                            canClick.set(true)
                            isClicked = false
                        }, clickInterval)

                        val tvSubType1 = view as AppCompatRadioButton


                        // Switching sub-type empties the chosen item, so validationCheck disables
                        // confirm for non-fuel entries until a new item is picked.
                        binding.itvType.setText("")
                        selectTypeName = ""

                        getBookGroup(tvSubType1.text.toString())
                        validationCheck()
                    }
                }
            }

        })

        binding.tvSubType2.setOnClickListener(object : View.OnClickListener{
            private val clickInterval = 300L
            private val canClick = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true
                    if (canClick.getAndSet(false)) {
                        view.postDelayed({
                            canClick.set(true)
                            isClicked = false
                        }, clickInterval)

                        val tvSubType2 = view as AppCompatRadioButton

                        // Same reset as the first button, followed by a request for the second
                        // label's list.
                        binding.itvType.setText("")
                        selectTypeName = ""

                        getBookGroup(tvSubType2.text.toString())
                        validationCheck()
                    }
                }
            }
        })

        // repairTypeDialog is created only after resGroupList has emitted. A tap before then does
        // nothing.
        binding.itvType.setOnSingleClickListener {
            validationCheck()
            if (::repairTypeDialog.isInitialized) repairTypeDialog.display()
        }

        // The chevron icon opens the same picker as a tap on the field.
        binding.itvType.setRightImage(R.drawable.btn_chevron_line_down_20) {
            validationCheck()
            if (::repairTypeDialog.isInitialized) repairTypeDialog.display()
        }

        binding.tvPickDate.setOnClickListener(object : View.OnClickListener{
            private val clickInterval = 300L
            private val canClick = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true
                    if (canClick.getAndSet(false)) {
                        view.postDelayed({
                            canClick.set(true)
                            isClicked = false
                        }, clickInterval)

                        val tvPickDate = view as AppCompatTextView

                        // The picker starts at the date currently shown.
                        showDatePicker()
                    }
                }
            }
        })

        binding.btnConfirm.setOnClickListener(object : View.OnClickListener{
            private val clickInterval = 300L
            private val canClick = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true
                    if (canClick.getAndSet(false)) {
                        view.postDelayed({
                            canClick.set(true)
                            isClicked = false
                        }, clickInterval)

                        val btnConfirm = view as AppCompatButton

                        // Nothing is sent when no car is selected.
                        myCarId?.let {  carId->
                            var typeId = 33
                            // typeId starts at 33 and takes the id of the group item whose name
                            // equals selectTypeName. The last match wins, and a matching item with
                            // a null id throws.
                            viewModel.groupList.apply {
                                forEach { data ->
                                    data.name?.let { name ->
                                        if (name == selectTypeName) {
                                            typeId = data.id!!
                                        }
                                    }
                                }
                            }

                            // Card if its box is checked, otherwise cash, which includes the case
                            // where neither box is checked.
                            val payMethod = if (binding.ckCard.isChecked) "CARD"  else "CASH"

                            val litter = if ((writeType == "GAS") && (binding.tvAmountOfLubrication.inputText.isNotEmpty())) {
                                binding.tvAmountOfLubrication.inputText.replace(",", "").toDouble()
                            } else { null }

                            if (mode == MODIFY_MODE) { // 수정
                                // bookDto is non-null here because modify mode is chosen only when
                                // it exists; a null id would still throw.
                                val bookDto = args.bookDto

                                // An edit passes mileage through convertToInt even when it is
                                // empty, and carries neither a car id nor a group id.
                                viewModel.reqPutBook(
                                    writeType,
                                    bookDto?.id!!,
                                    litter,
                                    binding.tvPickDate.text.toString(),
                                    typeId,
                                    binding.tvTotalMileage.inputText.convertToInt(),
                                    binding.tvMoney.inputText.convertToInt(),
                                    payMethod,
                                    binding.etMemo.text.toString()
                                )
                            } else { // 등록
                                // A new entry also carries the car id and the group id for the
                                // current writeType and subType; an empty mileage is sent as null.
                                val groupId = viewModel.getGroupId(writeType, subType)
                                viewModel.reqPostBooks(
                                    writeType,
                                    groupId,
                                    carId,
                                    binding.tvPickDate.text.toString(),
                                    typeId,
                                    litter,
                                    if (binding.tvTotalMileage.inputText.isEmpty()) {
                                        null
                                    } else {
                                        binding.tvTotalMileage.inputText.convertToInt()
                                    },
                                    binding.tvMoney.inputText.convertToInt(),
                                    payMethod,
                                    binding.etMemo.text.toString()
                                )
                            }

                        }
                    }
                }
            }
        })

        // When the guard lets the tap through, card ends checked and cash unchecked, so the pair
        // acts like radio buttons.
        binding.ckCard.setOnClickListener(object : View.OnClickListener {
            private val clickInterval = 300L
            private val canClick = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true
                    if (canClick.getAndSet(false)) {
                        view.postDelayed({
                            canClick.set(true)
                            isClicked = false
                        }, clickInterval)

                        val ckCard = view as AppCompatCheckBox

                        if (binding.ckCash.isChecked) {
                            ckCard.isChecked = true
                            binding.ckCash.isChecked = false
                        }
                        ckCard.isChecked = true
                    }
                }
            }

        })

        // Mirror of the card handler: cash ends checked and card unchecked.
        binding.ckCash.setOnClickListener(object : View.OnClickListener {
            private val clickInterval = 300L
            private val canClick = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (!isClicked) {
                    isClicked = true
                    if (canClick.getAndSet(false)) {
                        view.postDelayed({
                            canClick.set(true)
                            isClicked = false
                        }, clickInterval)

                        val ckCash = view as AppCompatCheckBox

                        if (binding.ckCard.isChecked) {
                            ckCash.isChecked = true
                            binding.ckCard.isChecked = false
                        }
                        ckCash.isChecked = true
                    }
                }
            }
        })
    }

    /**
     * Opens a date dialog seeded with the shown date; confirming writes the selected date back and
     * closes it.
     */
    private fun showDatePicker() {

        val dialog = DatePickerDialog(requireContext())
        dialog.initView(
            iconResId = null,
            strMainDesc = "날짜 선택",
            strDefaultDate = binding.tvPickDate.text.toString(),
            strConfirm = "확인",
            onConfirmListener = {
                binding.tvPickDate.text = dialog.getSelectDate()
                dialog.dismiss()
            })
        dialog.show()
    }

    /**
     * Builds the type picker from the loaded list and titles it with the current subType.
     */
    private fun showRepairType(arrayList: ArrayList<MaintainsDto>) {
        repairTypeDialog = CheckListPopupDialog(requireContext())

        val data = arrayList.let { list ->
            val dataList = arrayListOf<StandardViewDto>()
            // Items with a null or empty name are dropped, and each kept item starts unchecked.
            list.forEach{
                if (it.name?.isNotEmpty() == true){
                    dataList.add(StandardViewDto(it.name, false))
                }
            }
            dataList
        }

        // The current type text is passed as the preselected entry. Picking an item writes it to
        // the field and to selectTypeName, closes the dialog and re-runs validation.
        repairTypeDialog.initView(
            String.format(getString(R.string.repair_type_title), subType),
            "",
            data,
            17,
            binding.itvType.getText(),
            selectItemAction = {
                binding.itvType.setText(it)
                selectTypeName = it

                repairTypeDialog.dismissIfShowing()
                validationCheck()
            })
    }

    /**
     * Confirms a delete of the entry being edited; the left button only closes the dialog.
     */
    private fun showDeletePopup() {
        val dialog = TwoButtonPopupDialog(requireContext())
        dialog.initView(
            iconMainResId = R.drawable.icon_mark_60,
            strMainDesc = getString(R.string.book_delete_title),
            styleMainDesc = R.style.BodyB1Regular,
            strSubDesc = "",
            strLeft = getString(R.string.no),
            onLeftListener = {
                dialog.dismiss()
            },
            strRight = getString(R.string.delete_yes),
            onRightListener = {
                args.bookDto?.id?.let {
                    // The result returns through resDelete, which refreshes the caller and pops
                    // back; with no id, the dialog just closes.
                    viewModel.reqDeleteBook(it)
                }
                dialog.dismiss()
            })
        dialog.show()
    }
}

/*
 * Shows one selected car's summary above a two-page tab pager, and guards leaving a page or the
 * screen while the pages hold unsaved edits. initialize picks the car from navigation arguments or
 * the activity view model, fills the header in setView and builds the pager and tabs in setUpView.
 * Edit state comes from the view model: observer toggles the bottom bar, and that bar's visibility
 * decides whether a page switch opens the save dialog. Back presses and the toolbar both go
 * through back(), which either asks to save or pops with a fragment result. Results from the tire
 * editor and the registration screen feed new data back into the pages or rebuild the whole view.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentCarManagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs

class CarManageFragment : BaseFragment<CarManageViewModel, FragmentCarManagerBinding>(
    CarManageViewModel::class.java,
    R.layout.fragment_car_manager,
    R.id.nav_main
) {
    /**
     * Assigned in setUpView, which initialize runs before any click, result or page callback can
     * reach it; every rebuild replaces it with a new adapter.
     */
    lateinit var tabAdapter: CarManageAdapter
    private var isNoticeTab = false
    private val args by navArgs<CarManageFragmentArgs>()
    private var isUpdateCar = false
    private var isUpdateCarComplete = false
    var selectCar: MyCarNewInfoDto? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    enum class TabType {
        CAR_INFO,
        CUSTOMER_NOTICES
    }

    /**
     * Records the target page on the adapter first, so back() sees it. The toolbar passes the
     * default -1 with isBack true, meaning no page.
     */
    fun leaveTab(isBack: Boolean = false, position: Int = -1) {
        tabAdapter.setCurrentPage(position)
        if (isBack) back()
    }

    /**
     * Picks one of three exits. With unsaved edits it opens the dialog and stays. After a finished
     * re-registration it pops with a result keyed by this class's simple name. Otherwise it pops
     * with a "REFRESH_MAIN_CAR" result.
     */
    private fun back() {
        when {
            tabAdapter.isEdit() -> { showSaveDialog(tabAdapter.currentPosition) }
            isUpdateCarComplete -> {
                val bundle = bundleOf("isUpdateCarComplete" to true)
                setFragmentResult(this@CarManageFragment.javaClass.simpleName, bundle)
                findNavController().popBackStack()
            }
            else -> {
                val bundle = bundleOf("isRefreshMain" to true)
                setFragmentResult("REFRESH_MAIN_CAR", bundle)
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Tied to this fragment's lifecycle and always enabled, so every system back press here goes
     * through back() instead of popping directly.
     */
    private fun setBackKeyEvent() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    back()
                }
            }
        )
    }

    override fun initialize() {
        setBackKeyEvent()

        initToolbar(
            binding.title,
            title = "차량관리 ",
            leftIcon = R.drawable.btn_back_28,
            leftClick = { leaveTab(isBack = true) }
        )

        // Only a true argument changes the flag, which later makes the delayed pager setup open
        // page 1.
        if (args.customerNoticeTab) isNoticeTab = args.customerNoticeTab
        // A car passed in the arguments wins; without one, the car currently held by the activity
        // view model is shown.
        if (args.updateCarDto != null) {
            isUpdateCar = true
            selectCar = args.updateCarDto
        } else {
            isUpdateCar = false
            selectCar = activityViewModel.selectMyCar_2
        }

        // On API 33 and later the type-checked getSerializable is used, and on older versions a
        // safe cast. Pages get updated only when both size and same-tire flag are present. A
        // missing type becomes an empty string, and the placeholder word in the size becomes "-".
        setFragmentResultListener("TireEditFragment") { _, results ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val tireSize = results.getSerializable("tireSize", String::class.java)
                val isSameTire = results.getSerializable("isSameTire", Boolean::class.javaObjectType)
                var type = results.getSerializable("type", String::class.java)
                if(type == null){
                    type = ""
                }
                if (tireSize != null && isSameTire != null) {
                    tabAdapter.setTireData(tireSize.replace("없음","-"), isSameTire, type)
                }
            } else {
                val tireSize = results.getSerializable("tireSize") as? String
                val isSameTire = results.getSerializable("isSameTire") as? Boolean
                var type = results.getSerializable("type") as? String
                if(type == null){
                    type = ""
                }
                if (tireSize != null && isSameTire != null) {
                    tabAdapter.setTireData(tireSize.replace("없음","-"), isSameTire, type)
                }
            }
        }

        // A true flag means registration finished. The car is reloaded from the activity view
        // model, the header and pager are rebuilt, and the completion flag makes back() report the
        // change to the previous screen.
        setFragmentResultListener("RegisterCarFragment") { _, results ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val isUpdateCar = results.getSerializable("isUpdateCarComplete", Boolean::class.javaObjectType)
                if(isUpdateCar == true){
                    this.isUpdateCar = false
                    isUpdateCarComplete = true
                    selectCar = activityViewModel.selectMyCar_2
                    setView()
                    setUpView()
                }
            }else{
                val isUpdateCar = results.getSerializable("isUpdateCarComplete") as? Boolean
                if(isUpdateCar == true){
                    this.isUpdateCar = false
                    isUpdateCarComplete = true
                    selectCar = activityViewModel.selectMyCar_2
                    setView()
                    setUpView()
                }
            }

        }

        // Stops the pager from saving and restoring its own state, so each setup starts from the
        // adapter built in setUpView.
        binding.viewPager.isSaveEnabled = false

        setView()
        setUpView()

        binding.btnConfirm.setOnSingleClickListener {
            tabAdapter.save()
        }
    }

    /**
     * Assumes selectCar is non-null; the `!!` throws otherwise. A scanned car shows its
     * first-registration and validity rows. An unscanned one shows only the update panel, which
     * opens registration with the car's id and number.
     */
    private fun setView(){
        if(selectCar!!.scanComplete){

            binding.llRegistFirst.setVisibility(true)
            binding.llTermsValidation.setVisibility(true)
            binding.clUpdate.setVisibility(false)

        }else{
            binding.llRegistFirst.setVisibility(false)
            binding.llTermsValidation.setVisibility(false)
            binding.clUpdate.setVisibility(true)
            binding.clUpdate.setOnSingleClickListener {
                val action = NavMainDirections.actionToRegisterCar(selectCar!!.id,selectCar!!.carNumber)
                findNavController().navigate(action)
            }
        }

        selectCar?.carDetail?.model?.classModel?.maker?.image?.let {
            binding.ivMaker.setVisibility(true)
            binding.root.displayImage(binding.ivMaker, it, true)
        }
        binding.tvCarMaker.text = selectCar?.carDetail?.model?.classModel?.koreanName ?: ""
        binding.tvCarNumber.text = selectCar?.carNumber ?: ""
        binding.tvModel.text = selectCar?.carDetail?.model?.koreanName ?: ""
        binding.tvBirth.text = if(selectCar?.carBirth == null){
            ""
        }else{
            selectCar?.carBirth + " 년식"
        }
        // The last trade date, when present, takes the place of the first registration date in the
        // same field.
        binding.tvRegistFirst.text = if(selectCar?.lastTradeDate != null){
            selectCar?.lastTradeDate
        }else{
            selectCar?.firstRegistAt
        }

        // Only the start date decides between the no-data message and a range. A missing end date
        // still shows the range, with an empty right side.
        if(selectCar?.inspection?.validityStartDate == null){
            binding.tvTermsValidation.text = "수집된 데이터가 없습니다."
        }else{
            val start = selectCar?.inspection?.validityStartDate ?: ""
            val end = selectCar?.inspection?.validityEndDate ?: ""
            binding.tvTermsValidation.text = "$start ~ $end"
        }

        selectCar?.carDetail?.model?.classModel?.maker?.image?.let {
            binding.root.displayImage(binding.ivMaker, it, true)
        }
    }

    /**
     * May run more than once. The old page callback is unregistered and the old tab mediator
     * detached before replacements are made, so neither is doubled.
     */
    private fun setUpView(){
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            context?.let { context ->
                if (abs(verticalOffset) - appBarLayout.totalScrollRange > -(appBarLayout.totalScrollRange / 9 * 2)) {
                    binding.toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.primary_white
                        )
                    )
                } else {
                    binding.toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_gray7
                        )
                    )
                }
            }
        }

        val tabNames = arrayListOf(
            getString(R.string.car_manage_info),
            getString(R.string.client_notice)
        )

        tabAdapter = CarManageAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        binding.viewPager.let { viewPager ->
            viewPager.adapter = if(activity != null) tabAdapter else null
            // Both pages stay created, so switching tabs does not rebuild the other page.
            viewPager.offscreenPageLimit = 2

            // Deferred to the main loop so the adapter is attached before the page is chosen. The
            // callback is registered only after the initial jump to the notices page, so that jump
            // neither opens the dialog nor calls leaveTab.
            Handler(Looper.getMainLooper()).post {
                if (isNoticeTab) {
                    binding.viewPager.currentItem = 1
                    tabAdapter.setCurrentPage(1)
                }
                pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // A visible bottom bar means unsaved edits, so the switch goes through the
                        // dialog; otherwise the adapter is simply told the new page.
                        if (binding.llBottom.isVisible) showSaveDialog(position)
                        else leaveTab(position = position)
                    }
                }.also { binding.viewPager.registerOnPageChangeCallback(it) }
            }
        }

        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = tabNames[position] }.apply { attach() }

    }

    /**
     * A non-negative position is the page the user was heading to, and -1 means leaving the
     * screen. "No" drops the edits and then moves to that page or navigates up. "Yes" saves and
     * stays.
     */
    fun showSaveDialog(position: Int) {
        val dialog = TwoButtonPopupDialog(requireContext())
        dialog.initView(
            R.drawable.icon_mark_60,
            getString(R.string.car_manage_save_dialog_title),
            strSubDesc = getString(R.string.car_manage_save_dialog_content),
            strLeft = getString(R.string.no),
            onLeftListener = {
                // '아니오' 버튼 클릭
                tabAdapter.setEdit(false)
                if (position >= 0) binding.viewPager.setCurrentItem(position, true)
                else findNavController().navigateUp()
                dialog.dismiss()
            },
            strRight = getString(R.string.car_manage_save_yes),
            onRightListener = {
                // '예' 버튼 클릭
                tabAdapter.setEdit(false)
                tabAdapter.save()
                dialog.dismiss()
            }
        )
        // Runs after either button and on any other dismissal. It always clears edit mode and
        // points the adapter at the target page when there is one.
        dialog.setOnDismissListener {
            tabAdapter.setEdit(false)
            if (position >= 0) tabAdapter.setCurrentPage(position)
        }
        dialog.show()
    }

    override fun observer() {
        // The bottom bar's visibility follows the view model's edit flag, and onPageSelected reads
        // that visibility to decide whether to prompt.
        viewModel.isEdit.observe(this@CarManageFragment) {
            binding.llBottom.setVisibility(it)
        }
    }
}

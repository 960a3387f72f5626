/*
 * Runs the product-selection step of a reservation flow, the middle of three steps. It builds a
 * PaymentDTO from the navigation arguments and hands the product arrays to RunoilProductViewModel
 * to classify. It then shows engine oil, battery and inspection products in three RecyclerViews.
 * Item taps record selections in the view model and enable the confirm button, while LiveData
 * observers fill the adapters and toggle section visibility. Confirm either opens an engine-oil
 * count dialog or calls nextStep directly. nextStep goes to the payment screen or the add-package
 * screen, depending on the product types chosen.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.PaymentDTO
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.common.service.ServiceChoiceTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.common.service.ViewMainProductDetailTrackingEvent
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.CheckListPopupDialog
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.ui.popup.OnePlusOneEventPopupDialog
import com.calvoza.carsuri.ui.popup.SelectProductOptionPopupDialog
import com.calvoza.carsuri.ui.reservationservice.RunoilProductViewModel
import com.calvoza.carsuri.ui.reservationservice.adapter.SelectProductAdapter
import com.calvoza.carsuri.utill.DevicePref
import com.calvoza.carsuri.utill.SettingPref
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.NavReservationDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentReservationProductBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Passes the view model class, the layout and the reservation navigation id to BaseFragment, which
 * supplies binding, viewModel and the initialize/observer hooks.
 */
class ReservationProductFragment : BaseFragment<RunoilProductViewModel, FragmentReservationProductBinding>(
    RunoilProductViewModel::class.java, R.layout.fragment_reservation_product, R.id.nav_reservation
) {

    /**
     * Shared tracking instance, used for product-detail views and for the service choice sent in
     * nextStep.
     */
    private val trackingService = TrackingService.INSTANCE
    /**
     * Safe Args for this destination: the selected car, the address, the access route and the
     * reserve-product and add-package arrays.
     */
    private val args: ReservationProductFragmentArgs by navArgs()

    /**
     * initView runs before classifyProduct because the refresh methods cast each RecyclerView's
     * adapter, so the adapters must already be set when lists arrive.
     */
    override fun initialize() {
        initToolbar(binding.title, getString(R.string.products_select), leftIcon = R.drawable.btn_back_28, leftClick = {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })
        // The toolbar background is only recoloured when the fragment still has a context.
        context?.let { ContextCompat.getColor(it, R.color.gray_gray7) }?.also { color ->
            binding.title.clRoot.setBackgroundColor(color)
        }
        initView()
        setListener()

        // The view model keeps this PaymentDTO; nextStep later reads its productIds and passes the
        // whole object to the payment screen.
        val paymentDto = PaymentDTO().apply {
            myCarNewInfoDto = args.selectMyCar
            defaultAddressDto = args.selectAddress
            runoilAceessRoute = args.accessRoute
        }
        viewModel.paymentDto = paymentDto
        Timber.e("addPackageDto : \n ${args.listAddPackageDto}")
        Timber.e("reserveProductDto : \n ${args.listReserveProductDto}")
        // Both navigation arrays are copied into new ArrayLists before classification.
        viewModel.classifyProduct(
            args.listReserveProductDto.toCollection(ArrayList()),
            args.listAddPackageDto.toCollection(ArrayList())
        )
    }

    private fun initView() {
        // Three step labels; selectIndex 1 marks the second one, product selection, as current.
        binding.reserveStepLayout.initLayout(
            list = arrayListOf(
                getString(R.string.title_basic_information_input),
                getString(R.string.products_select),
                getString(R.string.reservation_payment_title)
            ), selectIndex = 1
        )

        setUpEngineOil()
        setUpBatteryProducts()
        setUpInspection()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListener() {
        // Double-tap guard: the first tap clears this listener's AtomicBoolean and sets the shared
        // isClicked flag, and both reset 300 ms later, so any tap in that window returns early.
        // The cast requires the view to be an AppCompatTextView.
        binding.tvEngineOilSort.setOnClickListener(object : View.OnClickListener {
            private val eventRate = AtomicBoolean(true)
            override fun onClick(v: View) {
                if (isClicked) return
                isClicked = true
                if (eventRate.getAndSet(false)) {
                    v.postDelayed({
                        eventRate.set(true)
                        isClicked = false
                    }, 300L)
                    (v as AppCompatTextView).also {
                        showPopupEngineOilSort()
                    }
                }
            }
        })

        // Uses the same 300 ms guard as the sort button; setBuyProductList runs before the
        // engine-oil check on every accepted tap.
        binding.btnProductSelect.setOnClickListener(object : View.OnClickListener {
            private val eventRate = AtomicBoolean(true)
            override fun onClick(v: View) {
                if (isClicked) return
                isClicked = true
                if (eventRate.getAndSet(false)) {
                    v.postDelayed({
                        eventRate.set(true)
                        isClicked = false
                    }, 300L)
                    (v as AppCompatButton).also {
                        viewModel.setBuyProductList()
                        // With no engine oil selected the flow goes straight to nextStep.
                        // Otherwise nextStep is deferred to the option dialog's confirm, and the
                        // one-plus-one popup is also shown when SettingPref.runoilEventEnable is
                        // true.
                        when (val selectedEngineOil = viewModel.getSelectedEngineOil()) {
                            null -> nextStep()
                            else -> {
                                showPopupEngineOilOption(selectedEngineOil)
                                if (SettingPref.runoilEventEnable) {
                                    showOnePlusOneEvent()
                                }
                            }
                        }
                    }
                }
            }
        })
        // Default target with default arguments; the inspectionType observer replaces this
        // listener for EV inspection.
        binding.btnInspectionReportList.setOnClickListener {
            val action = NavReservationDirections.actionToInspectionReportListFragment()
            findNavController().navigate(action)
        }

        binding.blockingView.setOnTouchListener { v, event ->
            // 터치 이벤트를 소비하여 자식 뷰로 전달되지 않도록 함
            true
        }
    }

    /**
     * The adapter starts empty and is filled by refreshEngineOil. A tap adds the pair to the buy
     * list, re-evaluates the confirm button, then runs the duplicate check on the tapped product.
     */
    private fun setUpEngineOil() {
        binding.rvEngineOil.addItemDecoration(decoration)
        binding.rvEngineOil.layoutManager = LinearLayoutManager(context)
        val adapter = SelectProductAdapter(arrayListOf(), object : SelectProductAdapter.OnEventListener {
            override fun onItemClickListener(pairItem: Pair<Int, Any>) {
                viewModel.addBuyList(pairItem)
                updateConfirmButton()

                // Every clickable item must carry a ReserveProductDto as its second value, or this
                // cast throws.
                val reserveProductDto = pairItem.second as ReserveProductDto
                viewModel.checkDuplicateOfProductSelect(reserveProductDto)
            }

            // The detail page opens only when the product has an oil object with a non-null
            // introPageUrl; otherwise the tap does nothing and nothing is tracked.
            override fun onProductDetailListener(pairItem: Pair<Int, Any>) {
                (pairItem.second as ReserveProductDto).also {
                    it.product.oil?.let { oil ->
                        oil.introPageUrl?.let { url ->
                            trackingService.track(ViewMainProductDetailTrackingEvent(it))

                            val title = getString(R.string.title_product_detail)
                            NavMainDirections.actionToWebviewFragment(
                                url, title
                            ).also { action -> findNavController().navigate(action) }
                        }
                    }
                }
            }

            // Opens the coupon-benefits page in the webview with no title argument.
            override fun onApplyMaxDiscountListener() {
                NavMainDirections.actionToWebviewFragment(
                    "https://webview.app.example/webview/popup/coupon-benefits"
                ).also { action -> findNavController().navigate(action) }
            }
        })
        // setHasStableIds is called before the adapter is attached, because RecyclerView refuses
        // the change once the adapter has registered observers.
        binding.rvEngineOil.adapter = adapter.apply {
            setHasStableIds(true)
        }
    }

    /**
     * Same flow as engine oil, but the detail URL is read from product.introPageUrl directly
     * rather than from a nested object.
     */
    private fun setUpInspection() {
        binding.rvInspection.addItemDecoration(decoration)
        binding.rvInspection.layoutManager = LinearLayoutManager(context)
        val adapter = SelectProductAdapter(arrayListOf(), object : SelectProductAdapter.OnEventListener {
            override fun onItemClickListener(pairItem: Pair<Int, Any>) {
                viewModel.addBuyList(pairItem)
                updateConfirmButton()

                val reserveProductDto = pairItem.second as ReserveProductDto
                viewModel.checkDuplicateOfProductSelect(reserveProductDto)
            }

            override fun onProductDetailListener(pairItem: Pair<Int, Any>) {
                (pairItem.second as ReserveProductDto).also {
                    it.product.introPageUrl?.let { url ->
                        trackingService.track(ViewMainProductDetailTrackingEvent(it))

                        val title = getString(R.string.title_product_detail)
                        NavMainDirections.actionToWebviewFragment(url, title)
                            .also { action -> findNavController().navigate(action) }
                    }
                }
            }

            override fun onApplyMaxDiscountListener() {
                NavMainDirections.actionToWebviewFragment(
                    "https://webview.app.example/webview/popup/coupon-benefits"
                ).also { action -> findNavController().navigate(action) }
            }
        })
        binding.rvInspection.adapter = adapter.apply {
            setHasStableIds(true)
        }
    }

    /**
     * Same flow again, with the detail URL taken from product.battery.introPageUrl.
     */
    private fun setUpBatteryProducts() {
        binding.rvBattery.addItemDecoration(decoration)
        binding.rvBattery.layoutManager = LinearLayoutManager(context)
        val adapter = SelectProductAdapter(arrayListOf(), object : SelectProductAdapter.OnEventListener {
            override fun onItemClickListener(pairItem: Pair<Int, Any>) {
                viewModel.addBuyList(pairItem)
                updateConfirmButton()

                val reserveProductDto = pairItem.second as ReserveProductDto
                viewModel.checkDuplicateOfProductSelect(reserveProductDto)
            }

            override fun onProductDetailListener(pairItem: Pair<Int, Any>) {
                (pairItem.second as ReserveProductDto).also {
                    it.product.battery?.let { battery ->
                        battery.introPageUrl?.let { url ->
                            trackingService.track(ViewMainProductDetailTrackingEvent(it))

                            val title = getString(R.string.title_product_detail)
                            NavMainDirections.actionToWebviewFragment(
                                url, title
                            ).also { action -> findNavController().navigate(action) }
                        }
                    }
                }
            }

            override fun onApplyMaxDiscountListener() {
                NavMainDirections.actionToWebviewFragment(
                    "https://webview.app.example/webview/popup/coupon-benefits"
                ).also { action -> findNavController().navigate(action) }
            }
        })
        binding.rvBattery.adapter = adapter.apply {
            setHasStableIds(true)
        }
    }

    /**
     * Each refresh helper replaces its adapter's data through setData; the cast assumes the setUp
     * method already installed a SelectProductAdapter.
     */
    private fun refreshEngineOil(engineOilList: ArrayList<Pair<Int, Any>>) {
        (binding.rvEngineOil.adapter as SelectProductAdapter).setData(engineOilList)
    }

    private fun refreshInspection(inspectionList: ArrayList<Pair<Int, Any>>) {
        (binding.rvInspection.adapter as SelectProductAdapter).setData(inspectionList)
    }

    private fun refreshBattery(batteryList: ArrayList<Pair<Int, Any>>) {
        (binding.rvBattery.adapter as SelectProductAdapter).setData(batteryList)
    }

    /**
     * Each list drives its section: an empty list hides the header, list and info views, and a
     * non-empty one shows them. Enabled state comes from separate view-model checks, so a section
     * can be visible yet disabled.
     */
    override fun observer() {
        viewModel.engineOilList.observe(this) { list ->
            binding.tvEngineOil.isVisible = list.isNotEmpty()
            binding.tvEngineOilSort.isVisible = list.isNotEmpty()
            binding.rvEngineOil.isVisible = list.isNotEmpty()
            binding.tvEngineOilInfo.isVisible = list.isNotEmpty()
            // The info text takes its count from SettingPref and is set even when the section is
            // hidden.
            binding.tvEngineOilInfo.text = "(${SettingPref.inspectionReportListEngineCount}개 항목 무상 점검 제공)"
            refreshEngineOil(list)

            // Computed once and applied to the title, sort button and info text together.
            val notEmptyEnabledAboutEngineOilList = viewModel.isNotEmptyEnabledAboutEngineOilList()
            binding.tvEngineOil.isEnabled = notEmptyEnabledAboutEngineOilList
            binding.tvEngineOilSort.isEnabled = notEmptyEnabledAboutEngineOilList
            binding.tvEngineOilInfo.isEnabled = notEmptyEnabledAboutEngineOilList
        }

        viewModel.batteryList.observe(this) { list ->
            binding.tvBattery.isVisible = list.isNotEmpty()
            binding.rvBattery.isVisible = list.isNotEmpty()
            binding.tvBatteryInfo.isVisible = list.isNotEmpty()
            binding.tvBatteryInfo.text = "(${SettingPref.inspectionReportListBetteryCount}개 항목 무상 점검 제공)"
            refreshBattery(list)

            // The same view-model check is called separately for each of the two views.
            binding.tvBattery.isEnabled = viewModel.isNotEmptyEnabledAboutBatteryList()
            binding.tvBatteryInfo.isEnabled = viewModel.isNotEmptyEnabledAboutBatteryList()
        }

        // The non-null assertion throws if a null inspection type is posted. EV swaps the list
        // button's listener to pass false and changes both labels. Premium only changes the labels
        // and keeps the listener from setListener.
        viewModel.inspectionType.observe(this) {
            when (it!!) {
                RunoilProductViewModel.INSPECTION_TYPE.TYPE_EV_INSPECTION -> {
                    binding.tvInspection.text = getString(R.string.ev_inspection)
                    binding.btnInspectionReportList.setOnClickListener {
                        val action = NavReservationDirections.actionToInspectionReportListFragment(false)
                        findNavController().navigate(action)
                    }

                    binding.btnInspectionReportList.text = getString(R.string.inspection_report_list_EV)
                }

                RunoilProductViewModel.INSPECTION_TYPE.TYPE_PRIMIUM_INSPECTION -> {
                    binding.tvInspection.text = getString(R.string.inspection)
                    binding.btnInspectionReportList.text = getString(R.string.inspection_report_list)
                }
            }
        }

        // The inspection section has no info text; only its title and list follow the list size.
        viewModel.inspectionList.observe(this) { list ->
            binding.tvInspection.isVisible = list.isNotEmpty()
            binding.rvInspection.isVisible = list.isNotEmpty()
            refreshInspection(list)

            binding.tvInspection.isEnabled = viewModel.isNotEmptyEnabledAboutInspectionList()
        }
    }

    /**
     * The confirm button is enabled only while the view model reports a selection; it is
     * re-evaluated after every item tap.
     */
    private fun updateConfirmButton() {
        binding.btnProductSelect.isEnabled = viewModel.isSelectedProductList()
    }

    /**
     * The dialog rebuilds its options each time, so "recommended" is checked initially even after
     * another order was chosen. The chosen label string is passed to sortProduct and shown on the
     * sort button.
     */
    fun showPopupEngineOilSort() {
        val radioItem = arrayListOf(
            StandardViewDto(getString(R.string.sort_recommends), true),
            StandardViewDto(getString(R.string.sort_min_price), false),
            StandardViewDto(getString(R.string.sort_max_price), false)
        )
        val dialog = CheckListPopupDialog(requireContext())
        dialog.initView(
            title = getString(R.string.select_sort_align),
            subtitle = "",
            checkList = radioItem,
            gravity = Gravity.CENTER,
            strConfirm = getString(R.string.confirm),
            onConfirmListener = {
                dialog.dismiss()
                if (it == getString(R.string.sort_sell)) {
                    binding.root.showSnackBar("상품순 정렬, 서버에서 준비가 되어야 함")
                } else {
                    viewModel.sortProduct(it)
                    binding.tvEngineOilSort.text = it
                }
            })
        dialog.show()
    }

    /**
     * The dialog's only callback closes it; it does not affect the flow.
     */
    fun showOnePlusOneEvent() {
        val dialog = OnePlusOneEventPopupDialog(requireContext())
        dialog.initView(callBack = {
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * The product name falls back to product.name and then to an empty string when partName is
     * empty; originPrice is fixed at 0. The count-1 choice hides the warning and calls
     * updateProduct(false), while count-2 shows it and calls updateProduct(true).
     */
    fun showPopupEngineOilOption(selectEngineOil: ReserveProductDto) {
        val dialog = SelectProductOptionPopupDialog(requireContext())
        dialog.initView(
            mainDesc = getString(R.string.main_desc_select_service_count),
            subDesc = getString(R.string.sub_desc_select_service_count),
            pathImg = selectEngineOil.product.thumbnailImage.toString(),
            brandName = selectEngineOil.product.brandName,
            productName = selectEngineOil.product.partName.ifEmpty {
                // Reached only when partName is empty.
                selectEngineOil.product.name ?: ""
            },
            originPrice = 0,
            discountPrice = selectEngineOil.price,
            onePlusOneAddPackage = viewModel.getOnePlusOneAddPackageDto(selectEngineOil),
            list = arrayListOf(Pair(getString(R.string.count_1), {
                dialog.hiddenBubbleView()
                dialog.hideWaring()
                dialog.updateProduct(false, selectEngineOil.price)
            }), Pair(getString(R.string.count_2), {
                dialog.hiddenBubbleView()
                dialog.showWaring()
                dialog.updateProduct(true, selectEngineOil.price)
            })),
            onConfirmListener = {
                dialog.dismiss()

                viewModel.setTwiceCoupon(selectEngineOil, (it == getString(R.string.count_1)).not())
                nextStep()
            })

        dialog.show()
    }

    /**
     * After setProductList, paymentDto.productIds is tracked and scanned for type ids; products
     * whose type or type id is null are skipped and duplicates are kept. For example, three
     * products with one null type give two ids.
     */
    fun nextStep() {
        viewModel.setProductList()

        trackingService.track(ServiceChoiceTrackingEvent(viewModel.paymentDto.productIds))

        val productTypeList = arrayListOf<String>().apply {
            viewModel.paymentDto.productIds.forEach {
                if (it.product.type?.id != null) {
                    add(it.product.type?.id!!)
                }
            }
        }

        when {
            // When the view model reports no add packages for these type ids, the flow goes
            // straight to payment with paymentDto and the ids. Otherwise it goes to the
            // add-package screen with only the ids.
            viewModel.isEmptyAddPackageListByType(productTypeList.toTypedArray()) ->{
                val action = ReservationProductFragmentDirections.actionReservationProductFragmentToServicePaymentFragment(
                    paymentDto = viewModel.paymentDto,
                    typeIds = productTypeList.toTypedArray()
                )
                findNavController().navigate(action)            }

            else -> {
                val action =
                    ReservationProductFragmentDirections.actionReservationProductFragmentToReservationAddPackageFragment(
                        typeIds = productTypeList.toTypedArray()
                    )
                findNavController().navigate(action)
            }
        }
    }

    /**
     * One decoration is shared by all three lists. It is a property initializer, so it exists
     * before initialize adds it. Every item view that is not an AppCompatTextView gets a 28dp
     * bottom gap, converted on each layout pass through requireContext, so it needs an attached
     * fragment.
     */
    private val decoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            if (view !is AppCompatTextView) {
                outRect.bottom = Util.convertDpToPixel(28f, requireContext()).roundToInt()
            }
        }
    }

    /**
     * Shows only while DevicePref.isShowProductDesc is true. The button sets it to false, so after
     * one press the popup no longer appears on this device, and it dismisses only if still
     * showing.
     */
    private fun showProductDescPopup() {
        context?.let { activity ->
            if (DevicePref.isShowProductDesc) {
                val dialogBuilder = OneButtonPopupDialog(activity)
                val mainDesc = getString(R.string.main_desc_product_desc)
                val subDesc = getString(R.string.sub_desc_product_desc)
                val notSeeDesc = getString(R.string.always_not_see)
                dialogBuilder.initView(R.drawable.icon_mark_60, mainDesc, subDesc, notSeeDesc) {
                    DevicePref.isShowProductDesc = false
                    if (dialogBuilder.isShowing) dialogBuilder.dismiss()
                }
                // The sub-description colour is set after initView and before show.
                dialogBuilder.setTextColorSubDesc(R.color.primary_main)
                dialogBuilder.show()
            }
        }
    }
}

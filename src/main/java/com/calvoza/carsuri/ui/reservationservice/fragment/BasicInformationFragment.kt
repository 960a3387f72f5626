/*
 * Runs the first step of a reservation: it shows the selected car and the member's saved
 * addresses, decides whether the car can be serviced, and then moves on to product selection.
 * showUi picks one of four panels from the car's data, and a car that needs ID mapping is answered
 * later through the resRoilCarList observer. The address list lives in
 * viewModel.listDefaultAddressDto and is fed by the navigation args, the address-search result and
 * deletions. Listeners and result handlers are attached in onResume, so they are set again on
 * every resume.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.DefaultAddressDto
import com.calvoza.carsuri.common.data.MemberAddressDto
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.SimpleCar
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.calvoza.carsuri.common.data.ViewCarType
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.common.service.PurchaseAddressTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.mygarage.ChooseGradeFragment
import com.calvoza.carsuri.ui.mygarage.MyCarIdMappingFragment
import com.calvoza.carsuri.ui.etc.MoreViewModel
import com.calvoza.carsuri.ui.popup.ChangeCarPopupDialog
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.ui.reservationservice.StandByRunoilViewModel
import com.calvoza.carsuri.ui.reservationservice.adapter.ExistAddressAdapter
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentReservationBaseInformationBinding
import java.util.ArrayList

/**
 * Binds StandByRunoilViewModel to the basic-information layout; activityViewModel supplies the
 * selected car and the car lists used on this screen.
 */
class BasicInformationFragment :
    BaseFragment<StandByRunoilViewModel, FragmentReservationBaseInformationBinding>(
        StandByRunoilViewModel::class.java,
        R.layout.fragment_reservation_base_information,
        R.id.nav_reservation
    ) {
    private val trackingService = TrackingService.INSTANCE

    /**
     * Supplies runoilAccessRoute and listDefaultAddressDto, which is the starting address list
     * while the view model holds none.
     */
    private val args: BasicInformationFragmentArgs by navArgs()

    override fun observer() {
        // A null list means the car cannot be serviced; a non-null list means the car must first
        // be mapped to a service car, so the not-service panel offers a button to the mapping
        // screen.
        activityViewModel.resRoilCarList.observe(viewLifecycleOwner) {
            if (it == null) {
                showUiServiceUnavailable()
                return@observe
            }
            setCarInfo()
            binding.clService.setVisibility(false)
            binding.clNotService.setVisibility(true)
            binding.tvMainDescNotService.text = getString(R.string.main_desc_choose_car_grade)
            binding.tvSubDescNotService.text = getString(R.string.sub_desc_mapping_runoil_car)
            binding.btnChooseCarGrade.setVisibility(true)
            binding.btnChooseCarGrade.setOnSingleClickListener {
                // The selected car must be set before this button is tapped; the !! throws
                // otherwise.
                val selectMyCar = activityViewModel.selectMyCar_2!!
                val makerName = selectMyCar.carDetail?.model?.classModel?.maker?.koreanName ?: ""
                val modelName = selectMyCar.carDetail?.model?.classModel?.koreanName ?: ""
                val className = selectMyCar.carDetail?.model?.koreanName ?: ""
                // Reads the _resRoilCarList backing list rather than the observed value, turning
                // each entry into a ViewCarInfo with its name, its id and type NOTHING.
                val carList = activityViewModel._resRoilCarList.map {
                    ViewCarInfo(content = it.name, id = it.id, type = ViewCarType.NOTHING)
                }
                // Inside with, id is the selected car's id, passed as the last argument.
                with(selectMyCar) {
                    val action = NavMainDirections.actionGlobalMyCarIdMappingFragment(
                        makerName, modelName, className, carList.toTypedArray(), id
                    )
                    findNavController().navigate(action)
                }
            }
        }

        // Observed with the fragment itself as owner, not viewLifecycleOwner. A non-empty list
        // fills the adapter, and an empty one sends the user to address search.
        viewModel.listDefaultAddressDto.observe(this) { addressList ->
            if (addressList.isNotEmpty()) {
                (binding.rvMyAddressList.adapter as ExistAddressAdapter).setList(addressList)
                val selectedItem = addressList.filter { it.isSelected }
                if (selectedItem.isEmpty()) {
                    // Example: three addresses with none selected leads to the first being
                    // selected, so a target address exists for nextStep.
                    viewModel.setSelectedMemberAddressDto(addressList[0])
                }
                binding.btnConfirm.isEnabled = viewModel.selectDefaultAddressDto() != null
            } else {
                val action = NavMainDirections.actionToSearchAddressFragment()
                findNavController().navigate(action)
            }
            // Runs after both branches, so the final enabled state depends only on whether the
            // list has entries.
            binding.btnConfirm.isEnabled = addressList.isNotEmpty()
        }

        // true shows the engine-oil popup; false requests products for the car at once.
        viewModel.isShowPopupUnAvailableEngineOil.observe(this) {
            if (it)
                showPopupUnAvailableEngineOil()
            else
                reqGetInquiryProducts()
        }

        viewModel.isShowEmptyProduct.observe(this) {
            if (it)
                showPopupEmptyProduct()
        }

        // Only true navigates; false leaves the screen as it is.
        viewModel.isPossibleMove.observe(this) {
            if (it) nextStep()
        }
    }

    /**
     * Does nothing when no car is selected; the model label uses the class model's Korean name.
     */
    private fun setCarInfo() {
        val selectCar = activityViewModel.selectMyCar_2
        selectCar?.run {
            binding.tvCarNumberInfo.text = carNumber
            binding.tvCarModelInfo.text = carDetail?.model?.classModel?.koreanName
        }
    }

    /**
     * initView runs before showUi so the adapter exists before any address list reaches the
     * observer, which casts it to ExistAddressAdapter.
     */
    override fun initialize() {
        initView()
        // Kept in the view model so nextStep can pass it on as accessRoute.
        viewModel.runoilAccessRoute = args.runoilAccessRoute
        initToolbar(binding.title, getString(R.string.title_basic_information_input), leftIcon = R.drawable.btn_back_28, leftClick = {
                findNavController().navigateUp()
            })
        context?.let {
            binding.title.clRoot.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.gray_gray7
                )
            )
        }

        showUi()

    }

    /**
     * Setting listeners here re-attaches the fragment-result listeners under the same keys each
     * time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        setListener()
    }

    private fun initView() {
        // Three step labels; selectIndex 0 marks this screen as the first step.
        binding.reserveStepLayout.initLayout(
            list = arrayListOf(
                getString(R.string.title_basic_information_input),
                getString(R.string.products_select),
                getString(R.string.reservation_payment_title)
            ), selectIndex = 0
        )
        setCarInfo()
        // Starts with an empty list; the real addresses arrive through the listDefaultAddressDto
        // observer.
        val adapter =
            ExistAddressAdapter(object : ExistAddressAdapter.OnAddressEvent {
                // Deletion goes through MoreViewModel scoped to the nav_main graph. When its
                // listMemberAddressDto emits, the item is removed locally and the observer is
                // detached, so it reacts only once.
                override fun OnRemoveListener(defaultAddressDto: DefaultAddressDto) {
                    findNavController().getAnotherViewModel(
                        R.id.nav_main,
                        MoreViewModel::class.java
                    ).apply {
                        reqDeleteAddress(defaultAddressDto.memberAddressDto)
                        listMemberAddressDto.observe(this@BasicInformationFragment) {
                            viewModel.removeAddressItem(defaultAddressDto)
                            listMemberAddressDto.removeObservers(this@BasicInformationFragment)
                        }
                    }
                }

                // The whole list is redrawn so the previously selected row loses its mark.
                override fun OnItemClickListener(defaultAddressDto: DefaultAddressDto) {
                    viewModel.setSelectedMemberAddressDto(defaultAddressDto)
                    binding.rvMyAddressList.adapter?.notifyDataSetChanged()
                }

                override fun OnAddClickListener() {
                    val action = NavMainDirections.actionToSearchAddressFragment()
                    findNavController().navigate(action)
                }
            }, arrayListOf())
        binding.rvMyAddressList.adapter = adapter
        binding.rvMyAddressList.layoutManager =
            LinearLayoutManager(requireContext())
        adapter.notifyDataSetChanged()
    }

    private fun setListener() {
        binding.tvChangeCar.setOnSingleClickListener {
            showPopupGuideSelectCarModify()
        }

        // The bundle is ignored; returning from mapping is enough to rebuild the UI from the car's
        // updated state.
        setFragmentResultListener(MyCarIdMappingFragment::class.java.simpleName) { _, _ ->
            showUi()
        }

        // Returning from grade selection likewise rebuilds the UI with the refreshed car data.
        setFragmentResultListener(ChooseGradeFragment::class.java.simpleName) { _, _ ->
            showUi()
        }

        // API 33 and above use the typed getParcelable; older versions use the deprecated call
        // with a safe cast, and a null address adds nothing.
        setFragmentResultListener("SEARCH_ADDRESS_FRAGMENT") { _, bundle ->
            val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("address", DefaultAddressDto::class.java)
            } else {
                @Suppress("DEPRECATION") (bundle.getParcelable("address") as? DefaultAddressDto)
            }
            address?.let {
                viewModel.addDefaultAddressDto(it)
                val mainViewModel = findNavController().getAnotherViewModel(
                    R.id.nav_main,
                    MoreViewModel::class.java
                )
                // Rebuilds the full MemberAddressDto list from the local list and hands it to
                // MoreViewModel, so the main graph's address list matches this screen.
                val addressList = arrayListOf<MemberAddressDto>()
                viewModel._listDefaultAddressDto.forEach { dto ->
                    addressList.add(dto.memberAddressDto)
                }
                mainViewModel.setAddressList(addressList)
            }
            // With still no address there is nothing to reserve against, so the screen is left.
            if (viewModel._listDefaultAddressDto.isEmpty()) findNavController().navigateUp()
        }

        binding.tvServicePossibleArea.setOnSingleClickListener {
            val action = NavMainDirections.actionToRunoilServiceAreaFragment()
            findNavController().navigate(action)
        }

        // The tracking event is sent before the view model checks whether the step can proceed.
        binding.btnConfirm.setOnClickListener {
            trackingService
                .track(PurchaseAddressTrackingEvent())
            viewModel.checkNextStep(activityViewModel.selectMyCar_2)
        }

        // Back simply pops this destination; the callback is tied to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    /**
     * The type ids come from the view model for the same selected car that the request uses.
     */
    private fun reqGetInquiryProducts() {
        val selectCar = activityViewModel.selectMyCar_2
        viewModel.reqGetInquiryProducts(
            selectMyCarInfo = selectCar,
            typeIds = viewModel.getTypeIds(selectCar)
        )
    }

    /**
     * Both !! need a selected car and a selected address; the address is normally ensured by the
     * auto-select in the address observer.
     */
    private fun nextStep() {
        val action =
            BasicInformationFragmentDirections.actionBasicInformationFragmentToReservationProductFragment(
                listAddPackageDto = viewModel.addPackageList.toTypedArray(),
                listReserveProductDto = viewModel.productList.toTypedArray(),
                selectMyCar = activityViewModel.selectMyCar_2!!,
                selectAddress = viewModel.selectDefaultAddressDto()!!,
                accessRoute = viewModel.runoilAccessRoute
            )
        findNavController().navigate(action)
    }

    /**
     * Marks the current car by car number, so every car sharing that number is shown as selected.
     */
    internal fun showPopupGuideSelectCarModify() {
        val cars = arrayListOf<StandardViewDto>()
        for (car in activityViewModel.myCarList_2) {
            if (car.carNumber == activityViewModel.selectMyCar_2?.carNumber) {
                cars.add(StandardViewDto(car.carNumber, true))
            } else {
                cars.add(StandardViewDto(car.carNumber, false))
            }
        }
        context?.let { cxt ->
            val dialog = ChangeCarPopupDialog(cxt)
            val changeCarPopupTitle = getString(R.string.select_my_car_title)
            dialog.initView(
                title = changeCarPopupTitle,
                carList = cars,
                onItemClickListener = { selectedCar ->
                    dialog.dismiss()
                    val findMyCar = activityViewModel.foundCar(selectedCar)
                    if (activityViewModel.selectMyCar_2!!.id == findMyCar.id) return@initView
                    activityViewModel.setSelectMyCar(findMyCar.id)
                    if (findMyCar.isRunoilCar) {
                        // A car already known as a service car needs no mapping, so the UI is
                        // rebuilt straight away.
                        showUi()
                    } else {
                        // Read after setSelectMyCar, so this is the newly chosen car's model id.
                        val selectModelId = activityViewModel.selectMyCar_2?.carDetail?.model?.id
                        // Without car data, showUi shows the grade-selection panel; with data but
                        // no model id, the car is unavailable.
                        if (!findMyCar.isCarDto) showUi()
                        else if (selectModelId == null) {
                            showUiServiceUnavailable()
                        } else {
                            // Mapping result comes back through the resRoilCarList observer.
                            // Picking the current car again returns early and skips all of this.
                            activityViewModel.reqGetRoilCarIdList(
                                myCarId = findMyCar.id
                            )
                        }
                    }
                },
                onAddCarClickListener = {
                    dialog.dismiss()
                    val action = NavMainDirections.actionToRegisterCar()
                    findNavController().navigate(action)
                }
            )
            dialog.show()
        }
    }

    /**
     * Informational only; confirming just closes the popup.
     */
    private fun showPopupEmptyProduct() {
        val context = requireContext()
        OneButtonPopupDialog(context).run {
            initView(
                iconResId = R.drawable.icon_mark_60,
                strMainDesc = getString(R.string.impossible_runoil_car_title),
                strSubDesc = getString(R.string.impossible_runoil_car_sub_info),
                strConfirm = getString(R.string.confirm),
                onConfirmListener = {
                    dismiss()
                }
            )
            show()
        }
    }

    /**
     * After dismissal, products are requested again only if the selected address lists at least
     * one able product type; a null address or an empty list does nothing.
     */
    private fun showPopupUnAvailableEngineOil() {
        val context = requireContext()
        OneButtonPopupDialog(context).run {
            initView(
                iconResId = R.drawable.icon_mark_60,
                strMainDesc = getString(R.string.main_desc_unavailable_engine_oil),
                strSubDesc = getString(R.string.sub_desc_unavailable_engine_oil),
                strConfirm = getString(R.string.confirm),
                onConfirmListener = {
                    dismiss()
                    viewModel
                        .selectDefaultAddressDto()
                        ?.ableProductTypes
                        ?.let {
                            if (it.isNotEmpty()) {
                                reqGetInquiryProducts()
                            }
                        }

                }
            )
            show()
        }
    }

    private fun showUi() {
        // Uses the view model's addresses once it has any, otherwise the args list. Example: on
        // first entry the view model is empty, so the args list is shown; after an address is
        // added, the view model list wins.
        showUi(activityViewModel.selectMyCar_2!!, if (viewModel._listDefaultAddressDto.isEmpty()) args.listDefaultAddressDto.toList() else viewModel._listDefaultAddressDto)
    }

    /**
     * Branches are checked in order: missing car data leads to grade choice, a service car to the
     * address panel, a missing model id to the unavailable panel, and otherwise a mapping request.
     */
    private fun showUi(selectMyCar: MyCarNewInfoDto, listAddress: List<DefaultAddressDto>) {
        setCarInfo()
        if (!selectMyCar.isCarDto) {
            // 차종 선택 ui
            binding.clService.setVisibility(false)
            binding.clNotService.setVisibility(true)
            binding.tvMainDescNotService.text = getString(R.string.main_desc_choose_car_grade)
            binding.tvSubDescNotService.text = getString(R.string.sub_desc_choose_car_grade)
            binding.btnChooseCarGrade.setVisibility(true)
            binding.btnChooseCarGrade.setOnSingleClickListener {
                val carList = ArrayList<SimpleCar>()
                // A null searchIncompleteCars gives an empty grade list.
                carList.addAll(selectMyCar.searchIncompleteCars.orEmpty())
                with(selectMyCar) {
                    // The result returns under the ChooseGradeFragment key, which calls showUi
                    // again.
                    val action = NavMainDirections.actionToChooseGradeFragment(
                        type = "RUNOIL",
                        gradeList = carList.map {
                            ViewCarInfo(content = it.koreanName, id = it.id, type = ViewCarType.NOTHING)
                        }.toTypedArray(),
                        myCarId = id
                    )
                    findNavController().navigate(action)
                }
            }
        } else if (activityViewModel.getRoilCar()) {
            // ui => 예약 리스트로 넘어가는 화면
            binding.clService.setVisibility(true)
            binding.clNotService.setVisibility(false)
            // Addresses are loaded only in this branch, so the address observer, including its
            // jump to address search on an empty list, runs only for a service car.
            viewModel.setListDefaultAddressDto(listAddress)
        } else if (selectMyCar.carDetail?.model?.id == null) {
            showUiServiceUnavailable()
        } else {
            // 유효한 모델을 찾아 id 매핑 요청을 함
            activityViewModel.reqGetRoilCarIdList(
                myCarId = activityViewModel.selectMyCar_2!!.id
            )
        }
    }

    /**
     * Unlike the mapping and grade panels, this one hides the choose button, so the user has no
     * next action here.
     */
    private fun showUiServiceUnavailable() {
        setCarInfo()
        binding.clService.setVisibility(false)
        binding.clNotService.setVisibility(true)
        binding.btnChooseCarGrade.setVisibility(false)
        binding.tvMainDescNotService.text = getString(R.string.impossible_runoil_car_title)
        binding.tvSubDescNotService.text = getString(R.string.impossible_runoil_car_sub_info)
    }


}

/*
 * Provides the navigation actions that are available from the car ID mapping screen. Each factory
 * builds a NavDirections by forwarding its parameters, unchanged and in the same order, to the
 * matching NavMainDirections method. The class holds no state and is used only through its
 * companion. The default values here copy the defaults of the targets, so callers can leave out
 * the same arguments. When a destination's arguments change, the forwarding signature here has to
 * change with them.
 */
package com.calvoza.carsuri.ui.mygarage

import androidx.navigation.NavDirections
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.CReserveFromUserDto
import com.calvoza.carsuri.common.data.DefaultAddressDto
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.OrderSaveDto
import com.calvoza.carsuri.common.data.PaymentDTO
import com.calvoza.carsuri.common.data.RequestPurchaseUserDto
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.data.TireStandardDto
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R

/**
 * The private constructor stops instances from being created. Only the companion functions are
 * meant to be called.
 */
class MyCarIdMappingFragmentDirections private constructor() {
  companion object {
    fun actionToLoadingFragment(): NavDirections = NavMainDirections.actionToLoadingFragment()

    fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections = NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

    /**
     * When no flag is passed, the address search is entered with isEnterIntoRunoil set to true.
     */
    fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections = NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

    /**
     * A carId of -1 and a null carNumber are the values used when the caller passes neither.
     */
    fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections = NavMainDirections.actionToRegisterCar(carId, carNumber)

    fun actionToGalleryDialogFragment(selectType: Boolean = false, originalImage: Boolean = false): NavDirections = NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

    fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections = NavMainDirections.actionToWebviewFragment(url, title)

    fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections = NavMainDirections.actionToCarBookFragment(isWrite)

    fun actionToNoticeFragment(): NavDirections = NavMainDirections.actionToNoticeFragment()

    fun actionToSettingNoticeFragment(): NavDirections = NavMainDirections.actionToSettingNoticeFragment()

    /**
     * The title is an Int string resource ID, not text. Its default is R.string.tab_service.
     */
    fun actionToServiceFragmenta(
      selectIndex: Int = 0,
      showMainTop: Boolean = true,
      title: Int = R.string.tab_service,
      showMainBottom: Boolean = true
    ): NavDirections = NavMainDirections.actionToServiceFragmenta(selectIndex, showMainTop, title, showMainBottom)

    fun actionToCarZoomFragment(
      showMainTop: Boolean = true,
      title: Int = R.string.tab_car_zoom,
      showMainBottom: Boolean = true
    ): NavDirections = NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

    /**
     * Only type is non-null. The four DTOs are nullable and have no defaults, so callers must pass
     * each one, even if it is null.
     */
    fun actionToNavPayment(
      type: String,
      paymentDto: PaymentDTO?,
      cReserveFromUserDto: CReserveFromUserDto?,
      orderSaveDto: OrderSaveDto?,
      requestPurchaseUserDto: RequestPurchaseUserDto?
    ): NavDirections = NavMainDirections.actionToNavPayment(type, paymentDto, cReserveFromUserDto,
        orderSaveDto, requestPurchaseUserDto)

    fun actionToAccountFragment(): NavDirections = NavMainDirections.actionToAccountFragment()

    /**
     * All three product DTOs are nullable, and each one must be passed explicitly.
     */
    fun actionProductDetailFragment(
      reserveProductDto: ReserveProductDto?,
      tireProductDto: TireStandardDto?,
      addPackageDto: AddPackageDto?
    ): NavDirections = NavMainDirections.actionProductDetailFragment(reserveProductDto, tireProductDto,
        addPackageDto)

    fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections = NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

    fun actionToNavLogin(): NavDirections = NavMainDirections.actionToNavLogin()

    /**
     * The address list is a non-null array, while the single default address is allowed to be
     * null.
     */
    fun actionToNavReservation(
      runoilAccessRoute: String,
      listDefaultAddressDto: Array<DefaultAddressDto>,
      defaultAddressDto: DefaultAddressDto?
    ): NavDirections = NavMainDirections.actionToNavReservation(runoilAccessRoute,
        listDefaultAddressDto, defaultAddressDto)

    fun actionToCouponFragment(couponId: String?): NavDirections = NavMainDirections.actionToCouponFragment(couponId)

    /**
     * All eight arguments have defaults, so actionToMyGarage() on its own opens the garage with a
     * lastSelectId of -1, both bars shown and no popup or refresh.
     */
    fun actionToMyGarage(
      showInfoTab: String = "",
      moveToRegisterCar: Boolean = false,
      lastSelectId: Int = -1,
      showMainTop: Boolean = true,
      title: Int = R.string.tab_my_garage,
      showMainBottom: Boolean = true,
      showCarListPopup: Boolean = false,
      refreshMyCarList: Boolean = false
    ): NavDirections = NavMainDirections.actionToMyGarage(showInfoTab, moveToRegisterCar,
        lastSelectId, showMainTop, title, showMainBottom, showCarListPopup, refreshMyCarList)

    fun actionToMyCarManageFragment(): NavDirections = NavMainDirections.actionToMyCarManageFragment()

    /**
     * The parameters match the constructor of MyCarIdMappingFragmentArgs one for one, including
     * myCarId defaulting to 0. An empty modelList is accepted here and is not checked.
     */
    fun actionGlobalMyCarIdMappingFragment(
        maker: String,
        modelName: String,
        detailName: String,
        modelList: Array<ViewCarInfo>,
        myCarId: Int = 0
    ): NavDirections = NavMainDirections.actionGlobalMyCarIdMappingFragment(maker, modelName,
        detailName, modelList, myCarId)

    /**
     * myCarId defaults to 0, the same as on the mapping screen.
     */
    fun actionToChooseGradeFragment(
      type: String,
      gradeList: Array<ViewCarInfo>,
      myCarId: Int = 0
    ): NavDirections = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

    fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections = NavMainDirections.actionToWorkProcedureFragment(url, title)

    /**
     * Both arguments are optional. With neither given, no car DTO is passed and the notice tab
     * flag is false.
     */
    fun actionToCarManageFragment(updateCarDto: MyCarNewInfoDto? = null, customerNoticeTab:
        Boolean = false): NavDirections = NavMainDirections.actionToCarManageFragment(updateCarDto,
        customerNoticeTab)

    fun actionToChooseTireFragment(): NavDirections = NavMainDirections.actionToChooseTireFragment()

    /**
     * The tire size may be null, but type is required.
     */
    fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections = NavMainDirections.actionToTireEditFragment(selectTireSize, type)

    /**
     * recallSequence has no default, so every caller has to pick a recall.
     */
    fun actionToRecallDetailFragment(recallSequence: Int): NavDirections = NavMainDirections.actionToRecallDetailFragment(recallSequence)

    fun actionToRecallListFragment(): NavDirections = NavMainDirections.actionToRecallListFragment()

    fun actionToRunoilServiceAreaFragment(): NavDirections = NavMainDirections.actionToRunoilServiceAreaFragment()

    /**
     * The car number is a required non-null String.
     */
    fun actionToFindCar(carNumber: String): NavDirections = NavMainDirections.actionToFindCar(carNumber)

    /**
     * Takes no arguments and forwards directly.
     */
    fun actionToInquirySearchServiceAreaFragment(): NavDirections = NavMainDirections.actionToInquirySearchServiceAreaFragment()
  }
}

/*
 * Gives the car-manage screen a set of companion factory functions, and each one builds a
 * NavDirections by passing its arguments straight to the matching NavMainDirections function. The
 * class has a private constructor and holds no state, so callers only use the companion. Default
 * values declared here fill in any argument a caller leaves out, and those are the values that
 * reach NavMainDirections. Parameters without defaults, such as orderNumber, type or
 * recallSequence, must always be supplied.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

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

class CarManageFragmentDirections private constructor() {
  companion object {
    fun actionToLoadingFragment(): NavDirections =
        NavMainDirections.actionToLoadingFragment()

    fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections =
        NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

    /**
     * Leaving out the flag passes true.
     */
    fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections =
        NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

    /**
     * With no arguments this passes a carId of -1 and a null carNumber.
     */
    fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections =
        NavMainDirections.actionToRegisterCar(carId, carNumber)

    /**
     * Both flags default to false when left out.
     */
    fun actionToGalleryDialogFragment(selectType: Boolean = false, originalImage: Boolean =
        false): NavDirections = NavMainDirections.actionToGalleryDialogFragment(selectType,
        originalImage)

    fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWebviewFragment(url, title)

    fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
        NavMainDirections.actionToCarBookFragment(isWrite)

    fun actionToNoticeFragment(): NavDirections = NavMainDirections.actionToNoticeFragment()

    fun actionToSettingNoticeFragment(): NavDirections =
        NavMainDirections.actionToSettingNoticeFragment()

    /**
     * The title default is a string resource id, an Int, not the text itself, and both the top and
     * bottom bars default to shown with selectIndex 0.
     */
    fun actionToServiceFragmenta(
      selectIndex: Int = 0,
      showMainTop: Boolean = true,
      title: Int = R.string.tab_service,
      showMainBottom: Boolean = true
    ): NavDirections = NavMainDirections.actionToServiceFragmenta(selectIndex, showMainTop, title,
        showMainBottom)

    /**
     * This works like actionToServiceFragmenta but has no index, and its title defaults to
     * R.string.tab_car_zoom.
     */
    fun actionToCarZoomFragment(
      showMainTop: Boolean = true,
      title: Int = R.string.tab_car_zoom,
      showMainBottom: Boolean = true
    ): NavDirections = NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

    /**
     * Only type is required to be non-null; each DTO may be null and is passed on as given.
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

    fun actionProductDetailFragment(
      reserveProductDto: ReserveProductDto?,
      tireProductDto: TireStandardDto?,
      addPackageDto: AddPackageDto?
    ): NavDirections = NavMainDirections.actionProductDetailFragment(reserveProductDto,
        tireProductDto, addPackageDto)

    /**
     * Both arguments are nullable but have no default, so callers must pass them explicitly, even
     * as null.
     */
    fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections =
        NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

    fun actionToNavLogin(): NavDirections = NavMainDirections.actionToNavLogin()

    /**
     * The address list is a non-null array that can be empty, while the single default address may
     * be null.
     */
    fun actionToNavReservation(
      runoilAccessRoute: String,
      listDefaultAddressDto: Array<DefaultAddressDto>,
      defaultAddressDto: DefaultAddressDto?
    ): NavDirections = NavMainDirections.actionToNavReservation(runoilAccessRoute,
        listDefaultAddressDto, defaultAddressDto)

    fun actionToCouponFragment(couponId: String?): NavDirections =
        NavMainDirections.actionToCouponFragment(couponId)

    /**
     * Eight arguments, all defaulted; for example lastSelectId is -1 and showCarListPopup and
     * refreshMyCarList are false unless given.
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

    fun actionToMyCarManageFragment(): NavDirections =
        NavMainDirections.actionToMyCarManageFragment()

    /**
     * myCarId defaults to 0 here, unlike actionToRegisterCar, whose carId defaults to -1.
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
     * gradeList is a required non-null array, and myCarId again defaults to 0.
     */
    fun actionToChooseGradeFragment(
      type: String,
      gradeList: Array<ViewCarInfo>,
      myCarId: Int = 0
    ): NavDirections = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

    fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWorkProcedureFragment(url, title)

    /**
     * With no arguments the DTO is null and customerNoticeTab is false, which matches the flag's
     * default in CarManageFragmentArgs.
     */
    fun actionToCarManageFragment(
      updateCarDto: MyCarNewInfoDto? = null,
      customerNoticeTab: Boolean = false
    ): NavDirections = NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

    fun actionToChooseTireFragment(): NavDirections =
        NavMainDirections.actionToChooseTireFragment()

    /**
     * The tire size may be null, but type must be given.
     */
    fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections =
        NavMainDirections.actionToTireEditFragment(selectTireSize, type)

    fun actionToRecallDetailFragment(recallSequence: Int): NavDirections =
        NavMainDirections.actionToRecallDetailFragment(recallSequence)

    fun actionToRecallListFragment(): NavDirections = NavMainDirections.actionToRecallListFragment()

    fun actionToRunoilServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToRunoilServiceAreaFragment()

    /**
     * carNumber here is a non-null required String, unlike the nullable one in
     * actionToRegisterCar.
     */
    fun actionToFindCar(carNumber: String): NavDirections =
        NavMainDirections.actionToFindCar(carNumber)

    fun actionToInquirySearchServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToInquirySearchServiceAreaFragment()
  }
}

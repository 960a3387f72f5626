/*
 * Gives the coupon screen its navigation actions. Each function hands its arguments straight to
 * the matching NavMainDirections factory and returns the NavDirections that factory builds.
 * Nothing is kept between calls. Default parameter values let callers leave out arguments. The
 * destination, argument keys and argument types are whatever NavMainDirections defines for each
 * action.
 */
package com.calvoza.carsuri.ui.my.coupon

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
 * The private constructor means no instance can be created, so all use goes through the companion
 * object, as in CouponFragmentDirections.actionToCouponFragment(id).
 */
class CouponFragmentDirections private constructor() {
  companion object {
    fun actionToLoadingFragment(): NavDirections = NavMainDirections.actionToLoadingFragment()

    fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections =
        NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

    /**
     * isEnterIntoRunoil defaults to true, so a call with no argument forwards true, and a caller
     * that needs false must pass it.
     */
    fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections =
        NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

    /**
     * A bare call forwards carId -1 and a null carNumber. Neither value is checked here.
     */
    fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections =
        NavMainDirections.actionToRegisterCar(carId, carNumber)

    fun actionToGalleryDialogFragment(selectType: Boolean = false, originalImage: Boolean = false):
        NavDirections = NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

    /**
     * Both url and title are non-null and default to empty strings, so this call never forwards
     * null for either.
     */
    fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWebviewFragment(url, title)

    fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
        NavMainDirections.actionToCarBookFragment(isWrite)

    fun actionToNoticeFragment(): NavDirections = NavMainDirections.actionToNoticeFragment()

    fun actionToSettingNoticeFragment(): NavDirections =
        NavMainDirections.actionToSettingNoticeFragment()

    /**
     * title is an Int string resource id that defaults to R.string.tab_service. All four values
     * are passed by position, so if these parameters are reordered, the forwarded order must still
     * follow the NavMainDirections signature.
     */
    fun actionToServiceFragmenta(
      selectIndex: Int = 0,
      showMainTop: Boolean = true,
      title: Int = R.string.tab_service,
      showMainBottom: Boolean = true,
    ): NavDirections = NavMainDirections.actionToServiceFragmenta(selectIndex, showMainTop, title,
        showMainBottom)

    fun actionToCarZoomFragment(
      showMainTop: Boolean = true,
      title: Int = R.string.tab_car_zoom,
      showMainBottom: Boolean = true,
    ): NavDirections = NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

    /**
     * Only type is required. Each of the four DTOs is nullable and is forwarded exactly as given,
     * null included.
     */
    fun actionToNavPayment(
      type: String,
      paymentDto: PaymentDTO?,
      cReserveFromUserDto: CReserveFromUserDto?,
      orderSaveDto: OrderSaveDto?,
      requestPurchaseUserDto: RequestPurchaseUserDto?,
    ): NavDirections = NavMainDirections.actionToNavPayment(type, paymentDto, cReserveFromUserDto,
        orderSaveDto, requestPurchaseUserDto)

    fun actionToAccountFragment(): NavDirections = NavMainDirections.actionToAccountFragment()

    fun actionProductDetailFragment(
      reserveProductDto: ReserveProductDto?,
      tireProductDto: TireStandardDto?,
      addPackageDto: AddPackageDto?,
    ): NavDirections = NavMainDirections.actionProductDetailFragment(reserveProductDto,
        tireProductDto, addPackageDto)

    fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections =
        NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

    fun actionToNavLogin(): NavDirections = NavMainDirections.actionToNavLogin()

    /**
     * The address array must be non-null but may be empty. The separate defaultAddressDto may be
     * null.
     */
    fun actionToNavReservation(
      runoilAccessRoute: String,
      listDefaultAddressDto: Array<DefaultAddressDto>,
      defaultAddressDto: DefaultAddressDto?,
    ): NavDirections = NavMainDirections.actionToNavReservation(runoilAccessRoute,
        listDefaultAddressDto, defaultAddressDto)

    /**
     * couponId is nullable and is forwarded unchanged.
     */
    fun actionToCouponFragment(couponId: String?): NavDirections =
        NavMainDirections.actionToCouponFragment(couponId)

    /**
     * Eight values are forwarded by position in the declared order. A bare call passes an empty
     * showInfoTab, moveToRegisterCar false, lastSelectId -1, the tab_my_garage title, both main
     * bars shown, and showCarListPopup and refreshMyCarList false.
     */
    fun actionToMyGarage(
      showInfoTab: String = "",
      moveToRegisterCar: Boolean = false,
      lastSelectId: Int = -1,
      showMainTop: Boolean = true,
      title: Int = R.string.tab_my_garage,
      showMainBottom: Boolean = true,
      showCarListPopup: Boolean = false,
      refreshMyCarList: Boolean = false,
    ): NavDirections = NavMainDirections.actionToMyGarage(showInfoTab, moveToRegisterCar,
        lastSelectId, showMainTop, title, showMainBottom, showCarListPopup, refreshMyCarList)

    fun actionToMyCarManageFragment(): NavDirections =
        NavMainDirections.actionToMyCarManageFragment()

    /**
     * maker, modelName, detailName and modelList are required. myCarId defaults to 0, whereas
     * actionToRegisterCar defaults carId to -1, so the two defaults differ.
     */
    fun actionGlobalMyCarIdMappingFragment(
      maker: String,
      modelName: String,
      detailName: String,
      modelList: Array<ViewCarInfo>,
      myCarId: Int = 0,
    ): NavDirections = NavMainDirections.actionGlobalMyCarIdMappingFragment(maker, modelName,
        detailName, modelList, myCarId)

    fun actionToChooseGradeFragment(
      type: String,
      gradeList: Array<ViewCarInfo>,
      myCarId: Int = 0,
    ): NavDirections = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

    fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWorkProcedureFragment(url, title)

    /**
     * updateCarDto defaults to null, so a bare call forwards null together with customerNoticeTab
     * false.
     */
    fun actionToCarManageFragment(updateCarDto: MyCarNewInfoDto? = null,
        customerNoticeTab: Boolean = false): NavDirections =
        NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

    fun actionToChooseTireFragment(): NavDirections = NavMainDirections.actionToChooseTireFragment()

    fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections =
        NavMainDirections.actionToTireEditFragment(selectTireSize, type)

    /**
     * recallSequence is a non-null Int with no default, so every call must supply it.
     */
    fun actionToRecallDetailFragment(recallSequence: Int): NavDirections =
        NavMainDirections.actionToRecallDetailFragment(recallSequence)

    fun actionToRecallListFragment(): NavDirections = NavMainDirections.actionToRecallListFragment()

    fun actionToRunoilServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToRunoilServiceAreaFragment()

    fun actionToFindCar(carNumber: String): NavDirections =
        NavMainDirections.actionToFindCar(carNumber)

    fun actionToInquirySearchServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToInquirySearchServiceAreaFragment()
  }
}

/*
 * Supplies the navigation actions offered from the settings notice screen, each as a companion
 * function that returns the NavDirections built by the same-named NavMainDirections function, with
 * its arguments passed on unchanged and in the same order. No state is kept and no call order is
 * needed. The caller hands the returned NavDirections to an androidx.navigation NavController to
 * move to the destination. Default values declared here fill in any argument a caller leaves out
 * before the call is forwarded.
 */
package com.calvoza.carsuri.ui.notification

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
 * The private constructor blocks creating an instance, so every action is reached through the
 * companion, as in SettingNoticeFragmentDirections.actionToNoticeFragment().
 */
class SettingNoticeFragmentDirections private constructor() {
  companion object {
    fun actionToLoadingFragment(): NavDirections = NavMainDirections.actionToLoadingFragment()

    /**
     * orderNumber is a non-null String with no default, so every caller must supply it.
     */
    fun actionToReservationServiceCompleteFragment(orderNumber: String):
        NavDirections = NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

    fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true):
        NavDirections = NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

    /**
     * Called with no arguments, this forwards carId -1 and carNumber null to NavMainDirections.
     */
    fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections =
        NavMainDirections.actionToRegisterCar(carId, carNumber)

    fun actionToGalleryDialogFragment(selectType: Boolean = false, originalImage: Boolean = false):
        NavDirections = NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

    /**
     * Both arguments default to empty strings and are forwarded without any check here.
     */
    fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWebviewFragment(url, title)

    fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
        NavMainDirections.actionToCarBookFragment(isWrite)

    fun actionToNoticeFragment(): NavDirections = NavMainDirections.actionToNoticeFragment()

    fun actionToSettingNoticeFragment(): NavDirections =
        NavMainDirections.actionToSettingNoticeFragment()

    /**
     * title is an Int string resource id, not text. For example,
     * actionToServiceFragmenta(selectIndex = 2) forwards (2, true, R.string.tab_service, true).
     */
    fun actionToServiceFragmenta(
      selectIndex: Int = 0,
      showMainTop: Boolean = true,
      title: Int = R.string.tab_service,
      showMainBottom: Boolean = true
    ): NavDirections = NavMainDirections.actionToServiceFragmenta(selectIndex, showMainTop, title,
        showMainBottom)

    fun actionToCarZoomFragment(
      showMainTop: Boolean = true,
      title: Int = R.string.tab_car_zoom,
      showMainBottom: Boolean = true
    ): NavDirections = NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

    /**
     * None of the five parameters has a default, so each must be passed. Only the four DTO
     * arguments may be null; type must be a non-null String.
     */
    fun actionToNavPayment(
      type: String,
      paymentDto: PaymentDTO?,
      cReserveFromUserDto: CReserveFromUserDto?,
      orderSaveDto: OrderSaveDto?,
      requestPurchaseUserDto: RequestPurchaseUserDto?
    ): NavDirections = NavMainDirections.actionToNavPayment(
        type,
        paymentDto,
        cReserveFromUserDto,
        orderSaveDto,
        requestPurchaseUserDto
      )

    fun actionToAccountFragment(): NavDirections = NavMainDirections.actionToAccountFragment()

    /**
     * All three product arguments are nullable and have no default, so a caller passes null
     * explicitly for the ones it lacks.
     */
    fun actionProductDetailFragment(
      reserveProductDto: ReserveProductDto?,
      tireProductDto: TireStandardDto?,
      addPackageDto: AddPackageDto?
    ): NavDirections = NavMainDirections.actionProductDetailFragment(reserveProductDto,
        tireProductDto, addPackageDto)

    fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections =
        NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

    fun actionToNavLogin(): NavDirections = NavMainDirections.actionToNavLogin()

    /**
     * listDefaultAddressDto must be a non-null Array, though it may be empty; only
     * defaultAddressDto may be null.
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
     * All eight parameters have defaults, so callers usually set only the ones they need by name.
     * For example, actionToMyGarage(refreshMyCarList = true) forwards ("", false, -1, true,
     * R.string.tab_my_garage, true, false, true).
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
     * Only myCarId has a default, which is 0. maker, modelName, detailName and modelList are all
     * required and non-null.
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
     * The order here is type, gradeList and then myCarId. It must stay aligned with the
     * NavMainDirections function, because the arguments are passed by position.
     */
    fun actionToChooseGradeFragment(
      type: String,
      gradeList: Array<ViewCarInfo>,
      myCarId: Int = 0
    ): NavDirections = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

    fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWorkProcedureFragment(url, title)

    /**
     * Called with no arguments, this forwards (null, false).
     */
    fun actionToCarManageFragment(
      updateCarDto: MyCarNewInfoDto? = null,
      customerNoticeTab: Boolean = false
    ): NavDirections = NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

    fun actionToChooseTireFragment(): NavDirections =
        NavMainDirections.actionToChooseTireFragment()

    /**
     * selectTireSize may be null, but type may not, and neither has a default.
     */
    fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections =
        NavMainDirections.actionToTireEditFragment(selectTireSize, type)

    /**
     * recallSequence is a required Int with no default, and it is forwarded unchanged.
     */
    fun actionToRecallDetailFragment(recallSequence: Int): NavDirections =
        NavMainDirections.actionToRecallDetailFragment(recallSequence)

    fun actionToRecallListFragment(): NavDirections =
        NavMainDirections.actionToRecallListFragment()

    fun actionToRunoilServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToRunoilServiceAreaFragment()

    fun actionToFindCar(carNumber: String): NavDirections =
        NavMainDirections.actionToFindCar(carNumber)

    fun actionToInquirySearchServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToInquirySearchServiceAreaFragment()
  }
}

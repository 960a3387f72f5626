/*
 * Gives the gallery screen factories for the app's global navigation actions, each returning a
 * NavDirections built by the matching NavMainDirections method with its parameters passed through
 * in the same order. The private constructor leaves the companion object as the only way in, and
 * no instance is ever created. Default values written here apply when a caller leaves out an
 * argument, and NavMainDirections then receives them like any other value. The returned
 * NavDirections carries the action id and argument bundle that NavController.navigate uses.
 */
package com.calvoza.carsuri.ui.gallery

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

class GalleryFragmentDirections private constructor() {
  companion object {
    fun actionToLoadingFragment(): NavDirections = NavMainDirections.actionToLoadingFragment()

    fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections =
        NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

    fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections =
        NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

    /**
     * The carId default of -1 and the nullable carNumber are forwarded as they are; no check or
     * mapping happens here.
     */
    fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections =
        NavMainDirections.actionToRegisterCar(carId, carNumber)

    /**
     * Defaults selectType to false, while GalleryFragmentArgs reads a missing selectType as true,
     * so calling this with no arguments still stores selectType false. It forwards to the gallery
     * dialog action, not a plain fragment action.
     */
    fun actionToGalleryFragment(selectType: Boolean = false, originalImage: Boolean = false):
        NavDirections = NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

    fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWebviewFragment(url, title)

    fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
        NavMainDirections.actionToCarBookFragment(isWrite)

    fun actionToNoticeFragment(): NavDirections = NavMainDirections.actionToNoticeFragment()

    fun actionToSettingNoticeFragment(): NavDirections =
        NavMainDirections.actionToSettingNoticeFragment()

    /**
     * title is a string resource id (an Int) that defaults to R.string.tab_service, not display
     * text; both show flags default to true.
     */
    fun actionToServiceFragmenta(
        selectIndex: Int = 0,
        showMainTop: Boolean = true,
        title: Int = R.string.tab_service,
        showMainBottom: Boolean = true
    ): NavDirections = NavMainDirections.actionToServiceFragmenta(selectIndex, showMainTop, title,
        showMainBottom)

    /**
     * Same pattern as the service action, with R.string.tab_car_zoom as the default title
     * resource.
     */
    fun actionToCarZoomFragment(
        showMainTop: Boolean = true,
        title: Int = R.string.tab_car_zoom,
        showMainBottom: Boolean = true
    ): NavDirections = NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

    /**
     * None of the four DTO parameters has a default, so callers must pass null explicitly for any
     * that do not apply; only type is non-null.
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

    fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections =
        NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

    fun actionToNavLogin(): NavDirections = NavMainDirections.actionToNavLogin()

    /**
     * The address array must be non-null, though it may be empty; the single defaultAddressDto may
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
     * All eight parameters have defaults, so callers can name only the ones they change.
     * Positional calls must keep the order used here, because it is forwarded unchanged.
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
     * myCarId defaults to 0 here, while actionToRegisterCar defaults its carId to -1, so callers
     * must not assume one shared "none" value across actions.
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
     * gradeList and type are required; only myCarId has a default, of 0.
     */
    fun actionToChooseGradeFragment(
        type: String,
        gradeList: Array<ViewCarInfo>,
        myCarId: Int = 0
    ): NavDirections = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

    fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWorkProcedureFragment(url, title)

    /**
     * Both parameters are optional, so a call with no arguments sends a null updateCarDto and
     * customerNoticeTab false.
     */
    fun actionToCarManageFragment(updateCarDto: MyCarNewInfoDto? = null, customerNoticeTab: Boolean
        = false): NavDirections = NavMainDirections.actionToCarManageFragment(updateCarDto,
        customerNoticeTab)

    fun actionToChooseTireFragment(): NavDirections =
        NavMainDirections.actionToChooseTireFragment()

    /**
     * selectTireSize may be null but type may not.
     */
    fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections =
        NavMainDirections.actionToTireEditFragment(selectTireSize, type)

    fun actionToRecallDetailFragment(recallSequence: Int): NavDirections =
        NavMainDirections.actionToRecallDetailFragment(recallSequence)

    fun actionToRecallListFragment(): NavDirections = NavMainDirections.actionToRecallListFragment()

    fun actionToRunoilServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToRunoilServiceAreaFragment()

    /**
     * carNumber is non-null here, unlike the nullable carNumber of actionToRegisterCar.
     */
    fun actionToFindCar(carNumber: String): NavDirections =
        NavMainDirections.actionToFindCar(carNumber)

    fun actionToInquirySearchServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToInquirySearchServiceAreaFragment()
  }
}

/*
 * Builds NavDirections for leaving the notice screen, for use with a NavController. Only the
 * action to the notice settings screen is local; it wraps a resource id and carries no arguments.
 * Every other function passes its parameters unchanged, in the same order, to the
 * NavMainDirections function of the same name. No state is kept, so the functions can be called in
 * any order.
 */
package com.calvoza.carsuri.ui.notification

import androidx.navigation.ActionOnlyNavDirections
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
 * The private constructor blocks instances, so callers use the companion functions directly, as in
 * NoticeFragmentDirections.actionToNoticeFragment().
 */
class NoticeFragmentDirections private constructor() {
  companion object {
    /**
     * This local action carries only R.id.action_noticeFragment_to_settingNoticeFragment and no
     * argument bundle, unlike actionToSettingNoticeFragment below, which goes through
     * NavMainDirections.
     */
    fun actionNoticeFragmentToSettingNoticeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_noticeFragment_to_settingNoticeFragment)

    fun actionToLoadingFragment(): NavDirections = NavMainDirections.actionToLoadingFragment()

    fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections =
        NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

    /**
     * The true default is declared here, so a bare call sends true whatever default
     * NavMainDirections declares.
     */
    fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections =
        NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

    /**
     * A bare actionToRegisterCar() sends (-1, null) as they stand, since nothing here checks or
     * maps these defaults.
     */
    fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections =
        NavMainDirections.actionToRegisterCar(carId, carNumber)

    fun actionToGalleryDialogFragment(selectType: Boolean = false,
        originalImage: Boolean = false): NavDirections =
        NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

    /**
     * The empty-string defaults are sent as they are, and nothing here checks that url is
     * non-empty.
     */
    fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWebviewFragment(url, title)

    fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
        NavMainDirections.actionToCarBookFragment(isWrite)

    fun actionToNoticeFragment(): NavDirections = NavMainDirections.actionToNoticeFragment()

    fun actionToSettingNoticeFragment(): NavDirections =
        NavMainDirections.actionToSettingNoticeFragment()

    /**
     * title is a string resource id (Int) that defaults to R.string.tab_service, not the text
     * itself. Named arguments may reorder the call site, but forwarding is positional:
     * selectIndex, showMainTop, title, showMainBottom.
     */
    fun actionToServiceFragmenta(
        selectIndex: Int = 0,
        showMainTop: Boolean = true,
        title: Int = R.string.tab_service,
        showMainBottom: Boolean = true,
    ): NavDirections =
        NavMainDirections.actionToServiceFragmenta(selectIndex, showMainTop, title, showMainBottom)

    fun actionToCarZoomFragment(
        showMainTop: Boolean = true,
        title: Int = R.string.tab_car_zoom,
        showMainBottom: Boolean = true,
    ): NavDirections = NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

    /**
     * There are no defaults, so all five arguments must be given, though the four DTOs may be
     * null; the type string is not validated here.
     */
    fun actionToNavPayment(
        type: String,
        paymentDto: PaymentDTO?,
        cReserveFromUserDto: CReserveFromUserDto?,
        orderSaveDto: OrderSaveDto?,
        requestPurchaseUserDto: RequestPurchaseUserDto?,
    ): NavDirections =
        NavMainDirections.actionToNavPayment(type, paymentDto, cReserveFromUserDto, orderSaveDto,
            requestPurchaseUserDto)

    fun actionToAccountFragment(): NavDirections = NavMainDirections.actionToAccountFragment()

    /**
     * The three product DTOs are nullable and have no defaults, and nothing here requires any of
     * them to be non-null.
     */
    fun actionProductDetailFragment(
        reserveProductDto: ReserveProductDto?,
        tireProductDto: TireStandardDto?,
        addPackageDto: AddPackageDto?,
    ): NavDirections =
        NavMainDirections.actionProductDetailFragment(reserveProductDto, tireProductDto,
            addPackageDto)

    fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections =
        NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

    fun actionToNavLogin(): NavDirections = NavMainDirections.actionToNavLogin()

    /**
     * listDefaultAddressDto is an Array, not a List, and may be empty; defaultAddressDto is
     * nullable on its own.
     */
    fun actionToNavReservation(
        runoilAccessRoute: String,
        listDefaultAddressDto: Array<DefaultAddressDto>,
        defaultAddressDto: DefaultAddressDto?,
    ): NavDirections =
        NavMainDirections.actionToNavReservation(runoilAccessRoute, listDefaultAddressDto,
            defaultAddressDto)

    fun actionToCouponFragment(couponId: String?): NavDirections =
        NavMainDirections.actionToCouponFragment(couponId)

    /**
     * All eight parameters are defaulted. For example, actionToMyGarage(refreshMyCarList = true)
     * sends ("", false, -1, true, R.string.tab_my_garage, true, false, true) in positional order,
     * so any reordering of parameters here must be matched in the forwarding call.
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
    ): NavDirections =
        NavMainDirections.actionToMyGarage(showInfoTab, moveToRegisterCar, lastSelectId,
            showMainTop, title, showMainBottom, showCarListPopup, refreshMyCarList)

    fun actionToMyCarManageFragment(): NavDirections =
        NavMainDirections.actionToMyCarManageFragment()

    /**
     * myCarId defaults to 0 here, while actionToRegisterCar defaults its carId to -1.
     */
    fun actionGlobalMyCarIdMappingFragment(
        maker: String,
        modelName: String,
        detailName: String,
        modelList: Array<ViewCarInfo>,
        myCarId: Int = 0,
    ): NavDirections =
        NavMainDirections.actionGlobalMyCarIdMappingFragment(maker, modelName, detailName,
            modelList, myCarId)

    /**
     * gradeList is required and may be empty; myCarId shares the 0 default used by
     * actionGlobalMyCarIdMappingFragment.
     */
    fun actionToChooseGradeFragment(
        type: String,
        gradeList: Array<ViewCarInfo>,
        myCarId: Int = 0,
    ): NavDirections =
        NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

    fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWorkProcedureFragment(url, title)

    /**
     * With both defaults (null, false), callers can navigate without arguments.
     */
    fun actionToCarManageFragment(
        updateCarDto: MyCarNewInfoDto? = null,
        customerNoticeTab: Boolean = false,
    ): NavDirections =
        NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

    fun actionToChooseTireFragment(): NavDirections =
        NavMainDirections.actionToChooseTireFragment()

    /**
     * selectTireSize may be null, but type is required.
     */
    fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections =
        NavMainDirections.actionToTireEditFragment(selectTireSize, type)

    /**
     * recallSequence is required and has no default value.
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

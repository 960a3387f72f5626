/*
 * Groups, under a companion object, functions that each return a NavDirections for a global action
 * of the main navigation graph. Every function forwards its parameters, in the same order, to the
 * NavMainDirections function of the same name. Argument types, defaults and nullability here must
 * therefore stay in step with NavMainDirections. A call only builds the directions and does not
 * navigate: the result must be passed to a NavController, and @CheckResult lets lint flag calls
 * that drop it.
 */
package com.calvoza.carsuri.ui.service

import androidx.annotation.CheckResult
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
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class WorkProcedureFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionToLoadingFragment(): NavDirections = NavMainDirections.actionToLoadingFragment()

    
    
    /**
     * orderNumber has no default, so every caller must supply a non-null string.
     */
    @CheckResult
    public fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections =
        NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

    
    
    /**
     * Leaving out the argument passes true.
     */
    @CheckResult
    public fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections =
        NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

    
    
    /**
     * Calling with no arguments passes carId -1 and a null carNumber.
     */
    @CheckResult
    public fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections =
        NavMainDirections.actionToRegisterCar(carId, carNumber)

    
    
    @CheckResult
    public fun actionToGalleryDialogFragment(selectType: Boolean = false, originalImage: Boolean =
        false): NavDirections = NavMainDirections.actionToGalleryDialogFragment(selectType,
        originalImage)

    
    
    /**
     * Both parameters have defaults, so a caller may give either one, both or neither.
     */
    @CheckResult
    public fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWebviewFragment(url, title)

    
    
    @CheckResult
    public fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
        NavMainDirections.actionToCarBookFragment(isWrite)

    
    @CheckResult
    public fun actionToNoticeFragment(): NavDirections = NavMainDirections.actionToNoticeFragment()

    
    @CheckResult
    public fun actionToSettingNoticeFragment(): NavDirections =
        NavMainDirections.actionToSettingNoticeFragment()

    
    
    /**
     * title is a string resource id, not text; by default it is R.string.tab_service. selectIndex
     * defaults to 0 and both show flags to true.
     */
    @CheckResult
    public fun actionToServiceFragmenta(
        selectIndex: Int = 0,
        showMainTop: Boolean = true,
        title: Int = R.string.tab_service,
        showMainBottom: Boolean = true
    ): NavDirections = NavMainDirections.actionToServiceFragmenta(selectIndex, showMainTop,
        title, showMainBottom)

    
    
    @CheckResult
    public
        /**
         * Same pattern as actionToServiceFragmenta, but without an index and with
         * R.string.tab_car_zoom as the default title resource.
         */
        fun actionToCarZoomFragment(showMainTop: Boolean = true, title: Int =
        R.string.tab_car_zoom, showMainBottom: Boolean = true): NavDirections =
        NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

    
    
    /**
     * Only type is non-null. The four DTOs are nullable but have no defaults, so each call must
     * pass all of them, using null where not needed.
     */
    @CheckResult
    public fun actionToNavPayment(
        type: String,
        paymentDto: PaymentDTO?,
        cReserveFromUserDto: CReserveFromUserDto?,
        orderSaveDto: OrderSaveDto?,
        requestPurchaseUserDto: RequestPurchaseUserDto?
    ): NavDirections = NavMainDirections.actionToNavPayment(type, paymentDto, cReserveFromUserDto,
        orderSaveDto, requestPurchaseUserDto)

    
    
    @CheckResult
    public fun actionToAccountFragment(): NavDirections = NavMainDirections.actionToAccountFragment()

    
    /**
     * All three product arguments are nullable and required, so callers pass null for the kinds
     * that do not apply.
     */
    @CheckResult
    public fun actionProductDetailFragment(
        reserveProductDto: ReserveProductDto?,
        tireProductDto: TireStandardDto?,
        addPackageDto: AddPackageDto?
    ): NavDirections = NavMainDirections.actionProductDetailFragment(reserveProductDto,
        tireProductDto, addPackageDto)

    
    
    /**
     * carId here is a nullable String, unlike the Int carId taken by actionToRegisterCar.
     */
    @CheckResult
    public fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections
        = NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

    
    @CheckResult
    public fun actionToNavLogin(): NavDirections = NavMainDirections.actionToNavLogin()

    
    @CheckResult
    public
        /**
         * The address list must be a non-null array, possibly empty. The single default address
         * may be null.
         */
        fun actionToNavReservation(runoilAccessRoute: String, listDefaultAddressDto:
        Array<DefaultAddressDto>, defaultAddressDto: DefaultAddressDto?): NavDirections =
        NavMainDirections.actionToNavReservation(runoilAccessRoute, listDefaultAddressDto,
        defaultAddressDto)

    
    
    @CheckResult
    public fun actionToCouponFragment(couponId: String?): NavDirections =
        NavMainDirections.actionToCouponFragment(couponId)

    
    
    /**
     * All eight parameters have defaults, and several booleans sit next to each other. Named
     * arguments keep a call from passing a flag to the wrong position.
     */
    @CheckResult
    public fun actionToMyGarage(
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

    
    @CheckResult
    public fun actionToMyCarManageFragment(): NavDirections =
        NavMainDirections.actionToMyCarManageFragment()

    
    
    /**
     * myCarId defaults to 0 here, while actionToRegisterCar uses -1 as its carId default.
     */
    @CheckResult
    public fun actionGlobalMyCarIdMappingFragment(
        maker: String,
        modelName: String,
        detailName: String,
        modelList: Array<ViewCarInfo>,
        myCarId: Int = 0
    ): NavDirections = NavMainDirections.actionGlobalMyCarIdMappingFragment(maker, modelName,
        detailName, modelList, myCarId)

    
    
    @CheckResult
    public fun actionToChooseGradeFragment(
        type: String,
        gradeList: Array<ViewCarInfo>,
        myCarId: Int = 0
    ): NavDirections = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

    
    
    /**
     * Builds the action for WorkProcedureFragment, which reads its args.url and args.title.
     */
    @CheckResult
    public fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWorkProcedureFragment(url, title)

    
    
    @CheckResult
    public
        /**
         * With no arguments, updateCarDto is null and customerNoticeTab is false.
         */
        fun actionToCarManageFragment(updateCarDto: MyCarNewInfoDto? = null, customerNoticeTab:
        Boolean = false): NavDirections =
        NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

    
    @CheckResult
    public fun actionToChooseTireFragment(): NavDirections =
        NavMainDirections.actionToChooseTireFragment()

    
    /**
     * selectTireSize may be null, but type is required and non-null.
     */
    @CheckResult
    public fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections =
        NavMainDirections.actionToTireEditFragment(selectTireSize, type)

    
    @CheckResult
    public fun actionToRecallDetailFragment(recallSequence: Int): NavDirections =
        NavMainDirections.actionToRecallDetailFragment(recallSequence)

    
    @CheckResult
    public fun actionToRecallListFragment(): NavDirections =
        NavMainDirections.actionToRecallListFragment()

    
    @CheckResult
    public fun actionToRunoilServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToRunoilServiceAreaFragment()

    
    
    /**
     * carNumber is non-null here, whereas actionToRegisterCar accepts a null one.
     */
    @CheckResult
    public fun actionToFindCar(carNumber: String): NavDirections =
        NavMainDirections.actionToFindCar(carNumber)

    
    @CheckResult
    public fun actionToInquirySearchServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToInquirySearchServiceAreaFragment()
  }
}

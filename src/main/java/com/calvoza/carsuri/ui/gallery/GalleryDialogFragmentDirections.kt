/*
 * Gives the gallery dialog screen its navigation entry points, each building a destination by
 * passing its arguments unchanged to the function of the same name on NavMainDirections. Nothing
 * is stored and calls may come in any order. Default parameter values are filled in here before
 * forwarding, so callers may leave them out.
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

/**
 * The private constructor stops instances from being made, so the companion object holds the only
 * usable members.
 */
class GalleryDialogFragmentDirections private constructor() {
    companion object {
        /**
         * Functions with no declared return type take their type from NavMainDirections, so
         * changing a return type there also changes this API.
         */
        fun actionToLoadingFragment() = NavMainDirections.actionToLoadingFragment()

        fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections = NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

        /**
         * If the caller omits isEnterIntoRunoil, true is passed on.
         */
        fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections = NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

        /**
         * When the caller gives no values, -1 and null are forwarded as carId and carNumber
         * without any check.
         */
        fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections = NavMainDirections.actionToRegisterCar(carId, carNumber)

        fun actionToGalleryDialogFragment(selectType: Boolean = false, originalImage: Boolean = false) = NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

        /**
         * Both strings default to empty and are passed on without validation.
         */
        fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections = NavMainDirections.actionToWebviewFragment(url, title)

        fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections = NavMainDirections.actionToCarBookFragment(isWrite)

        fun actionToNoticeFragment() = NavMainDirections.actionToNoticeFragment()

        fun actionToSettingNoticeFragment() = NavMainDirections.actionToSettingNoticeFragment()

        /**
         * Arguments are forwarded by position, and title is a string resource ID. If
         * NavMainDirections swaps showMainTop and showMainBottom, the two Booleans trade places
         * without a compile error.
         */
        fun actionToServiceFragmenta(selectIndex: Int = 0, showMainTop: Boolean = true, title: Int = R.string.tab_service, showMainBottom: Boolean = true) = NavMainDirections.actionToServiceFragmenta(selectIndex, showMainTop, title, showMainBottom)

        fun actionToCarZoomFragment(showMainTop: Boolean = true, title: Int = R.string.tab_car_zoom, showMainBottom: Boolean = true) = NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

        /**
         * Only type is required. All four DTOs are nullable and are forwarded even when every one
         * is null.
         */
        fun actionToNavPayment(type: String, paymentDto: PaymentDTO?, cReserveFromUserDto: CReserveFromUserDto?, orderSaveDto: OrderSaveDto?, requestPurchaseUserDto: RequestPurchaseUserDto?) = NavMainDirections.actionToNavPayment(type, paymentDto, cReserveFromUserDto, orderSaveDto, requestPurchaseUserDto)

        fun actionToAccountFragment(): NavDirections = NavMainDirections.actionToAccountFragment()

        fun actionProductDetailFragment(reserveProductDto: ReserveProductDto?, tireProductDto: TireStandardDto?, addPackageDto: AddPackageDto?) = NavMainDirections.actionProductDetailFragment(reserveProductDto, tireProductDto, addPackageDto)

        fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections = NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

        fun actionToNavLogin() = NavMainDirections.actionToNavLogin()

        /**
         * listDefaultAddressDto cannot be null but may be an empty array, and it is forwarded as
         * given.
         */
        fun actionToNavReservation(runoilAccessRoute: String, listDefaultAddressDto: Array<DefaultAddressDto>, defaultAddressDto: DefaultAddressDto?) = NavMainDirections.actionToNavReservation(runoilAccessRoute, listDefaultAddressDto, defaultAddressDto)

        fun actionToCouponFragment(couponId: String?): NavDirections = NavMainDirections.actionToCouponFragment(couponId)

        /**
         * Eight values are forwarded by position, five of them Booleans, so their order must match
         * NavMainDirections exactly. For example, swapping moveToRegisterCar and showCarListPopup
         * there would still compile.
         */
        fun actionToMyGarage(showInfoTab: String = "", moveToRegisterCar: Boolean = false, lastSelectId: Int = -1, showMainTop: Boolean = true, title: Int = R.string.tab_my_garage, showMainBottom: Boolean = true, showCarListPopup: Boolean = false, refreshMyCarList: Boolean = false) = NavMainDirections.actionToMyGarage(showInfoTab, moveToRegisterCar, lastSelectId, showMainTop, title, showMainBottom, showCarListPopup, refreshMyCarList)

        fun actionToMyCarManageFragment(): NavDirections = NavMainDirections.actionToMyCarManageFragment()

        /**
         * myCarId defaults to 0 here and in actionToChooseGradeFragment, unlike the -1 default for
         * carId in actionToRegisterCar.
         */
        fun actionGlobalMyCarIdMappingFragment(maker: String, modelName: String, detailName: String, modelList: Array<ViewCarInfo>, myCarId: Int = 0): NavDirections = NavMainDirections.actionGlobalMyCarIdMappingFragment(maker, modelName, detailName, modelList, myCarId)

        fun actionToChooseGradeFragment(type: String, gradeList: Array<ViewCarInfo>, myCarId: Int = 0): NavDirections = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

        fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections = NavMainDirections.actionToWorkProcedureFragment(url, title)

        /**
         * updateCarDto defaults to null and customerNoticeTab to false when omitted.
         */
        fun actionToCarManageFragment(updateCarDto: MyCarNewInfoDto? = null, customerNoticeTab: Boolean = false): NavDirections = NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

        fun actionToChooseTireFragment() = NavMainDirections.actionToChooseTireFragment()

        /**
         * selectTireSize may be null, but type must always be supplied.
         */
        fun actionToTireEditFragment(selectTireSize: String?, type: String) = NavMainDirections.actionToTireEditFragment(selectTireSize, type)

        /**
         * recallSequence has no default, so every caller must supply it.
         */
        fun actionToRecallDetailFragment(recallSequence: Int): NavDirections = NavMainDirections.actionToRecallDetailFragment(recallSequence)

        fun actionToRecallListFragment() = NavMainDirections.actionToRecallListFragment()

        fun actionToRunoilServiceAreaFragment() = NavMainDirections.actionToRunoilServiceAreaFragment()

        /**
         * carNumber is required and non-null here, unlike the nullable carNumber in
         * actionToRegisterCar.
         */
        fun actionToFindCar(carNumber: String): NavDirections = NavMainDirections.actionToFindCar(carNumber)

        /**
         * Takes no arguments and returns whatever NavMainDirections produces.
         */
        fun actionToInquirySearchServiceAreaFragment() = NavMainDirections.actionToInquirySearchServiceAreaFragment()
    }
}

/*
 * Builds NavDirections for moves out of the my-car management screen by forwarding each call to
 * the same-named function on NavMainDirections, with the arguments passed in the same order and
 * unchanged. Defaults declared here are the values that reach NavMainDirections whenever a caller
 * leaves an argument out. Changing a default in this file therefore changes the navigation
 * arguments even if NavMainDirections declares different defaults of its own.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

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
 * The private constructor blocks instances, so the companion functions are the only entry points.
 * The class holds no state.
 */
class MyCarManageFragmentDirections private constructor() {
    /**
     * No function here validates or transforms its input. Nulls, empty strings and empty arrays
     * are forwarded exactly as received.
     */
    companion object {
        fun actionToLoadingFragment(
        ): NavDirections = NavMainDirections.actionToLoadingFragment()

        fun actionToReservationServiceCompleteFragment(
            orderNumber: String
        ): NavDirections = NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

        fun actionToSearchAddressFragment(
            isEnterIntoRunoil: Boolean = true
        ): NavDirections = NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

        /**
         * A bare actionToRegisterCar() passes carId -1 and carNumber null.
         * actionToRegisterCar(carNumber = "x") still sends carId -1.
         */
        fun actionToRegisterCar(
            carId: Int = -1,
            carNumber: String? = null
        ): NavDirections = NavMainDirections.actionToRegisterCar(carId, carNumber)

        fun actionToGalleryDialogFragment(
            selectType: Boolean = false,
            originalImage: Boolean = false
        ): NavDirections = NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

        /**
         * With no arguments, both url and title are forwarded as empty strings rather than null.
         * Any handling of that case happens outside this file.
         */
        fun actionToWebviewFragment(
            url: String = "",
            title: String = ""
        ): NavDirections = NavMainDirections.actionToWebviewFragment(url, title)

        fun actionToCarBookFragment(
            isWrite: Boolean = false
        ): NavDirections = NavMainDirections.actionToCarBookFragment(isWrite)

        fun actionToNoticeFragment(
        ): NavDirections = NavMainDirections.actionToNoticeFragment()

        fun actionToSettingNoticeFragment(
        ): NavDirections = NavMainDirections.actionToSettingNoticeFragment()

        /**
         * title is a string resource id defaulting to R.string.tab_service, not display text. A
         * call such as actionToServiceFragmenta(selectIndex = 2) forwards 2, true,
         * R.string.tab_service and true.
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
         * Only type is mandatory. Each of the four DTO arguments may be null, and nothing here
         * checks that at least one of them is present.
         */
        fun actionToNavPayment(
            type: String,
            paymentDto: PaymentDTO?,
            cReserveFromUserDto: CReserveFromUserDto?,
            orderSaveDto: OrderSaveDto?,
            requestPurchaseUserDto: RequestPurchaseUserDto?
        ): NavDirections = NavMainDirections.actionToNavPayment(type, paymentDto, cReserveFromUserDto, orderSaveDto, requestPurchaseUserDto)

        fun actionToAccountFragment(
        ): NavDirections = NavMainDirections.actionToAccountFragment()

        /**
         * All three DTO arguments are nullable and have no defaults, so callers must name or
         * position every one, even when passing null.
         */
        fun actionProductDetailFragment(
            reserveProductDto: ReserveProductDto?,
            tireProductDto: TireStandardDto?,
            addPackageDto: AddPackageDto?
        ): NavDirections = NavMainDirections.actionProductDetailFragment(reserveProductDto, tireProductDto, addPackageDto)

        fun actionToRunoilHistoryFragment(
            carId: String?,
            reserveDto: ReserveDto?
        ): NavDirections = NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

        fun actionToNavLogin(
        ): NavDirections = NavMainDirections.actionToNavLogin()

        /**
         * listDefaultAddressDto is a non-null Array but may be empty. defaultAddressDto is
         * nullable and independent of it, so it need not be an element of the array.
         */
        fun actionToNavReservation(
            runoilAccessRoute: String,
            listDefaultAddressDto: Array<DefaultAddressDto>,
            defaultAddressDto: DefaultAddressDto?
        ): NavDirections = NavMainDirections.actionToNavReservation(runoilAccessRoute, listDefaultAddressDto, defaultAddressDto)

        fun actionToCouponFragment(
            couponId: String?
        ): NavDirections = NavMainDirections.actionToCouponFragment(couponId)

        /**
         * This function has eight parameters with defaults, and they are forwarded positionally.
         * Because of that, reordering parameters here without matching NavMainDirections would
         * silently swap values of the same type, for example the Boolean flags.
         * actionToMyGarage(refreshMyCarList = true) sends "", false, -1, true,
         * R.string.tab_my_garage, true, false, true.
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

        fun actionToMyCarManageFragment(
        ): NavDirections = NavMainDirections.actionToMyCarManageFragment()

        /**
         * myCarId defaults to 0 here, unlike the -1 default used by actionToRegisterCar. Callers
         * must not assume the two defaults are interchangeable.
         */
        fun actionGlobalMyCarIdMappingFragment(
            maker: String,
            modelName: String,
            detailName: String,
            modelList: Array<ViewCarInfo>,
            myCarId: Int = 0
        ): NavDirections = NavMainDirections.actionGlobalMyCarIdMappingFragment(maker, modelName, detailName, modelList, myCarId)

        /**
         * gradeList is forwarded as the same array reference. No copy is made in this function.
         */
        fun actionToChooseGradeFragment(
            type: String,
            gradeList: Array<ViewCarInfo>,
            myCarId: Int = 0
        ): NavDirections = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

        fun actionToWorkProcedureFragment(
            url: String = "",
            title: String = ""
        ): NavDirections = NavMainDirections.actionToWorkProcedureFragment(url, title)

        /**
         * With no arguments, this sends a null updateCarDto and customerNoticeTab false.
         */
        fun actionToCarManageFragment(
            updateCarDto: MyCarNewInfoDto? = null,
            customerNoticeTab: Boolean = false
        ): NavDirections = NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

        fun actionToChooseTireFragment(
        ): NavDirections = NavMainDirections.actionToChooseTireFragment()

        /**
         * selectTireSize may be null, but type is required and has no default.
         */
        fun actionToTireEditFragment(
            selectTireSize: String?,
            type: String
        ): NavDirections = NavMainDirections.actionToTireEditFragment(selectTireSize, type)

        /**
         * recallSequence has no default, so every caller must supply it.
         */
        fun actionToRecallDetailFragment(
            recallSequence: Int
        ): NavDirections = NavMainDirections.actionToRecallDetailFragment(recallSequence)

        fun actionToRecallListFragment(
        ): NavDirections = NavMainDirections.actionToRecallListFragment()

        fun actionToRunoilServiceAreaFragment(
        ): NavDirections = NavMainDirections.actionToRunoilServiceAreaFragment()

        /**
         * carNumber is a required, non-null String. An empty string would still be forwarded
         * unchanged.
         */
        fun actionToFindCar(
            carNumber: String
        ): NavDirections = NavMainDirections.actionToFindCar(carNumber)

        fun actionToInquirySearchServiceAreaFragment(
        ): NavDirections = NavMainDirections.actionToInquirySearchServiceAreaFragment()

    }
}

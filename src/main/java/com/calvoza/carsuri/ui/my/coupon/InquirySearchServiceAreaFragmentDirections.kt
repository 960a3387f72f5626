/*
 * Provides the navigation actions for the inquiry service-area search screen as functions on a
 * companion object, each returning a NavDirections. Every function passes its arguments, in the
 * same order, to the function of the same name on NavMainDirections, so this class defines no
 * destinations of its own. What it adds is the set of default values that callers may leave out.
 * The private constructor means there are no instances, so all calls go through the companion.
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

class InquirySearchServiceAreaFragmentDirections private constructor() {
    /**
     * Holding the functions in the companion lets callers write
     * InquirySearchServiceAreaFragmentDirections.actionToX(...) without an instance.
     */
    companion object {
        fun actionToLoadingFragment(): NavDirections = NavMainDirections.actionToLoadingFragment()

        fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections =
            NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

        /**
         * A call with no argument forwards isEnterIntoRunoil = true, so a caller that wants false
         * must pass it explicitly.
         */
        fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections =
            NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

        /**
         * Called with no arguments, this forwards carId = -1 and carNumber = null to
         * NavMainDirections unchanged.
         */
        fun actionToRegisterCar(
            carId: Int = -1,
            carNumber: String? = null
        ): NavDirections = NavMainDirections.actionToRegisterCar(carId, carNumber)

        /**
         * Both flags default to false and are passed positionally, so swapping them here would
         * still compile but would send each value to the other parameter.
         */
        fun actionToGalleryDialogFragment(
            selectType: Boolean = false,
            originalImage: Boolean = false
        ): NavDirections = NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

        /**
         * url and title default to empty strings and are forwarded without any check, so an
         * omitted url reaches the destination as "".
         */
        fun actionToWebviewFragment(
            url: String = "",
            title: String = ""
        ): NavDirections = NavMainDirections.actionToWebviewFragment(url, title)

        fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
            NavMainDirections.actionToCarBookFragment(isWrite)

        fun actionToNoticeFragment(): NavDirections = NavMainDirections.actionToNoticeFragment()

        fun actionToSettingNoticeFragment(): NavDirections = NavMainDirections.actionToSettingNoticeFragment()

        /**
         * title is a string resource id (an Int), not text, and defaults to R.string.tab_service.
         * showMainTop and showMainBottom are both Booleans passed by position, so reordering them
         * here without matching NavMainDirections would silently swap them.
         */
        fun actionToServiceFragmenta(
            selectIndex: Int = 0,
            showMainTop: Boolean = true,
            title: Int = R.string.tab_service,
            showMainBottom: Boolean = true
        ): NavDirections = NavMainDirections.actionToServiceFragmenta(
            selectIndex,
            showMainTop,
            title,
            showMainBottom
        )

        /**
         * Same pattern as actionToServiceFragmenta, minus selectIndex, with title defaulting to
         * R.string.tab_car_zoom.
         */
        fun actionToCarZoomFragment(
            showMainTop: Boolean = true,
            title: Int = R.string.tab_car_zoom,
            showMainBottom: Boolean = true
        ): NavDirections = NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

        /**
         * Nothing here has a default. type must be given, and each of the four DTOs may be null,
         * in which case null is forwarded as is.
         */
        fun actionToNavPayment(
            type: String,
            paymentDto: PaymentDTO?,
            cReserveFromUserDto: CReserveFromUserDto?,
            orderSaveDto: OrderSaveDto?,
            requestPurchaseUserDto: RequestPurchaseUserDto?,
        ): NavDirections = NavMainDirections.actionToNavPayment(
            type,
            paymentDto,
            cReserveFromUserDto,
            orderSaveDto,
            requestPurchaseUserDto
        )

        fun actionToAccountFragment(): NavDirections = NavMainDirections.actionToAccountFragment()

        /**
         * All three DTOs are nullable with no defaults, so a caller passes null for the ones it
         * does not use.
         */
        fun actionProductDetailFragment(
            reserveProductDto: ReserveProductDto?,
            tireProductDto: TireStandardDto?,
            addPackageDto: AddPackageDto?,
        ): NavDirections = NavMainDirections.actionProductDetailFragment(
            reserveProductDto,
            tireProductDto,
            addPackageDto
        )

        fun actionToRunoilHistoryFragment(
            carId: String?,
            reserveDto: ReserveDto?
        ): NavDirections = NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

        fun actionToNavLogin(): NavDirections = NavMainDirections.actionToNavLogin()

        /**
         * listDefaultAddressDto must be a non-null array but may be empty. defaultAddressDto is
         * separate and may be null.
         */
        fun actionToNavReservation(
            runoilAccessRoute: String,
            listDefaultAddressDto: Array<DefaultAddressDto>,
            defaultAddressDto: DefaultAddressDto?
        ): NavDirections = NavMainDirections.actionToNavReservation(
            runoilAccessRoute,
            listDefaultAddressDto,
            defaultAddressDto
        )

        fun actionToCouponFragment(couponId: String?): NavDirections =
            NavMainDirections.actionToCouponFragment(couponId)

        /**
         * Eight arguments are forwarded by position, and four of them are Booleans. Any change to
         * the order here must match NavMainDirections exactly, or values would land in the wrong
         * flags without a compile error. Called with no arguments, this sends showInfoTab = "",
         * lastSelectId = -1 and title = R.string.tab_my_garage.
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
        ): NavDirections = NavMainDirections.actionToMyGarage(
            showInfoTab,
            moveToRegisterCar,
            lastSelectId,
            showMainTop,
            title,
            showMainBottom,
            showCarListPopup,
            refreshMyCarList
        )

        fun actionToMyCarManageFragment(): NavDirections = NavMainDirections.actionToMyCarManageFragment()

        /**
         * myCarId defaults to 0 here, while actionToRegisterCar defaults carId to -1. Each default
         * is forwarded as written.
         */
        fun actionGlobalMyCarIdMappingFragment(
            maker: String,
            modelName: String,
            detailName: String,
            modelList: Array<ViewCarInfo>,
            myCarId: Int = 0
        ): NavDirections = NavMainDirections.actionGlobalMyCarIdMappingFragment(
            maker,
            modelName,
            detailName,
            modelList,
            myCarId
        )

        /**
         * type and gradeList are required. myCarId falls back to 0 when it is omitted.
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
         * Both arguments have defaults, so a bare call forwards updateCarDto = null and
         * customerNoticeTab = false.
         */
        fun actionToCarManageFragment(
            updateCarDto: MyCarNewInfoDto? = null,
            customerNoticeTab: Boolean = false,
        ): NavDirections = NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

        fun actionToChooseTireFragment(): NavDirections = NavMainDirections.actionToChooseTireFragment()

        fun actionToTireEditFragment(
            selectTireSize: String?,
            type: String
        ): NavDirections = NavMainDirections.actionToTireEditFragment(selectTireSize, type)

        /**
         * recallSequence is required and is forwarded unchanged, with no range check.
         */
        fun actionToRecallDetailFragment(recallSequence: Int): NavDirections =
            NavMainDirections.actionToRecallDetailFragment(recallSequence)

        fun actionToRecallListFragment(): NavDirections = NavMainDirections.actionToRecallListFragment()

        fun actionToRunoilServiceAreaFragment(): NavDirections =
            NavMainDirections.actionToRunoilServiceAreaFragment()

        /**
         * carNumber is a non-null String with no default, so every caller must supply one.
         */
        fun actionToFindCar(carNumber: String): NavDirections = NavMainDirections.actionToFindCar(carNumber)

        fun actionToInquirySearchServiceAreaFragment(): NavDirections =
            NavMainDirections.actionToInquirySearchServiceAreaFragment()
    }
}

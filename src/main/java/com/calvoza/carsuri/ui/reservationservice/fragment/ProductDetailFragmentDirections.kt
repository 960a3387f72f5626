/*
 * Supplies the navigation targets that the product detail screen can use, each returned as a
 * `NavDirections` value. Every function here forwards its arguments unchanged and in the same
 * order to the matching `NavMainDirections` function and returns that result, so the real
 * destinations and argument bundles are defined there. The only logic added here is the default
 * parameter values, which are applied before delegation. No state is held, and calls may happen in
 * any order.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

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
 * The private constructor means the class cannot be instantiated, so callers use only the
 * companion functions, such as `ProductDetailFragmentDirections.actionToNavLogin()`.
 */
class ProductDetailFragmentDirections private constructor() {
    companion object {
        fun actionToLoadingFragment(): NavDirections = NavMainDirections.actionToLoadingFragment()

        fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections =
            NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

        /**
         * `isEnterIntoRunoil` defaults to true, so a bare call passes true to `NavMainDirections`.
         * Callers must pass false explicitly to get the other value.
         */
        fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections =
            NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

        /**
         * With no arguments this forwards `(-1, null)`. Supplying only a car number, as in
         * `actionToRegisterCar(carNumber = "x")`, still sends `carId` as -1.
         */
        fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections =
            NavMainDirections.actionToRegisterCar(carId, carNumber)

        fun actionToGalleryDialogFragment(
            selectType: Boolean = false,
            originalImage: Boolean = false
        ): NavDirections = NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

        /**
         * Both defaults are empty strings, and they are forwarded as-is. No check here requires a
         * non-empty `url`.
         */
        fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections =
            NavMainDirections.actionToWebviewFragment(url, title)

        fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
            NavMainDirections.actionToCarBookFragment(isWrite)

        fun actionToNoticeFragment(): NavDirections = NavMainDirections.actionToNoticeFragment()

        fun actionToSettingNoticeFragment(): NavDirections = NavMainDirections.actionToSettingNoticeFragment()

        /**
         * `title` is a string resource id typed as `Int`, not text. Calling
         * `actionToServiceFragmenta(selectIndex = 2)` forwards `(2, true, R.string.tab_service,
         * true)`.
         */
        fun actionToServiceFragmenta(
            selectIndex: Int = 0, showMainTop: Boolean = true,
            title: Int = R.string.tab_service, showMainBottom: Boolean = true
        ): NavDirections = NavMainDirections.actionToServiceFragmenta(selectIndex, showMainTop, title, showMainBottom)

        fun actionToCarZoomFragment(
            showMainTop: Boolean = true, title: Int = R.string.tab_car_zoom,
            showMainBottom: Boolean = true
        ): NavDirections = NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

        /**
         * None of the parameters has a default. Callers must name `type` and pass each DTO,
         * writing null for those they do not have, because all four DTOs are nullable.
         */
        fun actionToNavPayment(
            type: String,
            paymentDto: PaymentDTO?,
            cReserveFromUserDto: CReserveFromUserDto?,
            orderSaveDto: OrderSaveDto?,
            requestPurchaseUserDto: RequestPurchaseUserDto?
        ): NavDirections =
            NavMainDirections.actionToNavPayment(
                type,
                paymentDto,
                cReserveFromUserDto,
                orderSaveDto,
                requestPurchaseUserDto
            )

        fun actionToAccountFragment(): NavDirections = NavMainDirections.actionToAccountFragment()

        /**
         * All three product DTOs are nullable and have no defaults, so a caller passes null for
         * the kinds of product that do not apply.
         */
        fun actionProductDetailFragment(
            reserveProductDto: ReserveProductDto?, tireProductDto: TireStandardDto?,
            addPackageDto: AddPackageDto?
        ): NavDirections =
            NavMainDirections.actionProductDetailFragment(
                reserveProductDto,
                tireProductDto,
                addPackageDto
            )

        fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections =
            NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

        fun actionToNavLogin(): NavDirections = NavMainDirections.actionToNavLogin()

        /**
         * The address list is a non-null array and may be empty, while the single
         * `defaultAddressDto` may be null. Both are forwarded without any check that one relates
         * to the other.
         */
        fun actionToNavReservation(
            runoilAccessRoute: String,
            listDefaultAddressDto: Array<DefaultAddressDto>, defaultAddressDto: DefaultAddressDto?
        ): NavDirections =
            NavMainDirections.actionToNavReservation(
                runoilAccessRoute,
                listDefaultAddressDto,
                defaultAddressDto
            )

        fun actionToCouponFragment(couponId: String?): NavDirections =
            NavMainDirections.actionToCouponFragment(couponId)

        /**
         * All eight parameters have defaults, so named arguments pick single values. For example,
         * `actionToMyGarage(refreshMyCarList = true)` forwards `("", false, -1, true,
         * R.string.tab_my_garage, true, false, true)`.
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
        ): NavDirections = NavMainDirections.actionToMyGarage(
            showInfoTab,
            moveToRegisterCar,
            lastSelectId,
            showMainTop,
            title,
            showMainBottom,
            showCarListPopup,
            refreshMyCarList,
        )

        fun actionToMyCarManageFragment(): NavDirections = NavMainDirections.actionToMyCarManageFragment()

        /**
         * `myCarId` defaults to 0 here, unlike the -1 default for `carId` in
         * `actionToRegisterCar`. Callers that omit it therefore send 0.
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
         * As in `actionGlobalMyCarIdMappingFragment`, `myCarId` defaults to 0. `gradeList` must be
         * supplied as a non-null array.
         */
        fun actionToChooseGradeFragment(
            type: String,
            gradeList: Array<ViewCarInfo>, myCarId: Int = 0
        ): NavDirections = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

        fun actionToWorkProcedureFragment(
            url: String = "", title: String = ""
        ): NavDirections = NavMainDirections.actionToWorkProcedureFragment(url, title)

        /**
         * A bare call forwards `(null, false)`, so the target receives no car DTO.
         */
        fun actionToCarManageFragment(
            updateCarDto: MyCarNewInfoDto? = null, customerNoticeTab: Boolean = false
        ): NavDirections = NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

        fun actionToChooseTireFragment(): NavDirections = NavMainDirections.actionToChooseTireFragment()

        /**
         * `selectTireSize` is nullable with no default, so callers pass null explicitly when no
         * size is chosen. `type` is required.
         */
        fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections =
            NavMainDirections.actionToTireEditFragment(selectTireSize, type)

        fun actionToRecallDetailFragment(recallSequence: Int): NavDirections =
            NavMainDirections.actionToRecallDetailFragment(recallSequence)

        fun actionToRecallListFragment(): NavDirections = NavMainDirections.actionToRecallListFragment()

        fun actionToRunoilServiceAreaFragment(): NavDirections = NavMainDirections.actionToRunoilServiceAreaFragment()

        /**
         * `carNumber` is non-null here, whereas `actionToRegisterCar` takes a nullable one. A
         * caller holding a `String?` must resolve the null before calling.
         */
        fun actionToFindCar(carNumber: String): NavDirections = NavMainDirections.actionToFindCar(carNumber)

        fun actionToInquirySearchServiceAreaFragment(): NavDirections =
            NavMainDirections.actionToInquirySearchServiceAreaFragment()
    }
}

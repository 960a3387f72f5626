/*
 * Builds NavDirections values for leaving the runoil service area screen, each made by forwarding
 * its arguments unchanged to the NavMainDirections factory of the same name. Nothing is stored and
 * no call order matters: each function stands alone and returns an action for the caller to
 * navigate with. The only logic here is in the default parameter values, which fill in any
 * argument a caller leaves out. Because every argument is passed on explicitly, these defaults,
 * not any declared in NavMainDirections, decide what an omitted argument becomes.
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
 * The private constructor stops instances from being made, so every action is reached through the
 * companion object, as in RunoilServiceAreaFragmentDirections.actionToLoadingFragment().
 */
class RunoilServiceAreaFragmentDirections private constructor() {
    companion object {
        fun actionToLoadingFragment(): NavDirections =
            NavMainDirections.actionToLoadingFragment()

        /**
         * orderNumber is non-null, so a caller must already hold an order number before building
         * this action.
         */
        fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections =
            NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

        /**
         * Defaults to true when called from this screen; a caller must pass false explicitly to
         * get the other behaviour.
         */
        fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections =
            NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

        /**
         * With no arguments this forwards carId -1 and a null carNumber.
         */
        fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections =
            NavMainDirections.actionToRegisterCar(carId, carNumber)

        fun actionToGalleryDialogFragment(
            selectType: Boolean = false,
            originalImage: Boolean = false
        ): NavDirections =
            NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

        /**
         * url and title default to empty strings rather than null, so the destination always
         * receives non-null strings.
         */
        fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections =
            NavMainDirections.actionToWebviewFragment(url, title)

        fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
            NavMainDirections.actionToCarBookFragment(isWrite)

        fun actionToNoticeFragment(): NavDirections =
            NavMainDirections.actionToNoticeFragment()

        fun actionToSettingNoticeFragment(): NavDirections =
            NavMainDirections.actionToSettingNoticeFragment()

        /**
         * title is a string resource id, not display text. The arguments go on by position, so
         * their order must match NavMainDirections.actionToServiceFragmenta.
         */
        fun actionToServiceFragmenta(
            selectIndex: Int = 0,
            showMainTop: Boolean = true,
            title: Int = R.string.tab_service,
            showMainBottom: Boolean = true
        ): NavDirections =
            NavMainDirections.actionToServiceFragmenta(
                selectIndex,
                showMainTop,
                title,
                showMainBottom
            )

        fun actionToCarZoomFragment(
            showMainTop: Boolean = true,
            title: Int = R.string.tab_car_zoom,
            showMainBottom: Boolean = true
        ): NavDirections =
            NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

        /**
         * Named arguments keep each value bound to its own parameter even if NavMainDirections
         * declares them in another order. Only type is required. Each DTO may be null and is
         * forwarded as is, and nothing here checks that any of them is present.
         */
        fun actionToNavPayment(
            type: String,
            paymentDto: PaymentDTO?,
            cReserveFromUserDto: CReserveFromUserDto?,
            orderSaveDto: OrderSaveDto?,
            requestPurchaseUserDto: RequestPurchaseUserDto?
        ): NavDirections =
            NavMainDirections.actionToNavPayment(
                type = type,
                paymentDto = paymentDto,
                cReserveFromUserDto = cReserveFromUserDto,
                orderSaveDto = orderSaveDto,
                requestPurchaseUserDto = requestPurchaseUserDto
            )

        fun actionToAccountFragment(): NavDirections =
            NavMainDirections.actionToAccountFragment()

        /**
         * All three products are nullable and passed by position, and nothing here requires any
         * one of them to be set.
         */
        fun actionProductDetailFragment(
            reserveProductDto: ReserveProductDto?,
            tireProductDto: TireStandardDto?,
            addPackageDto: AddPackageDto?
        ): NavDirections =
            NavMainDirections.actionProductDetailFragment(
                reserveProductDto, tireProductDto, addPackageDto
            )

        fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections =
            NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

        fun actionToNavLogin(): NavDirections =
            NavMainDirections.actionToNavLogin()

        /**
         * The address array is required even when a single defaultAddressDto is given, and an
         * empty array is forwarded unchanged.
         */
        fun actionToNavReservation(
            runoilAccessRoute: String,
            listDefaultAddressDto: Array<DefaultAddressDto>,
            defaultAddressDto: DefaultAddressDto?
        ): NavDirections =
            NavMainDirections.actionToNavReservation(
                runoilAccessRoute, listDefaultAddressDto, defaultAddressDto
            )

        fun actionToCouponFragment(couponId: String?): NavDirections =
            NavMainDirections.actionToCouponFragment(couponId)

        /**
         * Eight arguments are forwarded by position in this exact order. A parameter added to or
         * reordered in NavMainDirections.actionToMyGarage needs the same change here, or one of
         * the four Booleans could land in the wrong slot without a compile error. With no
         * arguments, lastSelectId is -1 and title is R.string.tab_my_garage.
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
        ): NavDirections =
            NavMainDirections.actionToMyGarage(
                showInfoTab,
                moveToRegisterCar,
                lastSelectId,
                showMainTop,
                title,
                showMainBottom,
                showCarListPopup,
                refreshMyCarList
            )

        fun actionToMyCarManageFragment(): NavDirections =
            NavMainDirections.actionToMyCarManageFragment()

        /**
         * An omitted myCarId becomes 0 here, while actionToRegisterCar and actionToMyGarage use -1
         * for their omitted car ids.
         */
        fun actionGlobalMyCarIdMappingFragment(
            maker: String,
            modelName: String,
            detailName: String,
            modelList: Array<ViewCarInfo>,
            myCarId: Int = 0
        ): NavDirections =
            NavMainDirections.actionGlobalMyCarIdMappingFragment(
                maker, modelName, detailName, modelList, myCarId
            )

        /**
         * myCarId has the same default of 0 as in actionGlobalMyCarIdMappingFragment.
         */
        fun actionToChooseGradeFragment(
            type: String,
            gradeList: Array<ViewCarInfo>,
            myCarId: Int = 0
        ): NavDirections =
            NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

        fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections =
            NavMainDirections.actionToWorkProcedureFragment(url, title)

        /**
         * With no arguments this forwards a null updateCarDto and customerNoticeTab false.
         */
        fun actionToCarManageFragment(
            updateCarDto: MyCarNewInfoDto? = null,
            customerNoticeTab: Boolean = false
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
         * recallSequence has no default, so every call must supply one.
         */
        fun actionToRecallDetailFragment(recallSequence: Int): NavDirections =
            NavMainDirections.actionToRecallDetailFragment(recallSequence)

        fun actionToRecallListFragment(): NavDirections =
            NavMainDirections.actionToRecallListFragment()

        /**
         * Returns an action that leads back to this same screen and carries no arguments.
         */
        fun actionToRunoilServiceAreaFragment(): NavDirections =
            NavMainDirections.actionToRunoilServiceAreaFragment()

        fun actionToFindCar(carNumber: String): NavDirections =
            NavMainDirections.actionToFindCar(carNumber)

        /**
         * Takes no arguments, so nothing from this screen is passed on to the inquiry search.
         */
        fun actionToInquirySearchServiceAreaFragment(): NavDirections = NavMainDirections.actionToInquirySearchServiceAreaFragment()
    }
}

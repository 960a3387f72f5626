/*
 * Exposes the main graph's global navigation actions under this fragment's directions class, so
 * callers here can build directions without naming NavMainDirections. Each function only forwards
 * its arguments, in the same order, to the NavMainDirections function of the same name and returns
 * what that call builds. None of them adds checks or keeps state. Default values declared here
 * apply when a caller omits an argument, before anything reaches NavMainDirections.
 */
package com.calvoza.carsuri.ui.carzoom.tv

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
 * The private constructor keeps the class from being instantiated, so all access goes through the
 * companion object.
 */
class GuideYouTubeVideoFragmentDirections private constructor() {
    companion object {
        fun actionToLoadingFragment() = NavMainDirections.actionToLoadingFragment()

        fun actionToReservationServiceCompleteFragment(orderNumber: String) =
            NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

        fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true) =
            NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

        /**
         * Omitting both arguments passes carId -1 and a null carNumber to the destination.
         */
        fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null) =
            NavMainDirections.actionToRegisterCar(carId, carNumber)

        fun actionToGalleryDialogFragment(selectType: Boolean = false, originalImage: Boolean = false) =
            NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

        fun actionToWebviewFragment(url: String = "", title: String = "") =
            NavMainDirections.actionToWebviewFragment(url, title)

        fun actionToCarBookFragment(isWrite: Boolean = false) =
            NavMainDirections.actionToCarBookFragment(isWrite)

        fun actionToNoticeFragment() = NavMainDirections.actionToNoticeFragment()

        fun actionToSettingNoticeFragment() = NavMainDirections.actionToSettingNoticeFragment()

        /**
         * title is an Int string resource id, defaulting to R.string.tab_service, not display
         * text; the four values go on in their declared order, so any reordering of the parameters
         * must be matched in the forwarded call.
         */
        fun actionToServiceFragmenta(
            selectIndex: Int = 0,
            showMainTop: Boolean = true,
            title: Int = R.string.tab_service,
            showMainBottom: Boolean = true
        ) = NavMainDirections.actionToServiceFragmenta(
            selectIndex,
            showMainTop, title, showMainBottom
        )

        fun actionToCarZoomFragment(
            showMainTop: Boolean = true,
            title: Int = R.string.tab_car_zoom,
            showMainBottom: Boolean = true
        ) = NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

        /**
         * Only type is required; each of the four DTO arguments may be null and is forwarded as
         * is, with no check here that any of them is present.
         */
        fun actionToNavPayment(
            type: String,
            paymentDto: PaymentDTO?,
            cReserveFromUserDto: CReserveFromUserDto?,
            orderSaveDto: OrderSaveDto?,
            requestPurchaseUserDto: RequestPurchaseUserDto?
        ) = NavMainDirections.actionToNavPayment(
            type, paymentDto,
            cReserveFromUserDto, orderSaveDto, requestPurchaseUserDto
        )

        fun actionToAccountFragment() = NavMainDirections.actionToAccountFragment()

        fun actionProductDetailFragment(
            reserveProductDto: ReserveProductDto?,
            tireProductDto: TireStandardDto?,
            addPackageDto: AddPackageDto?
        ) = NavMainDirections.actionProductDetailFragment(
            reserveProductDto,
            tireProductDto, addPackageDto
        )

        fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?) =
            NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

        fun actionToNavLogin() = NavMainDirections.actionToNavLogin()

        /**
         * listDefaultAddressDto is a non-null Array that may be empty, while defaultAddressDto may
         * be null; both are forwarded unchanged along with runoilAccessRoute.
         */
        fun actionToNavReservation(
            runoilAccessRoute: String,
            listDefaultAddressDto: Array<DefaultAddressDto>,
            defaultAddressDto: DefaultAddressDto?
        ) = NavMainDirections.actionToNavReservation(
            runoilAccessRoute, listDefaultAddressDto,
            defaultAddressDto
        )

        fun actionToCouponFragment(couponId: String?) =
            NavMainDirections.actionToCouponFragment(couponId)

        /**
         * Eight arguments are forwarded positionally. With every default, the call has an empty
         * showInfoTab, no move to register car, lastSelectId -1, top and bottom shown, title
         * R.string.tab_my_garage, no car list popup and no list refresh.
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
        ) = NavMainDirections.actionToMyGarage(
            showInfoTab, moveToRegisterCar, lastSelectId, showMainTop,
            title, showMainBottom, showCarListPopup, refreshMyCarList
        )

        fun actionToMyCarManageFragment() = NavMainDirections.actionToMyCarManageFragment()

        /**
         * myCarId defaults to 0 here and in actionToChooseGradeFragment, whereas
         * actionToRegisterCar uses -1 as its carId default.
         */
        fun actionGlobalMyCarIdMappingFragment(
            maker: String,
            modelName: String,
            detailName: String,
            modelList: Array<ViewCarInfo>,
            myCarId: Int = 0
        ) = NavMainDirections.actionGlobalMyCarIdMappingFragment(
            maker, modelName,
            detailName, modelList, myCarId
        )

        fun actionToChooseGradeFragment(
            type: String,
            gradeList: Array<ViewCarInfo>,
            myCarId: Int = 0
        ) = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

        fun actionToWorkProcedureFragment(url: String = "", title: String = "") =
            NavMainDirections.actionToWorkProcedureFragment(url, title)

        /**
         * Both arguments are optional; with none given, the destination gets a null updateCarDto
         * and customerNoticeTab false.
         */
        fun actionToCarManageFragment(
            updateCarDto: MyCarNewInfoDto? = null,
            customerNoticeTab: Boolean = false
        ) = NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

        fun actionToChooseTireFragment() = NavMainDirections.actionToChooseTireFragment()

        fun actionToTireEditFragment(selectTireSize: String?, type: String) =
            NavMainDirections.actionToTireEditFragment(selectTireSize, type)

        fun actionToRecallDetailFragment(recallSequence: Int) =
            NavMainDirections.actionToRecallDetailFragment(recallSequence)

        fun actionToRecallListFragment() = NavMainDirections.actionToRecallListFragment()

        fun actionToRunoilServiceAreaFragment() =
            NavMainDirections.actionToRunoilServiceAreaFragment()

        /**
         * carNumber is required and non-null here, unlike in actionToRegisterCar, where it may be
         * null.
         */
        fun actionToFindCar(carNumber: String) = NavMainDirections.actionToFindCar(carNumber)

        fun actionToInquirySearchServiceAreaFragment() =
            NavMainDirections.actionToInquirySearchServiceAreaFragment()

    }
}

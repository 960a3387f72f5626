/*
 * Builds the navigation actions for the recall list screen by handing each call to the factory of
 * the same name on NavMainDirections, so this screen uses the shared main-graph actions rather
 * than actions of its own. Callers use the companion functions and pass the result to a navigation
 * controller. Nothing is stored: each function only fills in default arguments and forwards them
 * in order. It returns whatever NavMainDirections gives back, so any change to a destination's
 * arguments must be made in both places.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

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
 * The private constructor stops anyone creating an instance, so the companion functions are the
 * only way in.
 */
class RecallListFragmentDirections private constructor() {
    companion object {
        fun actionToLoadingFragment() = NavMainDirections.actionToLoadingFragment()

        fun actionToReservationServiceCompleteFragment(orderNumber: String) =
            NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

        /**
         * When called with no argument, isEnterIntoRunoil is forwarded as true.
         */
        fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true) = NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

        /**
         * The defaults of -1 and null are passed on unchanged, so the destination receives those
         * exact values when the caller leaves them out.
         */
        fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null) = NavMainDirections.actionToRegisterCar(carId, carNumber)

        fun actionToGalleryDialogFragment(selectType: Boolean = false, originalImage: Boolean = false) = NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

        fun actionToWebviewFragment(url: String = "", title: String = "") = NavMainDirections.actionToWebviewFragment(url, title)

        fun actionToCarBookFragment(isWrite: Boolean = false) = NavMainDirections.actionToCarBookFragment(isWrite)

        fun actionToNoticeFragment() = NavMainDirections.actionToNoticeFragment()

        fun actionToSettingNoticeFragment() = NavMainDirections.actionToSettingNoticeFragment()

        /**
         * title is an Int string resource id, not text; it defaults to R.string.tab_service, and
         * the four values are passed in this order.
         */
        fun actionToServiceFragmenta(selectIndex: Int = 0, showMainTop: Boolean = true, title: Int = R.string.tab_service, showMainBottom: Boolean = true) = NavMainDirections.actionToServiceFragmenta(selectIndex, showMainTop, title, showMainBottom)

        fun actionToCarZoomFragment(showMainTop: Boolean = true, title: Int = R.string.tab_car_zoom, showMainBottom: Boolean = true) = NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

        /**
         * type is required, but all four payload objects may be null, so a caller passes only the
         * ones it needs; they are forwarded in this fixed order.
         */
        fun actionToNavPayment(type: String, paymentDto: PaymentDTO?, cReserveFromUserDto: CReserveFromUserDto?, orderSaveDto: OrderSaveDto?, requestPurchaseUserDto: RequestPurchaseUserDto?) = NavMainDirections.actionToNavPayment(type, paymentDto, cReserveFromUserDto, orderSaveDto, requestPurchaseUserDto)

        fun actionToAccountFragment() = NavMainDirections.actionToAccountFragment()

        fun actionProductDetailFragment(reserveProductDto: ReserveProductDto?, tireProductDto: TireStandardDto?, addPackageDto: AddPackageDto?) = NavMainDirections.actionProductDetailFragment(reserveProductDto, tireProductDto, addPackageDto)

        fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?) = NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

        fun actionToNavLogin() = NavMainDirections.actionToNavLogin()

        /**
         * listDefaultAddressDto must be an array, although it may be empty; only defaultAddressDto
         * may be null.
         */
        fun actionToNavReservation(runoilAccessRoute: String, listDefaultAddressDto: Array<DefaultAddressDto>, defaultAddressDto: DefaultAddressDto?) = NavMainDirections.actionToNavReservation(runoilAccessRoute, listDefaultAddressDto, defaultAddressDto)

        fun actionToCouponFragment(couponId: String?) = NavMainDirections.actionToCouponFragment(couponId)

        /**
         * All eight values are forwarded by position, so a reordered parameter list here would
         * silently send values to the wrong arguments. For example, calling with only lastSelectId
         * = 5 sends "", false, 5, true, R.string.tab_my_garage, true, false, false.
         */
        fun actionToMyGarage(showInfoTab: String = "", moveToRegisterCar: Boolean = false, lastSelectId: Int = -1, showMainTop: Boolean = true, title: Int = R.string.tab_my_garage, showMainBottom: Boolean = true, showCarListPopup: Boolean = false, refreshMyCarList: Boolean = false) = NavMainDirections.actionToMyGarage(showInfoTab, moveToRegisterCar, lastSelectId, showMainTop, title, showMainBottom, showCarListPopup, refreshMyCarList)

        fun actionToMyCarManageFragment() = NavMainDirections.actionToMyCarManageFragment()

        /**
         * myCarId defaults to 0 here and in actionToChooseGradeFragment, whereas
         * actionToRegisterCar defaults carId to -1.
         */
        fun actionGlobalMyCarIdMappingFragment(maker: String, modelName: String, detailName: String, modelList: Array<ViewCarInfo>, myCarId: Int = 0) = NavMainDirections.actionGlobalMyCarIdMappingFragment(maker, modelName, detailName, modelList, myCarId)

        fun actionToChooseGradeFragment(type: String, gradeList: Array<ViewCarInfo>, myCarId: Int = 0) = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

        fun actionToWorkProcedureFragment(url: String = "", title: String = "") = NavMainDirections.actionToWorkProcedureFragment(url, title)

        fun actionToCarManageFragment(updateCarDto: MyCarNewInfoDto? = null, customerNoticeTab: Boolean = false) = NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

        fun actionToChooseTireFragment() = NavMainDirections.actionToChooseTireFragment()

        fun actionToTireEditFragment(selectTireSize: String?, type: String) = NavMainDirections.actionToTireEditFragment(selectTireSize, type)

        /**
         * recallSequence has no default, so every call to the recall detail screen must supply
         * one.
         */
        fun actionToRecallDetailFragment(recallSequence: Int) = NavMainDirections.actionToRecallDetailFragment(recallSequence)

        /**
         * The recall list itself is also reached through a main-graph action, so calling this from
         * the recall list targets the same screen again.
         */
        fun actionToRecallListFragment() = NavMainDirections.actionToRecallListFragment()

        fun actionToRunoilServiceAreaFragment() = NavMainDirections.actionToRunoilServiceAreaFragment()

        fun actionToFindCar(carNumber: String) = NavMainDirections.actionToFindCar(carNumber)

        fun actionToInquirySearchServiceAreaFragment() = NavMainDirections.actionToInquirySearchServiceAreaFragment()
    }
}

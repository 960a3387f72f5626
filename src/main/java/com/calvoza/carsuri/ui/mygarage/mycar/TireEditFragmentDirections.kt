/*
 * Exposes the navigation actions available from the tire edit screen as functions on the companion
 * of a class that cannot be instantiated. Each function passes its arguments unchanged and in the
 * same order to the NavMainDirections function of the same name and returns that NavDirections.
 * Because every wrapper passes every argument explicitly, the default values written here are the
 * ones that take effect when a caller omits an argument, whatever defaults NavMainDirections
 * declares.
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
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class TireEditFragmentDirections private constructor() {
    companion object {
        fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true, ): NavDirections {
            return NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)
        }

        fun actionToLoadingFragment(): NavDirections {
            return NavMainDirections.actionToLoadingFragment()
        }

        fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections {
            return NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)
        }

        /**
         * Called with no arguments, it forwards carId = -1 and carNumber = null.
         */
        fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null, ): NavDirections {
            return NavMainDirections.actionToRegisterCar(carId, carNumber)
        }

        fun actionToGalleryDialogFragment(selectType: Boolean = false, originalImage: Boolean = false, ): NavDirections {
            return NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)
        }

        fun actionToWebviewFragment(url: String = "", title: String = "", ): NavDirections {
            return NavMainDirections.actionToWebviewFragment(url, title)
        }

        fun actionToCarBookFragment(isWrite: Boolean = false, ): NavDirections {
            return NavMainDirections.actionToCarBookFragment(isWrite)
        }

        fun actionToNoticeFragment(): NavDirections {
            return NavMainDirections.actionToNoticeFragment()
        }

        fun actionToSettingNoticeFragment(): NavDirections {
            return NavMainDirections.actionToSettingNoticeFragment()
        }

        /**
         * Argument order matters here. Swapping title, an Int string resource id, with a Boolean
         * flag fails to compile, but swapping showMainTop and showMainBottom in a positional call
         * compiles and silently exchanges the two flags.
         */
        fun actionToServiceFragmenta(selectIndex: Int = 0, showMainTop: Boolean = true, title: Int = R.string.tab_service, showMainBottom: Boolean = true, ): NavDirections {
            return NavMainDirections.actionToServiceFragmenta(selectIndex, showMainTop, title, showMainBottom)
        }

        fun actionToCarZoomFragment(showMainTop: Boolean = true, title: Int = R.string.tab_car_zoom, showMainBottom: Boolean = true, ): NavDirections {
            return NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)
        }

        /**
         * All five arguments are required, including the four nullable DTOs, because none has a
         * default. Callers pass null explicitly for the ones they don't use.
         */
        fun actionToNavPayment(type: String, paymentDto: PaymentDTO?, cReserveFromUserDto: CReserveFromUserDto?, orderSaveDto: OrderSaveDto?, requestPurchaseUserDto: RequestPurchaseUserDto?, ): NavDirections {
            return NavMainDirections.actionToNavPayment(type, paymentDto, cReserveFromUserDto, orderSaveDto, requestPurchaseUserDto)
        }

        fun actionToAccountFragment(): NavDirections {
            return NavMainDirections.actionToAccountFragment()
        }

        fun actionProductDetailFragment(reserveProductDto: ReserveProductDto?, tireProductDto: TireStandardDto?, addPackageDto: AddPackageDto?, ): NavDirections {
            return NavMainDirections.actionProductDetailFragment(reserveProductDto, tireProductDto, addPackageDto)
        }

        fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?, ): NavDirections {
            return NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)
        }

        fun actionToNavLogin(): NavDirections {
            return NavMainDirections.actionToNavLogin()
        }

        /**
         * listDefaultAddressDto is a non-null Array, so a caller with no addresses must pass an
         * empty array rather than null.
         */
        fun actionToNavReservation(runoilAccessRoute: String, listDefaultAddressDto: Array<DefaultAddressDto>, defaultAddressDto: DefaultAddressDto?, ): NavDirections {
            return NavMainDirections.actionToNavReservation(runoilAccessRoute, listDefaultAddressDto, defaultAddressDto)
        }

        fun actionToCouponFragment(couponId: String?, ): NavDirections {
            return NavMainDirections.actionToCouponFragment(couponId)
        }

        /**
         * A call with no arguments forwards ("", false, -1, true, R.string.tab_my_garage, true,
         * false, false). Five of the eight parameters are Booleans, so naming arguments is the
         * reliable way to set one of the later flags.
         */
        fun actionToMyGarage(showInfoTab: String = "", moveToRegisterCar: Boolean = false, lastSelectId: Int = -1, showMainTop: Boolean = true, title: Int = R.string.tab_my_garage, showMainBottom: Boolean = true, showCarListPopup: Boolean = false, refreshMyCarList: Boolean = false, ): NavDirections {
            return NavMainDirections.actionToMyGarage(showInfoTab, moveToRegisterCar, lastSelectId, showMainTop, title, showMainBottom, showCarListPopup, refreshMyCarList)
        }

        fun actionToMyCarManageFragment(): NavDirections {
            return NavMainDirections.actionToMyCarManageFragment()
        }

        /**
         * The first four arguments are required, and only myCarId has a default. That default is
         * 0, unlike the -1 default used for carId and lastSelectId elsewhere in this class.
         */
        fun actionGlobalMyCarIdMappingFragment(maker: String, modelName: String, detailName: String, modelList: Array<ViewCarInfo>, myCarId: Int = 0, ): NavDirections {
            return NavMainDirections.actionGlobalMyCarIdMappingFragment(maker, modelName, detailName, modelList, myCarId)
        }

        fun actionToChooseGradeFragment(type: String, gradeList: Array<ViewCarInfo>, myCarId: Int = 0, ): NavDirections {
            return NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)
        }

        fun actionToWorkProcedureFragment(url: String = "", title: String = "", ): NavDirections {
            return NavMainDirections.actionToWorkProcedureFragment(url, title)
        }

        fun actionToCarManageFragment(updateCarDto: MyCarNewInfoDto? = null, customerNoticeTab: Boolean = false, ): NavDirections {
            return NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)
        }

        fun actionToChooseTireFragment(): NavDirections {
            return NavMainDirections.actionToChooseTireFragment()
        }

        /**
         * The parameter types match TireEditFragmentArgs, where selectTireSize may be null and
         * type may not.
         */
        fun actionToTireEditFragment(selectTireSize: String?, type: String, ): NavDirections {
            return NavMainDirections.actionToTireEditFragment(selectTireSize, type)
        }

        /**
         * recallSequence is a required Int, unlike the nullable String ids taken by
         * actionToRunoilHistoryFragment and actionToCouponFragment.
         */
        fun actionToRecallDetailFragment(recallSequence: Int): NavDirections {
            return NavMainDirections.actionToRecallDetailFragment(recallSequence)
        }

        fun actionToRecallListFragment(): NavDirections {
            return NavMainDirections.actionToRecallListFragment()
        }

        fun actionToRunoilServiceAreaFragment(): NavDirections {
            return NavMainDirections.actionToRunoilServiceAreaFragment()
        }

        /**
         * carNumber is a non-null String here, while actionToRegisterCar accepts null for its
         * carNumber.
         */
        fun actionToFindCar(carNumber: String): NavDirections {
            return NavMainDirections.actionToFindCar(carNumber)
        }

        fun actionToInquirySearchServiceAreaFragment(): NavDirections {
            return NavMainDirections.actionToInquirySearchServiceAreaFragment()
        }
    }
}

/*
 * Builds the navigation actions that leave the reservation history screen, each as a NavDirections
 * object for the Navigation component. One action, to the reservation detail screen, is defined
 * here and carries a ReserveDto through a private NavDirections class that packs it into a Bundle.
 * Every other function forwards its arguments unchanged to NavMainDirections, so the global
 * actions can be reached through this class with the same call shape. The constructor is private,
 * so callers use only the companion functions.
 */
package com.calvoza.carsuri.ui.my.manage.runoil

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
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
import java.io.Serializable

class RunoilHistoryFragmentDirections private constructor() {
    companion object {
        /**
         * This is the only action whose destination id is defined in this class. The DTO is held
         * in the data class and is written to a Bundle only when navigation reads its arguments.
         */
        fun actionRunoilHistoryFragmentToDetailRunoilHistoryFragment(reserveDto: ReserveDto):  NavDirections =
            ActionRunoilHistoryFragmentToDetailRunoilHistoryFragment(
                reserveDto
            )

        /**
         * From here on, each function returns whatever NavMainDirections builds. The defaults
         * declared in these signatures are what get passed whenever a caller leaves out an
         * argument.
         */
        fun actionToLoadingFragment(): NavDirections = NavMainDirections.actionToLoadingFragment()

        fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections = NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

        fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections = NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

        /**
         * Leaving out both arguments sends carId -1 and carNumber null.
         */
        fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections = NavMainDirections.actionToRegisterCar(carId, carNumber)

        fun actionToGalleryDialogFragment(selectType: Boolean = false, originalImage: Boolean = false): NavDirections = NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

        /**
         * Both strings default to empty strings rather than null, so NavMainDirections always
         * receives non-null text.
         */
        fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections = NavMainDirections.actionToWebviewFragment(url, title)

        fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections = NavMainDirections.actionToCarBookFragment(isWrite)

        fun actionToNoticeFragment(): NavDirections = NavMainDirections.actionToNoticeFragment()

        fun actionToSettingNoticeFragment(): NavDirections = NavMainDirections.actionToSettingNoticeFragment()

        /**
         * The name is used as it stands. Here title is a string resource id, not text, and
         * defaults to R.string.tab_service. The four values are passed by position in the order
         * declared.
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

        fun actionToCarZoomFragment(
            showMainTop: Boolean = true,
            title: Int = R.string.tab_car_zoom,
            showMainBottom: Boolean = true
        ): NavDirections = NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

        /**
         * Only type is required; each of the four DTOs may be null and is passed through as given.
         */
        fun actionToNavPayment(
            type: String,
            paymentDto: PaymentDTO?,
            cReserveFromUserDto: CReserveFromUserDto?,
            orderSaveDto: OrderSaveDto?,
            requestPurchaseUserDto: RequestPurchaseUserDto?
        ): NavDirections = NavMainDirections.actionToNavPayment(
            type,
            paymentDto,
            cReserveFromUserDto,
            orderSaveDto,
            requestPurchaseUserDto
        )

        fun actionToAccountFragment(): NavDirections = NavMainDirections.actionToAccountFragment()

        fun actionProductDetailFragment(
            reserveProductDto: ReserveProductDto?,
            tireProductDto: TireStandardDto?,
            addPackageDto: AddPackageDto?
        ): NavDirections = NavMainDirections.actionProductDetailFragment(reserveProductDto, tireProductDto, addPackageDto)

        fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections = NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

        fun actionToNavLogin(): NavDirections = NavMainDirections.actionToNavLogin()

        /**
         * The address array must be non-null, though it may be empty; only the selected
         * defaultAddressDto may be null.
         */
        fun actionToNavReservation(
            runoilAccessRoute: String,
            listDefaultAddressDto: Array<DefaultAddressDto>,
            defaultAddressDto: DefaultAddressDto?
        ): NavDirections = NavMainDirections.actionToNavReservation(runoilAccessRoute, listDefaultAddressDto, defaultAddressDto)

        fun actionToCouponFragment(couponId: String?): NavDirections = NavMainDirections.actionToCouponFragment(couponId)

        /**
         * Arguments are forwarded by position, and several neighbouring parameters share the type
         * Boolean. Reordering the parameters here without matching NavMainDirections would swap
         * flags without any compile error.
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
         * Here myCarId defaults to 0, as it does in actionToChooseGradeFragment, unlike the -1
         * default of carId in actionToRegisterCar.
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

        fun actionToChooseGradeFragment(
            type: String,
            gradeList: Array<ViewCarInfo>,
            myCarId: Int = 0
        ): NavDirections = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

        fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections = NavMainDirections.actionToWorkProcedureFragment(url, title)

        /**
         * updateCarDto defaults to null, so a call with no arguments is allowed.
         */
        fun actionToCarManageFragment(
            updateCarDto: MyCarNewInfoDto? = null,
            customerNoticeTab: Boolean = false
        ): NavDirections = NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

        fun actionToChooseTireFragment(): NavDirections = NavMainDirections.actionToChooseTireFragment()

        fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections = NavMainDirections.actionToTireEditFragment(selectTireSize, type)

        fun actionToRecallDetailFragment(recallSequence: Int): NavDirections = NavMainDirections.actionToRecallDetailFragment(recallSequence)

        fun actionToRecallListFragment(): NavDirections = NavMainDirections.actionToRecallListFragment()

        fun actionToRunoilServiceAreaFragment(): NavDirections = NavMainDirections.actionToRunoilServiceAreaFragment()

        fun actionToFindCar(carNumber: String): NavDirections = NavMainDirections.actionToFindCar(carNumber)

        fun actionToInquirySearchServiceAreaFragment(): NavDirections = NavMainDirections.actionToInquirySearchServiceAreaFragment()
    }

    /**
     * Because this is a data class, two instances with equal reserveDto values compare equal and
     * have the same hash code.
     */
    private data class ActionRunoilHistoryFragmentToDetailRunoilHistoryFragment(
        val reserveDto: ReserveDto
    ) : NavDirections {
        /**
         * Navigation uses this id to look up the action from the current destination in the graph.
         */
        override val actionId: Int = R.id.action_runoilHistoryFragment_to_detailRunoilHistoryFragment

        /**
         * A new Bundle is built on every read of arguments, so changes made to one returned Bundle
         * do not carry over into the next.
         */
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // The check uses the declared class ReserveDto, not the runtime object, so the
                // branch taken is fixed by the type. If the type implements both interfaces,
                // Parcelable is chosen.
                if (Parcelable::class.java.isAssignableFrom(ReserveDto::class.java)) {
                    result.putParcelable("reserveDto", this.reserveDto as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReserveDto::class.java)) {
                    result.putSerializable("reserveDto", this.reserveDto as Serializable)
                } else {
                    // This is reached only if ReserveDto implements neither interface. Reading
                    // arguments then throws, so navigating with this action fails at that point.
                    throw UnsupportedOperationException(ReserveDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
}

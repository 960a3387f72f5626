/*
 * Supplies the navigation actions available from the insurance info screen as NavDirections
 * objects that a NavController can navigate with. Only the route to the insurance selection screen
 * is built here: it packs its nullable contract into a Bundle under the key "insuranceContract".
 * Every other factory passes its arguments straight to NavMainDirections and returns that result.
 * Callers use only the companion functions and never create an instance of the outer class.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.CReserveFromUserDto
import com.calvoza.carsuri.common.data.DefaultAddressDto
import com.calvoza.carsuri.common.data.MyCarInsuranceDto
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

class InsuranceInfoFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal insuranceContract values compare equal and share
   * a hash code; the contract may be null.
   */
  private data class ActionToSelectInsuranceFragment(
    val insuranceContract: MyCarInsuranceDto?
  ) : NavDirections {
    /**
     * Resolved from the navigation graph's generated resource ids, so the action must exist in
     * that graph for navigation to succeed.
     */
    override val actionId: Int = R.id.action_to_selectInsuranceFragment

    /**
     * Each read builds a new Bundle, so changes to a returned Bundle never reach later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared type MyCarInsuranceDto, not the runtime value, so the same
        // branch runs on every call. A null contract is stored as null in whichever branch
        // applies. If the type implements both interfaces, Parcelable is used.
        if (Parcelable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java)) {
          result.putParcelable("insuranceContract", this.insuranceContract as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java)) {
          result.putSerializable("insuranceContract", this.insuranceContract as Serializable?)
        } else {
          // This is thrown only when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(MyCarInsuranceDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the private class as the NavDirections interface, so callers see only actionId and
     * arguments.
     */
    fun actionToSelectInsuranceFragment(insuranceContract: MyCarInsuranceDto?): NavDirections =
        ActionToSelectInsuranceFragment(insuranceContract)

    /**
     * From here on, each factory returns whatever NavMainDirections builds for the same
     * parameters, unchanged.
     */
    fun actionToLoadingFragment(): NavDirections = NavMainDirections.actionToLoadingFragment()

    fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections =
        NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

    /**
     * A caller that omits the flag passes true, not false.
     */
    fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections =
        NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

    /**
     * If left out, carId defaults to -1 and carNumber to null; both are passed through as they
     * are.
     */
    fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections =
        NavMainDirections.actionToRegisterCar(carId, carNumber)

    fun actionToGalleryDialogFragment(
        selectType: Boolean = false,
        originalImage: Boolean = false
    ): NavDirections =
        NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

    /**
     * Both strings default to empty rather than null, so the receiving side always gets a non-null
     * value.
     */
    fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWebviewFragment(url, title)

    fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
        NavMainDirections.actionToCarBookFragment(isWrite)

    fun actionToNoticeFragment(): NavDirections = NavMainDirections.actionToNoticeFragment()

    fun actionToSettingNoticeFragment(): NavDirections =
        NavMainDirections.actionToSettingNoticeFragment()

    /**
     * title is a string resource id passed as a plain Int, defaulting to R.string.tab_service. The
     * arguments are passed by position in the same order they are declared here.
     */
    fun actionToServiceFragmenta(
        selectIndex: Int = 0,
        showMainTop: Boolean = true,
        title: Int = R.string.tab_service,
        showMainBottom: Boolean = true
    ): NavDirections =
        NavMainDirections.actionToServiceFragmenta(selectIndex, showMainTop, title, showMainBottom)

    fun actionToCarZoomFragment(
        showMainTop: Boolean = true,
        title: Int = R.string.tab_car_zoom,
        showMainBottom: Boolean = true
    ): NavDirections =
        NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

    /**
     * None of these parameters has a default, so callers must supply all five, even the nullable
     * DTOs.
     */
    fun actionToNavPayment(
        type: String,
        paymentDto: PaymentDTO?,
        cReserveFromUserDto: CReserveFromUserDto?,
        orderSaveDto: OrderSaveDto?,
        requestPurchaseUserDto: RequestPurchaseUserDto?
    ): NavDirections = NavMainDirections.actionToNavPayment(type, paymentDto, cReserveFromUserDto,
        orderSaveDto, requestPurchaseUserDto)

    fun actionToAccountFragment(): NavDirections = NavMainDirections.actionToAccountFragment()

    fun actionProductDetailFragment(
        reserveProductDto: ReserveProductDto?,
        tireProductDto: TireStandardDto?,
        addPackageDto: AddPackageDto?
    ): NavDirections =
        NavMainDirections.actionProductDetailFragment(reserveProductDto, tireProductDto, addPackageDto)

    fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections =
        NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

    fun actionToNavLogin(): NavDirections = NavMainDirections.actionToNavLogin()

    /**
     * The address array must not be null, but it can be empty; the default address may be null.
     */
    fun actionToNavReservation(
        runoilAccessRoute: String,
        listDefaultAddressDto: Array<DefaultAddressDto>,
        defaultAddressDto: DefaultAddressDto?
    ): NavDirections = NavMainDirections.actionToNavReservation(runoilAccessRoute,
        listDefaultAddressDto, defaultAddressDto)

    fun actionToCouponFragment(couponId: String?): NavDirections =
        NavMainDirections.actionToCouponFragment(couponId)

    /**
     * Every parameter has a default, so actionToMyGarage() with no arguments is valid. The
     * arguments are passed on by position, and several adjacent Booleans would still compile if
     * their order drifted from NavMainDirections, so keep the two orders matched.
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
    ): NavDirections = NavMainDirections.actionToMyGarage(showInfoTab, moveToRegisterCar, lastSelectId,
        showMainTop, title, showMainBottom, showCarListPopup, refreshMyCarList)

    fun actionToMyCarManageFragment(): NavDirections = NavMainDirections.actionToMyCarManageFragment()

    /**
     * myCarId defaults to 0 here, while actionToRegisterCar defaults carId to -1.
     */
    fun actionGlobalMyCarIdMappingFragment(
        maker: String,
        modelName: String,
        detailName: String,
        modelList: Array<ViewCarInfo>,
        myCarId: Int = 0
    ): NavDirections =
        NavMainDirections.actionGlobalMyCarIdMappingFragment(maker, modelName, detailName, modelList,
            myCarId)

    fun actionToChooseGradeFragment(
        type: String,
        gradeList: Array<ViewCarInfo>,
        myCarId: Int = 0
    ): NavDirections = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

    fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWorkProcedureFragment(url, title)

    /**
     * With no arguments, this passes a null car DTO and false for the notice tab.
     */
    fun actionToCarManageFragment(
        updateCarDto: MyCarNewInfoDto? = null,
        customerNoticeTab: Boolean = false
    ): NavDirections = NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

    fun actionToChooseTireFragment(): NavDirections = NavMainDirections.actionToChooseTireFragment()

    fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections =
        NavMainDirections.actionToTireEditFragment(selectTireSize, type)

    fun actionToRecallDetailFragment(recallSequence: Int): NavDirections =
        NavMainDirections.actionToRecallDetailFragment(recallSequence)

    fun actionToRecallListFragment(): NavDirections = NavMainDirections.actionToRecallListFragment()

    fun actionToRunoilServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToRunoilServiceAreaFragment()

    /**
     * carNumber is not nullable here, unlike the optional carNumber in actionToRegisterCar.
     */
    fun actionToFindCar(carNumber: String): NavDirections =
        NavMainDirections.actionToFindCar(carNumber)

    fun actionToInquirySearchServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToInquirySearchServiceAreaFragment()
  }
}

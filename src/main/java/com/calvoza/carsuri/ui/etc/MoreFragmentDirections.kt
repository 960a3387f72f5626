/*
 * Builds the navigation requests that leave the "more" screen, each pairing an action id with the
 * arguments its destination reads. Only the webview request is built here, as a private data class
 * that fills a Bundle on demand. Every other factory passes its parameters, in the same order, to
 * the matching NavMainDirections factory and returns that result. Callers use the companion
 * functions directly and get back a NavDirections, the type NavController.navigate accepts.
 */
package com.calvoza.carsuri.ui.etc

import android.os.Bundle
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
 * The private constructor means the class is never instantiated, so the companion factories are
 * the only entry point.
 */
class MoreFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal url and title compare and hash as equal; both
   * default to empty strings.
   */
  private data class ActionToWebviewFragment(
    val url: String = "",
    val title: String = ""
  ) : NavDirections {
    /**
     * This id must name an action reachable from the current destination in the navigation graph,
     * or navigating with it fails.
     */
    override val actionId: Int = R.id.action_to_webviewFragment

    /**
     * Each read builds a new Bundle, so changing a Bundle returned earlier has no effect on later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "url" and "title" must match the argument names the destination reads; both are
        // always put, even when empty.
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    /**
     * For example, actionToWebviewFragment("x") yields url "x" and title "", with the webview
     * action id.
     */
    fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections =
        ActionToWebviewFragment(url, title)

    /**
     * From here on, each default declared in a signature applies when a caller omits that
     * argument, and the value is then passed on explicitly.
     */
    fun actionToLoadingFragment(): NavDirections = NavMainDirections.actionToLoadingFragment()

    fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections =
        NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

    fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections =
        NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

    /**
     * When omitted, carId is -1 and carNumber is null.
     */
    fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections =
        NavMainDirections.actionToRegisterCar(carId, carNumber)

    fun actionToGalleryDialogFragment(selectType: Boolean = false, originalImage: Boolean = false):
        NavDirections = NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

    fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
        NavMainDirections.actionToCarBookFragment(isWrite)

    fun actionToNoticeFragment(): NavDirections = NavMainDirections.actionToNoticeFragment()

    fun actionToSettingNoticeFragment(): NavDirections =
        NavMainDirections.actionToSettingNoticeFragment()

    /**
     * title is a string resource id, not text; it defaults to R.string.tab_service.
     */
    fun actionToServiceFragmenta(
      selectIndex: Int = 0,
      showMainTop: Boolean = true,
      title: Int = R.string.tab_service,
      showMainBottom: Boolean = true
    ): NavDirections = NavMainDirections.actionToServiceFragmenta(selectIndex, showMainTop, title,
        showMainBottom)

    fun actionToCarZoomFragment(
      showMainTop: Boolean = true,
      title: Int = R.string.tab_car_zoom,
      showMainBottom: Boolean = true
    ): NavDirections = NavMainDirections.actionToCarZoomFragment(showMainTop, title,
        showMainBottom)

    /**
     * type is required while the four DTOs may be null; they are passed through in the order
     * given.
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
    ): NavDirections = NavMainDirections.actionProductDetailFragment(reserveProductDto,
        tireProductDto, addPackageDto)

    fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?):
        NavDirections = NavMainDirections.actionToRunoilHistoryFragment(carId,
        reserveDto)

    fun actionToNavLogin(): NavDirections = NavMainDirections.actionToNavLogin()

    /**
     * The address array must not be null but may be empty; the single defaultAddressDto may be
     * null.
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
     * All eight arguments are forwarded by position, so the order here must stay in step with
     * NavMainDirections.actionToMyGarage.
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

    fun actionToMyCarManageFragment(): NavDirections =
        NavMainDirections.actionToMyCarManageFragment()

    /**
     * myCarId defaults to 0 here and in actionToChooseGradeFragment, whereas carId and
     * lastSelectId default to -1 elsewhere.
     */
    fun actionGlobalMyCarIdMappingFragment(
      maker: String,
      modelName: String,
      detailName: String,
      modelList: Array<ViewCarInfo>,
      myCarId: Int = 0
    ): NavDirections = NavMainDirections.actionGlobalMyCarIdMappingFragment(maker, modelName,
        detailName, modelList, myCarId)

    fun actionToChooseGradeFragment(
      type: String,
      gradeList: Array<ViewCarInfo>,
      myCarId: Int = 0
    ): NavDirections = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

    fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWorkProcedureFragment(url, title)

    /**
     * Calling this with no arguments sends a null updateCarDto and customerNoticeTab false.
     */
    fun actionToCarManageFragment(
      updateCarDto: MyCarNewInfoDto? = null,
      customerNoticeTab: Boolean = false
    ): NavDirections = NavMainDirections.actionToCarManageFragment(updateCarDto,
        customerNoticeTab)

    fun actionToChooseTireFragment(): NavDirections =
        NavMainDirections.actionToChooseTireFragment()

    fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections =
        NavMainDirections.actionToTireEditFragment(selectTireSize, type)

    fun actionToRecallDetailFragment(recallSequence: Int): NavDirections =
        NavMainDirections.actionToRecallDetailFragment(recallSequence)

    fun actionToRecallListFragment(): NavDirections =
        NavMainDirections.actionToRecallListFragment()

    fun actionToRunoilServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToRunoilServiceAreaFragment()

    fun actionToFindCar(carNumber: String): NavDirections =
        NavMainDirections.actionToFindCar(carNumber)

    fun actionToInquirySearchServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToInquirySearchServiceAreaFragment()
  }
}

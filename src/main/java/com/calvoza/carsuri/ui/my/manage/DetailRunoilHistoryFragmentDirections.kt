/*
 * Builds the NavDirections for each destination the detail runoil history screen can move to,
 * without navigating itself. Most functions forward their arguments, and the defaults they
 * declare, unchanged to the action of the same name on NavMainDirections. The four reservation
 * actions instead map onto shared destinations. The review, service-assessment and report pages
 * all go through runoilPage, which builds a web view URL from the reservation's order number. The
 * complete action opens the service-complete screen keyed by that number as text. The class keeps
 * no state, so calls can come in any order.
 */
package com.calvoza.carsuri.ui.my.manage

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
import com.calvoza.carsuri.common.data.ReviewDto
import com.calvoza.carsuri.common.data.TireStandardDto
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.calvoza.carsuri.ui.webview.WebViewConstants
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R

/**
 * The private constructor leaves the companion object as the only way in.
 */
class DetailRunoilHistoryFragmentDirections private constructor() {
  companion object {
    fun actionToLoadingFragment(): NavDirections = NavMainDirections.actionToLoadingFragment()

    fun actionToReservationServiceCompleteFragment(orderNumber: String):
        NavDirections = NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

    /**
     * Called with no argument this passes true; callers who want false must say so.
     */
    fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections =
        NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

    /**
     * With no arguments the action carries carId -1 and a null carNumber.
     */
    fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections =
        NavMainDirections.actionToRegisterCar(carId, carNumber)

    /**
     * Both flags default to false.
     */
    fun actionToGalleryDialogFragment(selectType: Boolean = false, originalImage: Boolean = false):
        NavDirections = NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

    fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWebviewFragment(url, title)

    fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
        NavMainDirections.actionToCarBookFragment(isWrite)

    fun actionToNoticeFragment(): NavDirections = NavMainDirections.actionToNoticeFragment()

    fun actionToSettingNoticeFragment(): NavDirections =
        NavMainDirections.actionToSettingNoticeFragment()

    /**
     * Every parameter has a default, so a bare call yields index 0, both bars shown and the
     * tab_service title resource.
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
     * All five arguments are required, though four of them may be null; only type must hold a
     * value.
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
    ): NavDirections = NavMainDirections.actionProductDetailFragment(reserveProductDto,
        tireProductDto, addPackageDto)

    /**
     * Both carId and reserveDto may be null but have no default, so callers must pass them
     * explicitly.
     */
    fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections =
        NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

    fun actionToNavLogin(): NavDirections = NavMainDirections.actionToNavLogin()

    /**
     * The address array must be given, though it may be empty; only the selected default address
     * may be null.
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
     * All eight parameters have defaults. A bare call passes lastSelectId -1, shows both bars with
     * the tab_my_garage title, and passes false for every remaining flag.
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

    fun actionToMyCarManageFragment(): NavDirections =
        NavMainDirections.actionToMyCarManageFragment()

    /**
     * Only myCarId is optional, defaulting to 0; the model array and the three names are forwarded
     * as given.
     */
    fun actionGlobalMyCarIdMappingFragment(
      maker: String,
      modelName: String,
      detailName: String,
      modelList: Array<ViewCarInfo>,
      myCarId: Int = 0
    ): NavDirections = NavMainDirections.actionGlobalMyCarIdMappingFragment(maker, modelName,
        detailName, modelList, myCarId)

    /**
     * Only myCarId has a default, 0.
     */
    fun actionToChooseGradeFragment(type: String, gradeList: Array<ViewCarInfo>, myCarId: Int = 0):
        NavDirections = NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

    fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections =
        NavMainDirections.actionToWorkProcedureFragment(url, title)

    /**
     * A bare call sends no car update and leaves customerNoticeTab false.
     */
    fun actionToCarManageFragment(updateCarDto: MyCarNewInfoDto? = null,
        customerNoticeTab: Boolean = false): NavDirections =
        NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

    fun actionToChooseTireFragment(): NavDirections = NavMainDirections.actionToChooseTireFragment()

    /**
     * selectTireSize may be null, but type is required.
     */
    fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections =
        NavMainDirections.actionToTireEditFragment(selectTireSize, type)

    fun actionToRecallDetailFragment(recallSequence: Int): NavDirections =
        NavMainDirections.actionToRecallDetailFragment(recallSequence)

    fun actionToRecallListFragment(): NavDirections = NavMainDirections.actionToRecallListFragment()

    fun actionToRunoilServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToRunoilServiceAreaFragment()

    fun actionToFindCar(carNumber: String): NavDirections =
        NavMainDirections.actionToFindCar(carNumber)

    fun actionToInquirySearchServiceAreaFragment(): NavDirections =
        NavMainDirections.actionToInquirySearchServiceAreaFragment()

    // The review, review-writing and report screens of a reservation are the runoil web pages
    // the history list also opens; its complete screen is ReservationServiceCompleteFragment.
    fun actionDetailRunoilHistoryFragmentToDetailReviewFragment(reserve: ReserveDto): NavDirections =
        runoilPage(reserve, WebViewConstants.URL_RUNOIL_REVIEW)

    fun actionDetailRunoilHistoryFragmentToAddReviewFragment(isModify: Boolean, review: ReviewDto?,
        reserve: ReserveDto): NavDirections =
        runoilPage(reserve, WebViewConstants.URL_RUNOIL_SERVICE_ASSESSMENT)

    fun actionDetailRunoilHistoryFragmentToAllianceFranchiseReportFragment(reserve: ReserveDto):
        NavDirections = runoilPage(reserve, WebViewConstants.URL_RUNOIL_REPORT)

    /**
     * Reduces the reservation to its order number as text; for example, order 5012 becomes the
     * argument "5012".
     */
    fun actionDetailRunoilHistoryFragmentToReserveCompleteFragment(reserveDto: ReserveDto,
        products: Array<ReserveProductDto>, packages: Array<AddPackageDto>): NavDirections =
        NavMainDirections.actionToReservationServiceCompleteFragment(reserveDto.orderNumber.toString())

    /**
     * Builds the URL as base, slash, order number, then page suffix. With order number 77 and
     * suffix S, the web view receives URL_RUNOIL_RESERVES + "/77" + S. Only the URL is passed, so
     * the title comes from the default of NavMainDirections.actionToWebviewFragment.
     */
    private fun runoilPage(reserve: ReserveDto, page: String): NavDirections =
        NavMainDirections.actionToWebviewFragment("${WebViewConstants.URL_RUNOIL_RESERVES}/${reserve.orderNumber}$page")
  }
}

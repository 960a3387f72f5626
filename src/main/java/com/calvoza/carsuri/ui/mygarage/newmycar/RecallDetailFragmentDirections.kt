/*
 * Lists the navigation actions that can be started from the recall detail screen. Each function
 * passes its arguments unchanged to the function of the same name in NavMainDirections and returns
 * the NavDirections it gets back. Destinations and argument handling therefore live in
 * NavMainDirections, and this class only adds Kotlin default values for arguments a caller leaves
 * out. For example, actionToMyGarage() with no arguments sends showInfoTab "", moveToRegisterCar
 * false, lastSelectId -1, title R.string.tab_my_garage and refreshMyCarList false. The constructor
 * is private, so the class is never instantiated and every action is reached through the companion
 * object.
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
 * 리콜 상세 화면
 */
class RecallDetailFragmentDirections private constructor() {
    /**
     * Defaults declared here apply only to calls made through this class. For example,
     * actionToRegisterCar() passes carId -1 and carNumber null, and
     * actionToChooseGradeFragment(type, list) passes myCarId 0. Changing one of these defaults
     * does not affect callers that use NavMainDirections directly. Nullable parameters such as
     * paymentDto, reserveDto or couponId accept null. The Array parameters of
     * actionToNavReservation, actionGlobalMyCarIdMappingFragment and actionToChooseGradeFragment
     * are non-null and have no default, so callers must supply them, although an empty array is
     * allowed.
     */
    companion object {
        /**
         * 로딩 페이지 노출
         */
        fun actionToLoadingFragment(): NavDirections =
                NavMainDirections.actionToLoadingFragment()

        /**
         * 예약 완료 화면
         */
        fun actionToReservationServiceCompleteFragment(orderNumber: String): NavDirections =
                NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber)

        /**
         * 주소 검색 화면
         */
        fun actionToSearchAddressFragment(isEnterIntoRunoil: Boolean = true): NavDirections =
                NavMainDirections.actionToSearchAddressFragment(isEnterIntoRunoil)

        /**
         * 차량등록
         */
        fun actionToRegisterCar(carId: Int = -1, carNumber: String? = null): NavDirections =
                NavMainDirections.actionToRegisterCar(carId, carNumber)

        /**
         * 앨범팝업
         */
        fun actionToGalleryDialogFragment(selectType: Boolean = false,
                originalImage: Boolean = false): NavDirections =
                NavMainDirections.actionToGalleryDialogFragment(selectType, originalImage)

        /**
         * 웹뷰 화면
         */
        fun actionToWebviewFragment(url: String = "", title: String = ""): NavDirections =
                NavMainDirections.actionToWebviewFragment(url, title)

        /**
         * 차량일지
         */
        fun actionToCarBookFragment(isWrite: Boolean = false): NavDirections =
                NavMainDirections.actionToCarBookFragment(isWrite)

        /**
         * 전체 알림 조회 페이지
         */
        fun actionToNoticeFragment(): NavDirections =
                NavMainDirections.actionToNoticeFragment()

        /**
         * 알림 설정 페이지
         */
        fun actionToSettingNoticeFragment(): NavDirections =
                NavMainDirections.actionToSettingNoticeFragment()

        /**
         * 서비스 화면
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

        /**
         * 카줌 화면
         */
        fun actionToCarZoomFragment(
            showMainTop: Boolean = true,
            title: Int = R.string.tab_car_zoom,
            showMainBottom: Boolean = true
        ): NavDirections =
                NavMainDirections.actionToCarZoomFragment(showMainTop, title, showMainBottom)

        /**
         * 결제 페이지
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

        /**
         * 계정 정보 관리
         */
        fun actionToAccountFragment(): NavDirections =
                NavMainDirections.actionToAccountFragment()

        /**
         * 상품 상세
         */
        fun actionProductDetailFragment(
            reserveProductDto: ReserveProductDto?,
            tireProductDto: TireStandardDto?,
            addPackageDto: AddPackageDto?
        ): NavDirections =
                NavMainDirections.actionProductDetailFragment(
                        reserveProductDto,
                        tireProductDto,
                        addPackageDto
                )

        /**
         * 런오일 이력
         */
        fun actionToRunoilHistoryFragment(carId: String?, reserveDto: ReserveDto?): NavDirections =
                NavMainDirections.actionToRunoilHistoryFragment(carId, reserveDto)

        /**
         * 본인인증 UI
         */
        fun actionToNavLogin(): NavDirections =
                NavMainDirections.actionToNavLogin()

        /**
         * 예약 화면
         */
        fun actionToNavReservation(
            runoilAccessRoute: String,
            listDefaultAddressDto: Array<DefaultAddressDto>,
            defaultAddressDto: DefaultAddressDto?
        ): NavDirections =
                NavMainDirections.actionToNavReservation(
                        runoilAccessRoute,
                        listDefaultAddressDto,
                        defaultAddressDto
                )

        /**
         * 쿠폰 화면
         */
        fun actionToCouponFragment(couponId: String?): NavDirections =
                NavMainDirections.actionToCouponFragment(couponId)

        /**
         * 마이가라지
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

        /**
         * my car 관리 화면
         */
        fun actionToMyCarManageFragment(): NavDirections =
                NavMainDirections.actionToMyCarManageFragment()

        /**
         * 마이카 아이디 매핑
         */
        fun actionGlobalMyCarIdMappingFragment(
            maker: String,
            modelName: String,
            detailName: String,
            modelList: Array<ViewCarInfo>,
            myCarId: Int = 0
        ): NavDirections =
                NavMainDirections.actionGlobalMyCarIdMappingFragment(
                        maker,
                        modelName,
                        detailName,
                        modelList,
                        myCarId
                )

        /**
         * 등급 선택 화면
         */
        fun actionToChooseGradeFragment(
            type: String,
            gradeList: Array<ViewCarInfo>,
            myCarId: Int = 0
        ): NavDirections =
                NavMainDirections.actionToChooseGradeFragment(type, gradeList, myCarId)

        /**
         * 서비스 절차 상세 페이지
         */
        fun actionToWorkProcedureFragment(url: String = "", title: String = ""): NavDirections =
                NavMainDirections.actionToWorkProcedureFragment(url, title)

        /**
         * 차량 관리
         */
        fun actionToCarManageFragment(
            updateCarDto: MyCarNewInfoDto? = null,
            customerNoticeTab: Boolean = false
        ): NavDirections =
                NavMainDirections.actionToCarManageFragment(updateCarDto, customerNoticeTab)

        /**
         * 타이어 선택 화면
         */
        fun actionToChooseTireFragment(): NavDirections =
                NavMainDirections.actionToChooseTireFragment()

        /**
         * 타이어 수정 화면
         */
        fun actionToTireEditFragment(selectTireSize: String?, type: String): NavDirections =
                NavMainDirections.actionToTireEditFragment(selectTireSize, type)

        /**
         * 리콜 상세 화면
         */
        fun actionToRecallDetailFragment(recallSequence: Int): NavDirections =
                NavMainDirections.actionToRecallDetailFragment(recallSequence)

        /**
         * 리콜 리스트 화면
         */
        fun actionToRecallListFragment(): NavDirections =
                NavMainDirections.actionToRecallListFragment()

        /**
         * 순회정비 서비스 가능 지역 검색
         */
        fun actionToRunoilServiceAreaFragment(): NavDirections =
                NavMainDirections.actionToRunoilServiceAreaFragment()

        /**
         * 차량번호 조회 페이지 이동
         */
        fun actionToFindCar(carNumber: String): NavDirections =
                NavMainDirections.actionToFindCar(carNumber)

        /**
         * Takes no arguments, so it declares no defaults and cannot fail on input. It returns
         * whatever NavMainDirections builds for this action.
         */
        fun actionToInquirySearchServiceAreaFragment(): NavDirections =
                NavMainDirections.actionToInquirySearchServiceAreaFragment()

                }
}

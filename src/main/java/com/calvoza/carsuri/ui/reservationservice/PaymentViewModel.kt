/*
 * Runs the reservation checkout. One mutable PaymentDTO holds everything the screens enter:
 * products, packages, date, contact data and payment method. It computes coupon-free totals
 * locally, then asks the server to calculate discounts for the chosen coupons and writes the
 * server's figures back into that same DTO. finalConfirmUiState holds the ids, date and coupon ids
 * sent to the calculation, and receives its result. SingleLiveEvent fields carry one-shot results
 * such as the order number, coupon list, point estimate and cash receipt to the UI. initPayment is
 * the entry point, because it replaces the shared DTO and fills the ids the calculation reads from
 * the UI state.
 */
package com.calvoza.carsuri.ui.reservationservice

import androidx.lifecycle.MutableLiveData

import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.CReserveFromUserDto
import com.calvoza.carsuri.common.data.CalculateDiscountParam
import com.calvoza.carsuri.common.data.CalculatedDiscounts
import com.calvoza.carsuri.common.data.CouponInquiryDTO
import com.calvoza.carsuri.common.data.CuReserveAddPackageDto
import com.calvoza.carsuri.common.data.CuReserveProductDto
import com.calvoza.carsuri.common.data.CuUseDownloadCouponDto
import com.calvoza.carsuri.common.data.DownloadCouponResponse
import com.calvoza.carsuri.common.data.PaymentDTO
import com.calvoza.carsuri.common.data.RefCuAddPackageDto
import com.calvoza.carsuri.common.data.RefCuCarDto
import com.calvoza.carsuri.common.data.RefCuCouponDto
import com.calvoza.carsuri.common.data.RefCuMyCarDto
import com.calvoza.carsuri.common.data.RefCuOnePlusOneDto
import com.calvoza.carsuri.common.data.RefCuProductDto
import com.calvoza.carsuri.common.data.ReservationDateDto
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.data.ResponseCashReceiptDto
import com.calvoza.carsuri.common.data.ResponseSavePointDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.extension.convertDate
import com.calvoza.carsuri.common.repository.CouponRepository
import com.calvoza.carsuri.common.repository.PointRepository
import com.calvoza.carsuri.common.repository.ReservationRepository
import com.calvoza.carsuri.common.repository.SettlementRepository
import com.calvoza.carsuri.common.service.IssueCouponTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.network.CarsuriResponseWrapper.StatusError
import com.calvoza.carsuri.network.CarsuriResponseWrapper.Success
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.torlafen.carpro2.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Every dependency has a default, so the no-argument constructor wires new repositories and the
 * shared TrackingService instance; passing other instances replaces them.
 */
class PaymentViewModel (
    private val reservationRepository: ReservationRepository = ReservationRepository(),
    private val couponRepository: CouponRepository = CouponRepository(),
    private val pointRepository: PointRepository = PointRepository(),
    private val settlementRepository: SettlementRepository = SettlementRepository(),
    private val trackingService: TrackingService = TrackingService.INSTANCE
) : BaseViewModel() {
    /**
     * Discount from the last successful server calculation. applyCoupon copies it into the DTO,
     * and reqGetDownloadCoupon resets it to 0.
     */
    var couponDiscountPrice = 0
        private set
    // 쿠폰 적용 후 결제 가격
    var couponPaymentPrice = 0
        /**
         * Stored as received from the server; applyCoupon clamps a negative value to 0 when
         * copying it into the DTO.
         */
        private set
    /**
     * Full result of the last successful discount calculation; within this class it is written
     * only by reqPostDiscountCalc.
     */
    private var discountCalculationResultDto: CalculatedDiscounts? = null

    /**
     * Created lazily on first access with empty id lists, no date and no discounts, so the
     * non-null reads in reqPostDiscountCalc succeed even before initPayment, sending empty lists.
     */
    val finalConfirmUiState: MutableLiveData<FinalConfirmUiState> by lazy {
        MutableLiveData(FinalConfirmUiState(listOf(), listOf(), discounts = listOf()))
    }

    /**
     * The single shared DTO that every setter mutates in place; the paymentDTO event republishes
     * this same reference, so observers also see later in-place changes.
     */
    private var _paymentDTO: PaymentDTO = PaymentDTO()
    val paymentDTO: SingleLiveEvent<PaymentDTO> = SingleLiveEvent()
    /**
     * Posted true after each successful calculation that returned a body, before the UI state is
     * updated.
     */
    val successCalcCoupon = SingleLiveEvent<Boolean>()
    val availableCountCoupon = SingleLiveEvent<Int>()
    val resIdErrorPhoneNumber = SingleLiveEvent<Int>()
    val resIdErrorPaymentType = SingleLiveEvent<Int>()
    /**
     * Packages from the last initPayment that are discounted or freely offered; cleared and
     * refilled on each initPayment.
     */
    val discountProductList: ArrayList<AddPackageDto> = arrayListOf()
    /**
     * Amount subtracted from the total to get the coupon-free payment price; resetCoupon reuses it
     * to restore that price.
     */
    var discountProductPrice = 0
        private set

    val orderNumber = SingleLiveEvent<String>()
    /**
     * Typed Any because it carries either the coupon list body or a message string when the server
     * returns no data, so observers must check the type.
     */
    var couponListResult: SingleLiveEvent<Any> = SingleLiveEvent()
    /**
     * Filled from the latest reservation for form prefill; reset to null when the server reports
     * none.
     */
    var latestName: String? = null
        private set
    var latestPhoneNumber: String? = null
        private set
    val savingPoint = SingleLiveEvent<ResponseSavePointDto>()
    val externalRegisterCoupon = SingleLiveEvent<DownloadCouponResponse>()
    val cashReceiptsCoupon = SingleLiveEvent<DownloadCouponResponse>()
    /**
     * Posts the latest reservation, or null when there is none, so observers can react either way.
     */
    val latestReserveDto = SingleLiveEvent<ReserveDto?>()
    val cashReceiptResult = SingleLiveEvent<ResponseCashReceiptDto>()

    /**
     * Sets the date with setValue, which must run on the main thread, then recalculates with the
     * currently selected coupons. The calculation reads this UI-state date, not the DTO's
     * reservationDate.
     */
    fun selectReserveDate(date: Date) {
        finalConfirmUiState.value = finalConfirmUiState.value?.copy(selectedDate = date)
        reqPostDiscountCalc(finalConfirmUiState.value?.useCouponIds ?: listOf())
    }

    fun invalidatePaymentDto() {
        paymentDTO.postValue(_paymentDTO)
    }

    fun initPayment(paymentDTO: PaymentDTO) {
        var totalPrice = 0 // 쿠폰적용 전 결제해야하는 총 금액
        // Engine-oil products count double when the two-for-one flag is true, once when it is
        // false, and 0 when it is null; every other type counts once. Example: an engine oil
        // priced 30000 with the flag true adds 60000.
        paymentDTO.productIds.forEach {
            val _price = when (it.product.type?.id) {
                "engine_oil" -> if (it.isSelectTwiceCoupon == true) it.price * 2
                                else if (it.isSelectTwiceCoupon == false) it.price else 0
                else -> it.price
            }
            totalPrice += _price
        }

        // Reset before the loop so calling initPayment again does not accumulate packages or
        // discounts from an earlier call.
        discountProductList.clear()
        discountProductPrice = 0
        paymentDTO.packageIds.forEach {
            // A package's value is its price plus its wage, and the whole value always goes into
            // the total.
            var _price = it.price + it.wage
            totalPrice += _price
            // A discounted package subtracts its discount, or its full value when freely offered;
            // a non-discounted one subtracts only when freely offered. Example: price 20000, wage
            // 5000, discount 3000: the total gains 25000 and the discount gains 3000, or 25000 if
            // it is free.
            if (it.discount > 0) {
                discountProductPrice += if (it.isFreeOffer) _price else it.discount
                discountProductList.add(it)
            } else {
                if (it.isFreeOffer) {
                    discountProductPrice += _price
                    discountProductList.add(it)
                }
            }
        }
        // Example: products 60000 plus packages 25000 give a total of 85000; with 3000 of package
        // discount, the payment price is 82000. The coupon discount starts at 0.
        paymentDTO.totalPrice = totalPrice
        paymentDTO.discountPrice = 0
        paymentDTO.paymentPrice = totalPrice - discountProductPrice
        Timber.d("initPayment totalPrice:${totalPrice} paymentPrice:${totalPrice - discountProductPrice}")
        // The caller's DTO becomes the shared state and is mutated in place from here on.
        this._paymentDTO = paymentDTO
        //이니셜 세팅값 필수로 넣어주도록 (방문일자 관련설정)
        this.paymentDTO.postValue(paymentDTO)

        // select reservation date
        finalConfirmUiState.value = finalConfirmUiState.value?.copy(
            productIds = paymentDTO.productIds.map{ it.product.id.toInt() },
            packageIds = paymentDTO.packageIds.map{ it.id.toInt() },
            selectedDate = paymentDTO.reservationDate?.date?.let(::Date),
            amount = 0,
            discount = 0,
            useCouponIds = listOf(),
            discounts = listOf()
        )

        // The first calculation runs with no coupons; its result overwrites the locally computed
        // prices above.
        reqPostDiscountCalc(listOf())
    }

    fun setReservationDate(reservationDateDto: ReservationDateDto) {
        // Stores a copy rather than the caller's instance, so later edits to the caller's object
        // do not change the stored date.
        val copyReservationDateDto = reservationDateDto.copy()
        _paymentDTO.reservationDate = copyReservationDateDto
        paymentDTO.postValue(_paymentDTO)
    }

    /**
     * Writes only into the shared DTO and publishes nothing; the validators call it before
     * checking.
     */
    fun setPaymentData(requestComment: String, name: String, phoneNumber: String) {
        _paymentDTO.requestComment = requestComment
        _paymentDTO.name = name
        _paymentDTO.phoneNumber = phoneNumber
    }

    //결제시 쿠폰선택단계 next step Validation
    fun isNextStepAboutCouponSelect(requestComment: String, name: String, phoneNumber: String) : Boolean {
        // Saves the form first so the checks and later requests see the current values. A missing
        // date posts a snackbar, and a phone number shorter than 11 characters posts an error
        // resource id; each returns false at the first failure.
        setPaymentData(requestComment, name, phoneNumber)

        if(_paymentDTO.reservationDate == null) {
            showSnackBar.postValue(
                AppApplication.applicationContext().getString(R.string.reservation_date_visit_select_plz)
            )
            return false
        }

        if(_paymentDTO.phoneNumber.isNullOrEmpty() || _paymentDTO.phoneNumber.length < 11){
            resIdErrorPhoneNumber.postValue(R.string.verify_phone_number)
            return false
        }
        return true
    }

    //결제시 결제단계 next step Validation
    fun isNextStepAboutPayment(requestComment: String, name: String, phoneNumber: String, isTerm: Boolean) : Boolean {
        // Runs the same date and phone checks plus a non-empty name and accepted terms, but
        // returns false silently without posting any message.
        setPaymentData(requestComment, name, phoneNumber)

        if(_paymentDTO.reservationDate == null) {
            return false
        }
        if(_paymentDTO.name.isNullOrEmpty()){
            return false
        }
        if(_paymentDTO.phoneNumber.isNullOrEmpty() || _paymentDTO.phoneNumber.length < 11){
            return false
        }
        if (!isTerm) return false

        return true
    }

    fun setPaymentMethod(paymentMethod: String) {
        // Stored only in the DTO; the final reservation request reads it as payMethod.
        _paymentDTO.paymentMethod = paymentMethod
    }

    //예약서비스 최종 ckeout 신청
    fun reqPostRequestReserve(billingId: String? = null) {
        // The request body is built when the coroutine runs, so it reflects the DTO and selected
        // coupons at that moment.
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val createCReserveFromUserDto = createCReserveFromUserDto(billingId)
            val responseResult = reservationRepository.reqPostRequestReserve(createCReserveFromUserDto)
            when (responseResult) {
                is Success -> {
                    val responseBody = responseResult.body.data
                    responseBody?.let {
                        // The order number is posted only when present. A success without data
                        // leaves the event untouched but still clears the processing flag.
                        it.orderNumber?.let { orderNumber -> this@PaymentViewModel.orderNumber.postValue(orderNumber.toString()) }
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(responseResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /*
    reserve API to send
     */
    fun createCReserveFromUserDto(billingId: String? = null): CReserveFromUserDto {
        // Charge and discount amounts come from the DTO as last set by a calculation, resetCoupon
        // or applyCoupon. Missing car ids become 0. The reservation time sends only the date, with
        // the time fixed at midnight. cardQuota is "00" only when a billing id is given.
        return CReserveFromUserDto(
            address = _paymentDTO.defaultAddressDto?.memberAddressDto?.address.toString(),
            addressSido = _paymentDTO.defaultAddressDto?.memberAddressDto?.sido.toString(),
            addressSigugun = _paymentDTO.defaultAddressDto?.memberAddressDto?.sigugun.toString(),
            addressUpmeandong = _paymentDTO.defaultAddressDto?.memberAddressDto?.dong.toString(),
            appUri = null,
            car = RefCuCarDto(
                id = _paymentDTO.myCarNewInfoDto?.roilCar?.id ?: 0
            ),
            carBirth = _paymentDTO.myCarNewInfoDto?.carBirth.toString(),
            carNumber = _paymentDTO.myCarNewInfoDto?.carNumber?.trim().orEmpty(),
            chargeAmount = _paymentDTO.paymentPrice,
            consumerName = _paymentDTO.name,
            detailAddress = _paymentDTO.defaultAddressDto?.memberAddressDto?.detailAddress,
            myCar = RefCuMyCarDto(
                id = _paymentDTO.myCarNewInfoDto?.id ?: 0
            ),
            discounts = _paymentDTO.discountPrice,
            packages = createCuReserveAddPackageDto(),
            payMethod = _paymentDTO.paymentMethod,
            phoneNumber = _paymentDTO.phoneNumber,
            products = createCuReserveProductDto(),
            requestMessage = _paymentDTO.requestComment,
            reserveDatetime = SimpleDateFormat("yyyy-MM-dd",
                Locale.KOREA).format(_paymentDTO.reservationDate?.date).plus(" 00:00:00"), //date 포멧 (yyyy-MM-dd 00:00:00)
            returnUrl = null,
            times = convertReserveTime(_paymentDTO.reservationDate?.wishTime.toString()), //FULL_TIME 전체, AM 오전, PM 오후
            useDownloadCoupons = createCuUseDownloadCouponDto(),
            billKeyId = billingId,
            cardQuota = if (billingId == null) null else "00"
        )
    }

    /**
     * Read-only access to the same mutable DTO, not a copy.
     */
    val paymentDto: PaymentDTO
        get() = _paymentDTO

    /*
    패키지 리스트화
     */
    private fun createCuReserveAddPackageDto(): ArrayList<CuReserveAddPackageDto> {
        // One entry per package, in the DTO's order, carrying its id, amount, discount, price and
        // wage.
        val cuReserveAddPackageDto: ArrayList<CuReserveAddPackageDto> = arrayListOf()
        _paymentDTO.packageIds.forEach {
            cuReserveAddPackageDto.add(CuReserveAddPackageDto(
                RefCuAddPackageDto(it.id),it.amount,it.discount,it.price,it.wage
            ))
        }
        return cuReserveAddPackageDto
    }
    /*
    상품 List화
     */
    private fun createCuReserveProductDto():ArrayList<CuReserveProductDto> {
        // The one-plus-one coupon reference is attached only when the two-for-one flag is true and
        // an offer exists. The price sent is the unit price, not the doubled one used in
        // initPayment.
        val cuReserveProductDto: ArrayList<CuReserveProductDto> = arrayListOf()
        _paymentDTO.productIds.forEach {
            cuReserveProductDto.add(
                CuReserveProductDto(
                    onePlusOne = if (it.isSelectTwiceCoupon == true && it.onePlusOne != null)
                                        RefCuOnePlusOneDto(RefCuCouponDto(it.onePlusOne!!.coupon.id)) else null,
                    price = it.price,
                    product = RefCuProductDto(it.product.id.toLong()),
                )
            )
        }
        return cuReserveProductDto
    }
    //방문시간 예약 구분값 변환
    private fun convertReserveTime(reservationTime: String): String {
        // Maps the displayed visit-time labels back to API codes by exact comparison with the
        // string resources; any other text yields an empty string.
        val context = AppApplication.applicationContext()
        if(reservationTime == context.getString(R.string.visit_time_anything)){
            return "FULL_TIME"
        }
        if(reservationTime == context.getString(R.string.visit_time_morning)){
            return "AM"
        }
        if(reservationTime == context.getString(R.string.visit_time_afternoon)){
            return "PM"
        }
        return ""
    }
    //쿠폰
    private fun createCuUseDownloadCouponDto(): ArrayList<CuUseDownloadCouponDto> {
        val cuUseDownloadCouponDto: ArrayList<CuUseDownloadCouponDto> = arrayListOf()
        // Coupon ids come from the UI state, which changes only on a successful calculation,
        // resetCoupon or initPayment, not from the DTO.
        finalConfirmUiState.value?.useCouponIds?.forEach {
            cuUseDownloadCouponDto.add(CuUseDownloadCouponDto(it.toLong()))
        }

        return cuUseDownloadCouponDto
    }
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////// 쿠폰 //////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    fun reqGetDownloadCoupon() {
        // Clears the cached calculation figures, so an applyCoupon call before the next
        // calculation writes zeros.
        couponDiscountPrice = 0
        couponPaymentPrice = 0

        uiScope.launch {
            isRequestProcessing.postValue(true)
            val couponInquiryDTO = createCouponInquiryDTO()
            val responseResult = reservationRepository.reqGetDownloadCoupon(couponInquiryDTO)
            when (responseResult) {
                is Success -> {
                    val responseBody = responseResult.body.data
                    if (responseBody == null) {
                        // With no data, observers receive a message string instead of a list.
                        couponListResult.postValue("사용가능한 쿠폰이 없어요.")
                    } else {
                        couponListResult.postValue(responseBody)
                    }

                    // Republishes the DTO after the list arrives so the screen refreshes its
                    // prices alongside the coupons.
                    paymentDTO.postValue(_paymentDTO)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(responseResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    private fun createCouponInquiryDTO(): CouponInquiryDTO {
        // All products are listed by id; freely offered packages are sent as bought coupons, and
        // all other packages as package ids.
        val buyProductIds = ArrayList<Int>()
        val buyPackageIds = ArrayList<Int>()
        val buyCoupons = ArrayList<Int>()
        _paymentDTO.productIds.forEach {
            buyProductIds.add(it.product.id.toInt())
        }
        _paymentDTO.packageIds.forEach {
            if (it.isFreeOffer) {
                buyCoupons.add(it.id.toInt())
            } else {
                buyPackageIds.add(it.id.toInt())
            }
        }
        val carId = _paymentDTO.myCarNewInfoDto?.roilCar?.id.toString()
        val carNumber = _paymentDTO.myCarNewInfoDto?.carNumber.toString()
        val sido = _paymentDTO.defaultAddressDto?.memberAddressDto?.sido
        val sigugun = _paymentDTO.defaultAddressDto?.memberAddressDto?.sigugun
        val dong = _paymentDTO.defaultAddressDto?.memberAddressDto?.dong
        // An empty phone number becomes null, and a missing date gives a null reserveDatetime.
        val phoneNumber = _paymentDTO.phoneNumber.ifEmpty { null }
        val date = _paymentDTO.reservationDate?.date?.
                                let { SimpleDateFormat("yyyy-MM-dd",
                                                Locale.KOREA).format(it) }
        // After any successful calculation, this total equals the server's amount plus discount.
        val amount = _paymentDTO.totalPrice

        return CouponInquiryDTO(
            carId = carId,
            carNumber = carNumber,
            sido = sido,
            sigugun = sigugun,
            dong = dong,
            packageIds = buyPackageIds,
            productIds = buyProductIds,
            phoneNumber = phoneNumber,
            reserveDatetime = date,
            buyCoupons = buyCoupons,
            totalAmount = amount
        )
    }

    /**
     * Restores the coupon-free price locally without a server call and clears the selected
     * coupons, so the final request then sends none.
     */
    fun resetCoupon() {
        _paymentDTO.totalPrice = _paymentDTO.totalPrice
        _paymentDTO.discountPrice = 0
        _paymentDTO.paymentPrice = _paymentDTO.totalPrice - discountProductPrice
        finalConfirmUiState.value = finalConfirmUiState.value?.copy(useCouponIds = listOf())
        paymentDTO.postValue(_paymentDTO)
    }

    /**
     * Example: couponDiscountPrice 5000 and couponPaymentPrice -500 give a discount of 5000 and a
     * payment price of 0.
     */
    fun applyCoupon() {
        _paymentDTO.discountPrice = couponDiscountPrice
        _paymentDTO.paymentPrice = if (couponPaymentPrice < 0) 0 else couponPaymentPrice
    }

    fun reqPostDiscountCalc(downloadedCouponsToUse: List<Int>) {
        Timber.d("reqPostDiscountCalc")
        // Address, car, phone and bought coupons come from the inquiry builder, but product ids,
        // package ids and date come from the UI state. Missing address parts and phone become
        // empty strings.
        val discountCalculationParam = createCouponInquiryDTO()
        val sido = discountCalculationParam.sido ?: ""
        val sigugun = discountCalculationParam.sigugun ?: ""
        val dong = discountCalculationParam.dong ?: ""
        val buyCoupons = discountCalculationParam.buyCoupons
        val carId = discountCalculationParam.carId.toInt()
        val carNumber = discountCalculationParam.carNumber
        val phoneNumber = discountCalculationParam.phoneNumber ?: ""
        val buyProductIds = finalConfirmUiState.value!!.productIds
        val buyPackageIds = finalConfirmUiState.value!!.packageIds
        val date = finalConfirmUiState.value?.selectedDate?.convertDate(format = "yyyy-MM-dd")

        val discountCalcParam = CalculateDiscountParam(
            sido, sigugun, dong, buyCoupons, carId, carNumber,
            downloadedCouponsToUse, phoneNumber, buyProductIds, buyPackageIds, date
        )

        uiScope.launch {
            isRequestProcessing.postValue(true)
            val responseResult = reservationRepository.calculateDiscounts(discountCalcParam)
            when (responseResult) {
                is Success -> {
                    val responseBody = responseResult.body.data
                    // A success without a body changes no state and only clears the processing
                    // flag.
                    responseBody?.let{
                        discountCalculationResultDto = responseBody
                        couponDiscountPrice = responseBody.discount
                        couponPaymentPrice = responseBody.amount
                        successCalcCoupon.postValue(true)
                        //할인 금액 정상적
                        finalConfirmUiState.postValue(finalConfirmUiState.value?.copy(
                            amount = responseBody.amount,
                            discount = responseBody.discount,
                            useCouponIds = downloadedCouponsToUse,
                            discounts = responseBody.details?.map { discountDto ->
                                DiscountUiState(discountDto.title, discountDto.discount)
                            }.orEmpty()
                        ))
                        // The total is rebuilt from the server's figures, for example 45000 + 5000
                        // = 50000, replacing the locally computed prices so the DTO already holds
                        // the discounted amounts.
                        _paymentDTO.totalPrice = responseBody.amount + responseBody.discount
                        _paymentDTO.discountPrice = responseBody.discount
                        _paymentDTO.paymentPrice = responseBody.amount

                        // A point estimate is posted only when the calculation includes one.
                        responseBody.expectedAccumulatedPoint?.let {
                            ResponseSavePointDto(
                                it.saveExpectedPoints,
                                it.expectedType
                            ).also { savePointDto ->
                                savingPoint.postValue(savePointDto)
                            }
                        }


                    }
                    isRequestProcessing.postValue(false)
                }
                is StatusError -> {
                    // On a status error with coupons chosen, the calculation runs again with no
                    // coupons, so the totals fall back to the coupon-free amount.
                    if (downloadedCouponsToUse.isNotEmpty()) reqPostDiscountCalc(listOf())


                    // The error is posted even when the coupon-free retry has started.
                    errorResponse.postValue(responseResult)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(responseResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Every argument is passed through unchanged; a successful body is posted to the same
     * savingPoint event used by the discount calculation.
     */
    fun reqGetInquirySavingPoint(
        purchaseAmount: Int,
        totalAmount: Int,
        discountAmount: Int,
        downloadedCouponsToUse: List<Int>? = null) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            val responseResult = pointRepository.getInquirySavingPoint(purchaseAmount, totalAmount, discountAmount, downloadedCouponsToUse)
            when (responseResult) {
                is Success -> {
                    val responseBody = responseResult.body.data
                    responseBody?.let {
                        savingPoint.postValue(it)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(responseResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun reqPostDownloadCouponCode(couponCode: String, force: Boolean) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val responseResult = couponRepository.reqPostDownloadCouponCode(couponCode, force)
            when (responseResult) {
                is Success -> {
                    val downloadCouponResponse = responseResult.body.data
                    // A registered coupon is tracked first. A coupon explicitly not for cash
                    // receipts shows a snackbar; a cash-receipt coupon, or one whose flag or
                    // coupon is missing, goes to cashReceiptsCoupon. An external, unregistered
                    // coupon goes to externalRegisterCoupon; any other case only clears the flag.
                    if (downloadCouponResponse != null && downloadCouponResponse.isRegistered) {
                        trackingService.track(IssueCouponTrackingEvent(downloadCouponResponse.userCoupon))
                        if (downloadCouponResponse.userCoupon.coupon?.isCashReceipt == false) {
                            val registerString = AppApplication.applicationContext()
                                .getString(R.string.register_success_coupon)
                            showSnackBar.postValue(registerString)
                        } else {
                            cashReceiptsCoupon.postValue(downloadCouponResponse)
                        }

                        // Refreshes the coupon list, which also zeroes the cached calculation
                        // figures.
                        reqGetDownloadCoupon()

                    } else if (downloadCouponResponse != null && downloadCouponResponse.isExternal) {
                        externalRegisterCoupon.postValue(downloadCouponResponse)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(responseResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }



    fun getSelectedCouponList(): List<Int>{
        // Returns the coupon ids last stored in the UI state, or an empty list.
        return finalConfirmUiState.value?.useCouponIds.orEmpty()
    }

    fun reqDeleteBillingKey(id: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            // On success a fixed confirmation message is shown, whatever data the response
            // carries.
            val responseResult = settlementRepository.reqDeleteBillingKey(id)
            when (responseResult) {
                is Success -> {
                    val isDeleted = responseResult.body.data
                    showSnackBar.postValue("카드가 삭제되었습니다.")

                    isRequestProcessing.postValue(false)

                }
                else -> {
                    errorResponse.postValue(responseResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun reqGetLatestReservation () {
        uiScope.launch {
            val responseResult = reservationRepository.getLatestReservation()
            when (responseResult) {
                is Success -> {
                    val responseBody = responseResult.body.data
                    //when null - pass name and phonenumber

                    if (responseBody == null) {
                        latestName = null
                        latestPhoneNumber = null
                    } else {
                        latestName = responseBody.consumerName
                        latestPhoneNumber = responseBody.phoneNumber
                    }


                    latestReserveDto.postValue(responseBody)
                }
                else -> {
                    errorResponse.postValue(responseResult)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun reqPostCashReceipts(couponId: Int, phoneNumber: String?, receiptType: String, receiptNo: String, userName: String?) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val responseResult = couponRepository.postCashReceipt(couponId, phoneNumber, receiptType, receiptNo, userName)
            when (responseResult) {
                is Success -> {
                    val responseBody = responseResult.body.data
                    // A response counts as success only when the body exists and its success flag
                    // is true; otherwise the response wrapper goes to errorResponse even though
                    // the call succeeded.
                    if (responseBody != null && responseBody.success == true) {
                        cashReceiptResult.postValue(responseBody)
                    } else {
                        errorResponse.postValue(responseResult)
                    }
                    isRequestProcessing.postValue(false)
                }

                else -> {
                    errorResponse.postValue(responseResult)
                    isRequestProcessing.postValue(false)
                }
            }

        }
    }

    fun getAvailableCountCoupon_2() {
        uiScope.launch {
            // Sends the same inquiry as the coupon list but counts only coupons that are ACTIVE
            // and available. A missing body posts nothing, and an error posts 0 before the error.
            val couponInquiryDTO = createCouponInquiryDTO()
            val responseResult = reservationRepository.reqGetDownloadCoupon(couponInquiryDTO)
            when (responseResult) {
                is Success -> {
                    val responseBody = responseResult.body.data
                    responseBody?.filter {
                        it.status == "ACTIVE"
                    }?.filter {
                        it.availability == true
                    }?.let {
                        availableCountCoupon.postValue(it.size)
                    }
                }
                else -> {
                    availableCountCoupon.postValue(0)
                    errorResponse.postValue(responseResult)

                }
            }
        }
    }




}

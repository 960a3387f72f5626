/*
 * Holds the state of one payment screen. It loads and registers saved billing cards, checks typed
 * card fields, and starts one of three purchase flows chosen by `type`. `setPaymentType` and the
 * DTO chosen for that type (`cReserveFromUserDto`, `orderSaveDto` or `requestPurchaseUserDto`)
 * must be set before `reserve` or `checkAmount50000` run, because both branch on `type` and read
 * that DTO. The card fields are stored in the underscore properties, whose setters mirror each
 * value into a `SingleLiveEvent`. A card scan crops a camera frame, writes it to the cache
 * directory and uploads it, then fills those same fields from the result.
 */
package com.calvoza.carsuri.ui.payment

import android.graphics.Bitmap
import android.graphics.Matrix

import androidx.camera.core.ImageProxy

import com.calvoza.carsuri.camera.CameraHelper
import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.BillDto
import com.calvoza.carsuri.common.data.CReserveFromUserDto
import com.calvoza.carsuri.common.data.CuImageDto
import com.calvoza.carsuri.common.data.CuRecognitionCardDto
import com.calvoza.carsuri.common.data.OrderResposeDto
import com.calvoza.carsuri.common.data.OrderSaveDto
import com.calvoza.carsuri.common.data.PaymentDTO
import com.calvoza.carsuri.common.data.PurchasePaymentDto
import com.calvoza.carsuri.common.data.RegistBillingDto
import com.calvoza.carsuri.common.data.RequestPurchaseUserDto
import com.calvoza.carsuri.common.data.ReserveResultDto
import com.calvoza.carsuri.common.data.ResponseFailRecognitionCardDto
import com.calvoza.carsuri.common.data.ResponsePurchaseUserDto
import com.calvoza.carsuri.common.data.ResponseRecognitionCardDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.extension.validationBirthDay
import com.calvoza.carsuri.common.extension.validationCardNo
import com.calvoza.carsuri.common.extension.validationCorporate
import com.calvoza.carsuri.common.extension.validationMonthYear
import com.calvoza.carsuri.common.extension.validationPrefixPwd
import com.calvoza.carsuri.common.repository.CouponRepository
import com.calvoza.carsuri.common.repository.MediaRepository
import com.calvoza.carsuri.common.repository.ReservationRepository
import com.calvoza.carsuri.common.repository.SettlementRepository
import com.calvoza.carsuri.common.repository.TireRepository
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.utill.Constants
import com.calvoza.carsuri.utill.FileUtil
import com.torlafen.carpro2.R

import com.google.gson.Gson

import java.io.File
import java.util.UUID

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * All five repositories have default instances, so the model can be built with no arguments. Tests
 * or callers can pass their own instead.
 */
class BillingModel(
    private val settlementRepository: SettlementRepository = SettlementRepository(),
    private val reservationRepository: ReservationRepository = ReservationRepository(),
    private val tireRepository: TireRepository = TireRepository(),
    private val mediaRepository: MediaRepository = MediaRepository(),
    private val couponRepository: CouponRepository = CouponRepository()
) : BaseViewModel() {
    /**
     * Only `setPaymentType` can change this. The values checked elsewhere are "runoil", "voucher"
     * and "tire"; any other value makes `reserve` do nothing and `checkAmount50000` return false.
     */
    var type = ""
        private set
    //주유
    var paymentDTO : PaymentDTO? = null
    /**
     * `setPaymentType` clears this, so a caller must assign it again after choosing the "runoil"
     * type.
     */
    var cReserveFromUserDto : CReserveFromUserDto? = null

    //타이어
    var orderSaveDto : OrderSaveDto? = null

    //바우처
    var requestPurchaseUserDto : RequestPurchaseUserDto? = null

    /**
     * Counts failed recognitions since the last `clearCountCardScan`. It is sent to observers as
     * the second value of `isSuccessRecoCard`.
     */
    var countCardScan = 0

    /**
     * Backing list that stays in memory. `listBilling` posts this same instance, not a copy, each
     * time.
     */
    private val _listBilling = ArrayList<BillDto>()
    val listBilling = SingleLiveEvent<ArrayList<BillDto>>()

    /**
     * Each error event carries a localized message string from the matching `verify*` method.
     */
    val errorCardNo = SingleLiveEvent<String>()
    val errorValidMonthYear = SingleLiveEvent<String>()
    val errorBirthDay = SingleLiveEvent<String>()
    val errorPrefixPwd = SingleLiveEvent<String>()

    /**
     * Assigning this posts the new value to `cardNo`. A scan result reaches the UI this way
     * without any extra call.
     */
    var _cardNo = ""
        set(value) {
            field = value
            cardNo.postValue(value)
        }
    val cardNo = SingleLiveEvent<String>()

    var _validMonthYear = ""
        set(value) {
            field = value
            validMonthYear.postValue(value)
        }
    val validMonthYear = SingleLiveEvent<String>()

    var _birthDay = ""
        set(value) {
            field = value
            birthDay.postValue(value)
        }
    val birthDay = SingleLiveEvent<String>()

    var _prefixPwd = ""
        set(value) {
            field = value
            prefixPwd.postValue(value)
        }
    val prefixPwd = SingleLiveEvent<String>()

    /**
     * Posted after a card is registered, paired with the installment code the caller passed to
     * `reqPostBillingKey`.
     */
    val registerBillDto = SingleLiveEvent<Pair<BillDto, String>>()

    val purchasePaymentDto = SingleLiveEvent<PurchasePaymentDto>()

    /**
     * True while an image upload is in flight. It is reset on every response, on failure, and when
     * the image could not be prepared.
     */
    val isCardScanProcessing = SingleLiveEvent<Boolean>()

    /**
     * First value: whether recognition succeeded. Second value: 0 on success, otherwise the
     * current `countCardScan`.
     */
    val isSuccessRecoCard = SingleLiveEvent<Pair<Boolean, Int>>()

    fun setPaymentType(type: String) {
        this.type = type
        cReserveFromUserDto = null
    }

    /**
     * Replaces the whole cached list with the server's list. If the response has null data, the
     * old list and the loading flag are both left as they were.
     */
    fun reqGetBillingKey() {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val response = settlementRepository.reqGetBillingKey()
            if(response is CarsuriResponseWrapper.Success) {
                isRequestProcessing.postValue(false)
                with(response.body as CarsuriResponse<List<BillDto>>) {
                    data?.let { list ->
                        _listBilling.clear()
                        _listBilling.addAll(list)
                        listBilling.postValue(_listBilling)
                    }
                }
            } else {
                errorResponse.postValue(response)
                isRequestProcessing.postValue(false)
            }
        }
    }

    /**
     * Adds a space after every 4th character, counting from 1. For "1234567812345678" the result
     * is "1234 5678 1234 5678 ", with a trailing space because 16 is a multiple of 4.
     * `reqPostBillingKey` strips all spaces again.
     */
    fun insertCardNoEmpty(cardNo: String): String {
        var result = ""

        cardNo.forEachIndexed { index, s ->
            var tempIndex = index + 1
            result += s

            if(tempIndex % MAX_LENGTH_4 == 0) {
                result += " "
            }
        }

        return result
    }

    /**
     * Adds "/" after every 2nd character. For "1225" the result is "12/25/". When that is split on
     * "/", the first two parts are "12" and "25".
     */
    fun insertValidMonthYear(monthYear: String) :  String {
        var result = ""

        monthYear.forEachIndexed { index, s ->
            var tempIndex = index + 1
            result += s

            if(tempIndex % MAX_LENGTH_2 == 0) {
                result += "/"
            }
        }

        return result
    }

    /**
     * The extension returns a Pair of (valid, string resource id). An error message is only posted
     * when the result is invalid and the id is non-zero.
     */
    fun verifyCardNo() : Boolean {
        val result = _cardNo.validationCardNo()
        if (!result.first && result.second != 0) errorCardNo.value = AppApplication.applicationContext().getString(result.second)
        return result.first
    }


    fun verifyValidMonthYear() : Boolean {
        val result = _validMonthYear.validationMonthYear()
        if (!result.first && result.second != 0) errorValidMonthYear.value = AppApplication.applicationContext().getString(result.second)
        return result.first
    }

    fun verifyBirthDay() : Boolean {
        val result = _birthDay.validationBirthDay()
        if (!result.first && result.second != 0) errorBirthDay.value = AppApplication.applicationContext().getString(result.second)
        return result.first
    }

    /**
     * Checks the same `_birthDay` field as `verifyBirthDay`, but with the corporate rule. Errors
     * go to `errorBirthDay`.
     */
    fun verifyCorporate() : Boolean {
        val result = _birthDay.validationCorporate()
        if (!result.first && result.second != 0) errorBirthDay.value = AppApplication.applicationContext().getString(result.second)
        return result.first
    }

    fun verifyPrefixPwd() : Boolean {
        val result = _prefixPwd.validationPrefixPwd()
        if (!result.first && result.second != 0) errorPrefixPwd.value = AppApplication.applicationContext().getString(result.second)
        return result.first
    }

    /**
     * All five checks run before the results are combined, so every invalid field posts its error
     * at once. They are not short-circuited by `&&`.
     */
    fun isEnabledAboutConfirmButton(isPersonalCard : Boolean, strInstallmentPeriod : String): Boolean {
        val birthDayFlag = if(isPersonalCard) verifyBirthDay() else verifyCorporate()
        val cardNoFlag = verifyCardNo()
        val validFlag = verifyValidMonthYear()
        val prefixFlag = verifyPrefixPwd()
        // An installment period is only required when `checkAmount50000` is true. Otherwise an
        // empty string still passes.
        val installmentPeriodFlag = if(checkAmount50000() && strInstallmentPeriod.isEmpty()) false else true

        return birthDayFlag && cardNoFlag && validFlag && prefixFlag && installmentPeriodFlag
    }

    /**
     * Re-emits each non-empty field so observers show it again. The first two set `value`
     * directly; the last two reassign the property to itself so that its setter reposts.
     */
    fun refreshInfo() {
        if(_cardNo.isNotEmpty()) {
            cardNo.value = _cardNo
        }

        if(_validMonthYear.isNotEmpty()) {
            validMonthYear.value = _validMonthYear
        }

        if(_birthDay.isNotEmpty()) {
            _birthDay = _birthDay
        }

        if(_prefixPwd.isNotEmpty()) {
            _prefixPwd = _prefixPwd
        }
    }

    /**
     * Maps a localized installment label to a two-digit code. For example, the one-month label
     * gives "00" and the three-month label gives "03"; any other text gives "".
     */
    fun checkInstallmentPeriod(installmentPeriod: String): String {
        val context = AppApplication.applicationContext()
        var str = ""

        when (installmentPeriod) {
            context.getString(R.string.month_1_payment) -> str = "00"
            context.getString(R.string.month_2_payment) -> str = "02"
            context.getString(R.string.month_3_payment) -> str = "03"
            context.getString(R.string.month_4_payment) -> str = "04"
            context.getString(R.string.month_5_payment) -> str = "05"
            context.getString(R.string.month_6_payment) -> str = "06"
            else -> {}
        }

        return str
    }

    /**
     * Reads the current field values before the coroutine starts. Edits made after this call do
     * not change the request.
     */
    fun reqPostBillingKey(cardQuota: String){
        // Removes the spaces added by `insertCardNoEmpty` before sending the number.
        val cardNo = _cardNo.replace(" ", "")
        // Needs at least one "/" in `_validMonthYear`. The first part becomes `expMonth` and the
        // second becomes `expYear`.
        val yearMonth = _validMonthYear.split("/")

        val registBillingDto = RegistBillingDto(buyerEmail = null, buyerName = null, buyerTel = null, cardNo = cardNo, cardPw = _prefixPwd, expMonth = yearMonth[0], expYear = yearMonth[1], idNo = _birthDay)

        uiScope.launch {
            isRequestProcessing.postValue(true)
            val response = settlementRepository.reqPostBillingKey(registBillingDto)
            if(response is CarsuriResponseWrapper.Success) {
                with(response.body as CarsuriResponse<BillDto>) {
                    data?.let{billDto ->
                        registerBillDto.postValue(Pair(billDto, cardQuota))

                        _listBilling.add(billDto)
                        listBilling.postValue(_listBilling)
                    }
                }
            } else {
                errorResponse.postValue(response)
                isRequestProcessing.postValue(false)
            }
        }
    }

    /**
     * Compares the amount from the DTO of the current type with 50000 (inclusive). A missing DTO
     * gives false, so the installment field is then not required.
     */
    fun checkAmount50000(): Boolean {
        when(type) {
            "runoil" -> {
                return cReserveFromUserDto?.let {
                    it.chargeAmount >= 50000
                } ?: kotlin.run { false }
            }
            "voucher" -> {
                return requestPurchaseUserDto?.let {
                    it.amount >= 50000
                } ?: run {
                    false
                }
            }
            "tire" -> {
                return orderSaveDto?.let {
                    it.amount >= 50000
                } ?: run {
                    false
                }
            }

        }
        return false
    }

    /**
     * Reads only `cReserveFromUserDto`, so the result is "" for the other types or before that DTO
     * is set.
     */
    fun getPaymentMethod(): String {
        return cReserveFromUserDto?.payMethod ?: ""
    }

    /**
     * Returns the constant for the current type, or null for any other type.
     */
    private fun getReturnUrl(): String? {
        return when(type) {
            "runoil" -> {
                Constants.RETURN_URI_RUNOIL
            }
            "tire" -> {
                Constants.RETURN_URI_TIRE
            }
            "voucher" -> {
                Constants.RETURN_URI_VOUCHER
            }
            else -> null
        }
    }

    /**
     * @param billingId 빌링 키 ID
     * @param cardQuota 할부 개월
     * @param payMethod 결제 방법
     *
     */
    fun reserve(billingId: String? = null, cardQuota: String? = null, payMethod: String) {
        // Sends the request to the matching private method. That method fills the billing fields
        // into the type's DTO and does nothing if that DTO is null.
        when(type) {
            "runoil" -> { //주유
                reqPostRequestReserve(billingId = billingId, cardQuota = cardQuota, payMethod = payMethod)
            }
            "voucher" -> { //바우처
                reqPostVoucher(billingId = billingId, cardQuota = cardQuota, payMethod = payMethod)
            }
            "tire"  -> { //타이어
                reqPostTireReserve(billingId = billingId, cardQuota = cardQuota, payMethod = payMethod)
            }
        }
    }

    /**
     * Changes the shared `cReserveFromUserDto` in place, so the billing values stay on it after
     * the call.
     */
    private fun reqPostRequestReserve(billingId: String? = null, cardQuota: String? = null, payMethod: String) {
        cReserveFromUserDto?.let { reqPostRequestReserveDto ->
            reqPostRequestReserveDto.billKeyId = billingId
            reqPostRequestReserveDto.cardQuota = cardQuota
            reqPostRequestReserveDto.payMethod = payMethod
            reqPostRequestReserveDto.returnUrl = getReturnUrl()

            uiScope.launch {
                // Called inside the coroutine. For "BILLING" it posts false, so no loading is
                // shown for billing-key payments.
                showLoading(payMethod)

                val response = reservationRepository.reqPostRequestReserve(reqPostRequestReserveDto)
                if (response is CarsuriResponseWrapper.Success) {
                    with(response.body as CarsuriResponse<ReserveResultDto>) {
                        // If the server's order number is not numeric, `toLong` throws inside the
                        // coroutine.
                        data?.let { r ->
                            purchasePaymentDto.postValue(PurchasePaymentDto(type = "runoil",
                                orderNumber = r.orderNumber?.toLong(),
                                paymentNumber = r.paymentNumber,
                                paymentMethod = payMethod,
                                paymentUrl = r.paymentUrl,
                                amount = reqPostRequestReserveDto.chargeAmount))
                        }
                    }
                    isRequestProcessing.postValue(false)
                } else {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Works like the fuel flow, but changes `orderSaveDto` and posts `r.id` as the order number.
     * Amount is posted as 0 and paymentUrl falls back to "".
     */
    private fun reqPostTireReserve(billingId: String? = null, cardQuota: String? = null, payMethod: String) {
        orderSaveDto?.let { reqPostTireReserveDto ->
            reqPostTireReserveDto.billKeyId = billingId
            reqPostTireReserveDto.cardQuota = cardQuota
            reqPostTireReserveDto.paymentMethod = payMethod
            reqPostTireReserveDto.returnUrl = getReturnUrl()

            uiScope.launch {
                showLoading(payMethod)

                val response = tireRepository.reqPostOrders(reqPostTireReserveDto)
                if (response is CarsuriResponseWrapper.Success) {
                    with(response.body as CarsuriResponse<OrderResposeDto>) {
                        data?.let { r ->
                            purchasePaymentDto.postValue(PurchasePaymentDto(type = "tire",
                                orderNumber = r.id.toLong(),
                                paymentNumber = null,
                                paymentMethod = payMethod,
                                paymentUrl = r.paymentUrl ?: "",
                                amount = 0))
                        }
                    }
                    isRequestProcessing.postValue(false)
                } else {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * The billing id is converted to Int for this DTO, so a non-numeric id throws before the
     * request is sent. This flow expects a non-null return URL.
     */
    private fun reqPostVoucher(billingId: String? = null, cardQuota: String? = null, payMethod: String) {
        requestPurchaseUserDto?.let { reqPostVoucherDto ->
            reqPostVoucherDto.billKeyId = billingId?.toInt()
            reqPostVoucherDto.cardQuota = cardQuota
            reqPostVoucherDto.payMethod = payMethod
            reqPostVoucherDto.returnUrl = getReturnUrl()!!

            uiScope.launch {
                showLoading(payMethod)

                val response = couponRepository.postPurchaseVoucher(reqPostVoucherDto)
                if (response is CarsuriResponseWrapper.Success) {
                    with(response.body as CarsuriResponse<ResponsePurchaseUserDto>) {
                        data?.let { r ->
                            if(r.success == true) {
                                purchasePaymentDto.postValue(PurchasePaymentDto(type = "voucher",
                                    orderNumber = null,
                                    paymentNumber = r.paymentNumber?.toLong(),
                                    paymentMethod = payMethod,
                                    paymentUrl = r.paymentUrl ?: "",
                                    amount = 0))
                            } else {
                                r.message?.let { message ->
                                    showSnackBar.postValue(message)
                                }
                            }
                        }
                    }
                    isRequestProcessing.postValue(false)
                } else {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    // 빌링 결제는 로딩을 표시하지 않음
    private fun showLoading(payMethod: String) {
        // This runs whether or not the request is for a billing key, so it also replaces any
        // earlier true value for billing payments.
        isRequestProcessing.postValue(payMethod != "BILLING")
    }

    /**
     * Guide-view sizes and margins are in view pixels. They are scaled by the ratio of the rotated
     * bitmap to the guide view, so the crop uses bitmap pixels.
     */
    fun saveBitmap(imageProxy: ImageProxy, mode: String, widthGuideView: Int, heightGuideView: Int, marginLeftGuideView: Float, marginRightGuideView: Float, topGuideView: Float) {
        var cropBitmap: Bitmap? = null
        val bitmap = CameraHelper.imageProxyToBitmap(imageProxy)
        // Rotates by the frame's reported rotation so that width and height match what the user
        // sees. The guide ratios below depend on that.
        val rotatedBitmap = bitmap?.rotate(imageProxy.imageInfo.rotationDegrees.toFloat())

        rotatedBitmap?.let {
            // Example: a bitmap 1080 wide with a guide 360 wide gives a ratio of 3.0. Left and
            // right margins of 20 then become 60 bitmap pixels each.
            val guideBoxRatioWidth: Float = rotatedBitmap.width.toFloat() / widthGuideView.toFloat()
            val guideBoxRatioHeight: Float = rotatedBitmap.height.toFloat() / heightGuideView.toFloat()

            val salpWidth = marginLeftGuideView.times(guideBoxRatioWidth)
            val salpRight = marginRightGuideView.times(guideBoxRatioWidth)

            // Landscape uses the width between the scaled margins (1080 − 60 − 60 = 960) and
            // height = width / 1.58 ≈ 608. Any other mode uses half the width (540), height =
            // width × 1.58 ≈ 853, and starts x at a quarter of the width (270).
            val cropWidth = (if(mode == "landscape") {
                rotatedBitmap.width.minus(salpWidth)
                    .minus(salpRight)
            } else {
                rotatedBitmap.width.div(2).toFloat()
            }).toDouble()
            val cropHeight = if(mode == "landscape") {
                cropWidth.div(1.58)
            } else cropWidth.times(1.58)

            val cropX = if(mode == "landscape") salpWidth else (rotatedBitmap.width.div(4)).toFloat()
            val cropY = topGuideView.times(guideBoxRatioHeight)

            // `createBitmap` throws if the rounded rectangle goes past the rotated bitmap's
            // bounds, for example if `cropY` plus the height is taller than the image.
            cropBitmap = Bitmap.createBitmap(
                rotatedBitmap,
                cropX.roundToInt(),
                cropY.roundToInt(),
                cropWidth.roundToInt(),
                cropHeight.roundToInt()
            )

            val context = AppApplication.applicationContext()
            val filePath = context.cacheDir.toString()
            val fileName = "image.png"
            // Always writes to the same name, "image.png", in the cache directory, so each scan
            // overwrites the previous file.
            val result = with(FileUtil) { context.saveBitmap(
                cropBitmap!!,
                fileName,
                filePath
            ) }

            // Upload only starts if the save succeeded. Otherwise the scanning flag is cleared so
            // the UI can try again.
            if (result) {
                reqPostRecognitionCardThroughNaver(
                    File("$filePath/$fileName"),
                    fileName
                )
            } else isCardScanProcessing.postValue(false)
        } ?: run {
            showSnackBar.postValue(AppApplication.applicationContext().getString(R.string.retry_take_picture))
            isCardScanProcessing.postValue(false)
        }
    }

    /**
     * Rotates the full bitmap with filtering on. For 90 or 270 degrees, the result has its width
     * and height swapped.
     */
    private fun Bitmap.rotate(degrees: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }

    /**
     * Resets the failure count posted with `isSuccessRecoCard`.
     */
    fun clearCountCardScan() {
        countCardScan = 0
    }

    /**
     * Builds a V2 request with a random request id and the current time in milliseconds. It sends
     * the request and the image as multipart, then handles the reply in a Retrofit callback
     * instead of in the coroutine.
     */
    private fun reqPostRecognitionCardThroughNaver(
        file: File,
        nameImageFile: String
    ) {
        uiScope.launch {
            isCardScanProcessing.postValue(true)
            val cuRecognitionCardDto =
                CuRecognitionCardDto(
                    version = "V2",
                    requestId = UUID.randomUUID().toString(),
                    timestamp = System.currentTimeMillis(),
                    images = listOf(
                        CuImageDto(
                            name = file.name,
                            format = "png"
                        )
                    )
                )

            // The file is sent as the form part "file", using the name the caller passed in.
            val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val multiPartFile =
                MultipartBody.Part.createFormData("file", nameImageFile, fileBody)
            val callResponse =
                mediaRepository.reqPostRecognitionCardThroughNaver(
                    file = multiPartFile,
                    requestBody = cuRecognitionCardDto
                )
            callResponse.enqueue(object : Callback<ResponseRecognitionCardDto> {
                override fun onResponse(
                    call: Call<ResponseRecognitionCardDto>,
                    response: Response<ResponseRecognitionCardDto>
                ) {
                    // Clears the scanning flag before any result is handled.
                    isCardScanProcessing.postValue(false)
                    if (response.isSuccessful) {
                        response.body()?.let { body ->
                            body.images.forEach { image ->
                                if (image.inferResult == "SUCCESS") {
                                    image.creditCard.result.number?.let { n ->
                                        _cardNo = insertCardNoEmpty(n.text)
                                    }
                                    image.creditCard.result.validThru?.let { vTrhu ->
                                        _validMonthYear = vTrhu.text
                                    }

                                    // The temporary PNG is deleted on every path: success, failed
                                    // inference, HTTP error and network failure.
                                    FileUtil.deleteFile(file.absolutePath)
                                    isSuccessRecoCard.postValue(Pair(true, 0))
                                } else {
                                    countCardScan++
                                    FileUtil.deleteFile(file.absolutePath)
                                    isSuccessRecoCard.postValue(Pair(false, countCardScan))
                                }
                            }
                        }
                    } else {
                        // An error body is parsed only so it can be logged. `string()` reads the
                        // body and uses it up. A failure posted here does not add to
                        // `countCardScan`.
                        with(response.errorBody()) {
                            this?.let {
                                val meta = Gson().fromJson(
                                    this.string(),
                                    ResponseFailRecognitionCardDto::class.java
                                )
                                Timber.e("meta  : $meta")
                            }
                        }

                        FileUtil.deleteFile(file.absolutePath)
                        isSuccessRecoCard.postValue(Pair(false, countCardScan))
                    }
                }

                // Network or conversion failure: the same cleanup and failure event as an HTTP
                // error, with the count left unchanged.
                override fun onFailure(call: Call<ResponseRecognitionCardDto>, t: Throwable) {
                    isCardScanProcessing.postValue(false)
                    FileUtil.deleteFile(file.absolutePath)
                    isSuccessRecoCard.postValue(Pair(false, countCardScan))
                }
            })
        }
    }

    /**
     * Length limits shared with other code; inside this class only 4 and 2 are used, as the
     * grouping sizes for the card number and the valid-through date.
     */
    companion object {
        val MAX_LENGTH_20 = 20
        val MAX_LENGTH_16 = 16
        val MAX_LENGTH_5 = 5
        val MAX_LENGTH_4 = 4
        val MAX_LENGTH_2 = 2
        val MAX_LENGTH_6 = 6
        val MAX_LENGTH_10 = 10
    }
}

/*
 * Serves several account screens from one view model: app version check, member profile, coupon
 * registration and listing, cash receipts, saved addresses, paged service history, reservation
 * detail and cancellation, and logout. Each request method launches in uiScope, calls one
 * repository and posts the result to its own SingleLiveEvent, or posts the whole wrapper to
 * errorResponse on any non-Success result. Most requests raise isRequestProcessing before the call
 * and lower it on both branches, so a screen can show a busy state. The member profile and the
 * address list are cached in fields and served from memory until refreshed. getBuyList is
 * synchronous and leaves totalPrice and discountProduct set as side results.
 */
package com.calvoza.carsuri.ui.etc

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.CReserveCancelReasonDto
import com.calvoza.carsuri.common.data.DownloadCouponResponse
import com.calvoza.carsuri.common.data.MemberAddressDto
import com.calvoza.carsuri.common.data.MemberDto
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.data.ResponseCashReceiptDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.data.UserCouponsDto
import com.calvoza.carsuri.common.repository.AuthRepository
import com.calvoza.carsuri.common.repository.ConfigRepository
import com.calvoza.carsuri.common.repository.CouponRepository
import com.calvoza.carsuri.common.repository.ManageRepository
import com.calvoza.carsuri.common.repository.MemberRepository
import com.calvoza.carsuri.common.repository.ReservationRepository
import com.calvoza.carsuri.common.service.IssueCouponTrackingEvent
import com.calvoza.carsuri.common.service.SignOutTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.my.coupon.CouponPagingSource
import com.calvoza.carsuri.ui.my.manage.runoil.RunoilHistoryPagingSource
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MoreViewModel(
    private val memberRepository: MemberRepository = MemberRepository(),
    private val configRepository: ConfigRepository = ConfigRepository(),
    private val couponRepository: CouponRepository = CouponRepository(),
    private val manageRepository: ManageRepository = ManageRepository(),
    private val reservationRepository: ReservationRepository = ReservationRepository(),
    private val authRepository: AuthRepository = AuthRepository(),
    private val trackingService: TrackingService = TrackingService.INSTANCE
) :
    BaseViewModel() {

    /**
     * Discount total from the last getBuyList call; it is reset to 0 at the start of each call, so
     * read it only after calling getBuyList.
     */
    var discountProduct = 0
        private set
    /**
     * Price total from the last getBuyList call, reset to 0 and rebuilt on each call.
     */
    var totalPrice = 0
        private set
    val serverVersion = SingleLiveEvent<Pair</*version*/String, /*isForceUpdate*/Boolean>>()

    /**
     * Cached profile that reqGetMemberInfo serves while its id is non-null; setMemberInfo and a
     * successful fetch replace it.
     */
    var _resMemberInfo = MemberDto()
        private set
    val resMemberInfo = SingleLiveEvent<MemberDto>()
    /**
     * Gives the cached profile synchronously, without waiting for an observer; before any load it
     * is the default MemberDto().
     */
    val resMemberInfo_2: MemberDto
        get() {
            return _resMemberInfo
        }
    val flowCouponList = SingleLiveEvent<Flow<PagingData<UserCouponsDto>>>()

    /**
     * only OK
     */
    val isExternalRegisterCoupon = SingleLiveEvent<Boolean>()

    /**
     * 현금영수증 발급가능한 쿠폰 등록 후 쿠폰리스트 아닌 현금영수증입력창으로 이동
     */
    val cashReceiptsCoupon = SingleLiveEvent<DownloadCouponResponse>()

    /**
     * Pair<ResponseCashReceiptDto?, isExternal>
     */
    val cashReceiptResult = SingleLiveEvent<Pair<ResponseCashReceiptDto?, Boolean>>()

    /**
     * Backing cache for the address list; reqGetMyAddressList skips the network while it holds any
     * entry.
     */
    private val _listMemberAddressDto = arrayListOf<MemberAddressDto>()
    /**
     * Exposes the live backing list rather than a copy, so later clear, add and remove calls show
     * through any reference a caller keeps.
     */
    val listMemberAddressDto_2: ArrayList<MemberAddressDto>
        get() {
            return _listMemberAddressDto
        }
    val listMemberAddressDto = SingleLiveEvent<List<MemberAddressDto>>()
    var orderId: String = ""

    val flowRunoilHistory = SingleLiveEvent<Flow<PagingData<ReserveDto>>>()
    val flowRunoilServiceExpectCancel = SingleLiveEvent<Flow<PagingData<ReserveDto>>>()

    var statusOnePlusOneCoupon = SingleLiveEvent<String>()
    var reserveDto = SingleLiveEvent<ReserveDto>()
    val resProductTitle = SingleLiveEvent<Int>()
    val resultReservationCancel = SingleLiveEvent<ReserveDto>()
    val resLogout = SingleLiveEvent<Boolean>()

    /**
     * Posts nothing when the Success body has null data, so observers of serverVersion only fire
     * when the server returned a version.
     */
    fun reqAppVersion() {
        uiScope.launch {
            val wrapper =
                configRepository.reqAppVersion(AppApplication.applicationContext().packageName)
            when (wrapper) {
                is CarsuriResponseWrapper.Success -> {
                    wrapper.body.data?.let {
                        when (it.forceUpdate) {
                            true -> {
                                serverVersion.postValue(Pair(it.version, true))
                            }
                            false -> {
                                serverVersion.postValue(Pair(it.version, false))
                            }
                        }
                    }
                }
                else -> {
                    errorResponse.postValue(wrapper)
                }
            }
        }
    }

    /**
     * Does nothing at all for a signed-out user. Without isRefresh, a cached profile with a
     * non-null id is reposted and the network is skipped; pass true to force a fetch.
     */
    fun reqGetMemberInfo(isRefresh: Boolean = false) {
        if (!Util.isLogin()) {
            return
        }
        uiScope.launch {
            if (!isRefresh && _resMemberInfo.id != null) {
                resMemberInfo.postValue(_resMemberInfo)
                return@launch
            }
            when (val wrapper = memberRepository.reqGetMemberInfo()) {
                is CarsuriResponseWrapper.Success -> {
                    // A Success with null data keeps the old cache and posts nothing, but still
                    // lowers the busy flag.
                    wrapper.body.data?.let {
                        _resMemberInfo = it
                        resMemberInfo.postValue(_resMemberInfo)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(wrapper)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Lets a caller replace the cached profile directly, which also makes the next non-refresh
     * reqGetMemberInfo call serve this object.
     */
    fun setMemberInfo(memberInfo: MemberDto) {
        _resMemberInfo = memberInfo
        resMemberInfo.postValue(_resMemberInfo)
    }

    /**
     * Each call builds a new Pager and posts a new flow, so the screen must collect the newest
     * value. The callback treats a null wrapper as a load starting and raises the busy flag; any
     * non-null wrapper lowers it, and a non-Success one is also posted to errorResponse.
     */
    fun reqGetMyCouponList() {
        val pager = Pager(PagingConfig(pageSize = 20)) {
            CouponPagingSource(couponRepository) { wrapper ->
                when (wrapper) {
                    null -> {
                        isRequestProcessing.postValue(true)
                    }
                    else -> {
                        if (wrapper !is CarsuriResponseWrapper.Success) {
                            errorResponse.postValue(wrapper)
                        }
                        isRequestProcessing.postValue(false)
                    }
                }
            }
        }.flow.cachedIn(viewModelScope)
        flowCouponList.postValue(pager)
    }

    /**
     * force is passed through to the repository unchanged. Outcomes: a registered ordinary coupon
     * reloads the list and shows a snackbar; a registered coupon that is not clearly
     * non-cash-receipt goes to cashReceiptsCoupon; an unregistered external coupon sets
     * isExternalRegisterCoupon; an unregistered non-external coupon posts nothing.
     */
    fun reqPostDownloadCouponCode(couponCode: String, force: Boolean) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val wrapper = couponRepository.reqPostDownloadCouponCode(couponCode, force)) {
                is CarsuriResponseWrapper.Success -> {
                    wrapper.body.data?.let { response ->
                        if (response.isRegistered) {
                            // Tracking happens only for coupons the server reports as registered.
                            trackingService.track(IssueCouponTrackingEvent(response.userCoupon))
                            // Compares with == false, so a null coupon or a null isCashReceipt
                            // flag takes the else branch, the same as a cash receipt coupon.
                            if (response.userCoupon.coupon?.isCashReceipt == false) {
                                reqGetMyCouponList()
                                showSnackBar.postValue(AppApplication.applicationContext().getString(R.string.register_success_coupon))
                            } else {    //현금영수증 쿠폰일경우 쿠폰리스트 X, 현금영수증입력창으로
                                isRequestProcessing.postValue(false)
                                cashReceiptsCoupon.postValue(response)
                            }
                        } else {
                            if (response.isExternal) {
                                //등록 아직(더이상) 안된 외부 제휴 쿠폰
                                isExternalRegisterCoupon.postValue(true)
                            }
                        }
                    }
                    // Runs after every Success branch, including the plain reload, so the busy
                    // flag is lowered here, while the new pager's callback raises and lowers it
                    // again during its own load.
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(wrapper)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * isExternal is not sent to the repository; it is only echoed back with the result so the
     * observer knows which path started the request.
     */
    fun reqPostCashReceipts(
        couponId: Int,
        phoneNumber: String?,
        receiptType: String,
        receiptNo: String,
        userName: String?,
        isExternal: Boolean
    ) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val wrapper = couponRepository.postCashReceipt(couponId, phoneNumber, receiptType, receiptNo, userName)) {
                is CarsuriResponseWrapper.Success -> {
                    // A Success with null data is still posted as Pair(null, isExternal), so
                    // observers must handle a null receipt.
                    cashReceiptResult.postValue(Pair(wrapper.body.data, isExternal))
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(wrapper)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * On success the busy flag is left raised here; reqGetMyCouponList builds a new pager whose
     * callback lowers it once its first load reports a result.
     */
    fun reqDeleteCoupon(couponId: Int) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val wrapper = couponRepository.reqDeleteCoupon(couponId)) {
                is CarsuriResponseWrapper.Success -> {
                    showSnackBar.postValue(
                        AppApplication.applicationContext().getString(R.string.delete_success_coupon)
                    )
                    reqGetMyCouponList()
                }
                else -> {
                    errorResponse.postValue(wrapper)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Copies into the cache instead of keeping the caller's list, so later changes to the argument
     * do not reach the view model; it also lowers the busy flag even though it makes no request.
     */
    fun setAddressList(list: ArrayList<MemberAddressDto>) {
        _listMemberAddressDto.clear()
        _listMemberAddressDto.addAll(list)
        listMemberAddressDto.postValue(_listMemberAddressDto)
        isRequestProcessing.postValue(false)
    }

    /**
     * An empty cache always triggers a fetch, so a user with no saved addresses causes a request
     * on every call.
     */
    fun reqGetMyAddressList() {
        uiScope.launch {
            if (_listMemberAddressDto.isNotEmpty()) {
                listMemberAddressDto.postValue(_listMemberAddressDto)
                isRequestProcessing.postValue(false)
                return@launch
            }
            isRequestProcessing.postValue(true)
            when (val wrapper = memberRepository.reqGetMyAddressList()) {
                is CarsuriResponseWrapper.Success -> {
                    _listMemberAddressDto.clear()
                    // Null data is stored as an empty list, and the cache is cleared first so no
                    // stale entries survive a refetch.
                    _listMemberAddressDto.addAll(wrapper.body.data ?: arrayListOf())
                    listMemberAddressDto.postValue(_listMemberAddressDto)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(wrapper)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * The server is called with the id, but the local removal uses the element's equality, so the
     * argument should be an element taken from the cached list for the cache to shrink.
     */
    fun reqDeleteAddress(memberAddressDto: MemberAddressDto) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val wrapper = memberRepository.reqDeleteAddress(memberAddressDto.id)) {
                is CarsuriResponseWrapper.Success -> {
                    _listMemberAddressDto.remove(memberAddressDto)
                    listMemberAddressDto.postValue(_listMemberAddressDto)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(wrapper)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Passes null for both filter arguments of RunoilHistoryPagingSource. The busy flag follows
     * the same null-starts, non-null-ends callback as the coupon pager; the flow is cached in
     * uiScope.
     */
    fun reqGetMyRunoilHistory() {
        val pager = Pager(PagingConfig(pageSize = 20)) {
            RunoilHistoryPagingSource(manageRepository, null, null) { wrapper ->
                when (wrapper) {
                    null -> {
                        isRequestProcessing.postValue(true)
                    }
                    else -> {
                        if (wrapper !is CarsuriResponseWrapper.Success) {
                            errorResponse.postValue(wrapper)
                        }
                        isRequestProcessing.postValue(false)
                    }
                }
            }
        }.flow.cachedIn(uiScope)
        flowRunoilHistory.postValue(pager)
    }

    /**
     * Same pager shape as reqGetMyRunoilHistory, but with a fixed status list as the third source
     * argument.
     */
    fun reqGetMyRunoilServiceExpectCancel() {
        val pager = Pager(PagingConfig(pageSize = 20)) {
            // Built inside the factory, so every new paging source gets a fresh list with these
            // six values.
            val status = arrayListOf("REQUEST", "ACCEPT", "ALLOCATION", "LEAVE", "START", "FINISH")
            RunoilHistoryPagingSource(manageRepository, null, status) { wrapper ->
                when (wrapper) {
                    null -> {
                        isRequestProcessing.postValue(true)
                    }
                    else -> {
                        if (wrapper !is CarsuriResponseWrapper.Success) {
                            errorResponse.postValue(wrapper)
                        }
                        isRequestProcessing.postValue(false)
                    }
                }
            }
        }.flow.cachedIn(uiScope)
        flowRunoilServiceExpectCancel.postValue(pager)
    }

    /**
     * A Success always posts to statusOnePlusOneCoupon, using an empty string when data is null,
     * so the observer gets a value to branch on in both cases.
     */
    fun reqGetIsExistOnePlusOneCoupon(orderNumber: Int) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val wrapper = reservationRepository.reqGetIsExistOnePlusOneCoupon(orderNumber)) {
                is CarsuriResponseWrapper.Success -> {
                    wrapper.body.data?.let {
                        statusOnePlusOneCoupon.postValue(it)
                    } ?: kotlin.run { statusOnePlusOneCoupon.postValue("") }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(wrapper)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * An empty order number returns at once, with no busy state and no error.
     */
    fun reqGetDetailRunoilHistory(orderNumber: String) {
        if (orderNumber.isEmpty()) {
            return
        }
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val wrapper = manageRepository.reqGetRunoilHistory(orderNumber)) {
                is CarsuriResponseWrapper.Success -> {
                    // A Success with null data posts nothing to reserveDto but still lowers the
                    // busy flag.
                    wrapper.body.data?.let {
                        reserveDto.postValue(it)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(wrapper)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Resets both totals, then adds every product followed by every package that has an addPackage
     * into one mixed list, in that order. It also changes flags and prices on the DTOs it is
     * given, so calling it again on the same ReserveDto works from values already changed.
     */
    fun getBuyList(reserveDto: ReserveDto): ArrayList<Any> {
        totalPrice = 0
        discountProduct = 0
        val buyList = arrayListOf<Any>()
        val productList = reserveDto.products ?: arrayListOf()
        productList.forEach { reserveProduct ->
            reserveProduct.buyCoupon?.toInt()?.let {
                reserveProduct.isSelectTwiceCoupon = true
            }
            // Only engine_oil products with the twice flag count double. For example, prices 30000
            // (engine_oil, flagged) and 20000 (other type) give totalPrice 30000*2 + 20000 =
            // 80000.
            totalPrice += when (reserveProduct.product.type?.id) {
                "engine_oil" ->
                    when (reserveProduct.isSelectTwiceCoupon == true) {
                        true -> {
                            reserveProduct.price * 2
                        }
                        else -> {
                            reserveProduct.price
                        }
                    }
                else -> reserveProduct.price
            }
            // The status is checked once per product; a FINISH status leaves each product's
            // isServiceComplete unchanged.
            when (reserveDto.status != "FINISH") {
                true -> {
                    reserveProduct.isServiceComplete = true
                }
                else -> {
                    /*Do Nothing*/
                }
            }
        }
        // Posts the screen title from the products before packages are added; an order with no
        // products gets the engine_oil_and_battery title.
        checkProductTitle(productList)
        buyList.addAll(productList)

        val packageList = arrayListOf<AddPackageDto>()
        reserveDto.packages?.forEach { reservePackage ->
            reservePackage.addPackage?.let {
                if (reserveDto.status != "FINISH") it.isServiceComplete = true
                else it.isServiceComplete = reservePackage.isServiceComplete
                it.price = reservePackage.price
                it.wage = reservePackage.wage
                it.discount = reservePackage.discount
                // Package amount is price plus wage minus discount: price 10000, wage 5000,
                // discount 2000 gives amount 13000, while totalPrice grows by the undiscounted
                // 15000.
                it.amount = reservePackage.price + reservePackage.wage - reservePackage.discount
                totalPrice += (it.price + it.wage)
                // freeService only ever sets isFreeOffer to true, never back to false.
                if (reservePackage.freeService == true) {
                    it.isFreeOffer = true
                }
                // A free offer always adds its full price plus wage to discountProduct, with or
                // without a discount: in the example above, discountProduct grows by 2000 if not
                // free and by 15000 if free. A package with neither adds nothing.
                if (it.discount > 0) discountProduct += if (it.isFreeOffer) it.price + it.wage else it.discount
                else if (it.isFreeOffer) discountProduct += (it.price + it.wage)
                packageList.add(it)
            }
        }
        buyList.addAll(packageList)
        return buyList
    }

    /**
     * Picks one title by priority: any inspection product wins over any ev_inspection product, and
     * the engine_oil_and_battery title is used only when neither is present, so a list with both
     * gives R.string.inspection.
     */
    private fun checkProductTitle(productList: List<ReserveProductDto>) {
        val hasOfficialInspection = productList.filter {
            it.product.type?.id == "inspection"
        }
        val hasEvInspection = productList.filter {
            it.product.type?.id == "ev_inspection"
        }
        when {
            hasOfficialInspection.isNotEmpty() -> {
                resProductTitle.postValue(R.string.inspection)
            }
            hasEvInspection.isNotEmpty() -> {
                resProductTitle.postValue(R.string.ev_inspection)
            }
            else -> {
                resProductTitle.postValue(R.string.engine_oil_and_battery)
            }
        }
    }

    /**
     * The free-text reason is wrapped in CReserveCancelReasonDto as its message. Observers of
     * resultReservationCancel get the reservation the server returns, and nothing when data is
     * null.
     */
    fun reqDeleteReservation(orderNumber: Int, cancelReason: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val cReserveCancelReasonDto = CReserveCancelReasonDto(message = cancelReason)
            when (val wrapper =
                reservationRepository.reqDeleteReservation(orderNumber, cReserveCancelReasonDto)) {
                is CarsuriResponseWrapper.Success -> {
                    wrapper.body.data?.let {
                        resultReservationCancel.postValue(it)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(wrapper)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * resLogout is posted on both branches, true on success and false on failure, so the screen
     * always gets an outcome. The sign-out tracking event is sent only after the server accepts
     * the logout.
     */
    fun reqPostLogout() {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            when (val wrapper = authRepository.reqPostLogout()) {
                is CarsuriResponseWrapper.Success -> {
                    trackingService.track(SignOutTrackingEvent())
                    resLogout.postValue(true)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    // Posted before errorResponse, so a resLogout observer sees the failure even
                    // if error handling is separate.
                    resLogout.postValue(false)
                    errorResponse.postValue(wrapper)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }
}

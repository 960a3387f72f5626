/*
 * Holds one service reservation as a mutable data class and carries it between Android components
 * as a Parcelable. writeToParcel emits every property in declaration order, and the Parcel
 * constructor, reached through the companion CREATOR, reads them back in that same order, so the
 * two must always be edited together. Nullable non-String values are framed by an int flag (0 for
 * null, 1 for present) followed by the value, and lists add a size before their elements.
 * changeData overwrites this instance's properties from another instance in place, while equals,
 * hashCode and toString are written out by hand over every property.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 서비스예약 Dto
 */
data class ReserveDto(
    var action: String?, //액션들
    var address: String = "", // 서비스 진행 주소
    var addressSido: String = "", // 시도 구분
    var addressSigugun: String = "", // 시군구 구분
    var addressUpmeandong: String = "", // 읍면동 구분
    var adminMemo: String?, // 관리자메모
    var agentId: String?, // 대리점 아이디
    var autoup: AutoupCarPoolDto?,// 엔진오일 로직
    var backofficeId: String?, // 관리자아이디
    var cancelable: Boolean?, // 캔슬가능 여부
    var car: CouponCarDto?, //자동차 정보
    var carBirth: String?, // 자동차 생성일자
    var carId: String?, // 자동차 아이디
    var carNumber: String?, // 자동차 등록번호
    var channel: ChannelDto?, // 채널 정보
    var consumerId: String?, // 고객 아이디
    var consumerName: String?, // 고객 이름
    var detailAddress: String = "", // 서비스 주소 상세
    var deviceId: String?,
    var discountCode: String?, // 할인 코드
    var discountPrice: Long?, // 할인 가격
    var eventCode: Int?, // 이벤트 코드
    var extras: MutableList<ReserveExtraDto>?, // 엑스트라 내역

    var filterMounts: MutableList<FilterMountDto>?, //bp_offline 장착
    var fromAgent: AgentDto?, // 출처 에이전트
    var inspectionPage: String?,//점검코드 반환
    var inspectionReports: MutableList<InspectionReportDto>?, // bp_offline 점검

    var latitude: Double?, // 위도 (좌표)
    var longitude: Double?, // 경도 (좌표)

    var managerMemo: ReserveMemoDto?,
    var member: MemberDto?, // 회원 등록정보

    var memberCar: MemberCarDto?, // 차량 정보

    var memberId: String?, // 멤버 아이디

    var memos: MutableList<ReserveMemoDto>?,// 예약 메모
    var myCar: MyCarDto?, // 마이카 정보

    var notifyPush: Boolean?, // 실행 에러 push
    var notifySms: Boolean?,//실행 에러 전송
    var orderNumber: Int?, // 에이전트 순위 순서
    var packages: MutableList<ReserveAddPackageDto>?, // 패키지유형

    var phoneNumber: String?, // 전화번호
    var isReport: Boolean?, // 신고
    var products: MutableList<ReserveProductDto>?, // 프로덕트들
    var discounts: MutableList<ReserveDiscountsDto>?,

    var promotionCode: String?, //프로모션 코드
    var review: ReviewDto?, // 리뷰 대이터
    var recommenderPhone: String?, // 추천인 전화번호


    var repurchaseByCar: Int?, // 차량기준 재방문 횟수
    var repurchaseByPhone: Int?, // 전화번호기준 재방문 횟수
    var requestDatetime: String?, // 변경 요청 일시
    var requestMessage: String?, // 변경 요청 메세지

    var reserveDatetime: String = "", // 예약일시
    var research: ResearchDto?, // 조사 내용
    var reserveCancelReason: ReserveCancelReasonDto?, // 예약 취소 이유

    var reserveStatusLogs: MutableList<ReserveStatusLogDto>?, // 예약 진행 상태 로그들
    var reserveUncheckeds: MutableList<ReserveUncheckedDto>?, // 예약 미확인 로그들
    var services: MutableList<VProduct>?,
    var settlement: SettlementDto?, // 정산데이터 (현재?)

    var settlements: MutableList<SettlementDto>?, // 정산데이터들

    var status: String?,//예약 상태
    var statusKorean: String?, // 예약 상태 (한글)
    var times: String = "", // 예약 시간 (오전 , 오후)
    var useDownloadCoupons: MutableList<UseDownloadCouponDto>?,
    var toAgent: TaskAssignToAgentDto?, // 작업자에게 할당하기
    var toCarManager: TaskAssingnToCarManagerDto?, //배차기사에게 할당하기
    var useCoupons: MutableList<UseDownloadCouponDto>?, // 쿠폰
    var workCaptures: MutableList<WorkCaptureDto>?, // 작업 사진?
    var workResult: WorkResultDto?, // 작업 내용 [오프라인 데이터]
    var workResults: MutableList<WorkResultsDto>?, // 작업 내용들 [오프라인 데이터]
) : Parcelable {

    // isReport 는 복사하지 않음
    fun changeData(reserveDto: ReserveDto){
        // Copies property by property onto this instance instead of replacing it, so every holder
        // of this reference sees the new values. Nested DTOs and MutableLists are assigned by
        // reference, not copied: after the call both instances point at the same list objects, so
        // adding to extras on one shows up on the other. Because equals and hashCode include
        // isReport while this method leaves it alone, two instances can still be unequal right
        // after this call when their isReport values differ.
        action = reserveDto.action
        address = reserveDto.address
        addressSido = reserveDto.addressSido
        addressSigugun = reserveDto.addressSigugun
        addressUpmeandong = reserveDto.addressUpmeandong
        adminMemo = reserveDto.adminMemo
        agentId = reserveDto.agentId
        autoup = reserveDto.autoup
        backofficeId = reserveDto.backofficeId
        cancelable = reserveDto.cancelable
        car = reserveDto.car
        carBirth = reserveDto.carBirth
        carId = reserveDto.carId
        carNumber = reserveDto.carNumber
        channel = reserveDto.channel // 채널 정보
        consumerId = reserveDto.consumerId
        consumerName = reserveDto.consumerName
        detailAddress = reserveDto.detailAddress
        deviceId = reserveDto.deviceId
        discountCode = reserveDto.discountCode
        discountPrice = reserveDto.discountPrice
        eventCode = reserveDto.eventCode
        extras = reserveDto.extras

        // From here on the assignments follow the same declaration order as the constructor, which
        // makes it easier to check that no property is skipped.
        filterMounts =reserveDto.filterMounts //bp_offline 장착
        fromAgent =reserveDto.fromAgent // 출처 에이전트
        inspectionPage =reserveDto.inspectionPage//점검코드 반환
        inspectionReports =reserveDto.inspectionReports // bp_offline 점검

        latitude =reserveDto.latitude // 위도 (좌표)
        longitude =reserveDto.longitude // 경도 (좌표)

        managerMemo =reserveDto.managerMemo
        member =reserveDto.member // 회원 등록정보

        memberCar =reserveDto.memberCar // 차량 정보

        memberId =reserveDto.memberId // 멤버 아이디

        memos =reserveDto.memos
        myCar =reserveDto.myCar // 마이카 정보

        notifyPush =reserveDto.notifyPush // 실행 에러 push
        notifySms =reserveDto.notifySms//실행 에러 전송
        orderNumber =reserveDto.orderNumber // 에이전트 순위 순서
        packages =reserveDto.packages // 패키지유형

        phoneNumber =reserveDto.phoneNumber // 전화번호
        products =reserveDto.products // 프로덕트들
        discounts =reserveDto.discounts

        promotionCode =reserveDto.promotionCode
        review =reserveDto.review
        recommenderPhone =reserveDto.recommenderPhone


        repurchaseByCar =reserveDto.repurchaseByCar // 차량기준 재방문 횟수
        repurchaseByPhone =reserveDto.repurchaseByPhone // 전화번호기준 재방문 횟수
        requestDatetime =reserveDto.requestDatetime // 변경 요청 일시
        requestMessage =reserveDto.requestMessage// 변경 요청 메세지

        reserveDatetime =reserveDto.reserveDatetime // 예약일시
        research =reserveDto.research
        reserveCancelReason =reserveDto.reserveCancelReason// 예약 취소 이유

        reserveStatusLogs =reserveDto.reserveStatusLogs // 예약 진행 상태 로그들
        reserveUncheckeds =reserveDto.reserveUncheckeds// 예약 미확인 로그들
        services =reserveDto.services
        settlement =reserveDto.settlement // 정산데이터 (현재?)

        settlements =reserveDto.settlements // 정산데이터들

        status =reserveDto.status //예약 상태
        statusKorean =reserveDto.statusKorean // 예약 상태 (한글)
        times =reserveDto.times // 예약 시간 (오전 , 오후)
        useDownloadCoupons =reserveDto.useDownloadCoupons

        toAgent =reserveDto.toAgent // 작업자에게 할당하기
        toCarManager =reserveDto.toCarManager //배차기사에게 할당하기
        useCoupons =reserveDto.useCoupons

        workCaptures =reserveDto.workCaptures // 작업 사진?
        workResult =reserveDto.workResult // 작업 내용
        // workResults is the last property. When a property is added to the constructor it also
        // needs a line here; otherwise changeData quietly keeps the receiver's old value for it.
        workResults =reserveDto.workResults

    }

    // Rebuilds an instance from a Parcel filled by writeToParcel. Each argument consumes the next
    // slot, so argument order equals write order, which equals the property order. Swapping two
    // reads, or reading a slot that was never written, shifts every later value and misreads the
    // rest of the parcel. Non-null String properties use !!, which throws NullPointerException if
    // that slot holds a null string; writeToParcel never writes null there because those types are
    // non-null. A Boolean? reads a flag and then an int, and any nonzero second int becomes true.
    // car, member and review come back through readParcelable with ReserveDto's class loader.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else AutoupCarPoolDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { it != 0 } },
        parcel.readParcelable(ReserveDto::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else ChannelDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            // A flag of 0 means the list was null. Any other value means a size and that many
            // elements follow. An empty list was written as flag 1 with size 0, so it comes back
            // as an empty list, not null.
            if (it == 0) null else {
                // The size read here drives the loop. For example, a size of 2 makes the loop read
                // exactly two ReserveExtraDto records. Each record is decoded by
                // ReserveExtraDto.CREATOR, which consumes that element's own fields before the
                // next one starts.
                val size = parcel.readInt()
                val extras = mutableListOf<ReserveExtraDto>()
                for (i in 0 until size) {
                    extras += ReserveExtraDto.CREATOR.createFromParcel(parcel)
                }
                extras
            }
        },
        parcel.readInt().let {
            // Uses the same flag, size and elements framing as extras. No element type is stored
            // in the parcel, so each element is decoded by FilterMountDto.CREATOR, matching the
            // FilterMountDto writeToParcel on the writing side.
            if (it == 0) null else {
                val size = parcel.readInt()
                val filterMounts = mutableListOf<FilterMountDto>()
                for (i in 0 until size) {
                    filterMounts += FilterMountDto.CREATOR.createFromParcel(parcel)
                }
                filterMounts
            }
        },
        parcel.readInt().let { if (it == 0) null else AgentDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let {
            // Comes after the plain inspectionPage string and before the two flagged coordinate
            // doubles. The order matters, because the reader has no names to realign on.
            if (it == 0) null else {
                val size = parcel.readInt()
                val inspectionReports = mutableListOf<InspectionReportDto>()
                for (i in 0 until size) {
                    inspectionReports += InspectionReportDto.CREATOR.createFromParcel(parcel)
                }
                inspectionReports
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else ReserveMemoDto.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(ReserveDto::class.java.classLoader),
        parcel.readInt().let { if (it == 0) null else MemberCarDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let {
            // Decodes memo elements with ReserveMemoDto.CREATOR, the same creator used for the
            // single managerMemo read a few slots earlier.
            if (it == 0) null else {
                val size = parcel.readInt()
                val memos = mutableListOf<ReserveMemoDto>()
                for (i in 0 until size) {
                    memos += ReserveMemoDto.CREATOR.createFromParcel(parcel)
                }
                memos
            }
        },
        parcel.readInt().let { if (it == 0) null else MyCarDto.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { it != 0 } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { it != 0 } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            // Decodes package list elements with ReserveAddPackageDto.CREATOR. It follows the
            // flagged orderNumber int.
            if (it == 0) null else {
                val size = parcel.readInt()
                val packages = mutableListOf<ReserveAddPackageDto>()
                for (i in 0 until size) {
                    packages += ReserveAddPackageDto.CREATOR.createFromParcel(parcel)
                }
                packages
            }
        },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { it != 0 } },
        parcel.readInt().let {
            // Read after isReport's two-int Boolean encoding. If that encoding changed on one side
            // only, products would start reading from the wrong offset.
            if (it == 0) null else {
                val size = parcel.readInt()
                val products = mutableListOf<ReserveProductDto>()
                for (i in 0 until size) {
                    products += ReserveProductDto.CREATOR.createFromParcel(parcel)
                }
                products
            }
        },
        parcel.readInt().let {
            // Decodes discount elements with ReserveDiscountsDto.CREATOR. They are followed by the
            // promotionCode string.
            if (it == 0) null else {
                val size = parcel.readInt()
                val discounts = mutableListOf<ReserveDiscountsDto>()
                for (i in 0 until size) {
                    discounts += ReserveDiscountsDto.CREATOR.createFromParcel(parcel)
                }
                discounts
            }
        },
        parcel.readString(),
        parcel.readParcelable(ReserveDto::class.java.classLoader),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else ResearchDto.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ReserveCancelReasonDto.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let {
            // The status log list and the unchecked log list below use the same framing. Each is
            // decoded with its own element type's CREATOR.
            if (it == 0) null else {
                val size = parcel.readInt()
                val reserveStatusLogs = mutableListOf<ReserveStatusLogDto>()
                for (i in 0 until size) {
                    reserveStatusLogs += ReserveStatusLogDto.CREATOR.createFromParcel(parcel)
                }
                reserveStatusLogs
            }
        },
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                val reserveUncheckeds = mutableListOf<ReserveUncheckedDto>()
                for (i in 0 until size) {
                    reserveUncheckeds += ReserveUncheckedDto.CREATOR.createFromParcel(parcel)
                }
                reserveUncheckeds
            }
        },
        parcel.readInt().let {
            // VProduct elements get their creator through parcelableCreator from
            // kotlinx.parcelize, not through a CREATOR reference. The writing side still calls
            // each element's writeToParcel directly.
            if (it == 0) null else {
                val size = parcel.readInt()
                val services = mutableListOf<VProduct>()
                for(i in 0 until size) {
                    services += parcelableCreator<VProduct>().createFromParcel(parcel)
                }
                services
            }
        },
        parcel.readInt().let { if (it == 0) null else SettlementDto.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let {
            // The single settlement read just above and this list both use SettlementDto.CREATOR.
            // They occupy separate flagged slots.
            if (it == 0) null else {
                val size = parcel.readInt()
                val settlements = mutableListOf<SettlementDto>()
                for (i in 0 until size) {
                    settlements += SettlementDto.CREATOR.createFromParcel(parcel)
                }
                settlements
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let {
            // Decodes UseDownloadCouponDto through parcelableCreator. useCoupons further on uses
            // the same element type and creator in its own slot.
            if (it == 0) null else {
                val size = parcel.readInt()
                val useDownloadCoupons = mutableListOf<UseDownloadCouponDto>()
                for (i in 0 until size) {
                    useDownloadCoupons += parcelableCreator<UseDownloadCouponDto>().createFromParcel(parcel)
                }
                useDownloadCoupons
            }
        },
        parcel.readInt().let { if (it == 0) null else TaskAssignToAgentDto.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else TaskAssingnToCarManagerDto.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let {
            // Shares useDownloadCoupons' element type. The two lists are told apart only by their
            // position in the parcel.
            if (it == 0) null else {
                val size = parcel.readInt()
                val useCoupons = mutableListOf<UseDownloadCouponDto>()
                for (i in 0 until size) {
                    useCoupons += parcelableCreator<UseDownloadCouponDto>().createFromParcel(parcel)
                }
                useCoupons
            }
        },
        parcel.readInt().let {
            // Decodes work capture elements with WorkCaptureDto.CREATOR. They come right after
            // useCoupons.
            if (it == 0) null else {
                val size = parcel.readInt()
                val workCaptures = mutableListOf<WorkCaptureDto>()
                for (i in 0 until size) {
                    workCaptures += WorkCaptureDto.CREATOR.createFromParcel(parcel)
                }
                workCaptures
            }
        },
        parcel.readInt().let { if (it == 0) null else WorkResultDto.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let {
            // workResults is the final slot. Anything written after it would have to be read here,
            // after this block, in the same order.
            if (it == 0) null else {
                val size = parcel.readInt()
                val workResults = mutableListOf<WorkResultsDto>()
                for (i in 0 until size) {
                    workResults += WorkResultsDto.CREATOR.createFromParcel(parcel)
                }
                workResults
            }
        }) {
    }

    // Compares every constructor property, isReport included, with ==. Nullable values therefore
    // match when both are null, and lists compare element by element in order. The identity check
    // returns early for the same reference, and the is check returns false for null or any other
    // type. The first differing property returns false, so the order of these lines affects only
    // how soon it stops, not the answer.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReserveDto) return false

        if (action != other.action) return false
        if (address != other.address) return false
        if (addressSido != other.addressSido) return false
        if (addressSigugun != other.addressSigugun) return false
        if (addressUpmeandong != other.addressUpmeandong) return false
        if (adminMemo != other.adminMemo) return false
        if (agentId != other.agentId) return false
        if (autoup != other.autoup) return false
        if (backofficeId != other.backofficeId) return false
        if (cancelable != other.cancelable) return false
        if (car != other.car) return false
        if (carBirth != other.carBirth) return false
        if (carId != other.carId) return false
        if (carNumber != other.carNumber) return false
        if (channel != other.channel) return false
        if (consumerId != other.consumerId) return false
        if (consumerName != other.consumerName) return false
        if (detailAddress != other.detailAddress) return false
        if (deviceId != other.deviceId) return false
        if (discountCode != other.discountCode) return false
        if (discountPrice != other.discountPrice) return false
        if (eventCode != other.eventCode) return false
        if (extras != other.extras) return false
        if (filterMounts != other.filterMounts) return false
        if (fromAgent != other.fromAgent) return false
        if (inspectionPage != other.inspectionPage) return false
        if (inspectionReports != other.inspectionReports) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (managerMemo != other.managerMemo) return false
        if (member != other.member) return false
        if (memberCar != other.memberCar) return false
        if (memberId != other.memberId) return false
        if (memos != other.memos) return false
        if (myCar != other.myCar) return false
        if (notifyPush != other.notifyPush) return false
        if (notifySms != other.notifySms) return false
        if (orderNumber != other.orderNumber) return false
        if (packages != other.packages) return false
        if (phoneNumber != other.phoneNumber) return false
        if (isReport != other.isReport) return false
        if (products != other.products) return false
        if (discounts != other.discounts) return false
        if (promotionCode != other.promotionCode) return false
        if (review != other.review) return false
        if (recommenderPhone != other.recommenderPhone) return false
        if (repurchaseByCar != other.repurchaseByCar) return false
        if (repurchaseByPhone != other.repurchaseByPhone) return false
        if (requestDatetime != other.requestDatetime) return false
        if (requestMessage != other.requestMessage) return false
        if (reserveDatetime != other.reserveDatetime) return false
        if (research != other.research) return false
        if (reserveCancelReason != other.reserveCancelReason) return false
        if (reserveStatusLogs != other.reserveStatusLogs) return false
        if (reserveUncheckeds != other.reserveUncheckeds) return false
        if (services != other.services) return false
        if (settlement != other.settlement) return false
        if (settlements != other.settlements) return false
        if (status != other.status) return false
        if (statusKorean != other.statusKorean) return false
        if (times != other.times) return false
        if (useDownloadCoupons != other.useDownloadCoupons) return false
        if (toAgent != other.toAgent) return false
        if (toCarManager != other.toCarManager) return false
        if (useCoupons != other.useCoupons) return false
        if (workCaptures != other.workCaptures) return false
        if (workResult != other.workResult) return false
        if (workResults != other.workResults) return false
        // Reached only when every property has matched.
        return true
    }

    // Folds each property's hash into result with the 31-multiplier scheme, over the same
    // properties as equals, so equal instances give equal hashes. A null property contributes 0,
    // and the arithmetic wraps on Int overflow. Worked number: if action hashed to 2 and address
    // to 5, result after the second line is 31 * 2 + 5 = 67, and each later line multiplies that
    // by 31 again before adding. Every property is a var and the lists are mutable, so any change
    // alters the hash. Do not mutate an instance while it is a HashSet element or HashMap key.
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        // address, like detailAddress, reserveDatetime and times, is a non-null String, so its
        // hash is taken without a null fallback.
        result = 31 * result + address.hashCode()
        result = 31 * result + addressSido.hashCode()
        result = 31 * result + addressSigugun.hashCode()
        result = 31 * result + addressUpmeandong.hashCode()
        result = 31 * result + (adminMemo?.hashCode() ?: 0)
        result = 31 * result + (agentId?.hashCode() ?: 0)
        result = 31 * result + (autoup?.hashCode() ?: 0)
        result = 31 * result + (backofficeId?.hashCode() ?: 0)
        result = 31 * result + (cancelable?.hashCode() ?: 0)
        result = 31 * result + (car?.hashCode() ?: 0)
        result = 31 * result + (carBirth?.hashCode() ?: 0)
        result = 31 * result + (carId?.hashCode() ?: 0)
        result = 31 * result + (carNumber?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (consumerId?.hashCode() ?: 0)
        result = 31 * result + (consumerName?.hashCode() ?: 0)
        result = 31 * result + detailAddress.hashCode()
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (discountCode?.hashCode() ?: 0)
        result = 31 * result + (discountPrice?.hashCode() ?: 0)
        result = 31 * result + (eventCode?.hashCode() ?: 0)
        result = 31 * result + (extras?.hashCode() ?: 0)
        result = 31 * result + (filterMounts?.hashCode() ?: 0)
        result = 31 * result + (fromAgent?.hashCode() ?: 0)
        result = 31 * result + (inspectionPage?.hashCode() ?: 0)
        result = 31 * result + (inspectionReports?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (managerMemo?.hashCode() ?: 0)
        result = 31 * result + (member?.hashCode() ?: 0)
        result = 31 * result + (memberCar?.hashCode() ?: 0)
        result = 31 * result + (memberId?.hashCode() ?: 0)
        result = 31 * result + (memos?.hashCode() ?: 0)
        result = 31 * result + (myCar?.hashCode() ?: 0)
        result = 31 * result + (notifyPush?.hashCode() ?: 0)
        result = 31 * result + (notifySms?.hashCode() ?: 0)
        result = 31 * result + (orderNumber?.hashCode() ?: 0)
        result = 31 * result + (packages?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        // isReport is part of the hash, matching equals, even though changeData does not copy it.
        result = 31 * result + (isReport?.hashCode() ?: 0)
        result = 31 * result + (products?.hashCode() ?: 0)
        result = 31 * result + (discounts?.hashCode() ?: 0)
        result = 31 * result + (promotionCode?.hashCode() ?: 0)
        result = 31 * result + (review?.hashCode() ?: 0)
        result = 31 * result + (recommenderPhone?.hashCode() ?: 0)
        result = 31 * result + (repurchaseByCar?.hashCode() ?: 0)
        result = 31 * result + (repurchaseByPhone?.hashCode() ?: 0)
        result = 31 * result + (requestDatetime?.hashCode() ?: 0)
        result = 31 * result + (requestMessage?.hashCode() ?: 0)
        result = 31 * result + reserveDatetime.hashCode()
        result = 31 * result + (research?.hashCode() ?: 0)
        result = 31 * result + (reserveCancelReason?.hashCode() ?: 0)
        result = 31 * result + (reserveStatusLogs?.hashCode() ?: 0)
        result = 31 * result + (reserveUncheckeds?.hashCode() ?: 0)
        result = 31 * result + (services?.hashCode() ?: 0)
        result = 31 * result + (settlement?.hashCode() ?: 0)
        result = 31 * result + (settlements?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusKorean?.hashCode() ?: 0)
        result = 31 * result + times.hashCode()
        result = 31 * result + (useDownloadCoupons?.hashCode() ?: 0)
        result = 31 * result + (toAgent?.hashCode() ?: 0)
        result = 31 * result + (toCarManager?.hashCode() ?: 0)
        result = 31 * result + (useCoupons?.hashCode() ?: 0)
        result = 31 * result + (workCaptures?.hashCode() ?: 0)
        result = 31 * result + (workResult?.hashCode() ?: 0)
        result = 31 * result + (workResults?.hashCode() ?: 0)
        return result
    }


    // Prints every property as name=value in declaration order, with nested DTOs and lists
    // rendered by their own toString. The output includes fields such as phoneNumber,
    // consumerName, latitude and longitude, so it carries them wherever the string is logged or
    // shown.
    override fun toString(): String {
        return "ReserveDto(action=$action, address=$address, addressSido=$addressSido, addressSigugun=$addressSigugun, addressUpmeandong=$addressUpmeandong, adminMemo=$adminMemo, agentId=$agentId, autoup=$autoup, backofficeId=$backofficeId, cancelable=$cancelable, car=$car, carBirth=$carBirth, carId=$carId, carNumber=$carNumber, channel=$channel, consumerId=$consumerId, consumerName=$consumerName, detailAddress=$detailAddress, deviceId=$deviceId, discountCode=$discountCode, discountPrice=$discountPrice, eventCode=$eventCode, extras=$extras, filterMounts=$filterMounts, fromAgent=$fromAgent, inspectionPage=$inspectionPage, inspectionReports=$inspectionReports, latitude=$latitude, longitude=$longitude, managerMemo=$managerMemo, member=$member, memberCar=$memberCar, memberId=$memberId, memos=$memos, myCar=$myCar, notifyPush=$notifyPush, notifySms=$notifySms, orderNumber=$orderNumber, packages=$packages, phoneNumber=$phoneNumber, isReport=$isReport, products=$products, discounts=$discounts, promotionCode=$promotionCode, review=$review, recommenderPhone=$recommenderPhone, repurchaseByCar=$repurchaseByCar, repurchaseByPhone=$repurchaseByPhone, requestDatetime=$requestDatetime, requestMessage=$requestMessage, reserveDatetime=$reserveDatetime, research=$research, reserveCancelReason=$reserveCancelReason, reserveStatusLogs=$reserveStatusLogs, reserveUncheckeds=$reserveUncheckeds, services=$services, settlement=$settlement, settlements=$settlements, status=$status, statusKorean=$statusKorean, times=$times, useDownloadCoupons=$useDownloadCoupons, toAgent=$toAgent, toCarManager=$toCarManager, useCoupons=$useCoupons, workCaptures=$workCaptures, workResult=$workResult, workResults=$workResults)"
    }
    // Named CREATOR because the Android framework looks up a Parcelable's creator by that name
    // when it rebuilds objects from a Parcel. The Parcel constructor does the actual reading.
    companion object CREATOR : Parcelable.Creator<ReserveDto> {
        /**
         * Expects the parcel positioned at the first value that writeToParcel wrote, which is
         * action.
         */
        override fun createFromParcel(parcel: Parcel): ReserveDto {
            return ReserveDto(parcel)
        }

        /**
         * Returns an array of the requested size filled with null. Parcel uses it when reading
         * typed arrays of ReserveDto.
         */
        override fun newArray(size: Int): Array<ReserveDto?> {
            return arrayOfNulls(size)
        }
    }

    // Writes the properties in declaration order, matching the Parcel constructor read for read.
    // Each nullable non-String value is preceded by an int flag. For example, eventCode = 7 writes
    // 1 then 7, while null writes only 0, which keeps the reader in step. Strings go through
    // writeString, which records null itself. car, member and review go through writeParcelable,
    // which stores their class name and handles null. flags is passed unchanged to every nested
    // writer.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // action is nullable but needs no flag, because writeString stores null and readString
        // returns it.
        dest.writeString(action)
        // address and the other defaulted String properties are never null here, which is what
        // lets the reader use !! on their slots.
        dest.writeString(address)
        dest.writeString(addressSido)
        dest.writeString(addressSigugun)
        dest.writeString(addressUpmeandong)
        dest.writeString(adminMemo)
        dest.writeString(agentId)
        // autoup is written through its own writeToParcel with no class name, so the reader must
        // use AutoupCarPoolDto.CREATOR for this same slot.
        if (autoup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // !! is needed because autoup is a var property, which Kotlin cannot smart-cast after
            // the null check. The same holds for every later !! in this method.
            autoup!!.writeToParcel(dest, flags)
        }
        dest.writeString(backofficeId)
        // A Boolean? takes two ints: the presence flag, then 1 for true or 0 for false. cancelable
        // = false writes 1, 0, and null writes only 0. notifyPush, notifySms and isReport use the
        // same encoding.
        if (cancelable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (cancelable!!) 1 else 0)

        }
        // writeParcelable puts car's class name ahead of its content, and readParcelable resolves
        // it with ReserveDto's class loader. Unlike the flagged fields, null is handled inside the
        // call.
        dest.writeParcelable(car, flags)
        dest.writeString(carBirth)
        dest.writeString(carId)
        dest.writeString(carNumber)
        if (channel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            channel!!.writeToParcel(dest, flags)
        }
        dest.writeString(consumerId)
        dest.writeString(consumerName)
        dest.writeString(detailAddress)
        dest.writeString(deviceId)
        dest.writeString(discountCode)
        // discountPrice is a Long, so after the flag it takes writeLong. Reading it back as an int
        // would misalign every following field.
        if(discountPrice==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(discountPrice!!)
        }
        if (eventCode==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(eventCode!!)
        }
        // A list writes flag 1, then its size, then each element's own writeToParcel in list
        // order. For example, two extras write 1, 2, then both records. An empty list writes 1, 0
        // and is read back as an empty list, not null.
        if(extras==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(extras!!.size)
            extras!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if(filterMounts==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(filterMounts!!.size)
            filterMounts!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if(fromAgent==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            fromAgent!!.writeToParcel(dest, flags)
        }

        // inspectionPage is a plain string between the flagged fromAgent and the inspectionReports
        // list, so it needs no flag.
        dest.writeString(inspectionPage)
        if(inspectionReports==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(inspectionReports!!.size)
            inspectionReports!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // The coordinates are written as doubles after their own flags. A missing latitude with a
        // present longitude writes 0, then 1 and the longitude value.
        if(latitude==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeDouble(latitude!!)
        }
        if(longitude==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeDouble(longitude!!)
        }
        if(managerMemo==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            managerMemo!!.writeToParcel(dest, flags)
        }
        // member, like car and review, goes through writeParcelable rather than a flag and a
        // direct writeToParcel call.
        dest.writeParcelable(member, flags)
        if(memberCar==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            memberCar!!.writeToParcel(dest, flags)
        }

        dest.writeString(memberId)
        if(memos==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(memos!!.size)
            memos!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if(myCar==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            myCar!!.writeToParcel(dest, flags)
        }
        if(notifyPush==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(if(notifyPush!!) 1 else 0)
        }
        if(notifySms==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(if(notifySms!!) 1 else 0)
        }
        // orderNumber and the two repurchase counts are Int? values, each written as a flag and
        // then a single int.
        if(orderNumber==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(orderNumber!!)
        }
        if(packages==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(packages!!.size)
            packages!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(phoneNumber)
        // isReport is serialized and restored, so unlike with changeData it survives a parcel
        // round trip.
        if(isReport==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(if (isReport!!) 1 else 0)
        }

        if(products==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(products!!.size)
            products!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if(discounts==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(discounts!!.size)
            discounts!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }



        dest.writeString(promotionCode)

        // review goes through writeParcelable, matching the readParcelable at the same position in
        // the constructor.
        dest.writeParcelable(review, flags)
        dest.writeString(recommenderPhone)

        if(repurchaseByCar==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(repurchaseByCar!!)
        }
        if(repurchaseByPhone==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(repurchaseByPhone!!)
        }
        dest.writeString(requestDatetime)
        dest.writeString(requestMessage)
        dest.writeString(reserveDatetime)
        if(research==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            research!!.writeToParcel(dest, flags)
        }
        if(reserveCancelReason==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            reserveCancelReason!!.writeToParcel(dest, flags)
        }
        if(reserveStatusLogs==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(reserveStatusLogs!!.size)
            reserveStatusLogs!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if(reserveUncheckeds==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(reserveUncheckeds!!.size)
            reserveUncheckeds!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // VProduct elements are written with writeToParcel directly. The reader obtains VProduct's
        // creator through parcelableCreator.
        if(services==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(services!!.size)
            services!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if(settlement==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            settlement!!.writeToParcel(dest, flags)
        }
        if(settlements==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(settlements!!.size)
            settlements!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(status)
        dest.writeString(statusKorean)
        // times is a non-null String, and the reader applies !! to this slot.
        dest.writeString(times)
        // useDownloadCoupons and useCoupons share an element type. Only their position in this
        // sequence keeps them apart on reading.
        if(useDownloadCoupons==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(useDownloadCoupons!!.size)
            useDownloadCoupons!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if(toAgent==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            toAgent!!.writeToParcel(dest, flags)
        }
        if(toCarManager==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            toCarManager!!.writeToParcel(dest, flags)
        }
        if(useCoupons==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(useCoupons!!.size)
            useCoupons!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if(workCaptures==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(workCaptures!!.size)
            workCaptures!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if(workResult==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            workResult!!.writeToParcel(dest, flags)
        }
        // workResults is the last value written. Any new property must be written at the position
        // that matches its read in the constructor.
        if(workResults==null){ dest.writeInt(0) }
        else{
            dest.writeInt(1)
            dest.writeInt(workResults!!.size)
            workResults!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    // Returns 0, reporting no file descriptors among the written contents.
    override fun describeContents(): Int {
        return 0
    }


}

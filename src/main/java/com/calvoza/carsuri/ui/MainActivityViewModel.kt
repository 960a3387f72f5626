/*
 * Shared view model for the main screen: it holds the user's car list and the selected car, and
 * reports changes through SingleLiveEvent fields that screens observe. Request methods run inside
 * uiScope coroutines and call a repository. On success they convert the server data with
 * MyCarUseCase, swap the matching entry in _myCarList by id, and then call setSelectMyCar. That
 * call re-picks _selectMyCarInfo from the list and posts it. Failures go to errorResponse, and
 * isRequestProcessing is set true before a request and false when it ends. A separate badge
 * refresh compares the newest content ids with ids stored in DevicePref.
 */
package com.calvoza.carsuri.ui

import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.common.data.CarsuriPollDto
import com.calvoza.carsuri.common.data.CarsuriSeriesDto
import com.calvoza.carsuri.common.data.CarsuriTvDto
import com.calvoza.carsuri.common.data.DefaultAddressDto
import com.calvoza.carsuri.common.data.MemberAddressDto
import com.calvoza.carsuri.common.data.MyCar
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.MyCarUpdateForUser
import com.calvoza.carsuri.common.data.NoNotice
import com.calvoza.carsuri.common.data.Recall
import com.calvoza.carsuri.common.data.ReviewSortType
import com.calvoza.carsuri.common.data.ReviewType
import com.calvoza.carsuri.common.data.RunoilCar
import com.calvoza.carsuri.common.data.RunoilReviewObject
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.data.Tire
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.calvoza.carsuri.common.data.ViewCarType
import com.calvoza.carsuri.common.repository.BannersRepository
import com.calvoza.carsuri.common.repository.CarRepository
import com.calvoza.carsuri.common.repository.CarZoomRepository
import com.calvoza.carsuri.common.repository.ConfigRepository
import com.calvoza.carsuri.common.repository.ExteriorRepairRepository
import com.calvoza.carsuri.common.repository.ManageRepository
import com.calvoza.carsuri.common.repository.MyCarRepository
import com.calvoza.carsuri.common.repository.ReservationRepository
import com.calvoza.carsuri.common.usecase.MyCarUseCase
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.utill.DevicePref
import com.calvoza.carsuri.utill.UserPref

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Each repository defaults to a fresh instance, so tests or callers can pass their own without any
 * other setup.
 */
class MainActivityViewModel(
    private val carRepository: CarRepository = CarRepository(),
    private val myCarRepository: MyCarRepository = MyCarRepository(),
    private val reservationRepository: ReservationRepository = ReservationRepository(),
    private val configRepository: ConfigRepository = ConfigRepository(),
    private val manageRepository: ManageRepository = ManageRepository(),
    private val exteriorRepairRepository: ExteriorRepairRepository = ExteriorRepairRepository(),
    private val carZoomRepository : CarZoomRepository = CarZoomRepository(),
    private val bannersRepository: BannersRepository = BannersRepository()

) : BaseViewModel() {

    // 대표차량 정보
    private var _selectMyCarInfo: MyCarNewInfoDto? = null
    /**
     * Returns the cached selected car. Right after resetMyCarList, or when the list is empty, this
     * is null.
     */
    fun getSelectMyCar(): MyCarNewInfoDto ? { return _selectMyCarInfo }
    val selectMyCar_2: MyCarNewInfoDto?
        get() = _selectMyCarInfo

    /**
     * These default option labels are used until getTireSize succeeds. That call clears these same
     * list objects and refills them, so any holder of these references sees the server values.
     */
    val tireInch: ArrayList<String> = arrayListOf<String>("13", "14", "15", "16", "17", "18", "19", "20", "21", "22")
    val tireRadius: ArrayList<String> = arrayListOf<String>("30", "35", "40", "45", "50", "55", "60", "65", "70", "75", "80", "85")
    val tireWidth:ArrayList<String> = arrayListOf<String>("145", "155", "165", "175", "185", "195", "205", "215",
        "225", "235", "245", "255", "265", "275", "285", "295", "305")

    var runoilAccessRoute = "" // 현재 접근경로 확인용 (ex. 맵 > 런플랫 펑크)

    // 내 차량 리스트 정보
    val myCarList = SingleLiveEvent<ArrayList<MyCarNewInfoDto>>()
    /**
     * Both of these return a new ArrayList, so callers can change the copy without touching the
     * internal list. The MyCarNewInfoDto elements themselves are still shared.
     */
    val myCarInfo = SingleLiveEvent<MyCarNewInfoDto>()
    private var _myCarList = ArrayList<MyCarNewInfoDto>()

    fun getMyCarList(): ArrayList<MyCarNewInfoDto> { return ArrayList(_myCarList)}
    val myCarList_2: ArrayList<MyCarNewInfoDto>
        get() = getMyCarList()

    /**
     * Gives the same answer as checking getMyCarList().isNotEmpty(), but without making a copy.
     */
    fun isMyCarList(): Boolean {
        return _myCarList.size > 0
    }

    /**
     * Clears the cache and the list, then posts null and an empty list so observers also drop the
     * old cars. Call this before loading a different user's cars.
     */
    fun resetMyCarList(){
        _selectMyCarInfo = null
        _myCarList.clear()
        selectMyCar.postValue(null)
        myCarList.postValue(ArrayList())
        Timber.e("resetMyCarList")
    }

    // 대표 차량
    val selectMyCar = SingleLiveEvent<MyCarNewInfoDto?>()
    val myCar = SingleLiveEvent<MyCar?>()

    // 타이어 폼 구성 체크
    val isTireCar: SingleLiveEvent<Boolean> = SingleLiveEvent()
    // 런플랫 조회 결과 여부
    val isRunOilCar: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * True only when the selected car has a roilCar attached. With no selected car it is false.
     */
    fun getRoilCar() : Boolean {return if(_selectMyCarInfo?.roilCar != null) true else false }
    fun checkRunOilCar(){
        isRunOilCar.postValue(getRoilCar())
    }

    // 대표 차량에 따른 타이어 폼 구성 체크
    fun checkTireCar(carDto: MyCarNewInfoDto){
        // A tire form needs both sizes. If either the front or the rear size is null or empty,
        // false is posted. For example, front "205/55R16" with rear "" gives false.
        var tireResult = false
        if(!carDto.specifications?.frontTireSize.isNullOrEmpty() && !carDto.specifications?.rearTireSize.isNullOrEmpty()){
            tireResult = true
        }
        isTireCar.postValue(tireResult)
    }

    // 런플랫 차량 조회
    // 조회 결과
    val resRoilCarList = SingleLiveEvent<ArrayList<ViewCarInfo>?>()
    /**
     * Holds the raw RunoilCar items from the last non-empty response of reqGetRoilCarIdList. An
     * empty response posts null but leaves this list as it was.
     */
    val _resRoilCarList = ArrayList<RunoilCar>()

    val listDefaultAddressDto = SingleLiveEvent<ArrayList<DefaultAddressDto>>()

    // 차량 조회 후 차량 상세 등급 조회
    val selectGradeCar = SingleLiveEvent<MyCarNewInfoDto>()

    // 리콜
    val resRecalled = SingleLiveEvent<Recall>()
    val resRecallDetail = SingleLiveEvent<Recall>()
    val resRecallList = SingleLiveEvent<ArrayList<Recall>>()

    // 등록 예정 정보
    var listRegisterReview = ArrayList<RunoilReviewObject>()
    /**
     * The same list objects are posted to the live data below. Each refresh clears and refills the
     * list that observers already received, rather than building a new one.
     */
    var listPoll = ArrayList<CarsuriPollDto>()
    /**
     * The first value is the server's total series count (0 when meta has none). The second value
     * is the fetched page.
     */
    var pairSeries: Pair<Int, ArrayList<CarsuriSeriesDto>> = Pair(0, arrayListOf<CarsuriSeriesDto>())

    // 라이브 데이터
    var liveDataListRegisterReview = SingleLiveEvent<ArrayList<RunoilReviewObject>>()
    var liveDataListPoll = SingleLiveEvent<ArrayList<CarsuriPollDto>>()
    var liveDataListSeries = SingleLiveEvent<Pair<Int, ArrayList<CarsuriSeriesDto>>>()

    // DUIT 컨텐츠가 업데이트 되었는지 체크하는 여부
    var isShowBadgeSeries = true // DUiT
    /**
     * Every flag starts as true, so a badge stays shown until a successful response with at least
     * one item proves the newest id was already seen.
     */
    var isShowBadgeTv = true // TV
    var isShowBadgePoll = true // 설문
    var isShowBadgeEvent = true // 이벤트
    var isShowBadgeNews = true // 공지사항

    /**
     * Stays private so outside code can post only through postFinish. The getter below exposes it
     * for observing.
     */
    private val isFinishBadge = SingleLiveEvent<Boolean>()

    fun isFinishBadge(): SingleLiveEvent<Boolean> {
        return isFinishBadge
    }

    /**
     * Makes the six requests one after another inside one coroutine, and only then processes the
     * results. startItem 0 with cntItem 1 fetches just the newest item of each category, which is
     * all the badge checks need. Reviews use cntItem2 (2). Each category is handled on its own, so
     * one failed request leaves that category's list and flag unchanged.
     */
    fun reqGetCarZoomBadge() {
        uiScope.launch {
            var startItem = 0
            var cntItem = 1
            val cntItem2 = 2

            // 차량 등록 예정 정보
            val response = manageRepository.reqGetRunoilReview(null, null,null,null,null,startItem,cntItem2, "CREATED_DESC")

            // Series, TV and poll requests all pass null for the last two paging filters. Polls
            // also ask for both the PROCEEDING and FINISHED states, so a poll that has just ended
            // still counts as the newest.
            val reSeries = carZoomRepository.reqGetCarsuriSeries(startItem, cntItem, null, null)
            val reTv = carZoomRepository.reqGetCarsuriTv(startItem, cntItem, null, null)
            val rePoll = carZoomRepository.reqGetCarsuriPoll(startItem, cntItem, null, null, arrayListOf<String>("PROCEEDING", "FINISHED"))
            val reEvent = bannersRepository.reqGetV2Banners(true, null, startItem, cntItem, "PROCEEDING","BANNER_ASC")
            val reNews = configRepository.reqGetTopNotice()

            // 지니 리뷰
            if (response is CarsuriResponseWrapper.Success) {
                // Each review is wrapped as an ITEM entry with no sort type, in the form the
                // review list expects.
                val newDataReview = if(response.body.data != null) {
                    // The page holds the cntItem2 newest reviews (or fewer).
                    response.body.data.take(cntItem2)
                        .map { RunoilReviewObject(ReviewType.ITEM, null, ReviewSortType.NOTHING, it) }
                } else {
                    listOf()
                }
                listRegisterReview.clear()
                listRegisterReview.addAll(newDataReview)
                liveDataListRegisterReview.postValue(listRegisterReview)
            }

            // 시리즈
            if (reSeries is CarsuriResponseWrapper.Success) {
                val newDataSeries = ArrayList<CarsuriSeriesDto>()
                newDataSeries.addAll(if(reSeries.body.data != null) {reSeries.body.data} else {listOf()})
                checkSeriesBadge(newDataSeries)
                // copy keeps the Pair type but replaces both values. If the page comes back null,
                // an empty list is stored with the server total.
                pairSeries = pairSeries.copy(reSeries.body.meta.totalCount ?: 0, newDataSeries)
                liveDataListSeries.postValue(pairSeries)
            }

            // TV
            if (reTv is CarsuriResponseWrapper.Success) {
                val newDataTv = if(reTv.body.data != null) { reTv.body.data } else { listOf() }
                checkTvBadge(newDataTv)
            }

            // 설문
            if (rePoll is CarsuriResponseWrapper.Success) {
                val newDataPoll = if(rePoll.body.data != null) { rePoll.body.data } else { listOf() }
                checkPollBadge(newDataPoll)
                listPoll.clear()
                listPoll.addAll(newDataPoll)
                liveDataListPoll.postValue(listPoll)
            }

            // 이벤트
            if (reEvent is CarsuriResponseWrapper.Success) {
                val newDataEvent = if(reEvent.body.data != null) { reEvent.body.data } else { listOf() }
                checkEventBadge(newDataEvent)
            }

            // 공지사항
            if (reNews is CarsuriResponseWrapper.Success) {
                // Only notices whose view is true are counted, so hidden notices never set the
                // news badge.
                val newDataNews = if(reNews.body.data != null) { reNews.body.data.filter{it?.view == true} } else { listOf() }
                checkNewsBadge(newDataNews)
            }

            // The result is true when any of the series, TV, event or news flags is set. Poll's
            // flag is kept in isShowBadgePoll but does not feed this value.
            isFinishBadge.postValue(if(isShowBadgeSeries || isShowBadgeTv || isShowBadgeEvent || isShowBadgeNews) true else false)
        }
    }

    /**
     * Compares the newest id with the one stored in DevicePref. For example, if the stored id is
     * 12 and the newest series id is 12, the badge is hidden, while 13 shows it. An empty list
     * leaves the flag as it was.
     */
    private fun checkSeriesBadge(series: List<CarsuriSeriesDto>) {
        if(series.isNotEmpty()) {
            isShowBadgeSeries = series.get(0).id != DevicePref.recentIdSeries
        }
    }

    private fun checkTvBadge(tvs: List<CarsuriTvDto>) {
        if(tvs.isNotEmpty()) {
            isShowBadgeTv = tvs.get(0).id != DevicePref.recentIdTv
        }
    }

    private fun checkPollBadge(polls: List<CarsuriPollDto>) {
        if(polls.isNotEmpty()) {
            isShowBadgePoll = polls.get(0).id != DevicePref.recentIdPoll
        }
    }

    private fun checkEventBadge(events: List<BannerV2Response>) {
        if(events.isNotEmpty()) {
            isShowBadgeEvent = events.get(0).id != DevicePref.recentIdEvent
        }
    }

    /**
     * Notices are compared by sequence rather than id, using DevicePref.recentIdNews.
     */
    private fun checkNewsBadge(news: List<NoNotice>) {
        if(news.isNotEmpty()) {
            isShowBadgeNews = news.get(0).sequence != DevicePref.recentIdNews
        }
    }

    /**
     * Lets a screen post the badge-finished value directly, for example to hide badges after the
     * user has opened the content.
     */
    fun postFinish(value: Boolean) {
        isFinishBadge.postValue(value)
    }

    // 내 차량 이미지 변경
    fun patchMyCarImage(selectCarDto: MyCarNewInfoDto?, image:String?, cropImage: String?){
        // Only the image field is sent through PATCH; every other field is null. A null car does
        // nothing. cropImage is accepted but not used.
        selectCarDto?.let {
            reqPatchMyCarInfo(it.id, MyCarUpdateForUser(carId = null, mileage = null, carImage = image, tire = null))
        }
    }

    // 대표 차량 정보 변경
    fun putMyCarInfo(selectCarDto: MyCarNewInfoDto?, mileage:Int?){
        var updateMyCarDto:MyCarUpdateForUser
        selectCarDto?.let {
            // carId is sent only when the car came from a lookup (isCarDto) and has a carDetail.
            // Manually entered cars send null. Both branches keep the current runoilCarId and
            // image.
            updateMyCarDto = if(it.isCarDto && it.carDetail != null) {
                // 차량 조회
                MyCarUpdateForUser(
                    carId = it.carDetail?.id,
                    runoilCarId = it.roilCar?.id,
                    mileage = mileage,
                    carImage = it.image,
                    tire = null
                )
            } else {
                // 직접 입력
                MyCarUpdateForUser(
                    carId = null,
                    runoilCarId = it.roilCar?.id,
                    mileage = mileage,
                    carImage = it.image,
                    tire = null
                )
            }

            reqPutMyCarInfo(it.id, updateMyCarDto)
        }
    }


    // 대표 차량 기본 정보(주행거리) 변경
    fun patchMyCarInfo(selectCarDto: MyCarNewInfoDto?, mileage:Int?, frontTire: String?, backTire: String?){
        // Both branches below assign updateMyCarDto, so the !! on the request line cannot fail.
        var updateMyCarDto:MyCarUpdateForUser?

        selectCarDto?.let {
            // Without a front tire only the mileage is sent. The back tire is ignored even when it
            // is given.
            if(frontTire==null){
                updateMyCarDto = MyCarUpdateForUser(
                    carId = null,
                    mileage = mileage,
                    carImage = null,
                    tire = null
                )
            } else {
                // 타이어 inch, radius, wideth가 붙어서 오는데 "공백" 제거
                val frontTire:Tire = Tire(frontTire.replace(" ", ""), backTire?.replace(" ", ""))
                updateMyCarDto = MyCarUpdateForUser(
                    carId = null,
                    mileage = mileage,
                    carImage = null,
                    tire = frontTire
                )
            }
            reqPatchMyCarInfo(it.id, updateMyCarDto!!) // 대표 차량 정보 변경
        }
    }

    // 대표 차량 정보 변경 API
    fun reqPutMyCarInfo(myCarId: Int, updateMyCarDto: MyCarUpdateForUser) {
        // This flag is cleared either on the error path or on the success path, where
        // setSelectMyCar also posts false.
        isRequestProcessing.postValue(true)

        uiScope.launch {
            val response = myCarRepository.reqPutMyCar(myCarId, updateMyCarDto)

            when (response) {
                is CarsuriResponseWrapper.Success -> {
                    if(response.body.data != null){

                        // 내 차량 받아온 것을 파싱하여 전역변수 업데이트
                        _selectMyCarInfo = MyCarUseCase.convert(response.body.data)

                        // myCarList 업데이트
                        val findDto = _myCarList.find { it.id == _selectMyCarInfo!!.id }
                        val findIndex = _myCarList.indexOf(findDto)

                        // When the car is found, the converted entry replaces it at the same
                        // position, so the list order stays the same. setSelectMyCar then reads it
                        // back from the list. If the id is missing from the list, setSelectMyCar
                        // drops the converted value and picks the first car, or null.
                        if (findIndex != -1) _myCarList[findIndex] = _selectMyCarInfo!!

                        setSelectMyCar(_selectMyCarInfo!!.id) // 리스트 업데이트
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }

    }

    // 대표 차량 정보 변경 API
    fun reqPatchMyCarInfo(myCarId: Int, updateMyCarDto: MyCarUpdateForUser) {
        // Works the same way as reqPutMyCarInfo but uses PATCH, so fields left null in
        // updateMyCarDto are sent as null.
        isRequestProcessing.postValue(true)

        uiScope.launch {
            val response = myCarRepository.reqPatchMyCar(myCarId, updateMyCarDto)

            when (response) {
                is CarsuriResponseWrapper.Success -> {

                    if(response.body.data != null){

                        // 들어온 차량 정보를 전역변수 _selectMyCarInfo에 담는다
                        _selectMyCarInfo = MyCarUseCase.convert(response.body.data)
                        // myCarList 업데이트
                        val findDto = _myCarList.find { it.id == _selectMyCarInfo!!.id }
                        val findIndex = _myCarList.indexOf(findDto)

                        if (findIndex != -1) _myCarList[findIndex] = _selectMyCarInfo!!

                        setSelectMyCar(_selectMyCarInfo!!.id) // 리스트 업데이트
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    // 선택된 차량 set
    fun setSelectMyCar(carId:Int){
        // Starts from null so that a stale selection cannot survive when carId is not in the list.
        _selectMyCarInfo = null
        for (value in _myCarList) {
            if(value.id == carId){
                _selectMyCarInfo = value
                // The last-used id is saved only on an exact match. The fallback to the first car
                // below does not change UserPref.
                UserPref.last_my_car_id = _selectMyCarInfo!!.id // 마지막에 접속한 차량 아이디 저장
                break
            }
        }

        // 선택된 차량이 없다면,
        if (_selectMyCarInfo == null && _myCarList.size > 0) {
            // 보유한 차량이 존재한다면 첫번째 차량 선택
            _selectMyCarInfo = _myCarList[0]
        }

        selectMyCar.postValue(_selectMyCarInfo)
        // Every request that ends by calling setSelectMyCar relies on this line to clear the
        // processing flag.
        isRequestProcessing.postValue(false)
    }

    // 차량 번호로 내 차량 찾기
    fun foundCar(carNumber: String): MyCarNewInfoDto {
        // Returns the first car whose number matches. If there is no match, indexing the empty
        // result throws IndexOutOfBoundsException, so callers must pass a number that is in the
        // list.
        return _myCarList.filter { it.carNumber == carNumber }[0]
    }

    /**
     * Replaces every entry that has the same carNumber and makes carDto the selected car. Unlike
     * setSelectMyCar it posts nothing, so observers are not told about the change.
     */
    fun updateMyCar(carDto: MyCarNewInfoDto) {
        var size = _myCarList.size

        for (i in 0 until size) {
            if (_myCarList[i].carNumber == carDto.carNumber) {
                _myCarList[i] = carDto

                _selectMyCarInfo = carDto

                carDto?.let {
                    UserPref.last_my_car_id = _selectMyCarInfo!!.id
                }
            }
        }
    }

    // 마이페이지 내 차량 클릭시 상세 차량 정보 호출
    fun reqGetMyCarDetail(carId:Int){
        isRequestProcessing.postValue(true)
        uiScope.launch {
            val response = myCarRepository.reqGetMyCarDetail(carId)

            when (response) {
                is CarsuriResponseWrapper.Success -> {
                    if(response.body.data != null){
                        // The converted detail becomes the selection even when the id is not in
                        // the list. After that, setSelectMyCar re-picks from the list and posts
                        // the result.
                        _selectMyCarInfo = MyCarUseCase.convert(response.body.data)

                        // 기존 리스트에 업데이트
                        val findDto = _myCarList.find { it.id == response.body.data.id }
                        val findIndex = _myCarList.indexOf(findDto)
                        if(findIndex!=-1) {_myCarList[findIndex] = _selectMyCarInfo!!}
                        setSelectMyCar(_selectMyCarInfo!!.id) // 변경된 리스트 전달
                    }
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }

        }
    }

    // 타이어 사이즈 설정
    fun getTireSize(){
        uiScope.launch {
            val response = configRepository.reqGetTireSize()

            when(response){
                is CarsuriResponseWrapper.Success -> {
                    if(response.body.data != null){
                        // Each option's label replaces the matching default list. If the request
                        // fails, the defaults stay.
                        val tireSizeDto = response.body.data

                        tireInch.clear()
                        tireInch.addAll(tireSizeDto.inch.map { it.label })

                        tireRadius.clear()
                        tireRadius.addAll(tireSizeDto.radius.map { it.label })

                        tireWidth.clear()
                        tireWidth.addAll(tireSizeDto.width.map { it.label })
                    }
                }
                else -> {}
            }
        }
    }

    // 내 차량 리스트 조회
    fun reqGetMyCar(defaultCarId: Int = -1) {
        isRequestProcessing.postValue(true)
        // Clearing before the request means getMyCarList and isMyCarList report empty while the
        // request is in flight.
        _myCarList.clear()

        uiScope.launch {
            val response = myCarRepository.reqGetMyCar()

            when (response) {
                is CarsuriResponseWrapper.Success -> {
                    if(response.body.data != null){

                        var myCarDtoList = ArrayList<MyCar>()
                        myCarDtoList.addAll(response.body.data)

                        // MyCar -> MyCarNewInfoDto 파싱; the answer replaces the list, so requests
                        // that overlap (register, then the garage's reload) don't add the cars twice
                        _myCarList.clear()
                        _myCarList.addAll(MyCarUseCase.convert(myCarDtoList))

                        // myCarList 내 차량 정보를 담는 라이브 데이터에 업데이트
                        myCarList.postValue(ArrayList(_myCarList))

                        Timber.e("reqGetMyCar")


                        // A positive defaultCarId picks that car, with setSelectMyCar falling back
                        // to the first car if it is absent. Otherwise the first car is picked. For
                        // example, reqGetMyCar(9) on ids [5, 9] selects 9.
                        if(_myCarList.size > 0){
                            // 1. 보유한 차량이 있다면 내 차량 set 해준다
                            if(defaultCarId > 0) {
                                setSelectMyCar(defaultCarId)
                            }
                            else {
                                // 첫 진입
                                setSelectMyCar(_myCarList[0].id)
                            }
                        }
                        else {
                            // 2. 보유한 차량이 없다면 -1 값을 주어 한번 삭제한다.
                            setSelectMyCar(-1)
                        }
                    }
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }

        }
    }
    /**
     * Sets and posts the selected car straight from the detail response without touching
     * _myCarList. The list can therefore hold an older copy of this car.
     */
    fun reqGetMyCarDetailInfo(carId:Int){

        uiScope.launch {
            val response = myCarRepository.reqGetMyCarDetail(carId)

            when (response) {
                is CarsuriResponseWrapper.Success -> {
                    if(response.body.data != null){
                        val data = MyCarUseCase.convert(response.body.data)
                        _selectMyCarInfo = data
                        selectMyCar.postValue(_selectMyCarInfo)

                    }
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }

        }

    }

    /**
     * Builds one "index-sido-sigugun-dong" string per address, for example "0-A-B-C". The leading
     * index ties each string to the address's position.
     */
    private fun createAreas(listMemberAddressDto: List<MemberAddressDto>): ArrayList<String> {
        var strList = ArrayList<String>()
        listMemberAddressDto.forEachIndexed { idx, value ->
            strList.add("$idx-${value.sido}-${value.sigugun}-${value.dong}")
        }
        return strList
    }
    fun reqGetInquiryServicePossibleArea(listMemberAddressDto: List<MemberAddressDto>) {
        uiScope.launch {

            val listArea = createAreas(listMemberAddressDto)
            // An empty address list skips the request and posts an empty result at once.
            if(listArea.isEmpty()) {
                listDefaultAddressDto.postValue(ArrayList())
                isRequestProcessing.postValue(false)
                return@launch
            }

            isRequestProcessing.postValue(true)
            val response = reservationRepository.reqGetInquiryServicePossibleArea(listArea)

            when (response) {
                is CarsuriResponseWrapper.Success -> {
                    if(response.body.data != null){
                        val listServiceAbleAreaDto = response.body.data
                        val listDefaultAddressDto = ArrayList<DefaultAddressDto>()
                        listMemberAddressDto.forEachIndexed { index, it ->
                            val expectation = listServiceAbleAreaDto[index]
                            listDefaultAddressDto.add(DefaultAddressDto(it, false, expectation.ableProductTypes))
                        }
                        this@MainActivityViewModel.listDefaultAddressDto.postValue(listDefaultAddressDto)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }

        }
    }


    // 렌플랫 차량인에 따라서 펑크수리 or 일반수리로 변경되는 부분 API 조회
    fun reqGetRoilCarIdList(myCarId: Int) {
        isRequestProcessing.postValue(true)

        uiScope.launch {
            val response = carRepository.reqGetMapAbleRunoilCars(
                myCarId = myCarId
            )

            when (response) {
                is CarsuriResponseWrapper.Success -> {
                    // 런플랫-펑크수리/일반수리 분기
                    if(response.body.data.isNullOrEmpty()) {
                        this@MainActivityViewModel.resRoilCarList.postValue(null)
                    }
                    else {
                        _resRoilCarList.clear()
                        _resRoilCarList.addAll(response.body.data)

                        var viewList = ArrayList<ViewCarInfo>()
                        for(item in _resRoilCarList) {
                            // Each car becomes an unselected ViewCarInfo with type NOTHING,
                            // keeping its name and id.
                            viewList.add(ViewCarInfo(item.name, item.id, false, ViewCarType.NOTHING))
                        }
                        this@MainActivityViewModel.resRoilCarList.postValue(viewList)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }


    fun reqPutMyCarGrade(myCarId: Int, carId:Int){

        uiScope.launch {
            val response = myCarRepository.reqPutMyCarGrade(myCarId, carId)

            when (response) {
                is CarsuriResponseWrapper.Success -> {

                    response.body.data?.let{
                        val myCarDto = MyCarUseCase.convert(it)

                        // myCarList의 상세 업데이트 진행
                        val findIndex = _myCarList.indexOfFirst { item -> item.id == myCarDto.id }
                        if(findIndex == -1) {
                            selectGradeCar.postValue(myCarDto)
                        }
                        else {
                            _myCarList[findIndex] = myCarDto
                            setSelectMyCar(myCarDto.id)
                        }

                    }

                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    fun reqRecallList(myCarId: Int) {
        isRequestProcessing.postValue(true)

        uiScope.launch {
            val response = myCarRepository.reqRecallList(myCarId)

            when (response) {
                is CarsuriResponseWrapper.Success -> {
                    // 리콜 리스트 결과
                    if(response.body.data != null) {
                        val listDtd = response.body.data
                        var arrDto = ArrayList<Recall>()
                        arrDto.addAll(listDtd)
                        isRequestProcessing.postValue(false)
                        resRecallList.postValue(arrDto)
                    }

                }
                else -> {
                    isRequestProcessing.postValue(false)
                    errorResponse.postValue(response)
                }
            }
        }
    }


    fun reqGetRecallDetail(myCarId: Int, recallId: Int) {
        isRequestProcessing.postValue(true)

        uiScope.launch {
            val response = myCarRepository.reqRecallDetail(
                myCarId = myCarId,
                recallId = recallId
            )

            when (response) {
                is CarsuriResponseWrapper.Success -> {
                    // The data is posted as it came, without a null check, so observers of
                    // resRecallDetail must handle null.
                    val dto = response.body.data
                    isRequestProcessing.postValue(false)
                    resRecallDetail.postValue(dto)
                }
                else -> {
                    isRequestProcessing.postValue(false)
                    errorResponse.postValue(response)
                }
            }
        }
    }


    fun reqRecalled(myCarId: Int, recallId: Int) {
        isRequestProcessing.postValue(true)

        uiScope.launch {
            val response = myCarRepository.reqRecalled(
                myCarId = myCarId,
                recallId = recallId
            )

            when (response) {
                is CarsuriResponseWrapper.Success -> {
                    // Posts to resRecallDetail, the same field reqGetRecallDetail uses, so both
                    // results reach the same observers.
                    val dto = response.body.data
                    isRequestProcessing.postValue(false)
                    resRecallDetail.postValue(dto)
                }
                else -> {
                    isRequestProcessing.postValue(false)
                    errorResponse.postValue(response)
                }
            }
        }
    }
}

/*
 * Loads and edits the data behind the garage screen: a user's car, its tires, engine oil,
 * bookings, banners, marketing consent and in-progress replacements. Most request methods set the
 * shared isRequestProcessing flag, launch a coroutine in uiScope and call one repository or the
 * progressing use case. A CarsuriResponseWrapper.Success result is unwrapped by casting its body
 * to CarsuriResponse of the expected type, and its data is posted to one SingleLiveEvent. Any
 * other result goes to errorResponse. The oil update runs through the public reqPathOil, which
 * rebuilds the date before calling the private reqPatchOil.
 */
package com.calvoza.carsuri.ui.mygarage

import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.common.data.BookNewDto
import com.calvoza.carsuri.common.data.CuReceiveOrNotMemberDto
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.MyCarTireDto
import com.calvoza.carsuri.common.data.ProgressingReservationObject
import com.calvoza.carsuri.common.data.ReceiveOrNotMemberDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.data.TireSpecDto
import com.calvoza.carsuri.common.data.UpdateMyCarDto
import com.calvoza.carsuri.common.domainusecase.GetProgressingUseCase
import com.calvoza.carsuri.common.repository.BannersRepository
import com.calvoza.carsuri.common.repository.BookRepository
import com.calvoza.carsuri.common.repository.MyCarRepository
import com.calvoza.carsuri.common.repository.NotificationRepository
import com.calvoza.carsuri.common.repository.TireRepository
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.utill.UserPref
import com.calvoza.carsuri.utill.Util

import java.util.Calendar

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Every dependency has a default, so the screen can build this with no arguments. The default
 * GetProgressingUseCase is given the same tireRepository instance that this class uses.
 */
class MyGarageViewModel(
    private val myCarRepository: MyCarRepository = MyCarRepository(),
    private val bookRepository : BookRepository = BookRepository(),
    private val bannerRepository: BannersRepository = BannersRepository(),
    private val notificationRepository: NotificationRepository = NotificationRepository(),
    private val tireRepository: TireRepository = TireRepository(),
    private val getProgressingUseCase: GetProgressingUseCase = GetProgressingUseCase(tireRepository = tireRepository)
) : BaseViewModel() {
    val myCarList = SingleLiveEvent<ArrayList<MyCarNewInfoDto>>() // 내 차량 리스트
    val myCarInfo = SingleLiveEvent<MyCarNewInfoDto>() // 내 차량 정보 DTO
    val isDeleteInsurance = SingleLiveEvent<Boolean>() // 보험삭제 유무
    val resTireList = SingleLiveEvent<ArrayList<String>>() // 타이어 스팩
    val resBookList = SingleLiveEvent<ArrayList<BookNewDto>>() // 예약 정보
    val resDeleteMyCar = SingleLiveEvent<Boolean>() // 내 차량 삭제 유무
    private var _myCarList = ArrayList<MyCarNewInfoDto>() // 내 차량 정보 리스트
    val resBanner = SingleLiveEvent<List<BannerV2Response>>() // 배너 리스트
    val resPopupBanner = SingleLiveEvent<List<BannerV2Response>>() // 팝업 배너 리스트
    val receiveMarketings = SingleLiveEvent<Boolean>() // 사용자의 마케팅 동의여부
    /**
     * reqGetProgressing clears and refills this one list and posts it each time. Observers
     * therefore hold a reference that changes in place on the next call.
     */
    val _listProgressing = ArrayList<ProgressingReservationObject>() // 교체 내역(진행) 리스트
    val listProgressing = SingleLiveEvent<ArrayList<ProgressingReservationObject>>() //교체 내역(진행)

    /**
     * Asks for page 0 with up to 100 banners flagged for the main banner view, progress type
     * PROCEEDING, sorted BANNER_ASC. A success with null data posts nothing to resBanner.
     */
    fun reqGetBanner() {
        isRequestProcessing.postValue(true)
        uiScope.launch {
            bannerRepository.reqGetV2Banners(
                isViewBanner = true,
                isViewPopup = null,
                page = 0,
                size = 100,
                progressType = "PROCEEDING",
                sort = "BANNER_ASC"
            ).let {
                if (it is CarsuriResponseWrapper.Success) {
                    (it.body as CarsuriResponse<List<BannerV2Response>>).data?.let {
                        resBanner.postValue(it)
                    }
                } else {
                    errorResponse.postValue(it)
                }
            }

            // This runs after either branch, so the flag is cleared whether the request succeeded
            // or failed.
            isRequestProcessing.postValue(false)
        }
    }

    /**
     * This mirrors reqGetBanner, but isViewPopup is true and isViewBanner is null, with POPUP_ASC
     * order. The result goes to resPopupBanner instead.
     */
    fun reqGetPopupBanner() {
        isRequestProcessing.postValue(true)
        uiScope.launch {
            bannerRepository.reqGetV2Banners(
                isViewBanner = null,
                isViewPopup = true,
                page = 0,
                size = 100,
                progressType = "PROCEEDING",
                sort = "POPUP_ASC"
            ).let {
                if (it is CarsuriResponseWrapper.Success) {
                    (it.body as CarsuriResponse<List<BannerV2Response>>).data?.let {
                        resPopupBanner.postValue(it)
                    }
                } else {
                    errorResponse.postValue(it)
                }

            }

            isRequestProcessing.postValue(false)
        }
    }

    // 보험 삭제
    fun reqDeleteInsurance(myCarId : Int) {
        // On failure, false is posted to isDeleteInsurance as well as the error, so an observer of
        // that event gets an answer either way.
        isRequestProcessing.postValue(true)
        uiScope.launch {
            myCarRepository.reqDeleteInsurance(
                myCarId
            ).let {
                if(it is CarsuriResponseWrapper.Success){
                    isDeleteInsurance.postValue(true)
                    isRequestProcessing.postValue(false)
                } else {
                    isDeleteInsurance.postValue(false)
                    isRequestProcessing.postValue(false)
                    errorResponse.postValue(it)
                }
            }
        }
    }

    // 예약 내역 요청
    fun reqGetbook(myCarId : Int, type : String = "") {
        // Passes myCarId, two empty strings, the type and 5 straight to reqGetBook. This method
        // never sets isRequestProcessing to true; only the failure branch writes it.
        uiScope.launch {
            bookRepository.reqGetBook(
                myCarId, "", "", type, 5
            ).let {
                if (it is CarsuriResponseWrapper.Success) {
                    (it.body as CarsuriResponse<List<BookNewDto>>).data?.let {
                        // The body holds a List, while resBookList carries an ArrayList, so the
                        // items are copied into a new ArrayList.
                        val tempList = ArrayList<BookNewDto>()
                        tempList.addAll(it)
                        resBookList.postValue(tempList)
                    }
                } else {
                    errorResponse.postValue(it)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    // 엔진오일 교환일 수정 요청 (yyyy-MM-dd 형식의 날짜를 받아 변환)
    fun reqPathOil(
        myCarId :Int,
        carId : Int?,
        date : String,
        totalMileage :Int
    ) {
        // Expects yyyy-MM-dd. For example, "2024-03-05" splits into ["2024","03","05"]. Fewer than
        // three parts or a non-numeric part throws here or on the next lines.
        val list = date.split(("-"))
        val calendar = Calendar.getInstance()
        // Calendar months start at 0, so month 03 becomes 2 (March). set(year, month, day) leaves
        // the hour, minute and second that Calendar.getInstance() took from the current time. The
        // formatted string therefore carries today's clock time.
        calendar.set(list[0].toInt(),list[1].toInt()-1,list[2].toInt())
        // carId!! throws a NullPointerException when the caller passes null.
        reqPatchOil(
            myCarId, carId!!, calendar.let {
                Util.getDate("yyyy-MM-dd HH:mm:ss", it)
            },totalMileage
        )
    }

    // 엔진오일 교환일 및 주행거리 수정
    private fun reqPatchOil(
        myCarId : Int,
        carId : Int,
        lastEngineOilDate : String,
        mileage : Int
    ) {
        isRequestProcessing.postValue(true)
        // The DTO's carId field is filled with myCarId. The date and mileage are passed by
        // position.
        val dto = UpdateMyCarDto(
            carId = myCarId,
            lastEngineOilDate, mileage
        )
        uiScope.launch {
            myCarRepository.reqPatchMyCarInfo(
                myCarId, dto
            ).let {
                if (it is CarsuriResponseWrapper.Success){
                    val data = (it.body as CarsuriResponse<MyCarNewInfoDto>).data
                    // A success whose body has no data throws here, and the loading flag stays
                    // set.
                    myCarInfo.postValue(data!!)
                    isRequestProcessing.postValue(false)
                } else {
                    errorResponse.postValue(it)
                    isRequestProcessing.postValue(false)
                }
            }

        }

    }

    // 내 차 삭제 요청
    fun reqDeleteMyCar(myCarId : Int) {
        isRequestProcessing.postValue(true)
        uiScope.launch {
            myCarRepository.reqDeleteMyCar(
                myCarId
            ).let {
                if (it is CarsuriResponseWrapper.Success) {
                    resDeleteMyCar.postValue(true)
                    isRequestProcessing.postValue(false)
                } else {
                    resDeleteMyCar.postValue(false)
                    isRequestProcessing.postValue(false)
                    errorResponse.postValue(it)
                }
            }
        }
    }

    // 장착 타이어 수정 요청
    fun reqPutMyTire(myCarId : Int, tireList : ArrayList<MyCarTireDto>) {
        isRequestProcessing.postValue(true)
        uiScope.launch {
            // toList() hands the repository a read-only list built from the caller's ArrayList.
            myCarRepository.reqPutMyTire(
                myCarId, tireList.toList()
            ).let {
                if (it is CarsuriResponseWrapper.Success) {
                    val data = (it.body as CarsuriResponse<MyCarNewInfoDto>).data
                    myCarInfo.postValue(data!!)
                    isRequestProcessing.postValue(false)
                } else {
                    errorResponse.postValue(it)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    // 타이어 정보 요청
    fun reqGetTireList(carModelId : Int) {
        isRequestProcessing.postValue(true)
        uiScope.launch {
            // Each TireSpecDto in the response becomes one display string. The strings keep the
            // response order.
            tireRepository.reqGetMyTirList(carModelId).let {
                if (it is CarsuriResponseWrapper.Success) {
                    (it.body as CarsuriResponse<List<TireSpecDto>>).data?.let {
                        val tempList = ArrayList<String>()
                        for (dto in it) {
                            tempList.add(makeTireStr(dto.width, dto.radius, dto.inch))
                        }
                        resTireList.postValue(tempList)
                    }
                    isRequestProcessing.postValue(false)
                } else {
                    errorResponse.postValue(it)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }


    /**
     * Builds a tire size label. For example, width 225, radius 45 and inch 17 give "225 / 45R 17".
     */
    fun makeTireStr(width: Int, radius: Int, inch: Int): String {
        return "$width / ${radius}R $inch"
    }

    // 알림 설정 동의 유무 조회
    fun reqGetInquiryMarketingAgreement(){
        // The loading flag is set inside the coroutine here, unlike most other methods, which set
        // it before launch.
        uiScope.launch {
            isRequestProcessing.postValue(true)
            notificationRepository.reqGetInquiryMarketingAgreement().let {
                if (it is CarsuriResponseWrapper.Success) {
                    (it.body as CarsuriResponse<ReceiveOrNotMemberDto>).data?.let {
                        receiveMarketings.postValue(it.receiveMarketings)
                    }
                    isRequestProcessing.postValue(false)
                } else if(it is CarsuriResponseWrapper.StatusError) {
                    val code = it.body.meta?.code ?: ""
                    val systemMessage = it.body.meta?.systemMessage ?: ""
                    // 동의 정보가 없는 경우(404)는 미동의로 처리
                    if (code == "404" && systemMessage == "Not found") receiveMarketings.postValue(
                        false
                    ) else {
                        errorResponse.postValue(it)
                    }
                    isRequestProcessing.postValue(false)
                } else {
                    errorResponse.postValue(it)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    // 알림 설정 동의 유무 설정
    fun reqPostSetUpMarketingAgreement(){
        // Sends consent for all four flags as true.
        uiScope.launch {
            isRequestProcessing.postValue(true)
            // Clears the stored "later" timestamp before the request is sent. The reset stays even
            // if the request fails.
            UserPref.timeInMillisAboutReceiveMarketingsLater = 0L
            val dto = CuReceiveOrNotMemberDto(true,true,true,true)
            notificationRepository.reqPostSetUpMarketingAgreement(
                dto
            ).let {
                if (it is CarsuriResponseWrapper.Success) {
                    isRequestProcessing.postValue(false)
                } else {
                    errorResponse.postValue(it)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    // 교체이트(진행) 내역 데이터 요청
    fun reqGetProgressing(carNumber: String) {
        // The result is untyped. An ArrayList means success, and a CarsuriResponseWrapper means
        // failure. Any other value posts nothing and leaves the loading flag untouched.
        uiScope.launch {
                // Clearing first means the failure branch posts an empty list rather than the
                // previous results.
                _listProgressing.clear()
                getProgressingUseCase.reqGetProgressingUseCase(carNumber).let {
                    if(it is ArrayList<*>) {
                        Timber.e(">>>>> reqGetProgressing 1 _list :$ ${it}")
                         // Only elements that are ProgressingReservationObject are kept. Other
                         // element types are dropped silently.
                         _listProgressing.addAll(it.filterIsInstance<ProgressingReservationObject>())
                        listProgressing.postValue(_listProgressing)
                        isRequestProcessing.postValue(false)
                    } else {
                        if(it is CarsuriResponseWrapper<*>){
                            // The empty list is posted along with the error, so an observer of
                            // listProgressing always gets a value on failure.
                            listProgressing.postValue(_listProgressing)
                            isRequestProcessing.postValue(false)
                            errorResponse.postValue(it)
                        }
                    }
                }
        }
    }

}

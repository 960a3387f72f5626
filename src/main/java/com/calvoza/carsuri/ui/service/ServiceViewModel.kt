/*
 * Loads the data shown on a service screen's tabs from four repositories and publishes each result
 * through its own SingleLiveEvent. Every loader runs in a uiScope coroutine and matches the
 * repository result on CarsuriResponseWrapper: on Success it unwraps CarsuriResponse.data and
 * casts it to the expected type, and on Error it posts the wrapper to errorResponse. Several
 * loaders cache their first non-null result in an underscore field, so later calls re-post the
 * cached value without a request. Tire loading runs summary then reviews, and exterior repair
 * loading runs best reviews then the total average, all sharing the isRequestProcessing busy flag.
 */
package com.calvoza.carsuri.ui.service

import com.calvoza.carsuri.common.data.BannerResponse
import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.common.data.ExampleReviewDto
import com.calvoza.carsuri.common.data.ListRes
import com.calvoza.carsuri.common.data.ListSummaryRes
import com.calvoza.carsuri.common.data.MyCarTireDto
import com.calvoza.carsuri.common.data.ReviewListDto
import com.calvoza.carsuri.common.data.ReviewMarkPointDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.data.TireStandardDto
import com.calvoza.carsuri.common.data.TireSummaryDto
import com.calvoza.carsuri.common.repository.BannersRepository
import com.calvoza.carsuri.common.repository.ExteriorRepairRepository
import com.calvoza.carsuri.common.repository.ManageRepository
import com.calvoza.carsuri.common.repository.TireRepository
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.utill.Constants
import kotlinx.coroutines.launch

/**
 * Each repository defaults to a newly constructed instance, so the view model can be created with
 * no arguments while callers may still pass their own.
 */
class ServiceViewModel(private val exteriorRepairRepository: ExteriorRepairRepository = ExteriorRepairRepository(), private val manageRepository: ManageRepository = ManageRepository(), private val tireRepository: TireRepository = TireRepository(), private val bannerRepository: BannersRepository = BannersRepository()) : BaseViewModel() {

    /**
     * Cache for reqGetExteriorRepairTotalReviews, where null means not loaded yet. It is set only
     * after a successful response with non-null data. Because the field is public, setting it to
     * null from outside makes the next call request again.
     */
    var _exteriorRepairReviewsAve: ListSummaryRes? = null
    /**
     * Cache for the run-oil review average. Once a non-null response has been stored here,
     * reqGetServiceTabReviewAve never requests again for the life of this view model.
     */
    private var _runoilReviewAve: ReviewMarkPointDto? = null
    // Only a changed value is published to observers
    var _whichReviewDidYouChoose = 0
    set(value) {
        if(field != value) {
            field = value
            whichReviewDidYouChoose.postValue(value)
        }
    }

    var selectTabIndex = 0

    /**
     * Re-posts the current value even when it has not changed, which bypasses the equality check
     * in the setter above, so an observer of the single-fire event can receive the selection
     * again.
     */
    fun refreshWhichReviewDidYouChoose() {
        whichReviewDidYouChoose.postValue(_whichReviewDidYouChoose)
    }

    val serviceTabBannerResult = SingleLiveEvent<List<BannerResponse>>()
    private var _serviceTabBannerResult: ArrayList<BannerResponse> = arrayListOf()
    fun reqGetServiceTabBanner() {
    }

    val runoilReviewAve = SingleLiveEvent<ReviewMarkPointDto>()
    fun reqGetServiceTabReviewAve() {
        uiScope.launch {
            // A cached average is served without a new request
            if(_runoilReviewAve != null) {
                runoilReviewAve.postValue(_runoilReviewAve)
                isRequestProcessing.postValue(false)
                return@launch
            }
            when(val res = manageRepository.reqGetRunoilReviewAve()) {
                is CarsuriResponseWrapper.Success -> {
                    // The cast to a nullable type lets a null data field through as null, while a
                    // non-null value of another type throws ClassCastException. When data is null
                    // the method returns before posting anything.
                    val data = (res.body as CarsuriResponse<*>).data as ReviewMarkPointDto?
                    if(data == null) {
                        return@launch
                    }
                    _runoilReviewAve = data
                    runoilReviewAve.postValue(_runoilReviewAve)
                }
                is CarsuriResponseWrapper.Error -> {
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    val runoilReview = SingleLiveEvent<List<ExampleReviewDto>>()
    /**
     * An empty list stands for not loaded, so a successful response with an empty list is not
     * cached and the next call requests again.
     */
    private var _runoilReview: List<ExampleReviewDto> = listOf()
    fun reqGetServiceTabReview() {
        uiScope.launch {
            if(_runoilReview.isNotEmpty()) {
                runoilReview.postValue(_runoilReview)
                isRequestProcessing.postValue(false)
                return@launch
            }
            // The arguments are fixed, with page-like values 0 and 2 and sort CREATED_DESC, so the
            // cached list always answers the same query.
            when(val res = manageRepository.reqGetRunoilReview(null, null, null, null, null, 0, 2, "CREATED_DESC", "ALL")) {
                is CarsuriResponseWrapper.Success -> {
                    val data = (res.body as CarsuriResponse<*>).data as List<ExampleReviewDto>?
                    if(data != null) {
                        _runoilReview = data
                        runoilReview.postValue(_runoilReview)
                    }
                    isRequestProcessing.postValue(false)
                }
                is CarsuriResponseWrapper.Error -> {
                    _runoilReview = listOf()
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Sets the busy flag before launching so observers see it at once, and clears it after either
     * branch. Banners are not cached, so each call sends the request again. Null data posts
     * nothing to resBanner.
     */
    fun reqGetBanner() {
        isRequestProcessing.postValue(true)
        uiScope.launch {
            when (val res = bannerRepository.reqGetV2Banners(true, null, 0, 100, "PROCEEDING", "BANNER_ASC")) {
                is CarsuriResponseWrapper.Success -> {
                    (res.body as CarsuriResponse<*>).let { res: CarsuriResponse<*> ->
                        (res.data as List<BannerV2Response>?)?.let { resData ->
                            resBanner.postValue(resData)
                        }
                    }
                }
                is CarsuriResponseWrapper.Error -> {
                    errorResponse.postValue(res)
                }
            }
            isRequestProcessing.postValue(false)
        }
    }

    val tireTabBannerResult = SingleLiveEvent<List<BannerResponse>>()
    fun reqGetTireTabBanner() {
    }

    val resTireReviews = SingleLiveEvent<List<ReviewListDto>>()
    val resTireProduct = SingleLiveEvent<ArrayList<TireStandardDto>>()
    val resTireReviewsSummary = SingleLiveEvent<TireSummaryDto>()

    /**
     * The three-argument repository call is used only when both season and carSize keep their
     * defaults. For example, a call with no arguments requests 205, 60, 16 this way. If either
     * value differs, the five-argument form passes both values.
     */
    fun reqGetRecommendTire(width: Int = 205, radius: Int = 60, inch: Int = 16, season: String = "ALL", carSize: String = "SEDA") {
        isRequestProcessing.postValue(true)
        uiScope.launch {
            // With the default season and car size the repository defaults are used
            when (val res = if (season == "ALL" && carSize == "SEDA") {
                tireRepository.reqGetRecommendTire(width, radius, inch)
            } else {
                tireRepository.reqGetRecommendTire(width, radius, inch, carSize, season)
            }) {
                is CarsuriResponseWrapper.Success -> {
                    (res.body as CarsuriResponse<*>).let { res: CarsuriResponse<*> ->
                        (res.data as List<TireStandardDto>?)?.let { resData ->
                            resTireProduct.postValue(arrayListOf<TireStandardDto>().apply {
                                addAll(resData)
                            })
                        }
                    }
                    isRequestProcessing.postValue(false)
                }
                is CarsuriResponseWrapper.Error -> {
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Same flow as the overload above, but width, radius and inch come from MyCarTireDto. Here
     * carSize comes before season, which is the reverse of the other overload, so positional calls
     * must follow this order.
     */
    fun reqGetRecommendTire(tireDto: MyCarTireDto, carSize: String  = "SEDA", season: String = "ALL") {
        isRequestProcessing.postValue(true)
        uiScope.launch {
            when (val res = if (season == "ALL" && carSize == "SEDA") {
                tireRepository.reqGetRecommendTire(tireDto.width, tireDto.radius, tireDto.inch)
            } else {
                tireRepository.reqGetRecommendTire(tireDto.width, tireDto.radius, tireDto.inch, carSize, season)
            }) {
                is CarsuriResponseWrapper.Success -> {
                    (res.body as CarsuriResponse<*>).let { res: CarsuriResponse<*> ->
                        (res.data as List<TireStandardDto>?)?.let { resData ->
                            resTireProduct.postValue(arrayListOf<TireStandardDto>().apply {
                                addAll(resData)
                            })
                        }
                    }
                    isRequestProcessing.postValue(false)
                }
                is CarsuriResponseWrapper.Error -> {
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * On success the summary is posted if present, and the chain continues into reqGetTireReviews
     * even when the summary data is null, without clearing the busy flag. On error the chain stops
     * and the flag is cleared.
     */
    fun reqGetReviewsSummary() {
        isRequestProcessing.postValue(true)
        uiScope.launch {
            when (val res = tireRepository.reqGetReviewsSummary()) {
                is CarsuriResponseWrapper.Success -> {
                    (res.body as CarsuriResponse<*>).let { res: CarsuriResponse<*> ->
                        (res.data as TireSummaryDto?)?.let { resData ->
                            resTireReviewsSummary.postValue(resData)
                        }
                    }
                    reqGetTireReviews()
                }
                is CarsuriResponseWrapper.Error -> {
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Reached only from the success path of reqGetReviewsSummary. On success control passes to
     * reqGetTireTabBanner, and on error the chain ends and isRequestProcessing is cleared.
     */
    private fun reqGetTireReviews() {
        isRequestProcessing.postValue(true)
        uiScope.launch {
            when (val res = tireRepository.reqGetReviews()) {
                is CarsuriResponseWrapper.Success -> {
                    (res.body as CarsuriResponse<*>).let { res: CarsuriResponse<*> ->
                        (res.data as List<ReviewListDto>?)?.let { resData ->
                            resTireReviews.postValue(resData)
                        }
                    }
                    reqGetTireTabBanner()
                }
                is CarsuriResponseWrapper.Error -> {
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    val exteriorRepairTabBannerResult = SingleLiveEvent<List<BannerResponse>>()
    fun reqGetExteriorRepairTabBanner() {
    }

    /**
     * Public cache where an empty list means not loaded. It is filled only from a successful
     * non-null response.
     */
    var _exteriorRepairReview: List<ListRes> = listOf()
    val exteriorRepairReview = SingleLiveEvent<List<ListRes>>()
    val exteriorRepairReviewsAve = SingleLiveEvent<ListSummaryRes>()
    /**
     * Even on a cache hit this still calls reqGetExteriorRepairTotalReviews, which has its own
     * cache. Once both caches are filled, a call posts both events with no network request. If
     * only the reviews are cached, the average is still fetched.
     */
    fun reqGetExteriorRepairReviews() {
        uiScope.launch {
            if(_exteriorRepairReview.isNotEmpty()) {
                exteriorRepairReview.postValue(_exteriorRepairReview)
                isRequestProcessing.postValue(false)
                reqGetExteriorRepairTotalReviews()
                return@launch
            }
            // Asks only for best reviews, first page, two items, in the recent-sort order, so the
            // cache holds just that slice.
            when(val res = exteriorRepairRepository.reqGetExteriorRepairReviews(isBest = true, modelId = null, page = 0, size = 2, sort = Constants.SORT_EXTERIOR_REPAIR_REVIEW_RECENT)) {
                is CarsuriResponseWrapper.Success -> {
                    val data = (res.body as CarsuriResponse<*>).data as List<ListRes>?
                    if(data != null) {
                        _exteriorRepairReview = data
                        exteriorRepairReview.postValue(_exteriorRepairReview)
                    }
                    reqGetExteriorRepairTotalReviews()
                }
                is CarsuriResponseWrapper.Error -> {
                    isRequestProcessing.postValue(false)
                    errorResponse.postValue(res)
                    // Posts null as a failure signal, so observers must handle a null list even
                    // though the event's type is non-null.
                    exteriorRepairReview.postValue(null)
                }
            }
        }
    }
    /**
     * Private, and called only after the reviews step, with the cache hit or after a Success. It
     * clears isRequestProcessing on every path, so it ends the exterior repair chain. On error it
     * posts null to exteriorRepairReviewsAve.
     */
    private fun reqGetExteriorRepairTotalReviews() {
        uiScope.launch {
            if(_exteriorRepairReviewsAve != null) {
                exteriorRepairReviewsAve.postValue(_exteriorRepairReviewsAve)
                isRequestProcessing.postValue(false)
                return@launch
            }
            when(val res = exteriorRepairRepository.reqGetExteriorRepairTotalReviews()) {
                is CarsuriResponseWrapper.Success -> {
                    val data = (res.body as CarsuriResponse<*>).data as ListSummaryRes?
                    if(data != null) {
                        _exteriorRepairReviewsAve = data
                        exteriorRepairReviewsAve.postValue(_exteriorRepairReviewsAve)
                    }
                    isRequestProcessing.postValue(false)
                }
                is CarsuriResponseWrapper.Error -> {
                    isRequestProcessing.postValue(false)
                    errorResponse.postValue(res)
                    exteriorRepairReviewsAve.postValue(null)
                }
            }
        }
    }


    val resBanner = SingleLiveEvent<List<BannerV2Response>>()
    /**
     * Declared after the setter that posts to it. This works because a property initializer writes
     * the backing field directly without running the custom setter, so nothing posts to this event
     * during construction.
     */
    val whichReviewDidYouChoose = SingleLiveEvent<Int>()
}

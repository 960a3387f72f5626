/*
 * Holds paged lists for the car-zoom screens (oil reviews, exterior repair reviews, videos, polls,
 * series, ongoing and finished events, news) plus a review filter chip list. Each list has a
 * private Pager flow, cached in viewModelScope and built at construction with default parameters.
 * A refresh method posts the current flow to a SingleLiveEvent that the UI collects; a req method
 * replaces the flow with one built for new parameters and posts it. The filter methods edit
 * filterReview in place and post that same list through liveDataFilterReview.
 */
package com.calvoza.carsuri.ui.carzoom

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.common.data.CarsuriPollDto
import com.calvoza.carsuri.common.data.CarsuriSeriesDto
import com.calvoza.carsuri.common.data.CarsuriTvDto
import com.calvoza.carsuri.common.data.ExteriorRepairReviewObject
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.NoNotice
import com.calvoza.carsuri.common.data.RunoilReviewObject
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.calvoza.carsuri.common.data.ViewCarType
import com.calvoza.carsuri.common.domainusecase.GetNewsUseCase
import com.calvoza.carsuri.common.domainusecase.GetReviewUseCase
import com.calvoza.carsuri.common.repository.BannersRepository
import com.calvoza.carsuri.common.repository.CarZoomRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.carzoom.event.CarZoomEventFinishPagingSource
import com.calvoza.carsuri.ui.carzoom.event.CarZoomEventProgressingPagingSource
import com.calvoza.carsuri.ui.carzoom.news.CarZoomCarsuriNewsPagingSource
import com.calvoza.carsuri.ui.carzoom.poll.CarZoomPollPagingSource
import com.calvoza.carsuri.ui.carzoom.review.CarZoomExteriorRepairReviewPagingSource
import com.calvoza.carsuri.ui.carzoom.review.CarZoomRunoilReviewPagingSource
import com.calvoza.carsuri.ui.carzoom.series.CarZoomSeriesPagingSource
import com.calvoza.carsuri.ui.carzoom.tv.CarZoomCarsuriTvPagingSource
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.utill.Constants
import com.torlafen.carpro2.R

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

class CarZoomViewModel(
    private val getReviewUseCase: GetReviewUseCase = GetReviewUseCase(),
    private val getNewsUseCase: GetNewsUseCase = GetNewsUseCase(),
    private val carZoomRepository: CarZoomRepository = CarZoomRepository(),
    private val bannersRepository: BannersRepository = BannersRepository()
) : BaseViewModel() {
    var pairCarZoomSelect = Pair(0, null as HashMap<String, Any>?)
    /**
     * Starts with a single selected ALL entry with id -99. Index 0 is the fallback selection
     * whenever no entry is selected, so the filter methods require that index 0 always exists.
     */
    val filterReview = arrayListOf<ViewCarInfo>().apply {
        add(
            ViewCarInfo(
                AppApplication.applicationContext().getString(R.string.all),
                -99,
                true,
                ViewCarType.ALL
            )
        )
    }
    /**
     * Each post passes the mutable filterReview itself, not a snapshot, so observers see later
     * edits to the list.
     */
    val liveDataFilterReview = SingleLiveEvent<ArrayList<ViewCarInfo>>()

    /**
     * Default oil-review source: no car-model filter, "CREATED_DESC" order, pages of 30. cachedIn
     * keeps loaded pages when the UI collects the flow again. The field is a var because
     * reqGetRunoilReview replaces it.
     */
    private var _flowRunoilReview = Pager(
        config = PagingConfig(
            pageSize = 30
        ),
        pagingSourceFactory = {
            CarZoomRunoilReviewPagingSource(
                getReviewUseCase = getReviewUseCase,
                carModelIds = null,
                sort = "CREATED_DESC",
            )
        }
    ).flow.cachedIn(viewModelScope)
    val flowRunoilReview = SingleLiveEvent<Flow<PagingData<RunoilReviewObject>>>()
    /**
     * Reposts the current cached flow without building a new Pager, so the UI gets the same cached
     * stream back.
     */
    fun refreshRunoilReview() {
        flowRunoilReview.postValue(_flowRunoilReview)
    }

    val flowTireReview = SingleLiveEvent<Flow<PagingData<RunoilReviewObject>>>()

    private var _flowExteriorRepairReview = Pager(
        config = PagingConfig(
            pageSize = 30
        ),
        pagingSourceFactory = {
            CarZoomExteriorRepairReviewPagingSource(
                getReviewUseCase = getReviewUseCase,
                carModel = null,
                sort = Constants.SORT_EXTERIOR_REPAIR_REVIEW_RECENT,
            )
        }
    ).flow.cachedIn(viewModelScope)
    val flowExteriorRepairReview = SingleLiveEvent<Flow<PagingData<ExteriorRepairReviewObject>>>()
    fun refreshExteriorRepairReview() {
        flowExteriorRepairReview.postValue(_flowExteriorRepairReview)
    }

    /**
     * The factory lambda captures carModels and sort, so every source the Pager creates on
     * invalidation keeps the same filter. Passing null carModels matches the default unfiltered
     * source.
     */
    fun reqGetRunoilReview(
        carModels: List<Int>?,
        sort: String
    ) {
        _flowRunoilReview = Pager(
            config = PagingConfig(
                pageSize = 30
            ),
            pagingSourceFactory = {
                CarZoomRunoilReviewPagingSource(
                    getReviewUseCase = getReviewUseCase,
                    carModelIds = carModels,
                    sort = sort,
                )
            }
        ).flow.cachedIn(viewModelScope)

        // Must run after the assignment, because refreshRunoilReview reads the field to decide
        // which flow to post.
        refreshRunoilReview()
    }

    /**
     * Takes a single nullable model id and a list of sort keys, unlike the oil-review request,
     * which takes a list of models and one sort string.
     */
    fun reqGetExteriorRepairReview(
        carModels: Int?,
        sort: List<String>
    ) {
        _flowExteriorRepairReview = Pager(
            config = PagingConfig(
                pageSize = 30
            ),
            pagingSourceFactory = {
                CarZoomExteriorRepairReviewPagingSource(
                    getReviewUseCase = getReviewUseCase,
                    carModel = carModels,
                    sort = sort,
                )
            }
        ).flow.cachedIn(viewModelScope)

        refreshExteriorRepairReview()
    }

    fun removeItemFilter(viewCarInfo: ViewCarInfo) {
        // Walks a reversed copy so that removing from filterReview during the loop cannot throw
        // ConcurrentModificationException. Every entry with the given id is removed.
        filterReview.reversed().forEach {
            if (it.id == viewCarInfo.id) {
                filterReview.remove(it)
            }
        }

        // If the removed entry was the selected one, selection falls back to index 0. For example,
        // [All(off), Sonata(on)] with Sonata removed becomes [All(on)].
        if (filterReview.none { it.isSelected }) {
            filterReview[0] = filterReview[0].copy(isSelected = true)
        }
        liveDataFilterReview.postValue(filterReview)
    }

    /**
     * Makes the selection exclusive: entries with a matching id become selected and all others are
     * deselected. Replacing by index does not change the list's size, so the loop is allowed. If
     * no id matches, every entry ends up deselected and nothing is reset to index 0.
     */
    fun changeSelectedItemFilter(viewCarInfo: ViewCarInfo) {
        filterReview.withIndex().forEach {
            if (it.value.id == viewCarInfo.id) {
                filterReview[it.index] = it.value.copy(isSelected = true)
            } else {
                filterReview[it.index] = it.value.copy(isSelected = false)
            }
        }
        liveDataFilterReview.postValue(filterReview)
    }

    /**
     * A duplicate id only shows a snackbar and leaves the list unchanged. Otherwise every entry is
     * deselected and the new one is appended as the only selected entry.
     */
    fun addFilter(viewCarInfo: ViewCarInfo) {
        if (filterReview.filter { it.id == viewCarInfo.id }.isNotEmpty()) {
            showSnackBar.postValue(
                AppApplication.applicationContext()
                    .getString(R.string.guide_already_car_filter)
            )
        } else {
            filterReview.withIndex().forEach { (index, viewCarInfo) ->
                filterReview[index] = viewCarInfo.copy(isSelected = false)
            }
            filterReview.add(viewCarInfo.copy(isSelected = true))
        }
        // Posts only when some entry is selected. After a duplicate, the unchanged list is still
        // posted if it has a selection.
        for (it in filterReview) {
            if (it.isSelected) {
                liveDataFilterReview.postValue(filterReview)
                break
            }
        }
    }

    /**
     * Keeps the REPRESENT_CAR chip in line with the given car. prevFilterReview is a shallow copy
     * taken before any change. Entries are replaced by copies, never changed in place, so the
     * final comparison can detect any change.
     */
    fun addFilter(myCarNewInfoDto: MyCarNewInfoDto?) {
        val prevFilterReview = ArrayList(filterReview)

        if (myCarNewInfoDto == null) {
            // A null car removes every REPRESENT_CAR entry, using the same reversed-copy loop as
            // removeItemFilter.
            filterReview.reversed().forEach {
                if (it.type == ViewCarType.REPRESENT_CAR) {
                    filterReview.remove(it)
                }
            }
        } else {
            // A missing class model gives id -1 and an empty name, so the chip is still built.
            val classModelId = myCarNewInfoDto.carDetail?.model?.classModel?.id
            val classModelKoreanName = myCarNewInfoDto.carDetail?.model?.classModel?.koreanName ?: ""
            val newViewCarInfo = ViewCarInfo(
                content = classModelKoreanName,
                id = classModelId ?: -1,
                isSelected = false,
                type = ViewCarType.REPRESENT_CAR
            )
            if (filterReview.none { it.type == ViewCarType.REPRESENT_CAR }) {
                // Inserted unselected at index 1, right after the ALL entry.
                filterReview.add(1, newViewCarInfo)//차량 없음 -> X번카 추가
            } else {
                // An existing entry is replaced only if its id differs or the new id is null; a
                // matching id keeps the old entry and its selection. For example, a selected id 5
                // entry with a new id of 5 stays as it is and nothing is posted. A new id of 7
                // removes it and inserts an unselected id 7 entry, and the reset below then
                // selects ALL.
                filterReview.reversed().forEach { viewCarInfo ->//기존 카에서 변경 -> X번카 adjust
                    if (viewCarInfo.type == ViewCarType.REPRESENT_CAR
                        && (classModelId == null || viewCarInfo.id != classModelId)
                    ) {
                        filterReview.remove(viewCarInfo)
                        filterReview.add(1, newViewCarInfo)//기존 -> 변경
                    }
                }
            }
        }

        if (filterReview.none { it.isSelected }) {
            filterReview[0] = filterReview[0].copy(isSelected = true)//리셋
        }

        // Posts only when the result differs from the snapshot, so repeating a call with the same
        // car produces no event.
        if (prevFilterReview != filterReview) {//차가 바뀜
            liveDataFilterReview.postValue(filterReview)
        }
    }

    val flowCarsuriTv = SingleLiveEvent<Flow<PagingData<CarsuriTvDto>>>()
    /**
     * The source reports each response to the callback. Null and Success are ignored; any other
     * wrapper goes to errorResponse.
     */
    private var _flowCarsuriTv = Pager(
        config = PagingConfig(
            pageSize = 30
        ),
        pagingSourceFactory = {
            CarZoomCarsuriTvPagingSource(
                carZoomRepository = carZoomRepository,
                title = null,
                callback = {
                    if (it != null && it !is CarsuriResponseWrapper.Success) {
                        errorResponse.postValue(it)
                    }
                }
            )
        }
    ).flow.cachedIn(viewModelScope)

    fun refreshCarsuriTv() {
        flowCarsuriTv.postValue(_flowCarsuriTv)
    }

    /**
     * A null title gives the same unfiltered source as the default. The new flow is posted
     * directly, just as refreshCarsuriTv would post it.
     */
    fun reqGetCarsuriTv(title: String? = null) {
        _flowCarsuriTv = Pager(
            config = PagingConfig(
                pageSize = 30
            ),
            pagingSourceFactory = {
                CarZoomCarsuriTvPagingSource(
                    carZoomRepository = carZoomRepository,
                    title = title,
                    callback = {
                        if (it != null && it !is CarsuriResponseWrapper.Success) {
                            errorResponse.postValue(it)
                        }
                    }
                )
            }
        ).flow.cachedIn(viewModelScope)

        _flowCarsuriTv
            .let {
                flowCarsuriTv.postValue(it)
            }
    }

    val isSuccessCarsuriTvHit = SingleLiveEvent<Pair<Boolean, Int>>()

    /**
     * The position is passed back with the flag so the UI can update that row. A response other
     * than Success posts nothing.
     */
    fun reqPostHitCarsuriTv(position: Int, id: Int) {
        uiScope.launch {
            val response = carZoomRepository.postHitCarsuriTv(id)
            if (response is CarsuriResponseWrapper.Success) {
                isSuccessCarsuriTvHit.postValue(true to position)
            }
        }
    }

    val pairVotedAboutPoll = SingleLiveEvent<Pair<Int, Boolean>>()

    /**
     * Only relays the poll id and vote state to observers; no request is made here.
     */
    fun invalidateVotedAboutPoll(id: Int, isVoted: Boolean) {
        pairVotedAboutPoll.postValue(id to isVoted)
    }

    val flowPoll = SingleLiveEvent<Flow<PagingData<CarsuriPollDto>>>()
    /**
     * The default poll source leaves out the title argument, while reqGetCarsuriPoll passes the
     * keyword as title.
     */
    private var _flowPoll = Pager(
        config = PagingConfig(
            pageSize = 30
        ),
        pagingSourceFactory = {
            CarZoomPollPagingSource(
                carZoomRepository = carZoomRepository,
            )
        }
    ).flow.cachedIn(viewModelScope)

    fun refreshCarsuriPoll() {
        flowPoll.postValue(_flowPoll)
    }

    fun reqGetCarsuriPoll(keyword: String? = null) {
        _flowPoll = Pager(
            config = PagingConfig(
                pageSize = 30
            ),
            pagingSourceFactory = {
                CarZoomPollPagingSource(
                    carZoomRepository = carZoomRepository,
                    title = keyword,
                )
            }
        ).flow.cachedIn(viewModelScope)

        _flowPoll
            .let {
                flowPoll.postValue(it)
            }
    }

    val flowSeries = SingleLiveEvent<Flow<PagingData<CarsuriSeriesDto>>>()
    /**
     * Handles errors the same way as the video source: non-null responses other than Success go to
     * errorResponse.
     */
    private var _flowSeries = Pager(
        config = PagingConfig(
            pageSize = 30
        ),
        pagingSourceFactory = {
            CarZoomSeriesPagingSource(
                carZoomRepository = carZoomRepository,
                keyword = null,
                callback = {
                    if (it != null && it !is CarsuriResponseWrapper.Success) {
                        errorResponse.postValue(it)
                    }
                }
            )
        }
    ).flow.cachedIn(viewModelScope)

    fun refreshCarsuriSeries() {
        flowSeries.postValue(_flowSeries)
    }

    /**
     * A null keyword gives the same source as the default series flow.
     */
    fun reqGetCarsuriSeries(keyword: String? = null) {
        _flowSeries = Pager(
            config = PagingConfig(
                pageSize = 30
            ),
            pagingSourceFactory = {
                CarZoomSeriesPagingSource(
                    carZoomRepository = carZoomRepository,
                    keyword = keyword,
                    callback = {
                        if (it != null && it !is CarsuriResponseWrapper.Success) {
                            errorResponse.postValue(it)
                        }
                    }
                )
            }
        ).flow.cachedIn(viewModelScope)

        _flowSeries
            .let {
                flowSeries.postValue(it)
            }
    }

    val isSuccessCarsuriSeriesHit = SingleLiveEvent<Pair<Boolean, Int>>()

    /**
     * As with video hits, only a Success response posts true together with the row position.
     */
    fun reqPostHitCarsuriSeries(position: Int, id: Int) {
        uiScope.launch {
            val response = carZoomRepository.postHitCarsuriSeries(id)
            if (response is CarsuriResponseWrapper.Success) {
                isSuccessCarsuriSeriesHit.postValue(true to position)
            }
        }
    }

    //진행중인 이벤트
    val flowEventProgressing = SingleLiveEvent<Flow<PagingData<BannerV2Response>>>()
    /**
     * Neither event list has a req method, so these sources always use fixed parameters and can
     * only be reposted.
     */
    private var _flowEventProgressing = Pager(
        config = PagingConfig(
            pageSize = 30
        ),
        pagingSourceFactory = {
            CarZoomEventProgressingPagingSource(bannersRepository = bannersRepository)
        }
    ).flow.cachedIn(viewModelScope)

    fun refreshEventProgressing() {
        flowEventProgressing.postValue(_flowEventProgressing)
    }

    //마감된 이벤트
    val flowEventFinish = SingleLiveEvent<Flow<PagingData<BannerV2Response>>>()
    private var _flowEventFinish = Pager(
        config = PagingConfig(
            pageSize = 30
        ),
        pagingSourceFactory = {
            CarZoomEventFinishPagingSource(bannersRepository = bannersRepository)
        }
    ).flow.cachedIn(viewModelScope)

    fun refreshEventFinish() {
        flowEventFinish.postValue(_flowEventFinish)
    }

    //카수리 소식
    val flowCarsuriNews = SingleLiveEvent<Flow<PagingData<NoNotice>>>()
    /**
     * The news list also has fixed parameters; refreshCarsuriNews only reposts this cached flow.
     */
    private var _flowCarsuriNews = Pager(
        config = PagingConfig(
            pageSize = 30
        ),
        pagingSourceFactory = {
            CarZoomCarsuriNewsPagingSource(getNewsUseCase = getNewsUseCase)
        }
    ).flow.cachedIn(viewModelScope)

    fun refreshCarsuriNews() {
        flowCarsuriNews.postValue(_flowCarsuriNews)
    }
}

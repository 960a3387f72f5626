/*
 * Searches service areas by keyword as paged data and registers a member address. searchAddress
 * posts a new Pager flow on each call, cached in viewModelScope. Its paging source reports each
 * request through a callback that sets isRequestProcessing and errorResponse.
 * reqPostRegisterAddress sends the address and tracks the returned one. It then posts a
 * DefaultAddressDto that pairs that address with the chosen service area's ableProductTypes.
 */
package com.calvoza.carsuri.ui.reservationservice

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.calvoza.carsuri.common.data.DefaultAddressDto
import com.calvoza.carsuri.common.data.MemberAddressDto
import com.calvoza.carsuri.common.data.ServiceAreaDto
import com.calvoza.carsuri.common.data.CMemberAddressDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.repository.MemberRepository
import com.calvoza.carsuri.common.repository.ReservationRepository
import com.calvoza.carsuri.common.service.AddAddressTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.ui.reservationservice.pagingsource.SearchAddressPagingSource
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import kotlinx.coroutines.launch

class SearchAddressViewModel(
    private val memberRepository: MemberRepository = MemberRepository(),
    private val reservationRepository: ReservationRepository = ReservationRepository(),
    private val trackingService: TrackingService = TrackingService.INSTANCE
) : BaseViewModel() {
    // 검색 주소 Flow
    val flowSearchAddress = SingleLiveEvent<Flow<PagingData<ServiceAreaDto>>>()

    // 주소등록 데이터(등록 후 리턴된 주소 데이터)
    val registerDefaultAddressDto = SingleLiveEvent<DefaultAddressDto>()

    fun searchAddress(keyword: String) {
        // Each search posts a fresh flow, so observers drop the previous keyword's pages; cachedIn
        // keeps loaded pages across collectors while the ViewModel lives.
        flowSearchAddress.postValue(Pager(PagingConfig(pageSize = 15)) {
            // Paging calls this factory again on every refresh, so each refresh gets a new source
            // for the same keyword.
            SearchAddressPagingSource(keyword, reservationRepository) {
                // 주소 검색 콜백 (null: 요청 시작)
                if (it == null) isRequestProcessing.postValue(true)
                else {
                    // Only failures reach errorResponse, but the loading flag below is cleared for
                    // every finished request.
                    if (it !is CarsuriResponseWrapper.Success)
                        errorResponse.postValue(it)

                    isRequestProcessing.postValue(false)
                }
            }
        }.flow.cachedIn(viewModelScope))
    }

    fun reqPostRegisterAddress(cMemberAddressDto: CMemberAddressDto, serviceAreaDto: ServiceAreaDto) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            val response = memberRepository.reqPostRegisterAddress(cMemberAddressDto)
            if (response is CarsuriResponseWrapper.Success) {
                val apiResponse = response.body as CarsuriResponse<*>
                // With null data no event is tracked and nothing is posted, though loading is
                // still cleared.
                val resultData = apiResponse.data as MemberAddressDto?
                resultData?.let {
                    // 주소등록 이벤트 추적
                    trackingService.track(AddAddressTrackingEvent(resultData))
                    // ableProductTypes comes from the service area the user picked, not from the
                    // registration response.
                    registerDefaultAddressDto.postValue(DefaultAddressDto(resultData, false, serviceAreaDto.ableProductTypes))
                }

                isRequestProcessing.postValue(false)
            }
            else {
                // On failure registerDefaultAddressDto is not posted.
                errorResponse.postValue(response)
                isRequestProcessing.postValue(false)
            }
        }
    }
}

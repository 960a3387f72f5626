/*
 * Holds a member's service addresses for an engine-oil reservation step and fetches the products
 * for the address the member has selected. The screen supplies addresses through
 * setListDefaultAddressDto, which keeps only usable ones and makes sure one is selected.
 * selectDefaultAddressDto then feeds checkNextStep, getTypeIds and both requests. A non-empty
 * product response stores the products and chains into the add-package request, which stores
 * packages and posts isPossibleMove. Every address method reads or writes the shared
 * _listDefaultAddressDto, and that same list object is what observers receive.
 */
package com.calvoza.carsuri.ui.reservationservice

import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.DefaultAddressDto
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.repository.MemberRepository
import com.calvoza.carsuri.common.repository.ReservationRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.utill.RunoilUtil
import kotlinx.coroutines.launch

/**
 * Each repository defaults to a fresh instance when the caller passes none, so tests can inject
 * their own.
 */
class StandByRunoilViewModel(
    private val reservationRepository: ReservationRepository = ReservationRepository(),
    private val memberRepository: MemberRepository = MemberRepository()
) : BaseViewModel() {
    /**
     * Carries whatever RunoilUtil.checkServiceArea returns for the selected car and the selected
     * address's engine_oil types.
     */
    val isShowPopupUnAvailableEngineOil: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Public and mutable. Because it is posted by reference, observers of listDefaultAddressDto
     * see any later change to it.
     */
    val _listDefaultAddressDto = arrayListOf<DefaultAddressDto>()
    val listDefaultAddressDto: SingleLiveEvent<ArrayList<DefaultAddressDto>> = SingleLiveEvent()

    var runoilAccessRoute: String = ""
    private val _productList = arrayListOf<ReserveProductDto>()
    /**
     * Returns the backing list itself, not a copy, so callers mutate the stored products.
     */
    val productList: ArrayList<ReserveProductDto>
        get() {
            return _productList
        }

    private val _addPackageList = arrayListOf<AddPackageDto>()
    val addPackageList: ArrayList<AddPackageDto>
        get() {
            return _addPackageList
        }
    val isShowEmptyProduct = SingleLiveEvent<Boolean>()
    val isPossibleMove = SingleLiveEvent<Boolean>()

    /**
     * Clears and refills rather than reassigning, so the list instance already handed to observers
     * stays the one in use.
     */
    private fun set_listDefaultAddressDto(value: ArrayList<DefaultAddressDto>) {
        _listDefaultAddressDto.clear()
        _listDefaultAddressDto.addAll(value)
    }

    /**
     * Adds before selecting because setSelectedMemberAddressDto looks the item up by index. A
     * missing item would give -1 and throw.
     */
    fun addDefaultAddressDto(defaultAddressDto: DefaultAddressDto) {
        this._listDefaultAddressDto.add(defaultAddressDto)
        this.setSelectedMemberAddressDto(defaultAddressDto)
        this.listDefaultAddressDto.postValue(this._listDefaultAddressDto)
    }

    fun setListDefaultAddressDto(listDefaultAddressDto: List<DefaultAddressDto>) {
        // Keeps an address only if at least one product type has view == true. For example,
        // A(types null), B([view=false]) and C([view=true]) reduce to [C].
        val ableRunoilAddressDto = listDefaultAddressDto
            .filter {
                it.ableProductTypes.isNullOrEmpty().not() && it.ableProductTypes?.find { productTypeDto ->
                    productTypeDto.view == true
                } != null
            }

        if (ableRunoilAddressDto.isNotEmpty()) {
            val isExist = ableRunoilAddressDto.filter {
                it.isSelected
            }.isEmpty().not()

            // If no kept address is already selected, the first one is marked selected. This
            // mutates the caller's DTO, and an empty result leaves nothing selected.
            if (isExist.not()) {
                ableRunoilAddressDto[0].isSelected = true
            }
        }

        // The filtered view is copied into a new ArrayList before the backing list is cleared and
        // refilled.
        this.set_listDefaultAddressDto(ArrayList(ableRunoilAddressDto))
        this.listDefaultAddressDto.postValue(this._listDefaultAddressDto)
    }

    /**
     * Returns the first selected address, or null when none is selected or the list is empty.
     */
    fun selectDefaultAddressDto(): DefaultAddressDto? {
        val selectedDeafultAddressDtos = this._listDefaultAddressDto.filter {
            it.isSelected
        }

        return if (selectedDeafultAddressDtos.isEmpty()) {
            null
        } else {
            selectedDeafultAddressDtos[0]
        }
    }

    /**
     * The argument must be in the list by equals(), or indexOf returns -1 and the indexed access
     * throws. Every flag is cleared first so exactly that one ends up selected.
     */
    fun setSelectedMemberAddressDto(selectedDefaultAddressDto: DefaultAddressDto) {
        val index = this._listDefaultAddressDto.indexOf(selectedDefaultAddressDto)
        this._listDefaultAddressDto.forEach { memberDto ->
            memberDto.isSelected = false
        }

        this._listDefaultAddressDto[index].isSelected = true
    }

    /**
     * Removal is by equals(). The posted copy filters only on non-empty ableProductTypes, not on
     * view. The backing list keeps every remaining item, and no new selection is made if the
     * removed item was selected.
     */
    fun removeAddressItem(defaultAddressDto: DefaultAddressDto) {
        this._listDefaultAddressDto.remove(defaultAddressDto)
        val ableRunoilAddressDto = this._listDefaultAddressDto.filter {
            it.ableProductTypes.isNullOrEmpty().not()
        }

        this.listDefaultAddressDto.postValue(ArrayList(ableRunoilAddressDto))
    }

    fun checkNextStep(selectMyCarInfo: MyCarNewInfoDto?) {
        val inquiryAddressDto = selectDefaultAddressDto()
        // Null when there is no selected address or it has no types. Otherwise it is the sublist
        // whose id is "engine_oil", which may be empty.
        val productTypeDto =
            if (inquiryAddressDto != null && inquiryAddressDto.ableProductTypes != null) inquiryAddressDto.ableProductTypes?.filter { it.id == "engine_oil" } else null
        this.isShowPopupUnAvailableEngineOil.postValue(
            RunoilUtil.checkServiceArea(selectMyCarInfo, productTypeDto)
        )
    }

    /**
     * Builds the id string from an adjusted copy of the selected address. It yields "" when
     * nothing is selected, when the copy has no types, or when the util returns null.
     */
    fun getTypeIds(selectMyCarInfo: MyCarNewInfoDto?): String {
        val newInquiryAddressDto = this.checkTypeIdsAboutProduct(selectMyCarInfo)
        val ableProductTypes = newInquiryAddressDto?.ableProductTypes
        return if (ableProductTypes != null) {
            RunoilUtil.ableProductTypeToTypeIds(ableProductTypes) ?: ""
        } else {
            ""
        }
    }

    //상품 조회
    fun reqGetInquiryProducts(selectMyCarInfo: MyCarNewInfoDto?, typeIds: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            // A missing car or roilCar becomes -1, which is sent as the string "-1".
            val selectedCarId = selectMyCarInfo?.roilCar?.id ?: -1
            val inquiryAddressDto = this@StandByRunoilViewModel.selectDefaultAddressDto()

            // Missing address parts are sent as empty strings, and the query mode is fixed to
            // "DEFAULT".
            val response = this@StandByRunoilViewModel.reservationRepository.reqGetInquiryProducts(
                typeIds,
                selectedCarId.toString(),
                inquiryAddressDto?.memberAddressDto?.dong ?: "",
                inquiryAddressDto?.memberAddressDto?.sido ?: "",
                inquiryAddressDto?.memberAddressDto?.sigugun ?: "",
                "DEFAULT"
            )

            when (response) {
                is CarsuriResponseWrapper.Success -> {
                    val productList = response.body.data
                    // When data is null, the empty-product event and the loading reset are posted,
                    // as for an empty list.
                    if (productList != null) {
                        // An empty list ends the flow here and leaves the previously stored
                        // products untouched.
                        if (productList.isEmpty()) {
                            this@StandByRunoilViewModel.isShowEmptyProduct.postValue(true)
                            this@StandByRunoilViewModel.isRequestProcessing.postValue(false)
                        } else {
                            this@StandByRunoilViewModel._productList.clear()
                            this@StandByRunoilViewModel._productList.addAll(productList)
                            // Products are stored before the chained request, so by the time
                            // isPossibleMove fires both lists are filled.
                            this@StandByRunoilViewModel.reqGetInquiryAddPackageProducts(
                                selectedCarId, typeIds
                            )
                        }
                    } else {
                        this@StandByRunoilViewModel.isShowEmptyProduct.postValue(true)
                        this@StandByRunoilViewModel.isRequestProcessing.postValue(false)
                    }
                }
                else -> {
                    // Any non-Success wrapper is forwarded to the base error stream and the
                    // loading flag is reset.
                    this@StandByRunoilViewModel.errorResponse.postValue(response)
                    this@StandByRunoilViewModel.isRequestProcessing.postValue(false)
                }
            }
        }
    }

    private fun checkTypeIdsAboutProduct(selectMyCarInfo: MyCarNewInfoDto?): DefaultAddressDto? {
        val inquiryAddressDto = this@StandByRunoilViewModel.selectDefaultAddressDto()
        // deepCopy keeps the car-specific conversion below from altering the stored address that
        // the screen shows.
        val newInquiryAddressDto: DefaultAddressDto? = inquiryAddressDto?.deepCopy()
        newInquiryAddressDto?.apply {
            this.ableProductTypes = RunoilUtil.convertAbleProductTypes(
                selectMyCarInfo,
                this.ableProductTypes
            )
        }

        val productTypeDto =
            if (newInquiryAddressDto != null
                && newInquiryAddressDto.ableProductTypes != null
            ) newInquiryAddressDto.ableProductTypes?.filter { productTypeDto ->
                productTypeDto.id == "engine_oil"
            }
            else null

        // When checkServiceArea returns true, engine_oil is stripped from the copy. The returned
        // type ids then never include it.
        if (RunoilUtil.checkServiceArea(selectMyCarInfo, productTypeDto)) {
            this@StandByRunoilViewModel.removeTypeIdsEngineOil(newInquiryAddressDto)
        }

        return newInquiryAddressDto
    }

    private fun removeTypeIdsEngineOil(defaultAddressDto: DefaultAddressDto?) {
        defaultAddressDto?.apply {
            // toMutableList makes a separate list, and reversed() iterates a further copy.
            // Removing from productTypes inside the loop therefore cannot disturb the iteration,
            // and every "engine_oil" entry, duplicates included, is removed.
            this.ableProductTypes?.toMutableList()?.let { productTypes ->
                productTypes.reversed().forEach { productTypeDto ->
                    if (productTypeDto.id.isNullOrEmpty().not()
                        && productTypeDto.id == "engine_oil"
                    ) {
                        productTypes.remove(productTypeDto)
                    }
                }
                // Reassigns the filtered list onto the copied DTO only. The stored address keeps
                // its original types.
                this.ableProductTypes = productTypes
            }
        }
    }

    //추가 상품
    private fun reqGetInquiryAddPackageProducts(carId: Int, typeIds: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            // The selection is read again here. If the user changed it between the two requests,
            // the packages use the new address.
            val inquiryAddressDto = this@StandByRunoilViewModel.selectDefaultAddressDto()
            val response = reservationRepository.reqGetInquiryAddPackageProducts(
                typeIds,
                carId.toString(),
                inquiryAddressDto?.memberAddressDto?.dong ?: "",
                inquiryAddressDto?.memberAddressDto?.sido ?: "",
                inquiryAddressDto?.memberAddressDto?.sigugun ?: ""
            )

            when (response) {
                is CarsuriResponseWrapper.Success -> {
                    val addPackageList = response.body.data
                    // A null body still lets the flow advance, and the earlier package list then
                    // stays as it was.
                    if (addPackageList != null) {
                        this@StandByRunoilViewModel._addPackageList.clear()
                        this@StandByRunoilViewModel._addPackageList.addAll(addPackageList)
                        this@StandByRunoilViewModel.isPossibleMove.postValue(true)
                    } else {
                        this@StandByRunoilViewModel.isPossibleMove.postValue(true)
                    }
                }
                else -> {
                    this@StandByRunoilViewModel.errorResponse.postValue(response)
                    this@StandByRunoilViewModel.isRequestProcessing.postValue(false)
                }
            }
        }
    }
}

/*
 * Splits the reservable products into inspection, battery and engine oil lists and pushes each to
 * its observable event, which the screen watches. Engine oils are grouped into three grades, and
 * each non-empty grade gets a header row. Each row is a Pair whose first value marks its kind: 0
 * for a ReserveProductDto and 1 for a StandardViewDto header. Selection flags live on the shared
 * DTO objects, so marking an item changes what is later posted. classifyProduct must run first,
 * and setBuyProductList must run before setTwiceCoupon, setProductList and setAddPackageList,
 * which all read the purchase list it builds.
 */
package com.calvoza.carsuri.ui.reservationservice

import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.PaymentDTO
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.common.service.ViewMainProductListTrackingEvent
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.torlafen.carpro2.R

/**
 * The tracking service is injected with a default so a different instance can be supplied in place
 * of the shared one.
 */
class RunoilProductViewModel(
    private val trackingService: TrackingService = TrackingService.INSTANCE
) : BaseViewModel() {

    /**
     * Collects the chosen product and package ids through setProductList and setAddPackageList;
     * classifyProduct empties both id lists.
     */
    var paymentDto = PaymentDTO()

    enum class INSPECTION_TYPE {
        TYPE_PRIMIUM_INSPECTION, //점검 상품
        TYPE_EV_INSPECTION //전기차 점검 상품
    }

    /**
     * Posted only by checkInspection, and only when some inspection product exists.
     */
    val inspectionType = SingleLiveEvent<INSPECTION_TYPE>()

    private var _inspectionList = arrayListOf<ReserveProductDto>()
    /**
     * Rows here are all kind 0, because inspections get no header.
     */
    val inspectionList = SingleLiveEvent<ArrayList<Pair<Int, Any>>>()

    private var _batteryList = arrayListOf<ReserveProductDto>()
    val batteryList = SingleLiveEvent<ArrayList<Pair<Int, Any>>>()

    private var _engineStandOilList = arrayListOf<ReserveProductDto>()
    private var _engineHighOilList = arrayListOf<ReserveProductDto>()
    private var _enginePremiumOilList = arrayListOf<ReserveProductDto>()
    /**
     * Holds the rows currently shown, headers included, in the order chosen by the last
     * sortProduct call; selection and enabling work on these rows.
     */
    private var _engineOilList = arrayListOf<Pair<Int, Any>>()
    val engineOilList = SingleLiveEvent<ArrayList<Pair<Int, Any>>>()


    private var _addPackageList = arrayListOf<AddPackageDto>()
    val addPackageList = SingleLiveEvent<ArrayList<AddPackageDto>>()

    /**
     * Holds ReserveProductDto and AddPackageDto entries together; the payment setters split them
     * again with filterIsInstance.
     */
    private var _buyProductList = arrayListOf<Any>()
    /**
     * Add-on packages the user picked by hand, as opposed to free offers placed in the purchase
     * list.
     */
    private var _buyAddPackageList = arrayListOf<AddPackageDto>()

    /**
     * Rebuilds all state from a fresh product and package list. Earlier purchase choices and
     * payment ids are dropped first, so a second call does not carry old selections over.
     */
    fun classifyProduct(
        listReserveProductDto: ArrayList<ReserveProductDto>,
        listAddPackageDto: ArrayList<AddPackageDto>
    ) {
        trackingService.track(ViewMainProductListTrackingEvent(listReserveProductDto))

        paymentDto.productIds.clear()
        paymentDto.packageIds.clear()
        _buyProductList.clear()
        _buyAddPackageList.clear()

        val context = AppApplication.applicationContext()

        checkInspection(listReserveProductDto).apply {
            _inspectionList.clear()
            _inspectionList.addAll(this)

            // The inspection event is skipped when no inspection product exists, but the battery
            // list below is posted even when empty.
            if (_inspectionList.isNotEmpty()) {
                inspectionList.postValue(createInspectionList(this))
            }
        }

        _batteryList.clear()
        _batteryList.addAll(listReserveProductDto.filter {
            it.product.type?.id == "battery"
        })
        batteryList.postValue(createBatteryList(_batteryList))

        // The three grade lists are cleared and refilled together. Grade C goes to standard, B to
        // high and A to premium, and an oil with any other grade or no grade appears in none of
        // them.
        clearEngineOliList()
        _engineStandOilList.addAll(listReserveProductDto.filter {
            it.product.type?.id == "engine_oil" && it.product.oil?.grade == "C"
        })
        _engineHighOilList.addAll(listReserveProductDto.filter {
            it.product.type?.id == "engine_oil" && it.product.oil?.grade == "B"
        })
        _enginePremiumOilList.addAll(listReserveProductDto.filter {
            it.product.type?.id == "engine_oil" && it.product.oil?.grade == "A"
        })
        // The recommended order keeps the input order, so the first engine oil display follows the
        // order the server sent.
        sortProduct(context.getString(R.string.sort_recommends))

        // Packages are stored but not posted here; checkAddPackageList or
        // checkAddPackageListByType posts them.
        _addPackageList.clear()
        _addPackageList.addAll(listAddPackageDto)
    }

    private fun clearEngineOliList() {
        _engineOilList.clear()
        _enginePremiumOilList.clear()
        _engineHighOilList.clear()
        _engineStandOilList.clear()
    }

    /**
     * Premium inspections take priority: if both kinds exist, only the "inspection" items are kept
     * and the type is set to premium. If neither exists, the result is empty and no type is
     * posted.
     */
    private fun checkInspection(listReserveProductDto: List<ReserveProductDto>): ArrayList<ReserveProductDto> {
        val inspectionList = arrayListOf<ReserveProductDto>()
        val primiumInspection =
            listReserveProductDto.filter { it.product.type?.id == "inspection" }
        val evInspection =
            listReserveProductDto.filter { it.product.type?.id == "ev_inspection" }
        if (primiumInspection.isNotEmpty()) {
            inspectionList.addAll(primiumInspection)
            inspectionType.postValue(INSPECTION_TYPE.TYPE_PRIMIUM_INSPECTION)
        } else if (evInspection.isNotEmpty()) {
            inspectionList.addAll(evInspection)
            inspectionType.postValue(INSPECTION_TYPE.TYPE_EV_INSPECTION)
        } else {
            inspectionList.addAll(listOf())
        }
        return inspectionList
    }

    private fun createInspectionList(inspectionList: List<ReserveProductDto>): ArrayList<Pair<Int, Any>> {
        val list = arrayListOf<Pair<Int, Any>>()
        // Example: inspections a and b give [(0, a), (0, b)].
        if (inspectionList.isNotEmpty()) inspectionList.forEach { list.add(Pair(0, it)) }

        return list
    }

    /**
     * Example: a title T and oils x and y give [(1, header T), (0, x), (0, y)]. An empty input
     * yields an empty list, so a grade without products shows no header.
     */
    private fun createEngineOilList(
        engineOilList: ArrayList<ReserveProductDto>,
        title: String
    ): ArrayList<Pair<Int, Any>> {
        val list = arrayListOf<Pair<Int, Any>>()

        if (engineOilList.isNotEmpty()) {
            with(list) {
                add(Pair(1, StandardViewDto(title, false, true)))
                engineOilList.forEach {
                    add(Pair(0, it))
                }
            }
        }

        return list
    }

    private fun createBatteryList(battery: ArrayList<ReserveProductDto>): ArrayList<Pair<Int, Any>> {
        val list = arrayListOf<Pair<Int, Any>>()

        if (battery.isNotEmpty()) battery.forEach { list.add(Pair(0, it)) }

        return list
    }

    /**
     * The sort value is compared against localized string resources, so callers must pass the same
     * label text. A label that matches no branch leaves the list empty, and an empty engine oil
     * list is then posted.
     */
    fun sortProduct(sort: String) {
        val context = AppApplication.applicationContext()
        val list = arrayListOf<Pair<Int, Any>>()
        when (sort) {
            //판매순
            context.getString(R.string.sort_sell) -> {
            }
            //리뷰순
            context.getString(R.string.sort_review) -> {
                // Each grade is sorted separately, so grades never mix; review order here puts the
                // fewest reviews first.
                val standard = _engineStandOilList.sortedWith { o1: ReserveProductDto, o2: ReserveProductDto ->
                    o1.product.reviewCount.compareTo(o2.product.reviewCount)
                }.toCollection(arrayListOf())

                val high = _engineHighOilList.sortedWith { o1: ReserveProductDto, o2: ReserveProductDto ->
                    o1.product.reviewCount.compareTo(o2.product.reviewCount)
                }.toCollection(arrayListOf())

                val premium = _enginePremiumOilList.sortedWith { o1: ReserveProductDto, o2: ReserveProductDto ->
                    o1.product.reviewCount.compareTo(o2.product.reviewCount)
                }.toCollection(arrayListOf())

                list.addAll(createEngineOilList(standard, context.getString(R.string.engine_oil_standard)))
                list.addAll(createEngineOilList(high, context.getString(R.string.engine_oil_high)))
                list.addAll(createEngineOilList(premium, context.getString(R.string.engine_oil_premium)))
            }

            //최저가순
            context.getString(R.string.sort_min_price) -> {
                // Lowest price first, compared within each grade.
                val standard = _engineStandOilList.sortedWith { o1: ReserveProductDto, o2: ReserveProductDto ->
                    o1.price.compareTo(o2.price)
                }.toCollection(arrayListOf())

                val high = _engineHighOilList.sortedWith { o1: ReserveProductDto, o2: ReserveProductDto ->
                    o1.price.compareTo(o2.price)
                }.toCollection(arrayListOf())

                val premium = _enginePremiumOilList.sortedWith { o1: ReserveProductDto, o2: ReserveProductDto ->
                    o1.price.compareTo(o2.price)
                }.toCollection(arrayListOf())

                list.addAll(createEngineOilList(standard, context.getString(R.string.engine_oil_standard)))
                list.addAll(createEngineOilList(high, context.getString(R.string.engine_oil_high)))
                list.addAll(createEngineOilList(premium, context.getString(R.string.engine_oil_premium)))
            }

            //최고가순
            context.getString(R.string.sort_max_price) -> {
                // Swapping o1 and o2 in the comparison makes this order descending, so the highest
                // price comes first.
                val standard = _engineStandOilList.sortedWith { o1: ReserveProductDto, o2: ReserveProductDto ->
                    o2.price.compareTo(o1.price)
                }.toCollection(arrayListOf())

                val high = _engineHighOilList.sortedWith { o1: ReserveProductDto, o2: ReserveProductDto ->
                    o2.price.compareTo(o1.price)
                }.toCollection(arrayListOf())

                val premium = _enginePremiumOilList.sortedWith { o1: ReserveProductDto, o2: ReserveProductDto ->
                    o2.price.compareTo(o1.price)
                }.toCollection(arrayListOf())

                list.addAll(createEngineOilList(standard, context.getString(R.string.engine_oil_standard)))
                list.addAll(createEngineOilList(high, context.getString(R.string.engine_oil_high)))
                list.addAll(createEngineOilList(premium, context.getString(R.string.engine_oil_premium)))
            }

            //추천순
            context.getString(R.string.sort_recommends) -> {
                // Grades are always added in the order standard, high, premium, whichever sort is
                // used.
                with(list) {
                    addAll(createEngineOilList(_engineStandOilList, context.getString(R.string.engine_oil_standard)))
                    addAll(createEngineOilList(_engineHighOilList, context.getString(R.string.engine_oil_high)))
                    addAll(createEngineOilList(_enginePremiumOilList, context.getString(R.string.engine_oil_premium)))
                }
            }
        }
        // The same list instance is posted, so later flag changes in addBuyList and the enable
        // methods modify the object observers already hold.
        _engineOilList.clear()
        _engineOilList.addAll(list)
        engineOilList.postValue(_engineOilList)
    }

    //1+1 정보에 따른 프리오퍼 셋팅
    fun setTwiceCoupon(selectEngineOil: ReserveProductDto, isSelectTwiceCoupon: Boolean) {
        // Finds the oil in the list built by setBuyProductList; the oil must already be there.
        val findIndex = _buyProductList.indexOf(selectEngineOil)
        (_buyProductList[findIndex] as ReserveProductDto).selectTwiceCoupon = isSelectTwiceCoupon

        // Only the first id in freeAddPackage is used to find the free package.
        selectEngineOil.onePlusOne?.freeAddPackage?.let {
            if (it.isNotEmpty()) {
                _addPackageList.filter { item ->
                    item.id == it[0]
                }.also { result ->
                    if (result.isNotEmpty()) {
                        result.forEach { r ->
                            if (_buyAddPackageList.contains(r)) {
                                _buyAddPackageList.remove(r)
                            }

                            // A free package is removed from the manual package list and, when the
                            // coupon is on, moved into the purchase list. From there
                            // setAddPackageList picks it up as an AddPackageDto.
                            r.isSelected = isSelectTwiceCoupon
                            r.isFreeOffer = isSelectTwiceCoupon

                            if (isSelectTwiceCoupon) {
                                _buyProductList.add(r)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first stored package whose id equals the first free package id of the oil's 1+1
     * offer, or null when the oil has no offer or the id list is empty.
     */
    fun getOnePlusOneAddPackageDto(selectEngineOil: ReserveProductDto): AddPackageDto? {
        selectEngineOil.onePlusOne?.freeAddPackage?.let {
            if (it.isNotEmpty()) {
                val result = _addPackageList.filter { item ->
                    item.id == it[0]
                }
                return result[0]
            }
        }

        return null
    }

    /**
     * Toggles one product within its own category, so each category keeps at most one selection.
     * Every add-on package choice is reset first, because packages depend on the chosen products.
     */
    fun addBuyList(pairItem: Pair<Int, Any>) {
        val reserwProductDto = pairItem.second as ReserveProductDto

        _addPackageList.forEach {
            it.isSelected = false
            it.isFreeOffer = false
        }
        _buyAddPackageList.clear()

        when (reserwProductDto.product.type?.id) {
            "engine_oil" -> {
                // The old flag is read before all rows are cleared, so tapping a selected item
                // deselects it, and tapping another item selects only that one.
                val isSelected = reserwProductDto.isSelected
                _engineOilList.filter {
                    it.first == 0
                }.forEach {
                    (it.second as ReserveProductDto).isSelected = false
                    (it.second as ReserveProductDto).selectTwiceCoupon = null
                }
                // The tapped Pair is looked up in the displayed rows, so it must be one of the
                // rows from the last posted list.
                val findIndex = _engineOilList.indexOf(pairItem)
                (_engineOilList[findIndex].second as ReserveProductDto).isSelected = isSelected.not()

                engineOilList.postValue(_engineOilList)
            }

            "battery" -> {
                val isSelected = reserwProductDto.isSelected
                _batteryList.forEach {
                    it.isSelected = false
                    it.selectTwiceCoupon = null
                }
                val findIndex = _batteryList.indexOf(reserwProductDto)
                _batteryList[findIndex].isSelected = isSelected.not()

                batteryList.postValue(createBatteryList(_batteryList))
            }

            "inspection", "ev_inspection" -> {
                val isSelected = reserwProductDto.isSelected
                _inspectionList.forEach {
                    it.isSelected = false
                    it.selectTwiceCoupon = null
                }
                val findIndex = _inspectionList.indexOf(reserwProductDto)
                _inspectionList[findIndex].isSelected = isSelected.not()

                inspectionList.postValue(createInspectionList(_inspectionList))
            }
        }
    }

    //어떠한 종류의 상품이라도 한개가 선택되었는지 확인
    fun isSelectedProductList(): Boolean {
        // Header rows (kind 1) are skipped, since they carry no selection.
        val oilList = _engineOilList.any {
            if (it.first == 0) (it.second as ReserveProductDto).isSelected
            else false
        }
        val batList = _batteryList.any { it.isSelected }
        val inspectList = _inspectionList.any { it.isSelected }
        return oilList || batList || inspectList
    }

    /**
     * Builds the purchase list in the order oil, battery, inspection. Oil is read from the
     * displayed rows, so only the oil chosen there counts.
     */
    fun setBuyProductList() {
        _buyProductList.clear()
        val oil = _engineOilList.filter {
            it.first == 0 && (it.second as ReserveProductDto).isSelected
        }.map {
            it.second as ReserveProductDto
        }
        val bat = _batteryList.filter { it.isSelected }
        val inspect = _inspectionList.filter { it.isSelected }

        _buyProductList.clear()
        _buyProductList.addAll(oil)
        _buyProductList.addAll(bat)
        _buyProductList.addAll(inspect)

    }

    fun getBuyAddPackageList(): ArrayList<AddPackageDto> {
        return _buyAddPackageList
    }

    /**
     * Returns the first selected oil row; addBuyList keeps at most one selected.
     */
    fun getSelectedEngineOil(): ReserveProductDto? {
        val engineOil = _engineOilList.filter {
            it.first == 0 && (it.second as ReserveProductDto).isSelected
        }
        return if (engineOil.isNotEmpty()) engineOil[0].second as ReserveProductDto
        else null
    }

    /**
     * Copies only the product entries of the purchase list into the payment ids, replacing any
     * earlier ones.
     */
    fun setProductList() {
        _buyProductList.filterIsInstance<ReserveProductDto>().also {
            paymentDto.productIds.clear()
            paymentDto.productIds.addAll(it)
        }
    }

    fun setAddPackageList() {
        _buyProductList.filterIsInstance<AddPackageDto>().also {
            paymentDto.packageIds.clear()
            paymentDto.packageIds.addAll(it)

            // Free-offer packages from the purchase list come first, followed by the packages
            // picked by hand.
            paymentDto.packageIds.addAll(_buyAddPackageList)
        }
    }

    fun checkAddPackageList() {
        addPackageList.postValue(_addPackageList)
    }

    /**
     * Keeps a package when its inProductTypes contains at least one of the given ids; a package
     * with null types never matches.
     */
    fun checkAddPackageListByType(typeIds: Array<String>) {
        val addPackageList = _addPackageList.filter { item ->
            typeIds.any { id ->
                item.inProductTypes?.contains(id) == true
            }
        }
        this.addPackageList.postValue(addPackageList as ArrayList<AddPackageDto>?)
    }

    /**
     * Uses the same filter as checkAddPackageListByType but posts nothing.
     */
    fun isEmptyAddPackageListByType(typeIds: Array<String>): Boolean {
        val addPackageList = _addPackageList.filter { item ->
            typeIds.any { id ->
                item.inProductTypes?.contains(id) == true
            }
        }
        return addPackageList.isEmpty()
    }

    /**
     * Toggles the package and keeps the manual package list in step with its flag.
     */
    fun selectedAddPackage(item: AddPackageDto) {
        if (item.isSelected) {
            _buyAddPackageList.remove(item)
            item.isSelected = !item.isSelected
        } else {
            item.isSelected = true
            _buyAddPackageList.add(item)
        }
    }

    /**
     * Reads the product's current selection flag and calls one of four enable or disable routines,
     * chosen by that flag and by whether the product type allows duplicates. A null type counts as
     * not duplicatable.
     */
    fun checkDuplicateOfProductSelect(reserveProductDto: ReserveProductDto) {
        if (reserveProductDto.isSelected) {
            if (reserveProductDto.product.type?.duplicatable == true) {
                selectProductOfDuplicateTrue()
            } else {
                selectProductOfDuplicateFalse()
            }
        } else {
            if (reserveProductDto.product.type?.duplicatable == true) {
                unSelectProductOfDuplicateTrue()
            } else {
                unSelectProductOfDuplicateFalse()
            }
        }
    }

    /**
     * Disables every battery and engine oil row, headers included, while leaving inspection rows
     * as they are.
     */
    private fun selectProductOfDuplicateFalse() {
        //배터리와 엔진오일 모두 선택 못함
        _batteryList.forEach {
            it.isEnabled = false
        }
        batteryList.postValue(createBatteryList(_batteryList))

        _engineOilList.forEach {
            when (it.first) {
                0 -> {
                    (it.second as ReserveProductDto).isEnabled = false
                }

                1 -> {
                    (it.second as StandardViewDto).isEnabled = false
                }
            }
        }
        engineOilList.postValue(_engineOilList)
    }

    /**
     * Only types marked duplicatable == false are disabled; a null type leaves an item enabled.
     * Engine oil headers are not touched.
     */
    private fun selectProductOfDuplicateTrue() {
        //중복 불가 상품들 모두 선택 못함
        _inspectionList.forEach {
            if(it.product.type?.duplicatable == false) it.isEnabled = false
        }
        inspectionList.postValue(createInspectionList(_inspectionList))

        _batteryList.forEach {
            if(it.product.type?.duplicatable == false) it.isEnabled = false
        }
        batteryList.postValue(createBatteryList(_batteryList))

        _engineOilList.forEach {
            when (it.first) {
                0 -> {
                    if((it.second as ReserveProductDto).product.type?.duplicatable == false) {
                        (it.second as ReserveProductDto).isEnabled = false
                    }
                }
            }
        }
        engineOilList.postValue(_engineOilList)
    }

    /**
     * Enables every row in all three lists.
     */
    private fun unSelectProductOfDuplicateFalse() {
        _inspectionList.forEach {
            it.isEnabled = true
        }
        inspectionList.postValue(createInspectionList(_inspectionList))

        _batteryList.forEach {
            it.isEnabled = true
        }
        batteryList.postValue(createBatteryList(_batteryList))

        _engineOilList.forEach {
            when (it.first) {
                0 -> {
                    (it.second as ReserveProductDto).isEnabled = true
                }

                1 -> {
                    (it.second as StandardViewDto).isEnabled = true
                }
            }
        }
        engineOilList.postValue(_engineOilList)
    }

    /**
     * Battery and oil rows are always enabled again, but inspections are enabled only when neither
     * a battery nor an engine oil is still selected.
     */
    private fun unSelectProductOfDuplicateTrue() {
        //중복 상품들 풀어줌
        //배터리
        _batteryList.forEach {
            it.isEnabled = true
        }
        batteryList.postValue(createBatteryList(_batteryList))

        //엔진오일
        _engineOilList.forEach {
            when (it.first) {
                0 -> {
                    (it.second as ReserveProductDto).isEnabled = true
                }

                1 -> {
                    (it.second as StandardViewDto).isEnabled = true
                }
            }
        }
        engineOilList.postValue(_engineOilList)

        //중복 상품들 모두 풀렸기 때문에, 배터리와 엔진오일 중 선택된것이 없다면 점검도 모두 풀어줌
        if (_batteryList.any { it.isSelected }) return

        if (_engineOilList.any { it.first == 0 && (it.second as ReserveProductDto).isSelected }) return

        _inspectionList.forEach {
            it.isEnabled = true
        }
        inspectionList.postValue(createInspectionList(_inspectionList))
    }


    /**
     * These three checks return true on an empty list, because all() over no items is true, and
     * false as soon as one item is disabled.
     */
    fun isNotEmptyEnabledAboutBatteryList(): Boolean {
        return _batteryList.all { it.isEnabled }
    }

    fun isNotEmptyEnabledAboutInspectionList(): Boolean {
        return _inspectionList.all { it.isEnabled }
    }

    fun isNotEmptyEnabledAboutEngineOilList(): Boolean {
        return _engineStandOilList.all { it.isEnabled } && _engineHighOilList.all { it.isEnabled } && _enginePremiumOilList.all { it.isEnabled }
    }
}

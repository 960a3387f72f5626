// Part of the backend stand-in (see BackendServer.kt): the car catalogue and plate-number registry,
// the member's cars (v2 and v1 paths), their insurance, maintenances and recalls, and the car book.
package stub.backend

object CarRoutes {
    fun register(s: BackendServer) {
        val st = s.state
        val seed = st.seed

        // ---- catalogue ----
        fun maker(id: Any?) = seed.byId("makers", id)!!.pick("id", "koreanName", "import", "sort", "image")
        fun classModel(id: Any?) = seed.byId("classModels", id)!!.let { c ->
            obj("id" to c["id"], "koreanName" to c["koreanName"], "sort" to c["sort"], "maker" to maker(c["makerId"]))
        }
        fun carModel(id: Any?) = seed.byId("models", id)!!.let { m ->
            m.pick("id", "koreanName", "category", "segment").also { it["classModel"] = classModel(m["classModelId"]) }
        }
        fun car(id: Any?) = seed.byId("cars", id)!!.let { c ->
            c.pick("id", "koreanName", "gradeName", "trimName", "fuel", "powerSource", "driveTrain").also { it["model"] = carModel(c["modelId"]) }
        }
        fun simpleCar(c: Obj) = c.pick("id", "koreanName", "gradeName", "trimName")
        fun carsOfModel(modelId: Any?) = seed.list("cars").filter { it.str("modelId") == modelId?.toString() }

        s.route("GET", "/api/cars/users/v2/makers") { r -> st.caller(r); seed.list("makers").map { maker(it["id"]) } }
        s.route("GET", "/api/cars/users/v2/makers/{makerId}/class-models") { r ->
            st.caller(r)
            seed.list("classModels").filter { it.str("makerId") == r.v("makerId") }.map { it.pick("id", "koreanName", "sort") }
        }
        s.route("GET", "/api/cars/users/v2/class-models/{classModelId}/models") { r ->
            st.caller(r)
            seed.list("models").filter { it.str("classModelId") == r.v("classModelId") }.map { it.pick("id", "koreanName") }
        }
        s.route("GET", "/api/cars/users/v2/models/{modelId}/cars") { r -> st.caller(r); carsOfModel(r.v("modelId")).map(::simpleCar) }
        s.route("GET", "/api/cars/users/v2/insurances") { r -> st.caller(r); seed.list("insurances") }

        // ---- plate-number registry ----
        fun registration(carNumber: String) = seed.list("registry").firstOrNull { it["carNumber"] == carNumber.replace(" ", "") }
            ?: throw ApiError(404, "NOT_FOUND_CAR", "차량 정보를 찾을 수 없습니다.", code = "NOT_FOUND_CAR")
        fun registration(carNumber: String, ownerName: String) = registration(carNumber).also {
            if (it["ownerName"] != ownerName.trim()) throw ApiError(403, "INVALID_OWNER_NAME", "소유자 이름이 일치하지 않습니다.", code = "INVALID_OWNER_NAME")
        }
        fun findCarDto(reg: Obj): Obj {
            val c = reg["carId"]?.let { seed.byId("cars", it) }
            val m = seed.byId("models", c?.get("modelId") ?: reg["modelId"])!!
            return obj("birth" to reg["carBirth"], "color" to reg["exteriorColor"], "car" to obj(
                "id" to c?.get("id"), "name" to (c?.get("koreanName") ?: m["koreanName"]), "fuel" to c?.get("fuel"),
                "cc" to c?.obj("spec")?.obj("engine")?.str("cc"),
                "subModel" to obj("id" to m["id"], "koreanName" to m["koreanName"],
                    "model" to obj("id" to m["classModelId"], "koreanName" to seed.byId("classModels", m["classModelId"])!!["koreanName"]))))
        }
        s.route("GET", "/api/cars/v1/car-numbers/{carNumber}") { r -> st.caller(r); findCarDto(registration(r.v("carNumber"))) }
        s.route("GET", "/api/cars/v1/car-numbers/{carNumber}/owners/{ownerName}") { r ->
            st.caller(r); findCarDto(registration(r.v("carNumber"), r.v("ownerName")))
        }
        s.route("GET", "/api/cars/v1/car-numbers/list/{carNumber}") { r ->
            st.caller(r); seed.list("registry").filter { it["carNumber"] == r.v("carNumber") }.map(::findCarDto)
        }

        // ---- the member's cars ----
        fun myCar(r: Req, id: String): Pair<Obj, Obj> {
            val m = st.member(r)
            val c = st.myCars.firstOrNull { it.str("id") == id && it["memberId"] == m["id"] }
                ?: throw ApiError(404, "NOT_FOUND_CAR", "등록된 차량이 아닙니다.", code = "404")
            return m to c
        }
        fun spec(c: Obj): Obj? {
            val s0 = c["carId"]?.let { seed.byId("cars", it) }?.obj("spec")?.toMutableMap() ?: return null
            c.obj("tire")?.let { s0["tire"] = it }
            return s0
        }
        fun recalls(c: Obj): List<Obj> = seed.list("recalls").filter { it.str("modelId") == c.str("modelId") }.map { rc ->
            val mine = c.obj("recallState")!!.obj(rc.str("sequence")!!) ?: obj()
            rc.pick("sequence", "title", "carMaker", "carModel", "productFromDate", "productToDate", "recallFromDate",
                "recallToDate", "recoverMethod", "faultInformation", "furtherInformation", "recallSource", "referenceUrl").also {
                it["recalled"] = mine["recalled"] == true; it["recalledUserWrote"] = mine["recalled"] == true; it["read"] = mine["read"] == true
            }
        }
        fun insurance(c: Obj): Obj? = c.obj("insurance")?.let { i ->
            val company = seed.byId("insurances", i["insuranceId"])!!
            obj("createdAt" to i["createdAt"], "modifiedAt" to i["modifiedAt"], "lastModifiedAt" to i["modifiedAt"],
                "startDate" to i["startDate"], "endDate" to i["endDate"], "insurance" to company,
                "insuranceCompany" to obj("id" to company["id"], "name" to company["name"],
                    "callCenter" to company["customerCenterNumber"], "image" to company["image"]))
        }
        fun runoilCar(c: Obj) = c["runoilCarId"]?.let { seed.byId("runoilCars", it) }?.pick("id", "name", "powerSource")
        fun myCarDto(c: Obj): Obj {
            val d = c.pick("id", "vin", "scanComplete", "carNumber", "ownerName", "carNickname", "carBirth", "mileage",
                "milesageUpdateDate", "mileageSource", "carImage", "lastTradeDate", "shapeCategory", "exteriorColor",
                "modelType", "useType", "inspection", "maintenances", "firstRegistAt", "createdAt")
            if (c["carId"] != null) d["car"] = car(c["carId"])
            else d["searchIncomplete"] = obj("carModel" to carModel(c["modelId"]), "searchIncompleteCars" to carsOfModel(c["modelId"]).map(::simpleCar))
            d["specifications"] = spec(c)
            d["insuranceContract"] = insurance(c)?.pick("createdAt", "endDate", "startDate", "modifiedAt", "insurance")
            d["recalls"] = recalls(c)
            d["runoilCar"] = runoilCar(c)
            return d
        }
        fun myCarNewInfoDto(c: Obj): Obj {
            val sp = spec(c)
            val d = c.pick("id", "vin", "scanComplete", "carBirth", "ownerName", "carNumber", "createdAt", "lastTradeDate",
                "inspection", "maintenances", "memberId", "mileage", "mileageSource", "milesageUpdateDate", "firstRegistAt")
            d["image"] = c["carImage"]; d["nickname"] = c["carNickname"]
            d["insurance"] = insurance(c)?.pick("createdAt", "endDate", "startDate", "lastModifiedAt", "insuranceCompany")
            d["recalls"] = recalls(c)
            d["roilCar"] = runoilCar(c); d["isRunoilCar"] = c["runoilCarId"] != null
            d["carDetail"] = c["carId"]?.let { car(it) } ?: obj("id" to c["modelId"], "koreanName" to carModel(c["modelId"])["koreanName"], "model" to carModel(c["modelId"]))
            d["isCarDto"] = c["carId"] != null
            if (c["carId"] == null) d["searchIncompleteCars"] = carsOfModel(c["modelId"]).map(::simpleCar)
            if (sp != null) d["specifications"] = obj(
                "length" to sp.obj("dimension")?.get("length"), "width" to sp.obj("dimension")?.get("width"),
                "height" to sp.obj("dimension")?.get("height"), "engineName" to sp.obj("engine")?.get("name"),
                "cc" to sp.obj("engine")?.get("cc"), "maxPower" to sp.obj("engine")?.get("maxPower"),
                "maxRpm" to sp.obj("engine")?.get("maxRpm"), "fuel" to sp["fuel"], "powerTrain" to sp.obj("powerTrain")?.get("gearBox"),
                "weight" to sp["weight"], "maxLoadWeight" to sp["maxLoadWeight"], "seats" to sp["seats"],
                "frontTireSize" to sp.obj("tire")?.get("frontSize"), "rearTireSize" to sp.obj("tire")?.get("rearSize"),
                "mileageRatio" to sp["mileageRatio"], "shapeCategory" to c["shapeCategory"], "exteriorColor" to c["exteriorColor"],
                "modelType" to c["modelType"], "useType" to c["useType"])
            return d
        }
        fun newMyCar(m: Obj, carNumber: String, fields: Obj): Obj {
            if (st.myCars.any { it["memberId"] == m["id"] && it["carNumber"] == carNumber })
                throw ApiError(409, "DUPLICATE_CAR_NUMBER", "이미 등록된 차량입니다.", code = "DUPLICATE_CAR_NUMBER")
            val c = obj("id" to st.id().toInt(), "memberId" to m["id"], "carNumber" to carNumber, "scanComplete" to false,
                "createdAt" to now(), "recallState" to obj(), "maintenances" to mutableListOf<Obj>())
            c.putAll(fields)
            c["carId"]?.let { c["modelId"] = seed.byId("cars", it)!!["modelId"] }
            st.myCars += c
            return c
        }
        fun fromRegistration(reg: Obj) = reg.pick("ownerName", "carBirth", "carId", "modelId", "vin", "mileage", "firstRegistAt",
            "lastTradeDate", "exteriorColor", "shapeCategory", "modelType", "useType", "inspection").also {
            it["mileageSource"] = "REGISTRY"; it["milesageUpdateDate"] = today(); it["scanComplete"] = true
        }
        fun update(c: Obj, b: Obj) {
            b.int("carId")?.let { id ->
                val car = seed.byId("cars", id) ?: throw ApiError(404, "Not found car", "차량 정보를 찾을 수 없습니다.")
                c["carId"] = id; c["modelId"] = car["modelId"]
            }
            (b.int("runoilCarId") ?: b.int("roilCarId"))?.let { id ->
                if (seed.byId("runoilCars", id)?.str("modelId") != c.str("modelId")) throw ApiError(400, AN_UNSERVICEABLE, "서비스할 수 없는 차종입니다.", code = AN_UNSERVICEABLE)
                c["runoilCarId"] = id
            }
            b.int("mileage")?.let { c["mileage"] = it; c["milesageUpdateDate"] = today(); c["mileageSource"] = "USER" }
            (b.str("carNickname") ?: b.str("nickname"))?.let { c["carNickname"] = it }
            (b.str("carImage") ?: b.str("image"))?.let { c["carImage"] = it }
            b.obj("tire")?.let { c["tire"] = it }
            b.str("tireSize")?.let { c["tire"] = obj("frontSize" to it, "rearSize" to it) }
            b.str("lastEngineOilDate")?.let { c["lastEngineOilDate"] = it }
        }

        s.route("GET", "/api/cars/users/v2/my-car") { r ->
            val m = st.member(r)
            st.myCars.filter { it["memberId"] == m["id"] }.map(::myCarDto)
        }
        s.route("POST", "/api/cars/users/v2/my-car") { r ->
            val m = st.member(r)
            val b = r.json()
            val reg = registration(b.str("carNumber").orEmpty(), b.str("ownerName").orEmpty())
            myCarDto(newMyCar(m, reg.str("carNumber")!!, fromRegistration(reg)))
        }
        s.route("POST", "/api/cars/users/v2/my-car/manual") { r ->
            val m = st.member(r)
            val b = r.json()
            seed.byId("cars", b["carId"]) ?: throw ApiError(404, "Not found car", "차량 정보를 찾을 수 없습니다.")
            myCarDto(newMyCar(m, b.str("carNumber").orEmpty(), obj("carId" to b.int("carId"), "carBirth" to b.str("carBirth"), "mileageSource" to "USER")))
        }
        s.route("POST", "/api/cars/users/v2/my-car/{myCarId}") { r ->
            val (_, c) = myCar(r, r.v("myCarId"))
            val b = r.json()
            val reg = registration(b.str("carNumber").orEmpty(), b.str("ownerName").orEmpty())
            c.putAll(fromRegistration(reg)); c["carNumber"] = reg["carNumber"]
            myCarDto(c)
        }
        s.route("GET", "/api/cars/users/v2/my-car/{myCarId}") { r -> myCarDto(myCar(r, r.v("myCarId")).second) }
        for (method in listOf("PUT", "PATCH")) s.route(method, "/api/cars/users/v2/my-car/{myCarId}") { r ->
            val c = myCar(r, r.v("myCarId")).second
            update(c, r.json())
            myCarDto(c)
        }
        s.route("DELETE", "/api/cars/users/v2/my-car/{myCarId}") { r ->
            val c = myCar(r, r.v("myCarId")).second
            st.myCars.remove(c)
        }
        s.route("PUT", "/api/cars/users/v2/my-car/{myCarId}/grade/{carId}") { r ->
            val c = myCar(r, r.v("myCarId")).second
            if (carsOfModel(c["modelId"]).none { it.str("id") == r.v("carId") }) throw ApiError(400, "Not a grade of this model", "이 차종의 등급이 아닙니다.")
            update(c, obj("carId" to r.v("carId").toInt()))
            myCarDto(c)
        }
        s.route("GET", "/api/cars/users/v2/my-car/{myCarId}/map-able-runoil-cars") { r ->
            val c = myCar(r, r.v("myCarId")).second
            seed.list("runoilCars").filter { it.str("modelId") == c.str("modelId") }.map { it.pick("id", "name", "powerSource") }
        }
        for (method in listOf("POST", "PUT")) s.route(method, "/api/cars/users/v2/my-car/{myCarId}/insurance-contract") { r ->
            val c = myCar(r, r.v("myCarId")).second
            val b = r.json()
            seed.byId("insurances", b["insuranceId"]) ?: throw ApiError(404, "Not found insurance", "보험사를 찾을 수 없습니다.")
            if (method == "POST" && c["insurance"] != null) throw ApiError(409, "Exist insurance", "이미 등록된 보험이 있습니다.", code = "208")
            val old = c.obj("insurance")
            c["insurance"] = obj("insuranceId" to b.int("insuranceId"), "startDate" to b["startDate"], "endDate" to b["endDate"],
                "createdAt" to (old?.get("createdAt") ?: now()), "modifiedAt" to now())
            insurance(c)!!.pick("createdAt", "endDate", "startDate", "lastModifiedAt", "insuranceCompany")
        }
        s.route("DELETE", "/api/cars/users/v2/my-car/{myCarId}/insurance-contract") { r ->
            val c = myCar(r, r.v("myCarId")).second
            c.remove("insurance") != null
        }
        s.route("PUT", "/api/cars/users/v2/my-car/{myCarId}/maintenances") { r ->
            val (m, c) = myCar(r, r.v("myCarId"))
            @Suppress("UNCHECKED_CAST")
            val list = c["maintenances"] as MutableList<Obj>
            val at = now().replace(' ', 'T') // maintenance dates go out as "yyyy-MM-dd'T'HH:mm:ss"
            for (u in r.json().list("updateMaintenance")) {
                val e = list.firstOrNull { it["category"] == u["category"] }
                    ?: obj("category" to u["category"], "alarmOn" to false, "createdAt" to at, "createdBy" to m["id"]).also { list += it }
                listOf("lastMaintainDate", "monthlyCycle", "mileageCycle", "alarmOn").forEach { k -> if (u[k] != null) e[k] = u[k] }
                e["modifiedAt"] = at; e["modifiedBy"] = m["id"]
            }
            list
        }
        s.route("GET", "/api/cars/users/v2/my-car/{myCarId}/recalls") { r -> recalls(myCar(r, r.v("myCarId")).second) }
        fun recall(r: Req, flag: String): Obj {
            val c = myCar(r, r.v("myCarId")).second
            val seq = r.v("recallId")
            if (recalls(c).none { it.str("sequence") == seq }) throw ApiError(404, "Not found recall", "리콜 정보를 찾을 수 없습니다.")
            c.obj("recallState")!!.getOrPut(seq) { obj() }.let { (it as Obj)[flag] = true }
            return recalls(c).first { it.str("sequence") == seq }
        }
        s.route("GET", "/api/cars/users/v2/my-car/{myCarId}/recalls/{recallId}") { r -> recall(r, "read") }
        s.route("PUT", "/api/cars/users/v2/my-car/{myCarId}/recalls/{recallId}/recalled") { r -> recall(r, "recalled") }

        // v1 paths answer MyCarNewInfoDto
        s.route("POST", "/api/my-cars/v1") { r ->
            val m = st.member(r)
            val b = r.json()
            seed.byId("cars", b["carId"]) ?: throw ApiError(404, "Not found car", "차량 정보를 찾을 수 없습니다.")
            val c = newMyCar(m, b.str("carNumber") ?: throw ApiError(400, "Missing carNumber", "차량 번호를 입력해 주세요."),
                obj("carBirth" to b.str("carBirth"), "mileageSource" to "USER"))
            update(c, b)
            myCarNewInfoDto(c)
        }
        s.route("GET", "/api/my-cars/v1/{myCarId}") { r -> myCarNewInfoDto(myCar(r, r.v("myCarId")).second) }
        s.route("PATCH", "/api/my-cars/v1/{myCarId}") { r ->
            val c = myCar(r, r.v("myCarId")).second
            update(c, r.json())
            myCarNewInfoDto(c)
        }
        s.route("PUT", "/api/my-cars/v1/{myCarId}/tire") { r ->
            val c = myCar(r, r.v("myCarId")).second
            val sizes = r.jsonList().map { "${it.int("width")}/${it.int("radius")}R${it.int("inch")}" }
            c["tire"] = obj("frontSize" to sizes.getOrNull(0), "rearSize" to (sizes.getOrNull(1) ?: sizes.getOrNull(0)))
            myCarNewInfoDto(c)
        }

        // ---- car book ----
        fun maintains(id: Any?) = seed.byId("maintains", id)?.let { mt ->
            obj("id" to mt["id"], "name" to mt["name"], "maintainGroup" to seed.byId("maintainGroups", mt["groupId"])!!.pick("id", "name", "type"))
        }
        fun bookDto(e: Obj) = e.pick("id", "created", "liter", "memo", "mileage", "myCarId", "payMethod", "perLiter", "price", "putDate")
            .also { it["maintains"] = maintains(e["maintainsId"]) }
        fun entries(r: Req, myCarId: String): List<Obj> {
            myCar(r, myCarId)
            val year = r.q("year").orEmpty()
            val month = r.q("month")?.toIntOrNull()
            val type = r.q("type").orEmpty()
            return st.books.filter { e ->
                val date = e.str("putDate").orEmpty()
                e.str("myCarId") == myCarId && (year.isEmpty() || date.startsWith(year)) &&
                    (month == null || date.split("-").getOrNull(1)?.toIntOrNull() == month) &&
                    (type.isEmpty() || e["type"] == type)
            }.sortedByDescending { it.long("id") }
        }
        s.route("GET", "/api/books/v1/maintain-group/{groupType}") { r ->
            st.caller(r); seed.list("maintainGroups").filter { it["type"] == r.v("groupType") }
        }
        s.route("GET", "/api/books/v1/maintains/{groupId}") { r ->
            st.caller(r); seed.list("maintains").filter { it.str("groupId") == r.v("groupId") }.map { maintains(it["id"]) }
        }
        s.route("GET", "/api/books/v1/my-car/{myCarId}") { r ->
            entries(r, r.v("myCarId")).take(r.q("size")?.toIntOrNull() ?: Int.MAX_VALUE).map(::bookDto)
        }
        s.route("GET", "/api/books/v1/my-car/{myCarId}/summary") { r ->
            val all = entries(r, r.v("myCarId"))
            fun sum(type: String) = all.filter { it["type"] == type }.sumOf { it.int("price") ?: 0 }
            obj("gasPrice" to sum("GAS"), "maintenancePrice" to sum("MAINTENANCE"), "repairPrice" to sum("REPAIR"),
                "totalPrice" to all.sumOf { it.int("price") ?: 0 })
        }
        fun bookFields(e: Obj, b: Obj, type: String) {
            val mt = seed.byId("maintains", b["maintainsId"]) ?: throw ApiError(404, "Not found maintains", "항목을 찾을 수 없습니다.")
            if (seed.byId("maintainGroups", mt["groupId"])!!["type"] != type) throw ApiError(400, "Type mismatch", "항목의 종류가 맞지 않습니다.")
            e["type"] = type
            listOf("maintainsId", "liter", "memo", "mileage", "payMethod", "perLiter", "price", "putDate").forEach { e[it] = b[it] }
            // The app sends the date as yyyyMMdd; it is kept and answered as yyyy-MM-dd.
            b.str("putDate")?.filter { it.isDigit() }?.takeIf { it.length == 8 }?.let { e["putDate"] = "${it.take(4)}-${it.substring(4, 6)}-${it.takeLast(2)}" }
        }
        s.route("POST", "/api/books/v1/{type}") { r ->
            val b = r.json()
            val myCarId = b.str("myCarId") ?: throw ApiError(400, "Missing myCarId", "차량을 선택해 주세요.")
            val (m, _) = myCar(r, myCarId)
            val e = obj("id" to st.id().toInt(), "myCarId" to myCarId.toInt(), "memberId" to m["id"], "created" to now())
            bookFields(e, b, r.v("type"))
            st.books += e
            bookDto(e)
        }
        fun myEntry(r: Req): Obj {
            val m = st.member(r)
            return st.books.firstOrNull { it.str("id") == r.v("id") && it["memberId"] == m["id"] }
                ?: throw ApiError(404, "Not found", "기록을 찾을 수 없습니다.")
        }
        s.route("PUT", "/api/books/v1/{id}/{type}") { r -> myEntry(r).also { bookFields(it, r.json(), r.v("type")) }.let(::bookDto) }
        s.route("DELETE", "/api/books/v1/{id}") { r -> st.books.remove(myEntry(r)) }
    }

    const val AN_UNSERVICEABLE = "AN_UNSERVICEABLE_CAR"
}

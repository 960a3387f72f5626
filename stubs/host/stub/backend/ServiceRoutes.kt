// Part of the backend stand-in (see BackendServer.kt): runoil bookings (areas, products, dates,
// reservations, payments, reviews), coupons and vouchers, points, and tire sizes, tires and orders.
// Payments are never taken here: a card payment by billing key is declined and a payment page or
// Naver Pay stays unpaid unless a test calls BackendServer.approveCardPayments / markPaid /
// approveNaverPay.
package stub.backend

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Registers HTTP routes on the given BackendServer, and they answer from two sources: catalog
 * lists looked up through state.seed, and per-member records on state (reservations, payments,
 * downloaded coupons, tire orders and cars) that the routes create and change. A booking follows
 * the path the app takes: the area and product lookups, the date table, the coupon discount quote,
 * and then the POST to internal-members. That POST checks again that each product is served in the
 * chosen area and fits the car's power source, and recomputes the coupon discount and the total.
 * It refuses the booking when the app's chargeAmount differs from that total. A non-card payment
 * gets a /pay URL and the booking stays READY until the payment is marked paid, while cancelling
 * frees the booking's coupons and flags its payment as canceled.
 */
object ServiceRoutes {
    private val ymd = DateTimeFormatter.ofPattern("yyyyMMdd")
    private const val DAILY_CAPACITY = 3

    fun register(s: BackendServer) {
        val st = s.state
        val seed = st.seed
        fun declined(): Nothing = throw ApiError(400, "Payment declined", "결제가 승인되지 않았습니다.")
        fun card(m: Obj, b: Obj) {
            if (st.billingKeys.none { it["memberId"] == m["id"] && it["id"] == b.str("billKeyId") }) throw ApiError(400, "Invalid billing key", "등록된 카드가 아닙니다.")
        }

        // ---- products and areas ----
        // ables: the power sources (ICE, EV) that the type's products serve
        fun productType(id: Any?) = seed.byId("productTypes", id)?.pick("id", "name", "order", "duplicatable", "multipleItems", "view")
            ?.also { t -> t["ables"] = seed.list("products").filter { it["type"] == id }.flatMap { it.items("powerSources") }.map { it.toString() }.distinct() }
        fun area(sido: String?, sigugun: String?, dong: String?) =
            seed.list("serviceAreas").firstOrNull { it["sido"] == sido && it["sigugun"] == sigugun && (dong.isNullOrEmpty() || it["dong"] == dong) }
        fun served(sido: String?, sigugun: String?, dong: String?): List<String> =
            area(sido, sigugun, dong)?.let { a -> a.items("productTypes").map { it.toString() } } ?: emptyList()
        fun product(id: Any?) = seed.byId("products", id)
        fun productDto(p: Obj) = obj(
            "id" to p.str("id"), "type" to productType(p["type"]), "name" to p["name"], "brandName" to p["brandName"],
            "partName" to p["partName"], "shortExplain" to p["shortExplain"], "view" to true, "reviewCount" to (p.int("reviewCount") ?: 0),
            "thumbnailImage" to "https://media.service.example/products/${p.str("id")}.png",
            "introPageUrl" to "https://webview.service.example/webview/products/${p.str("id")}",
            "oil" to p.obj("oil")?.plus("introPageUrl" to "https://webview.service.example/webview/products/${p.str("id")}"), "battery" to p.obj("battery"),
        )
        fun couponDef(id: Any?) = seed.byId("coupons", id)!!
        fun discountOf(def: Obj, price: Int): Int = if (def["discountType"] == "PERCENT")
            (price * (def.int("discounts") ?: 0) / 100).coerceAtMost(def.int("maxDiscountPrice") ?: Int.MAX_VALUE)
        else (def.int("discounts") ?: 0).coerceAtMost(price)
        fun appliesTo(def: Obj, p: Obj) = def.items("productTypes").any { it.toString() == p["type"] }
        fun unexpired(dc: Obj) = dc.str("expirationEndDate")!! >= today()
        fun usable(dc: Obj) = dc["usedAt"] == null && unexpired(dc)
        fun myCoupons(m: Obj?) = st.downloadedCoupons.filter { m != null && it["memberId"] == m["id"] && usable(it) }
        fun reserveProductDto(p: Obj, m: Obj?): Obj {
            val price = p.int("price") ?: 0
            val best = myCoupons(m).map { couponDef(it["couponId"]) }.filter { appliesTo(it, p) }.maxByOrNull { discountOf(it, price) }
            val bestDiscount = best?.let { discountOf(it, price) } ?: 0
            return obj("product" to productDto(p), "price" to price,
                "onePlusOne" to p["onePlusOneCouponId"]?.let { cid ->
                    val c = couponDef(cid)
                    obj("coupon" to obj("id" to c["id"], "title" to c["title"], "explain" to c["explain"]), "benifit" to c["title"],
                        "freeAddPackage" to seed.list("addPackages").filter { ap -> ap.items("inProductTypes").any { it.toString() == p["type"] } }.map { it.long("id") })
                },
                "maxDiscountPrice" to bestDiscount, "maxDiscountPercent" to if (price > 0) bestDiscount * 100 / price else 0,
                "maxDiscountTitle" to best?.get("title"), "saveExpectedPoints" to (price - bestDiscount) / 100)
        }
        fun packageDto(ap: Obj) = obj("id" to ap.long("id"), "name" to ap["name"], "service" to false, "explainTitle" to ap["explainTitle"],
            "explain" to ap["simpleComment"], "simpleComment" to ap["simpleComment"], "amount" to (ap.int("price") ?: 0) + (ap.int("wage") ?: 0),
            "price" to ap["price"], "wage" to ap["wage"], "discount" to 0, "isFreeOffer" to false, "inProductTypes" to ap["inProductTypes"])
        fun runoilCar(carId: String) = seed.byId("runoilCars", carId)
            ?: throw ApiError(400, CarRoutes.AN_UNSERVICEABLE, "서비스할 수 없는 차종입니다.", code = CarRoutes.AN_UNSERVICEABLE)
        fun offered(r: Req): List<Obj> {
            val types = r.v("typeIds").split(",")
            val car = runoilCar(r.v("carId"))
            val area = served(r.q("sido"), r.q("sigugun"), r.q("dong"))
            return seed.list("products").filter { p ->
                p["type"] in types && p["type"] in area && p.items("powerSources").any { it.toString() == car["powerSource"] }
            }
        }

        s.route("GET", "/api/reserves/v2/able-areas") { r ->
            st.caller(r)
            r.query["areas"].orEmpty().map { a ->
                val (key, sido, sigugun, dong) = (a.split("-", limit = 4) + List(4) { "" }).take(4)
                obj("key" to key, "sido" to sido, "sigugun" to sigugun, "dong" to dong,
                    "ableProductTypes" to served(sido, sigugun, dong).map { productType(it) })
            }
        }
        s.route("GET", "/api/reserves/v2/service-areas") { r ->
            st.caller(r)
            val words = r.q("keyword").orEmpty().split(" ").filter { it.isNotBlank() }
            Paged(seed.list("serviceAreas").filter { a ->
                val text = "${a["sido"]} ${a["sigugun"]} ${a["dong"]} ${a["roadName"]} ${a["jibunName"]}"
                words.isNotEmpty() && words.all { text.contains(it) }
            }.map { a ->
                obj("ableProductTypes" to a.items("productTypes").map { productType(it) },
                    "addressData" to a.pick("jibunName", "roadName"), "serviceAreaKey" to a.pick("sido", "sigugun", "dong"))
            }, r.qInt("page", 1) - 1, r.qInt("size", 15)) // the address search counts pages from 1
        }
        s.route("GET", "/api/reserves/v1/products/types/{typeIds}/cars/{carId}") { r ->
            val m = st.caller(r)
            offered(r).map { reserveProductDto(it, m) }.let { list ->
                when (r.q("sort")) {
                    "PRICE_ASC" -> list.sortedBy { it.int("price") }
                    "PRICE_DESC" -> list.sortedByDescending { it.int("price") }
                    else -> list
                }
            }
        }
        s.route("GET", "/api/reserves/v1/add-packages/types/{typeIds}/cars/{carId}") { r ->
            st.caller(r)
            runoilCar(r.v("carId"))
            val types = r.v("typeIds").split(",").filter { it in served(r.q("sido"), r.q("sigugun"), r.q("dong")) }
            seed.list("addPackages").filter { ap -> ap.items("inProductTypes").any { it.toString() in types } }.map(::packageDto)
        }
        fun reserveDay(res: Obj) = res.str("reserveDatetime").orEmpty().filter { it.isDigit() }.take(8)
        s.route("GET", "/api/reserves/v1/date-tables/products/types/{typeIds}/cars/{carId}") { r ->
            st.caller(r)
            runoilCar(r.v("carId"))
            val from = LocalDate.parse(r.need("from"), ymd)
            val to = LocalDate.parse(r.need("to"), ymd)
            val servedHere = r.v("typeIds").split(",").all { it in served(r.q("sido"), r.q("sigugun"), r.q("dong")) }
            generateSequence(from.withDayOfMonth(1)) { it.plusMonths(1) }.takeWhile { !it.isAfter(to) }.map { month ->
                obj("year" to month.year, "month" to month.monthValue, "ableDateInfos" to (1..month.lengthOfMonth()).map { d ->
                    val day = month.withDayOfMonth(d)
                    val booked = st.reservations.count { reserveDay(it) == day.format(ymd) && it["addressSigugun"] == r.q("sigugun") && it["status"] != "CANCEL" }
                    val reason = when {
                        !servedHere -> "서비스 지역이 아닙니다."
                        !day.isAfter(LocalDate.now()) -> "지난 날짜입니다."
                        day.dayOfWeek == DayOfWeek.SUNDAY -> "휴무일입니다."
                        booked >= DAILY_CAPACITY -> "예약이 마감되었습니다."
                        else -> ""
                    }
                    obj("date" to d, "ableReserve" to reason.isEmpty(), "impossibleMessage" to reason, "kindMessage" to "")
                })
            }.toList()
        }

        // ---- reservations ----
        fun statusKorean(status: Any?) = mapOf("READY" to "결제 대기", "REQUEST" to "예약 접수", "ACCEPT" to "예약 확정", "ALLOCATION" to "기사 배정",
            "LEAVE" to "출발", "START" to "작업 중", "FINISH" to "작업 완료", "CANCEL" to "예약 취소")[status]
        fun settlementDto(p: Obj) = obj("paymentNumber" to p["paymentNumber"], "amount" to p["amount"], "method" to p["method"],
            "payMethod" to p["method"], "orderNumber" to p["ref"], "registrationDate" to p["registrationDate"],
            "result" to if (p["paid"] == true) "COMPLETE" else "REQUEST", "finalState" to if (p["paid"] == true) "PAID" else "UNPAID",
            "canceled" to (p["canceled"] == true))
        fun reserveDto(res: Obj): Obj {
            val d = res.pick("orderNumber", "memberId", "carNumber", "carBirth", "consumerName", "phoneNumber", "address", "addressSido",
                "addressSigugun", "addressUpmeandong", "detailAddress", "requestMessage", "reserveDatetime", "times", "status",
                "reserveCancelReason", "reserveStatusLogs")
            d["carId"] = res.str("carId"); d["statusKorean"] = statusKorean(res["status"])
            d["car"] = seed.byId("runoilCars", res["carId"])?.pick("id", "name")
            d["cancelable"] = res["status"] in setOf("READY", "REQUEST", "ACCEPT")
            d["discountPrice"] = res.long("discount")
            d["products"] = res.list("products").map { rp ->
                reserveProductDto(product(rp["id"])!!, null).also { it["price"] = rp["price"]; it["isSelectTwiceCoupon"] = rp["onePlusOne"] != null; it["isServiceComplete"] = res["status"] == "FINISH" }
            }
            d["packages"] = res.list("packages").map { rp ->
                val ap = seed.byId("addPackages", rp["id"])!!
                obj("addPackage" to packageDto(ap), "amount" to rp["total"], "price" to ap["price"], "wage" to ap["wage"], "discount" to 0)
            }
            d["useDownloadCoupons"] = res.list("coupons").map { dc ->
                val def = couponDef(dc["couponId"])
                obj("couponId" to def.long("id"), "downloadCouponId" to dc.long("id"), "title" to def["title"], "explain" to def["explain"],
                    "couponType" to def["couponType"], "discountType" to def["discountType"], "discounts" to def.int("discounts"))
            }
            res["paymentNumber"]?.let { st.payments[(it as Number).toLong()] }?.let { d["settlement"] = settlementDto(it); d["settlements"] = listOf(d["settlement"]) }
            return d
        }
        fun myReservation(r: Req, orderNumber: String): Obj {
            val m = st.member(r)
            return st.reservations.firstOrNull { it.str("orderNumber") == orderNumber && it["memberId"] == m["id"] }
                ?: throw ApiError(404, "Not found", "예약을 찾을 수 없습니다.")
        }
        fun log(res: Obj, status: String, message: String) {
            res["status"] = status
            @Suppress("UNCHECKED_CAST")
            (res.getOrPut("reserveStatusLogs") { mutableListOf<Obj>() } as MutableList<Obj>) +=
                obj("status" to status, "message" to message, "registDate" to now(), "registrationDateTime" to now())
        }

        s.route("POST", "/api/reserves/v1/internal-members") { r ->
            val m = st.member(r)
            val b = r.json()
            val myCar = st.myCars.firstOrNull { it["memberId"] == m["id"] && it.str("id") == b.obj("myCar")?.str("id") }
                ?: throw ApiError(404, "NOT_FOUND_CAR", "등록된 차량이 아닙니다.", code = "404")
            val car = runoilCar(b.obj("car")?.str("id").orEmpty())
            val area = served(b.str("addressSido"), b.str("addressSigugun"), b.str("addressUpmeandong"))
            val products = b.list("products").map { cp ->
                val p = product(cp.obj("product")?.get("id")) ?: throw ApiError(404, "Not found product", "상품을 찾을 수 없습니다.")
                if (p["type"] !in area || p.items("powerSources").none { it.toString() == car["powerSource"] })
                    throw ApiError(400, "Not serviceable", "선택한 지역이나 차량에 제공되지 않는 상품입니다.")
                // 1+1: bought for two services, with the type's add-ons free
                val twice = cp.obj("onePlusOne") != null && p["onePlusOneCouponId"] != null
                obj("id" to p.long("id"), "type" to p["type"], "price" to p.int("price")!! * (if (twice) 2 else 1), "onePlusOne" to cp.obj("onePlusOne"))
            }
            val freeTypes = products.filter { it["onePlusOne"] != null }.map { it["type"] }
            if (products.isEmpty()) throw ApiError(400, "No product", "상품을 선택해 주세요.")
            val packages = b.list("packages").map { cp ->
                val ap = seed.byId("addPackages", cp.obj("addPackage")?.get("id")) ?: throw ApiError(404, "Not found package", "추가 상품을 찾을 수 없습니다.")
                val free = ap.items("inProductTypes").any { it in freeTypes }
                obj("id" to ap.long("id"), "total" to if (free) 0 else (ap.int("price") ?: 0) + (ap.int("wage") ?: 0))
            }
            val coupons = b.list("useDownloadCoupons").map { u ->
                myCoupons(m).firstOrNull { it.str("id") == u.str("downloadCouponId") } ?: throw ApiError(400, "Coupon not usable", "사용할 수 없는 쿠폰입니다.")
            }
            val discount = coupons.sumOf { dc ->
                val def = couponDef(dc["couponId"])
                products.filter { appliesTo(def, it) }.maxOfOrNull { discountOf(def, it.int("price")!!) } ?: 0
            }
            val total = products.sumOf { it.int("price")!! } + packages.sumOf { it.int("total")!! }
            val charge = (total - discount).coerceAtLeast(0)
            if (b.int("chargeAmount") != charge) throw ApiError(400, "Invalid amount", "결제 금액이 맞지 않습니다.")
            val method = b.str("payMethod").orEmpty()
            if (method == "BILLING" && charge > 0) {
                card(m, b)
                if (!st.cardPaymentsApproved) declined()
            }
            val orderNumber = st.id().toInt()
            val res = obj("orderNumber" to orderNumber, "memberId" to m["id"], "myCarId" to myCar["id"], "carId" to car["id"],
                "products" to products, "packages" to packages, "coupons" to coupons, "discount" to discount, "amount" to charge,
                "created" to now())
            listOf("carNumber", "carBirth", "consumerName", "phoneNumber", "address", "addressSido", "addressSigugun", "addressUpmeandong",
                "detailAddress", "requestMessage", "reserveDatetime", "times").forEach { res[it] = b[it] }
            coupons.forEach { it["usedAt"] = now(); it["reserveId"] = orderNumber }
            var paymentUrl = ""
            if (charge > 0 && method != "POSTPAY") {
                val p = st.newPayment("runoil", orderNumber, charge, method)
                res["paymentNumber"] = p["paymentNumber"]
                if (method == "BILLING") p["paid"] = true else paymentUrl = "${st.baseUrl}/pay/${p["paymentNumber"]}"
            }
            log(res, if (paymentUrl.isEmpty()) "REQUEST" else "READY", "예약 신청")
            st.reservations += res
            if (paymentUrl.isEmpty()) st.pushToMember(m.str("id")!!, "예약 접수", "런오일 예약이 접수되었습니다.", "carsuri://more/runoil/orders?orderNumber=$orderNumber")
            obj("orderNumber" to orderNumber, "orderId" to orderNumber, "paymentNumber" to (res.long("paymentNumber") ?: 0L),
                "paymentUrl" to paymentUrl, "applink" to "carsuri://payment/runoil?paymentNumber=${res.long("paymentNumber") ?: 0L}")
        }
        s.route("GET", "/pay/{paymentNumber}") { r ->
            val p = st.payments[r.v("paymentNumber").toLong()] ?: throw ApiError(404, "Not found", "결제를 찾을 수 없습니다.")
            settlementDto(p)
        }
        s.route("GET", "/api/reserves/v1/payments/{paymentNumber}") { r ->
            val m = st.member(r)
            val p = st.payments[r.v("paymentNumber").toLongOrNull()]
                ?.takeIf { p -> p["kind"] != "runoil" || st.reservations.any { it["orderNumber"] == p["ref"] && it["memberId"] == m["id"] } }
                ?: throw ApiError(404, "Not found", "결제를 찾을 수 없습니다.")
            settlementDto(p)
        }
        s.route("POST", "/api/reserves/v1/payments/{paymentNumber}/naverpay") { r ->
            val m = st.member(r)
            val p = st.payments[r.v("paymentNumber").toLong()] ?: throw ApiError(404, "Not found", "결제를 찾을 수 없습니다.")
            val res = st.reservations.first { it["orderNumber"] == p["ref"] }
            if (res["memberId"] != m["id"]) throw ApiError(404, "Not found", "결제를 찾을 수 없습니다.")
            if (r.need("naverPaymentId") !in st.naverPayApproved) declined()
            st.markPaid(p.long("paymentNumber")!!)
            reserveDto(res)
        }
        s.route("GET", "/api/reserves/v1/latest") { r ->
            val m = st.member(r)
            // no booking yet: no data, and the app takes the member's own name and phone
            st.reservations.lastOrNull { it["memberId"] == m["id"] }?.let(::reserveDto) ?: Raw(200, obj("meta" to BackendServer.meta(200, "OK", "성공")))
        }
        s.route("DELETE", "/api/reserves/v2/cancel/{orderNumber}") { r ->
            val res = myReservation(r, r.v("orderNumber"))
            if (res["status"] !in setOf("READY", "REQUEST", "ACCEPT")) throw ApiError(400, "Not cancelable", "취소할 수 없는 예약입니다.")
            val b = r.json()
            res["reserveCancelReason"] = obj("cancelType" to b["cancelType"], "message" to b["message"], "orderNumber" to res["orderNumber"],
                "creator" to res["memberId"], "registDatetime" to now(), "travelExpenses" to 0)
            res.list("coupons").forEach { it["usedAt"] = null; it["reserveId"] = null }
            res["paymentNumber"]?.let { st.payments[(it as Number).toLong()] }?.let { it["canceled"] = true }
            log(res, "CANCEL", b.str("message").orEmpty())
            reserveDto(res)
        }
        s.route("GET", "/api/reserves/v1/reservations/progressing") { r ->
            val m = st.member(r)
            st.reservations.filter { it["memberId"] == m["id"] && it["status"] in State.PROGRESSING && (r.q("carNumber") == null || it["carNumber"] == r.q("carNumber")) }
                .map { res ->
                    obj("orderNumber" to res["orderNumber"], "status" to res["status"], "attentionMessage" to "${statusKorean(res["status"])} - ${res["reserveDatetime"]}",
                        "simpleProducts" to res.list("products").map { obj("id" to it["type"]) }.distinct())
                }
        }
        s.route("GET", "/api/reserves/v1/reservations/{orderNumber}") { r -> reserveDto(myReservation(r, r.v("orderNumber"))) }
        s.route("GET", "/api/reserves/v1/reservations") { r ->
            val m = st.member(r)
            val statuses = r.qs("statuses")
            Paged(st.reservations.filter {
                it["memberId"] == m["id"] && (r.q("myCarId") == null || it.str("myCarId") == r.q("myCarId")) && (statuses.isEmpty() || it["status"] in statuses)
            }.reversed().map(::reserveDto), r.qInt("page", 0), r.qInt("size", 20))
        }

        // ---- coupons used at checkout ----
        fun downloadedCouponDto(dc: Obj, products: List<Obj>): Obj {
            val def = couponDef(dc["couponId"])
            val ok = products.any { appliesTo(def, it) }
            return obj("agent" to obj(), "sequence" to dc["id"], "title" to def["title"], "explain" to def["explain"], "couponType" to def["couponType"],
                "discountType" to def["discountType"], "discounts" to def.int("discounts"), "maxDiscountPrice" to def["maxDiscountPrice"],
                "redundantUse" to (def["redundantUse"] == true), "useOthers" to (def["useOthers"] == true),
                "expirationStartDate" to dc["expirationStartDate"], "expirationEndDate" to dc["expirationEndDate"],
                "availability" to ok, "isEnable" to ok, "status" to "ACTIVE", "impossibleReason" to if (ok) null else "적용할 수 있는 상품이 없습니다.",
                "coupon" to obj("id" to def["id"]), "couponProduts" to def.items("productTypes").map { obj("productType" to it) })
        }
        s.route("GET", "/api/reserves/v1/downloaded-coupons") { r ->
            val m = st.member(r)
            val products = r.qs("productIds").mapNotNull { product(it) }
            myCoupons(m).sortedWith(compareBy<Obj> { it.str("expirationEndDate") }.thenByDescending { couponDef(it["couponId"]).int("discounts") })
                .map { downloadedCouponDto(it, products) }
        }
        s.route("GET", "/api/reserves/v1/downloaded-coupons/check-opo") { r ->
            myReservation(r, r.need("orderNumber")).list("products").any { it["onePlusOne"] != null }.toString()
        }
        fun applyCoupons(m: Obj, productIds: List<Any?>, couponIds: List<Any?>): List<Triple<Obj, Obj, Int>> = couponIds.map { cid ->
            val dc = myCoupons(m).firstOrNull { it.str("id") == cid.toString() } ?: throw ApiError(400, "Coupon not usable", "사용할 수 없는 쿠폰입니다.")
            val def = couponDef(dc["couponId"])
            val p = productIds.mapNotNull { product(it) }.filter { appliesTo(def, it) }.maxByOrNull { discountOf(def, it.int("price")!!) }
                ?: throw ApiError(400, "Coupon not applicable", "적용할 수 있는 상품이 없습니다.")
            Triple(dc, p, discountOf(def, p.int("price")!!))
        }
        s.route("POST", "/api/reserves/v1/downloaded-coupons/discount-calculation") { r ->
            val m = st.member(r)
            val b = r.json()
            val applied = applyCoupons(m, b.items("productIds"), b.items("downloadedCouponsToUse"))
            val discount = applied.sumOf { it.third }
            obj("amount" to ((b.int("totalAmount") ?: 0) - discount).coerceAtLeast(0), "discountAmount" to discount,
                "perCoupons" to applied.map { (dc, p, d) -> obj("discountAmount" to d, "product" to productDto(p), "downloadedCoupon" to downloadedCouponDto(dc, listOf(p))) })
        }
        s.route("POST", "/api/reserves/v2/discount-calculate") { r ->
            val m = st.member(r)
            val b = r.json()
            val productIds = b.items("productIds")
            // buyCoupons: the add-ons a 1+1 (two-service) purchase gets free; its product is paid twice
            val free = b.items("buyCoupons").map { it.toString() }
            val amount = productIds.mapNotNull { product(it) }.sumOf { it.int("price")!! * (if (free.isNotEmpty() && it["onePlusOneCouponId"] != null) 2 else 1) } +
                b.items("packageIds").filter { it.toString() !in free }.mapNotNull { seed.byId("addPackages", it) }.sumOf { (it.int("price") ?: 0) + (it.int("wage") ?: 0) }
            val applied = applyCoupons(m, productIds, b.items("downloadedCouponsToUse"))
            val discount = applied.sumOf { it.third }.coerceAtMost(amount)
            obj("amount" to amount - discount, "discountAmount" to discount, // amount: what is left to pay
                "discountDetails" to applied.map { obj("title" to couponDef(it.first["couponId"])["title"], "discountPrice" to it.third) },
                "expectedPoint" to obj("saveExpectedPoints" to (amount - discount) / 100, "expectedType" to "PURCHASE"))
        }

        // ---- runoil reviews (seed) ----
        fun reviewDto(rv: Obj) = obj("orderNumber" to rv.int("orderNumber"),
            "car" to obj("name" to rv["carName"], "subModel" to obj("id" to rv.int("carModelId"), "koreanName" to rv["carName"])),
            "products" to rv.items("productIds").mapNotNull { product(it) }.map(::productDto),
            "reserve" to obj("isRepurchase" to false, "countPurchaseByCar" to 1, "countPurchaseByPhone" to 1),
            "review" to obj("content" to rv["content"], "created" to rv["created"], "mark" to rv.int("mark"), "isBest" to rv["isBest"],
                "orderNumber" to rv.long("orderNumber"), "viewYn" to true,
                "reviewImg" to listOfNotNull(rv["photo"]).map { obj("imgurl" to it, "orderNumber" to rv.long("orderNumber")) }))
        s.route("GET", "/api/reserves/v1/reviews") { r ->
            st.caller(r)
            // carModelIds are class models (the app's car filter chips); a review names its car's model
            val models = r.qs("carModelIds"); val types = r.qs("productTypeIds"); val marks = r.qs("marks")
            val typeOf = { rv: Obj -> rv.items("productIds").mapNotNull { product(it)?.get("type") } }
            val list = seed.list("runoilReviews").filter { rv ->
                (models.isEmpty() || seed.byId("models", rv["carModelId"])?.str("classModelId") in models) && (types.isEmpty() || typeOf(rv).any { it in types }) &&
                    (marks.isEmpty() || rv.str("mark") in marks) && (r.q("isBest") == null || rv["isBest"] == r.q("isBest").toBoolean()) &&
                    (r.q("hasPhoto") == null || (rv["photo"] != null) == r.q("hasPhoto").toBoolean()) &&
                    (r.q("productType").let { it == null || it == "ALL" || it in typeOf(rv) })
            }.let { l ->
                when (r.q("sort")) {
                    "MARK_DESC" -> l.sortedWith(compareByDescending<Obj> { it.int("mark") }.thenByDescending { it.str("created") })
                    "MARK_ASC" -> l.sortedWith(compareBy<Obj> { it.int("mark") }.thenByDescending { it.str("created") })
                    else -> l.sortedByDescending { it.str("created") }
                }
            }
            Paged(list.map(::reviewDto), r.qInt("page", 0), r.qInt("size", 30))
        }
        s.route("GET", "/api/reserves/v1/reviews/summary") { r ->
            st.caller(r)
            val marks = seed.list("runoilReviews").map { it.int("mark")!! }
            obj("averageMarks" to (if (marks.isEmpty()) 0.0 else marks.average()), "markPercentageList" to percentages(marks))
        }

        // ---- points ----
        s.route("GET", "/api/points/users/v1/expected-point") { r ->
            st.member(r)
            val paid = (r.qInt("purchaseAmount", 0) - r.qInt("discountAmount", 0)).coerceAtLeast(0)
            obj("saveExpectedPoints" to paid / 100, "expectedType" to "PURCHASE")
        }

        // ---- the member's coupons and vouchers ----
        fun userCouponDto(dc: Obj): Obj {
            val def = couponDef(dc["couponId"])
            val status = when { dc["usedAt"] != null -> "USED"; !usable(dc) -> "EXPIRED"; else -> "AVAILABLE" }
            return obj("sequence" to dc["id"], "memberId" to dc["memberId"], "title" to def["title"], "explain" to def["explain"],
                "couponType" to def["couponType"], "useType" to def["couponType"], "discountType" to def["discountType"], "discounts" to def.int("discounts"),
                "maxDiscountPrice" to def["maxDiscountPrice"], "redundantUse" to def["redundantUse"], "useOthers" to def["useOthers"],
                "createdAt" to dc["createdAt"], "expirationStartDate" to dc["expirationStartDate"], "expirationEndDate" to dc["expirationEndDate"],
                "usedAt" to dc["usedAt"], "status" to status, "availability" to (status == "AVAILABLE"),
                "coupon" to obj("id" to def["id"], "couponWhiteList" to emptyList<Any>(), "linkedCoupons" to emptyList<Any>(),
                    "isCashReceipt" to (def["voucherPrice"] != null)),
                "couponProducts" to def.items("productTypes").map { obj("productType" to it) })
        }
        fun myDownload(r: Req, id: String): Obj {
            val m = st.member(r)
            return st.downloadedCoupons.firstOrNull { it.str("id") == id && it["memberId"] == m["id"] } ?: throw ApiError(404, "Not found", "쿠폰을 찾을 수 없습니다.")
        }
        s.route("GET", "/api/coupon/v2/my") { r ->
            val m = st.member(r)
            val expired = r.q("isExpired").toBoolean()
            // unexpired: used ones too (the list offers those for deletion)
            Paged(st.downloadedCoupons.filter { it["memberId"] == m["id"] && (unexpired(it) != expired) }
                .sortedWith(compareBy<Obj> { it.str("expirationEndDate") }.thenByDescending { couponDef(it["couponId"]).int("discounts") })
                .map(::userCouponDto), r.qInt("page", 0), r.qInt("size", 20))
        }
        s.route("POST", "/api/coupon/v2/download/code/{couponCode}/{forced}") { r ->
            val m = st.member(r)
            val def = seed.list("coupons").firstOrNull { it.str("code").equals(r.v("couponCode"), ignoreCase = true) }
                ?: throw ApiError(404, "Not found", "쿠폰 코드를 찾을 수 없습니다.")
            // a partner's (external) coupon is taken only once the member, having checked the service area, insists
            if (def["external"] == true && !r.v("forced").toBoolean()) return@route obj("isExternal" to true, "isRegistered" to false,
                "userCoupon" to def.pick("title", "explain", "couponType", "discountType", "discounts", "redundantUse", "useOthers"))
            if (!r.v("forced").toBoolean() && myCoupons(m).any { it.str("couponId") == def.str("id") })
                throw ApiError(409, "Duplicated coupon", "이미 받은 쿠폰입니다.", code = "208")
            obj("isExternal" to false, "isRegistered" to true, "userCoupon" to userCouponDto(st.issueCoupon(m.str("id")!!, def.int("id")!!)))
        }
        s.route("DELETE", "/api/coupon/v2/download/{downCouponId}") { r -> st.downloadedCoupons.remove(myDownload(r, r.v("downCouponId"))) }
        s.route("POST", "/api/coupon/v2/download/{downloadId}/cash-receipt") { r ->
            val dc = myDownload(r, r.v("downloadId"))
            val b = r.json()
            if (couponDef(dc["couponId"])["voucherPrice"] == null) throw ApiError(400, "Not a voucher", "현금영수증을 발급할 수 없는 쿠폰입니다.")
            val no = b.str("receiptTypeNo").orEmpty()
            if (no.isEmpty() || !no.all { it.isDigit() }) obj("success" to false, "message" to "현금영수증 번호를 확인해 주세요.")
            else { dc["cashReceipt"] = b; obj("success" to true, "message" to "현금영수증이 발급되었습니다.") }
        }
        s.route("POST", "/api/coupon/v1/users/voucher/purchase") { r ->
            val m = st.member(r)
            val b = r.json()
            val items = b.list("voucherItems").map { v ->
                val def = seed.byId("coupons", v["voucherId"])?.takeIf { it["voucherPrice"] != null } ?: throw ApiError(404, "Not found voucher", "교환권을 찾을 수 없습니다.")
                obj("voucherId" to def.int("id"), "quantity" to (v.int("quantity") ?: 1), "total" to def.int("voucherPrice")!! * (v.int("quantity") ?: 1))
            }
            if (items.isEmpty() || items.sumOf { it.int("total")!! }.toLong() != b.long("amount")) throw ApiError(400, "Invalid amount", "결제 금액이 맞지 않습니다.")
            val method = b.str("payMethod").orEmpty()
            if (method == "BILLING") card(m, b)
            if (method == "BILLING" && !st.cardPaymentsApproved) return@route obj("success" to false, "message" to "결제가 승인되지 않았습니다.")
            val p = st.newPayment("voucher", null, b.int("amount")!!, method)
            p["memberId"] = m["id"]; p["vouchers"] = items
            if (method == "BILLING") st.markPaid(p.long("paymentNumber")!!)
            obj("success" to true, "paymentNumber" to p["paymentNumber"], "message" to null,
                "paymentUrl" to if (method == "BILLING") "" else "${st.baseUrl}/pay/${p["paymentNumber"]}")
        }
        s.route("POST", "/api/coupon/v1/voucher/{paymentNumber}/naverpay") { r ->
            val m = st.member(r)
            val p = st.payments[r.v("paymentNumber").toLong()]?.takeIf { it["memberId"] == m["id"] && it["kind"] == "voucher" }
                ?: throw ApiError(404, "Not found", "결제를 찾을 수 없습니다.")
            if (r.need("naverPaymentId") !in st.naverPayApproved) declined()
            val before = st.downloadedCoupons.size
            st.markPaid(p.long("paymentNumber")!!)
            st.downloadedCoupons.drop(before).map { dc ->
                val def = couponDef(dc["couponId"])
                obj("id" to dc["id"], "voucherName" to def["title"], "purchaseAmount" to def["voucherPrice"],
                    "couponDiscountPrice" to def["discounts"], "expirationEndDate" to dc["expirationEndDate"])
            }
        }

        // ---- tires ----
        fun tireProduct(t: Obj) = t.obj("product")!!.let { p -> p.pick("id", "name", "season").also { it["brand"] = p["brand"]; it["size"] = "${t["width"]}/${t["radius"]}R${t["inch"]}" } }
        fun tireStandardDto(t: Obj) = t.pick("id", "code", "width", "radius", "inch", "price", "discountPrice").also { it["tireProduct"] = tireProduct(t) }
        s.route("GET", "/api/tire/v2/car-models/{carModelId}/tires") { r ->
            st.caller(r)
            // The app sends its car's class model id (TireEditFragment: carDetail.model.classModel.id).
            seed.byId("classModels", r.v("carModelId")) ?: throw ApiError(404, "Not found", "차종을 찾을 수 없습니다.")
            seed.list("models").filter { it.str("classModelId") == r.v("carModelId") }.flatMap { it.list("tires") }.distinct()
        }
        s.route("GET", "/api//tire/v2/tire-standards/recommand") { r ->
            st.caller(r)
            seed.list("tireStandards").filter {
                it.str("width") == r.q("width") && it.str("radius") == r.q("radius") && it.str("inch") == r.q("inch") &&
                    it["carSize"] == r.q("carSize") && it["season"] == r.q("season")
            }.sortedBy { it.int("discountPrice") }.take(r.qInt("size", 1)).map(::tireStandardDto)
        }
        s.route("GET", "/api/tire/v2/orders/reviews/summay") { r ->
            st.caller(r)
            val stars = seed.list("tireReviews").map { it.int("star")!! }
            obj("ageStar" to (if (stars.isEmpty()) 0.0 else stars.average()), "totCount" to stars.size)
        }
        s.route("GET", "/api/tire/v2/orders/reviews") { r ->
            st.caller(r)
            seed.list("tireReviews").sortedByDescending { it.str("regDate") }.take(r.qInt("size", 4)).map { rv ->
                rv.pick("id", "content", "star", "regDate", "curMonthBest").also { it["tireStandard"] = tireStandardDto(seed.byId("tireStandards", rv["standardId"])!!) }
            }
        }
        fun myOrder(r: Req, id: String): Obj {
            val m = st.member(r)
            return st.tireOrders.firstOrNull { it.str("id") == id && it["memberId"] == m["id"] } ?: throw ApiError(404, "Not found", "주문을 찾을 수 없습니다.")
        }
        fun orderDto(o: Obj): Obj {
            val car = st.myCars.firstOrNull { it["id"] == o["myCarId"] }
            return o.pick("id", "orderDate", "orderName", "orderPhone", "workState").also { d ->
                d["shop"] = seed.byId("shops", o["shopId"])?.pick("id", "name", "addr", "phoneNumber")
                d["myCar"] = car?.let { obj("id" to it["id"], "carNumber" to it["carNumber"], "mileage" to it["mileage"], "nickname" to it["carNickname"]) }
                d["orderCarItems"] = o.list("items").joinToString(", ") { "${seed.byId("tireStandards", it["tireStandardId"])!!.obj("product")!!["name"]} x ${it["count"]}" }
                d["isReviews"] = false
                d["orderPayment"] = obj("paymentMethod" to o["paymentMethod"], "amount" to o["amount"], "regdate" to o["orderDate"])
            }
        }
        s.route("POST", "/api/tire/v2/orders") { r ->
            val m = st.member(r)
            val b = r.json()
            val car = st.myCars.firstOrNull { it["memberId"] == m["id"] && it.str("id") == b.str("myCarId") }
                ?: throw ApiError(404, "NOT_FOUND_CAR", "등록된 차량이 아닙니다.", code = "404")
            seed.byId("shops", b["shopId"]) ?: throw ApiError(404, "Not found shop", "장착점을 찾을 수 없습니다.")
            val items = b.list("cartItems").map { ci ->
                val t = seed.byId("tireStandards", ci["tireStandardId"]) ?: throw ApiError(404, "Not found tire", "타이어를 찾을 수 없습니다.")
                obj("tireStandardId" to t["id"], "count" to (ci.int("count") ?: 1), "total" to t.int("discountPrice")!! * (ci.int("count") ?: 1))
            }
            val amount = items.sumOf { it.int("total")!! }
            if (items.isEmpty() || b.int("amount") != amount) throw ApiError(400, "Invalid amount", "결제 금액이 맞지 않습니다.")
            val method = b.str("paymentMethod").orEmpty()
            if (method == "BILLING") card(m, b)
            if (method == "BILLING" && !st.cardPaymentsApproved) declined()
            val o = obj("id" to st.id().toInt(), "memberId" to m["id"], "myCarId" to car["id"], "carNumber" to car["carNumber"], "items" to items,
                "amount" to amount, "paymentMethod" to method, "workState" to if (method == "BILLING") "ORDER_WAIT" else "ORDER_FAIL")
            listOf("orderDate", "shopId", "orderName", "orderPhone").forEach { o[it] = b[it] }
            st.tireOrders += o
            var url: String? = null
            if (method != "BILLING") {
                val p = st.newPayment("tire", o["id"], amount, method)
                o["paymentNumber"] = p["paymentNumber"]
                url = "${st.baseUrl}/pay/${p["paymentNumber"]}"
            }
            obj("id" to o["id"], "paymentUrl" to url, "paymentMobileUrl" to url)
        }
        s.route("GET", "/api/tire/v2/orders/reservation") { r ->
            val m = st.member(r)
            st.tireOrders.filter { it["memberId"] == m["id"] && it["workState"] in State.TIRE_PROGRESSING && (r.q("carNumber") == null || it["carNumber"] == r.q("carNumber")) }
                .map { o ->
                    obj("id" to o.str("id"), "workState" to o["workState"], "attentionMessage" to "타이어 주문 ${o["orderDate"]}",
                        "simpleTireProducts" to o.list("items").map { tireProduct(seed.byId("tireStandards", it["tireStandardId"])!!) })
                }
        }
        s.route("GET", "/api/tire/v2/orders/{orderId}") { r -> orderDto(myOrder(r, r.v("orderId"))) }
        s.route("GET", "/api/tire/v2/orders") { r ->
            val m = st.member(r)
            val done = setOf("COMPLETED", "DELIVERY_COMPLETED")
            Paged(st.tireOrders.filter { o ->
                o["memberId"] == m["id"] && (r.q("myCarId") == null || o.str("myCarId") == r.q("myCarId")) && when (r.q("workGroup")) {
                    "RESERVATION" -> o["workState"] in State.TIRE_PROGRESSING
                    "SERVICE_DONE" -> o["workState"] in done
                    else -> true
                }
            }.reversed().map { o ->
                obj("id" to o["id"], "orderDate" to o["orderDate"], "workState" to o["workState"], "review" to false,
                    "shopName" to seed.byId("shops", o["shopId"])?.get("name"))
            }, r.qInt("page", 1) - 1, r.qInt("size", 20)) // the tire order history counts pages from 1
        }
        s.route("POST", "/api/tire/v2/orders/{orderId}/payment/naver") { r ->
            val o = myOrder(r, r.v("orderId"))
            if (r.json().str("naverPaymentId") !in st.naverPayApproved) declined()
            st.markPaid(o.long("paymentNumber") ?: throw ApiError(400, "No payment", "결제 정보가 없습니다."))
            orderDto(o)
        }
    }

    /** Share of each mark 5..1 in whole percent, as the review summaries show them. */
    fun percentages(marks: List<Int>) = (5 downTo 1).map { mark ->
        val count = marks.count { it == mark }
        obj("mark" to mark, "count" to count, "percentage" to if (marks.isEmpty()) 0 else count * 100 / marks.size)
    }
}

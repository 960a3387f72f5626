// Part of the backend stand-in (see BackendServer.kt): the seed catalogue and the in-memory state
// (devices, tokens, members and sessions, cars, reservations, coupons, payments, pushes).
package stub.backend

import kotlin.random.Random

/** The seed catalogue from seed.json (on the test class path beside this class). */
class Seed(private val root: Map<String, Any?>) {
    fun list(name: String): List<Obj> = root.list(name)
    fun obj(name: String): Obj = root.obj(name)!!
    fun byId(name: String, id: Any?): Obj? = list(name).firstOrNull { it.str("id") == id?.toString() }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun load(): Seed {
            val text = Seed::class.java.getResourceAsStream("seed.json")!!.reader(Charsets.UTF_8).readText()
            return Seed(BackendServer.gson.fromJson(text, Map::class.java) as Map<String, Any?>)
        }
    }
}

class Session(val memberId: String, var expiresAt: Long)
class AuthCode(val code: String, val expiresAt: Long, var verified: Boolean = false)

class State(val seed: Seed) {
    var baseUrl = ""
    var sessionTtlMillis = 60 * 60 * 1000L
    var cardPaymentsApproved = false
    val naverPayApproved = HashSet<String>()

    val devices = LinkedHashMap<String, Obj>()          // by device identifier
    val deviceTokens = HashMap<String, String>()        // token -> device identifier
    val members = ArrayList<Obj>()
    val sessions = HashMap<String, Session>()           // token -> session
    val authNumbers = HashMap<String, AuthCode>()       // phone number -> last code sent
    val addresses = ArrayList<Obj>()
    val myCars = ArrayList<Obj>()
    val books = ArrayList<Obj>()
    val reservations = ArrayList<Obj>()
    val payments = LinkedHashMap<Long, Obj>()
    val downloadedCoupons = ArrayList<Obj>()
    val billingKeys = ArrayList<Obj>()
    val tireOrders = ArrayList<Obj>()
    val pushes = ArrayList<Obj>()
    private var nextId = 1000L
    fun id(): Long = ++nextId

    // ---- tokens -----------------------------------------------------------------------------

    private fun token(req: Req): String = req.headers["access_token"].orEmpty()

    /** The signed-in member of the request; 401 "Expired token" when its session has run out. */
    fun member(req: Req): Obj {
        val session = sessions[token(req)] ?: throw ApiError(401, "Unauthorized", "로그인이 필요합니다.")
        if (session.expiresAt < System.currentTimeMillis()) throw ApiError(401, "Expired token", "로그인이 만료되었습니다.")
        return memberById(session.memberId) ?: throw ApiError(401, "Unauthorized", "로그인이 필요합니다.")
    }

    /** For calls guests may make: a device token or a member session. */
    fun caller(req: Req): Obj? {
        val t = token(req)
        if (deviceTokens.containsKey(t)) return null
        if (sessions.containsKey(t)) return member(req)
        throw ApiError(401, "Invalid token", "인증 정보가 없습니다.")
    }

    fun device(deviceId: String?): Obj? =
        devices[deviceId] ?: devices.values.firstOrNull { it.str("id") == deviceId }

    fun newSession(member: Obj): String {
        val t = "mt-" + java.util.UUID.randomUUID()
        sessions[t] = Session(member.str("id")!!, System.currentTimeMillis() + sessionTtlMillis)
        return t
    }

    fun memberById(id: String?): Obj? = members.firstOrNull { it.str("id") == id && it["withdrawn"] != true }

    // ---- SMS auth numbers ------------------------------------------------------------------

    fun sendAuthNumber(phone: String): AuthCode =
        AuthCode(String.format("%06d", Random.nextInt(1_000_000)), System.currentTimeMillis() + 180_000).also { authNumbers[phone] = it }

    fun checkAuthNumber(phone: String?, code: String?) {
        val sent = authNumbers[phone] ?: throw ApiError(403, "Not found auth", "인증번호를 요청해 주세요.")
        if (sent.expiresAt < System.currentTimeMillis()) throw ApiError(403, "Expired auth", "인증 시간이 지났습니다.")
        if (sent.code != code) throw ApiError(403, "Not found auth", "인증번호가 일치하지 않습니다.")
        sent.verified = true
    }

    // ---- members ---------------------------------------------------------------------------

    fun memberDto(m: Obj): Obj {
        val myReserves = reservations.filter { it["memberId"] == m["id"] }
        val myTires = tireOrders.filter { it["memberId"] == m["id"] }
        return obj(
            "id" to m["id"], "name" to m["name"], "nickname" to m["nickname"], "handphone" to m["handphone"],
            "disable" to (m["disable"] == true), "authLocation" to m["authLocation"], "registDatetime" to m["registDatetime"],
            "email" to m["email"], "availablePoints" to (m.int("points") ?: 0),
            "couponCount" to downloadedCoupons.count { it["memberId"] == m["id"] && it["usedAt"] == null },
            "defaultAddress" to addresses.firstOrNull { it["memberId"] == m["id"] && it["isDefault"] == true }?.get("address"),
            "roilProgressCount" to myReserves.count { it["status"] in PROGRESSING }, "roilTotalCount" to myReserves.size,
            "tireProgressCount" to myTires.count { it["workState"] in TIRE_PROGRESSING }, "tireTotalCount" to myTires.size,
            "exteriorTotalCount" to 0,
        )
    }

    fun newMember(phone: String, fields: Obj): Obj {
        val m = obj("handphone" to phone, "registDatetime" to now(), "points" to 0, "activeNoti" to true,
            "recommendCode" to "R" + id(),
            "marketing" to obj("receiveMarketings" to false, "receiveMarketingsEmail" to false,
                "receiveMarketingsPush" to false, "receiveMarketingsSms" to false, "created" to now()))
        m.putAll(fields)
        members += m
        return m
    }

    // ---- pushes ----------------------------------------------------------------------------

    fun addPush(fcmToken: String?, memberId: String?, title: String, contents: String, appLink: String): Obj {
        val id = "msg-${id()}"
        return obj(
            "messageId" to id, "title" to title, "content" to contents, "createdAt" to now(), "memberId" to memberId,
            "to" to fcmToken, "read" to false,
            "payload" to obj("appLink" to appLink, "contents" to contents, "creationTime" to now(), "id" to id,
                "messageType" to "NOTICE", "title" to title, "userId" to memberId),
        ).also { pushes += it }
    }

    fun pushToMember(memberId: String, title: String, contents: String, appLink: String) {
        addPush(null, memberId, title, contents, appLink)
    }

    // ---- payments --------------------------------------------------------------------------

    /** A payment waiting for its payment page; paid only through BackendServer.markPaid. */
    fun newPayment(kind: String, ref: Any?, amount: Int, method: String): Obj {
        val n = id()
        return obj("paymentNumber" to n, "kind" to kind, "ref" to ref, "amount" to amount, "method" to method,
            "paid" to false, "registrationDate" to now()).also { payments[n] = it }
    }

    fun markPaid(paymentNumber: Long) {
        val p = payments[paymentNumber] ?: throw IllegalArgumentException("no payment $paymentNumber")
        p["paid"] = true
        when (p["kind"]) {
            "runoil" -> reservations.first { it["orderNumber"] == p["ref"] }["status"] = "REQUEST"
            "tire" -> tireOrders.first { it["id"] == p["ref"] }["workState"] = "ORDER_WAIT"
            "voucher" -> p.list("vouchers").forEach { v -> repeat(v.int("quantity") ?: 1) { issueCoupon(p.str("memberId")!!, v.int("voucherId")!!) } }
        }
    }

    /** Gives the member one coupon of the seed coupon couponId, valid for its number of days. */
    fun issueCoupon(memberId: String, couponId: Int): Obj {
        val def = seed.byId("coupons", couponId)!!
        val start = java.time.LocalDate.now()
        return obj("id" to id().toInt(), "memberId" to memberId, "couponId" to couponId, "createdAt" to now(),
            "expirationStartDate" to "$start 00:00:00",
            "expirationEndDate" to "${start.plusDays(def.long("expirationAfterDownDays") ?: 30)} 23:59:59").also { downloadedCoupons += it }
    }

    companion object {
        val PROGRESSING = setOf("REQUEST", "ACCEPT", "ALLOCATION", "LEAVE", "START")
        val TIRE_PROGRESSING = setOf("ORDER_WAIT", "ORDER", "RECEIPT", "DELIVERY_START", "DELIVERY", "ENTER_INVOICE")
    }
}

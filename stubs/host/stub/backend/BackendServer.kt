// Stand-in for the app's backend (api.service.example and the token refresh host
// api.app-backend.example), which cannot be had here: a small HTTP server on 127.0.0.1 that answers
// every path the app's Retrofit services declare, from state it keeps in memory, in the app's
// response envelope ({"meta": {...}, "data": ...}). Seed catalogue data: seed.json beside this file.
// Point the app at it with the JVM system property carsuri.api.url (see README, "Stand-ins").
package stub.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.Executors

typealias Obj = MutableMap<String, Any?>

/** An answer other than 200, with the meta the app reads (code, systemMessage, userMessage). */
class ApiError(val status: Int, val systemMessage: String, val userMessage: String, val code: String = status.toString()) :
    RuntimeException(systemMessage)

/** A list answer cut to one page; meta carries totalCount, totalPage and page. */
class Paged(val all: List<Any?>, val page: Int, val size: Int)

/** A body sent as it is, without the envelope (token answers, the card recognition answer). */
class Raw(val status: Int, val body: Any?)

class Req(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: String,
    val contentType: String,
) {
    var vars: Map<String, String> = emptyMap()
    fun v(name: String) = vars.getValue(name)
    fun q(name: String): String? = query[name]?.firstOrNull()
    fun qs(name: String): List<String> = query[name].orEmpty().flatMap { it.split(",") }.filter { it.isNotEmpty() }
    fun qInt(name: String, default: Int) = q(name)?.toIntOrNull() ?: default
    fun need(name: String): String = q(name) ?: throw ApiError(400, "Missing $name", "필수 항목이 없습니다.")
    val form: Map<String, List<String>> by lazy { parseQuery(body) }
    fun f(name: String): String? = form[name]?.firstOrNull()
    @Suppress("UNCHECKED_CAST")
    fun json(): Obj = (BackendServer.gson.fromJson(body, Map::class.java) as Obj?) ?: mutableMapOf()
    @Suppress("UNCHECKED_CAST")
    fun jsonList(): List<Obj> = BackendServer.gson.fromJson(body, List::class.java) as List<Obj>
}

/**
 * The backend stand-in. start() listens on an ephemeral port of 127.0.0.1; url is its base URL
 * (set it as carsuri.api.url). Tests and the start harness read SMS auth numbers with
 * authNumber(), expire sessions with expireSessions(), and set payments paid with the approve calls.
 */
class BackendServer private constructor(val state: State) {
    private lateinit var http: HttpServer
    lateinit var url: String
        private set
    private val routes = ArrayList<Route>()

    private class Route(val method: String, val parts: List<String>, val handler: (Req) -> Any?)

    fun route(method: String, path: String, handler: (Req) -> Any?) {
        routes += Route(method, path.trimStart('/').split("/"), handler)
    }

    /** The auth number last sent by SMS to this phone number (plain digits), or null. */
    fun authNumber(phoneNumber: String): String? = synchronized(state) { state.authNumbers[phoneNumber]?.code }

    /** Makes every member session expired, so the next call is answered 401 "Expired token". */
    fun expireSessions() = synchronized(state) { state.sessions.values.forEach { it.expiresAt = 0L } }

    /** Card payments by billing key are declined until a test approves them. */
    fun approveCardPayments(approved: Boolean = true) = synchronized(state) { state.cardPaymentsApproved = approved }

    /** Marks a pending payment (bank transfer, card app, voucher) paid, as its payment page would. */
    fun markPaid(paymentNumber: Long) = synchronized(state) { state.markPaid(paymentNumber) }

    /** Lets the Naver Pay payment with this id be confirmed. */
    fun approveNaverPay(naverPaymentId: String) = synchronized(state) { state.naverPayApproved += naverPaymentId }

    /** Sends a push message to the device with this FCM token (and its member, if signed in). */
    fun sendPush(fcmToken: String, title: String, contents: String, appLink: String) =
        synchronized(state) { state.addPush(fcmToken, null, title, contents, appLink) }

    /** Adds an e-mail member, as sign-up with a verified phone number would. */
    fun addMember(id: String, password: String, phoneNumber: String, nickname: String = id.substringBefore('@')) =
        synchronized(state) { state.newMember(phoneNumber, obj("id" to id, "email" to id, "passwd" to password, "nickname" to nickname, "authLocation" to "EMAIL")) }

    /** Adds a member joined through Kakao or Naver (location "KAKAO" or "NAVER") under that service's account key. */
    fun addSocialMember(location: String, memberKey: String, phoneNumber: String, nickname: String) =
        synchronized(state) { state.newMember(phoneNumber, obj("id" to "$memberKey@${location.lowercase()}", "memberKey" to memberKey, "authLocation" to location, "nickname" to nickname)) }

    /** The calls answered so far, as "METHOD /path", oldest first. */
    fun calls(): List<String> = synchronized(callLog) { callLog.toList() }
    private val callLog = ArrayList<String>()

    fun stop() {
        if (!stopped) http.stop(0)
        stopped = true
    }
    private var stopped = false

    private fun start(): BackendServer {
        AccountRoutes.register(this)
        CarRoutes.register(this)
        ServiceRoutes.register(this)
        ContentRoutes.register(this)
        MediaRoutes.register(this)
        // The app's services keep the base URL they were first built with for the whole JVM, so a
        // later stand-in takes the port of the one before it when that is free again.
        http = try {
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0)
        } catch (e: java.net.BindException) {
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        }
        lastPort = http.address.port
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        http.createContext("/") { ex -> handle(ex) }
        http.start()
        url = "http://127.0.0.1:${http.address.port}"
        state.baseUrl = url
        return this
    }

    private fun handle(ex: HttpExchange) {
        val (status, out) = try {
            val raw = ex.requestURI.rawPath
            val req = Req(
                ex.requestMethod, raw, parseQuery(ex.requestURI.rawQuery ?: ""),
                ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
                ex.requestBody.readBytes().toString(Charsets.UTF_8),
                ex.requestHeaders.getFirst("Content-Type") ?: "",
            )
            synchronized(callLog) { callLog += "${req.method} $raw" }
            val segs = raw.trimStart('/').split("/").map { URLDecoder.decode(it, "UTF-8") }
            val route = routes.firstOrNull { it.method == req.method && matches(it.parts, segs) }
                ?: throw ApiError(404, "Not found", "요청한 주소를 찾을 수 없습니다.")
            req.vars = route.parts.zip(segs).filter { it.first.startsWith("{") }
                .associate { it.first.trim('{', '}') to it.second }
            val result = synchronized(state) { route.handler(req) }
            when (result) {
                is Raw -> result.status to (result.body as? String ?: gson.toJson(result.body))
                is Paged -> 200 to gson.toJson(envelope(result))
                else -> 200 to gson.toJson(mapOf("meta" to meta(200, "OK", "성공"), "data" to (result ?: true)))
            }
        } catch (e: ApiError) {
            e.status to gson.toJson(mapOf("meta" to mapOf("code" to e.code, "systemMessage" to e.systemMessage, "userMessage" to e.userMessage)))
        } catch (e: Exception) {
            e.printStackTrace()
            500 to gson.toJson(mapOf("meta" to meta(500, e.toString(), "서버 오류입니다.")))
        }
        val bytes = out.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun matches(parts: List<String>, segs: List<String>) =
        parts.size == segs.size && parts.zip(segs).all { (p, s) -> p.startsWith("{") || p == s }

    private fun envelope(p: Paged): Map<String, Any?> {
        val from = (p.page * p.size).coerceAtMost(p.all.size)
        val to = (from + p.size).coerceAtMost(p.all.size)
        val totalPage = if (p.size <= 0) 0 else (p.all.size + p.size - 1) / p.size
        val meta = meta(200, "OK", "성공") + mapOf(
            "totalCount" to p.all.size, "totalPage" to totalPage,
            "page" to mapOf("pageNumber" to p.page, "pageSize" to p.size, "offset" to from, "paged" to true, "unpaged" to false),
        )
        return mapOf("meta" to meta, "data" to p.all.subList(from, to))
    }

    companion object {
        private var lastPort = 0
        val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

        /** Starts a stand-in with the seed data and its own empty state. */
        fun start(): BackendServer = BackendServer(State(Seed.load())).start()

        fun meta(code: Int, systemMessage: String, userMessage: String): Map<String, Any?> =
            mapOf("code" to code.toString(), "systemMessage" to systemMessage, "userMessage" to userMessage)
    }
}

fun parseQuery(q: String): Map<String, List<String>> = q.split("&").filter { it.isNotEmpty() }.map {
    val i = it.indexOf('=')
    val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
    k to URLDecoder.decode(if (i < 0) "" else it.substring(i + 1), "UTF-8")
}.groupBy({ it.first }, { it.second })

private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
fun now(): String = LocalDateTime.now().format(dateTime)
fun today(): String = LocalDateTime.now().toLocalDate().toString()
fun decode64(s: String): String = String(Base64.getDecoder().decode(s), Charsets.UTF_8)

// Reading the loosely typed maps that Gson gives for seed data and request bodies
fun Map<String, Any?>.str(k: String): String? = this[k]?.let { if (it is Number) it.toLong().toString() else it.toString() }
fun Map<String, Any?>.int(k: String): Int? = when (val v = this[k]) { is Number -> v.toInt(); is String -> v.toIntOrNull(); else -> null }
fun Map<String, Any?>.long(k: String): Long? = when (val v = this[k]) { is Number -> v.toLong(); is String -> v.toLongOrNull(); else -> null }
fun Map<String, Any?>.bool(k: String): Boolean? = when (val v = this[k]) { is Boolean -> v; is String -> v.toBoolean(); else -> null }
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.obj(k: String): Obj? = this[k] as Obj?
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.list(k: String): List<Obj> = (this[k] as List<Obj>?).orEmpty()
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.items(k: String): List<Any?> = (this[k] as List<Any?>?).orEmpty()
fun Map<String, Any?>.pick(vararg keys: String): Obj = keys.filter { containsKey(it) }.associateWith { this[it] }.toMutableMap()
fun obj(vararg pairs: Pair<String, Any?>): Obj = mutableMapOf(*pairs)

// Stand-in for the elretia messaging server (api.elretia.example) that the bundled elretia SDK
// (com.elretia.sdk) sends user profiles, devices and events to. It runs in-process on 127.0.0.1,
// on a free port, keeps what it receives in memory and answers each request with the SDK's
// ServerResponse envelope around {"is_success": true}.
package stub.elretia

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

class ElretiaServer {
    /** kind is "users", "devices" or "events"; body is the JSON the SDK sent. */
    data class Received(val projectId: String, val kind: String, val body: JSONObject)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Everything received, in arrival order. */
    val received = LinkedBlockingQueue<Received>()

    /** Base URL for the SDK's "elretia.api.url" setting. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): ElretiaServer {
        // POST /v1/projects/{projectId}/{users|devices|events}
        server.createContext("/v1/projects/") { exchange ->
            val parts = exchange.requestURI.path.split("/")
            val kind = parts.getOrNull(4)
            if (exchange.requestMethod != "POST" || parts.size != 5 || kind !in setOf("users", "devices", "events")) {
                answer(exchange, 404, JSONObject().put("code", 404).put("message", "not found").put("data", JSONObject.NULL))
                return@createContext
            }
            val body = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            received.add(Received(parts[3], kind!!, body))
            answer(exchange, 200, JSONObject().put("code", 0).put("message", "ok").put("data", JSONObject().put("is_success", true)))
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange, status: Int, json: JSONObject) {
        val bytes = json.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

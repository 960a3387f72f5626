// Stand-in for the adbrix ad/attribution servers (event.tracker.example, static.tracker.example)
// that the bundled adbrix SDK (com.igaworks.adbrix) talks to. It runs in-process on 127.0.0.1, on
// a free port, keeps what it receives in memory and answers in the shapes the SDK reads: the SDK
// config, a device's dfn id, event uploads and the deferred deep link lookup.
package stub.adbrix

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue

class AdbrixServer {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val dfnIds = ConcurrentHashMap<String, String>()

    /** Every event of every upload, in arrival order: the SDK's event objects ("group", "event_name", "param", ...). */
    val events = LinkedBlockingQueue<JSONObject>()

    /** Base URL for the SDK's "adbrix.event.host" and "adbrix.static.host" settings. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): AdbrixServer {
        // No project here has remote settings: the config is empty, so the SDK keeps its defaults.
        server.createContext("/prod/sdk.config/") { answer(it, 200, "{}") }
        // One dfn id per device, found by the device's uuid.
        server.createContext("/api/v1/dfn/ids") { exchange ->
            val uuid = body(exchange).getJSONObject("identity").getString("uuid")
            val dfnId = dfnIds.getOrPut(uuid) { UUID.randomUUID().toString() }
            answer(exchange, 200, JSONObject().put("result", 0).put("data", JSONObject().put("dfn_id", dfnId)).toString())
        }
        server.createContext("/api/v6/event/bulk/") { exchange ->
            val evts = body(exchange).getJSONArray("evts")
            for (i in 0 until evts.length()) {
                events.add(evts.getJSONObject(i))
            }
            answer(exchange, 200, JSONObject().put("result", 0).toString())
        }
        // No install here came from an ad, so every lookup is "no conversion" (-1) without a link.
        server.createContext("/api/v6/deferred-deeplink2/") { exchange ->
            body(exchange)
            answer(exchange, 200, JSONObject().put("result", -1).toString())
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** The SDK sends its JSON bodies Base64-encoded. */
    private fun body(exchange: HttpExchange): JSONObject {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        return JSONObject(String(Base64.getDecoder().decode(text), Charsets.UTF_8))
    }

    private fun answer(exchange: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

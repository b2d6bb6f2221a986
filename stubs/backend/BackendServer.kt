// What this is: the stand-in for the app's backend (which can't be had). A small HTTP server on a
// free local port that keeps members, sessions, verification codes, the regions, the help FAQ, the
// company name and the partner services in memory and answers the endpoints that the start, the
// login and the help, about and partner pages call, doing their work: a verification code is issued
// per phone number and checked at login, a wrong or used code gets the backend's error, login
// issues a session token (header X-Auth-Uat) that the member calls then require.
// Run it with `main` (prints its base URL) or start it from a test with BackendServer.start().
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

class BackendServer private constructor(private val server: HttpServer) {

    class Member(val id: String, var countryCallingCode: String, var codeCountry: String, var mobile: String, var countryId: Int?) {
        var name: String? = null
    }

    private class Region(val countryId: String, val name: String, val callingCode: String, val symbol: String)

    private class Failure(val status: Int, val code: Int, message: String) : Exception(message)

    private val random = SecureRandom()
    private val nextId = AtomicLong(10000)

    /** Members by "callingCode mobile". */
    val members = ConcurrentHashMap<String, Member>()

    /** Member ids by session token. */
    val sessions = ConcurrentHashMap<String, String>()

    /** Each request as "METHOD path" with the session token it carried (null when none). */
    val requestLog = java.util.concurrent.ConcurrentLinkedQueue<Pair<String, String?>>()

    /** The code last sent to each "purpose callingCode mobile" (the SMS the server would send). */
    val sentCodes = ConcurrentHashMap<String, String>()

    /** One entry of the help page's FAQ; the app lists them by [sort]. */
    class Faq(val question: String, val answer: String, val sort: Int = 0)

    /** The help page's FAQ, as support has written it. */
    val faq = java.util.concurrent.CopyOnWriteArrayList<Faq>()

    /** A partner service that the account can be linked to, and whether it is. */
    class PartnerService(val id: String, val title: String, val bindUrl: String, val tips: String? = null) {
        @Volatile var bound = false
        @Volatile var agreeDeduct = false
    }

    /** The partner services, in the order the app lists them. */
    val partnerServices = java.util.concurrent.CopyOnWriteArrayList<PartnerService>()

    /** Why an account cannot be deleted now (the delete-account page shows it); null when it can be. */
    @Volatile
    var deleteRefusal: String? = null

    /** The name of the company that runs the service (the about page shows it); null when not set. */
    @Volatile
    var companyName: String? = null

    private val regions = listOf(
        Region("99", "Japan", "81", "JP"),
        Region("84", "Hong Kong", "852", "HK"),
        Region("199", "Taiwan", "886", "TW"),
        Region("191", "Thailand", "66", "TH"),
        Region("176", "Singapore", "65", "SG"),
    )

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        server.createContext("/") { exchange -> handle(exchange) }
        server.executor = Executors.newCachedThreadPool()
    }

    fun stop() = server.stop(0)

    /** The code the server sent for a purpose ("login", "update") to a phone number. */
    fun lastCode(purpose: String, countryCallingCode: String, mobile: String): String? =
        sentCodes["$purpose $countryCallingCode $mobile"]

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().decodeToString()
        requestLog.add("$method $path" to exchange.requestHeaders.getFirst("X-Auth-Uat"))
        try {
            val request = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body) as JsonObject
            val reply = route(exchange, method, path, request)
            send(exchange, 200, reply)
        } catch (e: Failure) {
            send(exchange, e.status, buildJsonObject { put("code", e.code); put("message", e.message) })
        } catch (e: Exception) {
            send(exchange, 400, buildJsonObject { put("code", 400); put("message", "Bad request: " + e.message) })
        }
    }

    private fun route(exchange: HttpExchange, method: String, path: String, request: JsonObject): JsonElement {
        val parts = path.trim('/').split('/')
        return when {
            method == "GET" && path == "/restful/v3/regions/supported/app" -> buildJsonArray {
                for (r in regions) add(buildJsonObject {
                    put("country", r.countryId); put("name", r.name); put("baseUrl", baseUrl); put("webUrl", baseUrl)
                })
            }
            method == "GET" && path == "/restful/v3/location/country" -> JsonObject(
                regions.sortedBy { it.name }.groupBy { it.name.first().uppercase() }.mapValues { (_, list) ->
                    JsonArray(list.map { r ->
                        buildJsonObject {
                            put("name", r.name); put("codeCountry", r.countryId)
                            put("countryCallingCode", r.callingCode); put("symbol", r.symbol)
                        }
                    })
                })
            method == "POST" && parts.size == 6 && path.startsWith("/restful/v2/verification-code/") ->
                sendCode(parts[3], parts[4], parts[5])
            method == "POST" && path == "/restful/v1/member" -> login(exchange, request)
            method == "GET" && path == "/restful/v1/member" -> memberJson(signedIn(exchange))
            method == "PUT" && path == "/restful/v1/member/mobile" -> changeMobile(signedIn(exchange), request)
            method == "GET" && path == "/restful/v1/partnerships" -> buildJsonArray {
                for (p in partnerServices) add(buildJsonObject {
                    put("id", p.id); put("title", p.title); put("tips", p.tips); put("bindUrl", p.bindUrl)
                    put("isBind", p.bound); put("hasAgreeDeduct", p.agreeDeduct)
                })
            }
            method == "POST" && parts.size == 5 && path.startsWith("/restful/v1/member/partnerships/") -> {
                val service = partnerServices.firstOrNull { it.id == parts[4] } ?: throw Failure(404, 404, "No such partner: " + parts[4])
                service.agreeDeduct = (request["hasAgreeDeduct"] as? JsonPrimitive)?.contentOrNull == "true"
                JsonObject(emptyMap())
            }
            method == "GET" && path == "/restful/v1/member/delete/check" -> deleteCheck(signedIn(exchange))
            method == "POST" && path == "/restful/v1/member/delete" -> deleteMember(signedIn(exchange))
            method == "GET" && path == "/restful/v1/member/share" -> shareJson(signedIn(exchange))
            method == "GET" && path == "/restful/v1/customer/company" -> buildJsonObject { put("companyName", companyName) }
            method == "GET" && path == "/restful/v2/customer/help" -> buildJsonObject {
                put("faq", buildJsonArray {
                    faq.forEachIndexed { i, f ->
                        add(buildJsonObject { put("id", i + 1); put("question", f.question); put("answer", f.answer); put("sort", f.sort) })
                    }
                })
            }
            else -> throw Failure(404, 404, "No such endpoint: $method $path")
        }
    }

    private fun sendCode(purpose: String, callingCode: String, mobile: String): JsonElement {
        if (mobile.isBlank() || !mobile.all { it.isDigit() }) throw Failure(400, 10001, "Invalid phone number")
        val code = (1000 + random.nextInt(9000)).toString()
        sentCodes["$purpose $callingCode $mobile"] = code
        return JsonObject(emptyMap())
    }

    /** The code is good once: a wrong one leaves it, the right one is used up. */
    private fun checkCode(purpose: String, callingCode: String, mobile: String, given: String?) {
        val key = "$purpose $callingCode $mobile"
        val sent = sentCodes[key]
        if (sent == null || given == null || sent != given) throw Failure(400, 10002, "The verification code is incorrect")
        sentCodes.remove(key)
    }

    private fun login(exchange: HttpExchange, request: JsonObject): JsonElement {
        val mobile = request.string("mobile") ?: throw Failure(400, 10001, "Invalid phone number")
        val callingCode = request.string("countryCode") ?: throw Failure(400, 10001, "Invalid phone number")
        checkCode("login", callingCode, mobile, request.string("verificationCode"))
        val member = members.getOrPut("$callingCode $mobile") {
            Member(nextId.incrementAndGet().toString(), callingCode, request.string("codeCountry") ?: "", mobile,
                request.string("positionCountry")?.toIntOrNull())
        }
        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        sessions[token] = member.id
        exchange.responseHeaders.add("X-Auth-Uat", token)
        return memberJson(member)
    }

    private fun signedIn(exchange: HttpExchange): Member {
        val token = exchange.requestHeaders.getFirst("X-Auth-Uat")
        val id = token?.let { sessions[it] } ?: throw Failure(401, 401, "Please log in")
        return members.values.first { it.id == id }
    }

    private fun changeMobile(member: Member, request: JsonObject): JsonElement {
        val callingCode = request.string("countryCode") ?: throw Failure(400, 10001, "Invalid phone number")
        val mobile = request.string("mobile") ?: throw Failure(400, 10001, "Invalid phone number")
        checkCode("update", callingCode, mobile, request.string("code"))
        if (members.containsKey("$callingCode $mobile")) throw Failure(400, 10004, "This phone number is already registered")
        members.remove("${member.countryCallingCode} ${member.mobile}")
        member.countryCallingCode = callingCode
        member.mobile = mobile
        members["$callingCode $mobile"] = member
        return memberJson(member)
    }

    /** Whether [member]'s account may be deleted: status 1, or 0 with the reason as the card's message. */
    private fun deleteCheck(@Suppress("UNUSED_PARAMETER") member: Member): JsonElement = buildJsonObject {
        val refusal = deleteRefusal
        put("status", if (refusal == null) "1" else "0")
        if (refusal != null) put("cardMessage", refusal)
    }

    /** Deletes [member]'s account and ends its sessions, unless accounts cannot be deleted now. */
    private fun deleteMember(member: Member): JsonElement {
        if (deleteRefusal == null) {
            members.values.remove(member)
            sessions.values.removeAll { it == member.id }
        }
        return deleteCheck(member)
    }

    /** [member]'s invitation: its code (from the member's id), the friends who signed up with it (none here) and what a share sends. */
    private fun shareJson(member: Member): JsonElement = buildJsonObject {
        val code = "CS" + member.id
        put("referralCode", code); put("getCount", 0)
        put("currencySymbol", regions.firstOrNull { it.countryId == member.codeCountry }?.symbol ?: "")
        put("discountValue", "0")
        put("shareTips", "Share your invitation code with your friends")
        put("shareContentTitle", "ChargeSPOT"); put("shareContentDetail", "Join with my invitation code $code")
        put("shareContentUrl", "$baseUrl/invite/$code")
    }

    private fun memberJson(member: Member): JsonElement = buildJsonObject {
        put("id", member.id); put("name", member.name); put("countryCode", member.countryCallingCode)
        put("codeCountry", member.codeCountry); put("mobile", member.mobile); put("countryId", member.countryId)
    }

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun send(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Starts on a free port of the loopback address. */
        @JvmStatic
        fun start(): BackendServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            return BackendServer(server).also { server.start() }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start()
            println(backend.baseUrl)
            System.out.flush()
        }
    }
}

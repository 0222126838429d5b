/*
 * Part of the stand-in replacement for the app's backend (see SpeaklyBackend.kt): request parsing,
 * the route table and the mockwebserver3 Dispatcher that answers HTTP calls and upgrades the two
 * community WebSocket paths.
 */
package com.dalrivan.speakly.stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.net.URLDecoder
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest
import okhttp3.HttpUrl
import okio.Buffer

internal val gson = GsonBuilder().disableHtmlEscaping().create()

/** Builds a JsonObject from pairs; values may be JsonElements, strings, numbers, booleans, lists, maps or null. */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, json(v)) }
}

internal fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(json(it)) } }

internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), json(x)) } }
    is Iterable<*> -> arr(v)
    is Array<*> -> arr(v.asList())
    else -> gson.toJsonTree(v)
}

internal fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.let {
    if (it.isJsonPrimitive) it.asString else it.toString()
}
internal fun JsonObject.long(name: String): Long? = str(name)?.toDoubleOrNull()?.toLong()
internal fun JsonObject.int(name: String): Int? = str(name)?.toDoubleOrNull()?.toInt()
internal fun JsonObject.bool(name: String): Boolean? = str(name)?.toBooleanStrictOrNull()
internal fun JsonObject.objOrNull(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.arrOrEmpty(name: String): JsonArray = get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
internal fun JsonObject.longList(name: String): List<Long>? =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { e -> e.takeIf { !it.isJsonNull }?.asString?.toDoubleOrNull()?.toLong() }

/** An answer: JSON text in [body], or the bytes of a WAV file in [audio]. */
internal class Res(val code: Int, val body: String?, val audio: ByteArray? = null) {
    companion object {
        fun ok(body: JsonElement = JsonObject()) = Res(200, gson.toJson(body))
        fun created(body: JsonElement) = Res(201, gson.toJson(body))
        fun noContent() = Res(204, null)
        fun wav(bytes: ByteArray) = Res(200, null, bytes)
        fun error(code: Int, detail: String, vararg fields: Pair<String, Any?>) =
            Res(code, gson.toJson(obj("detail" to detail, *fields)))
        fun fieldError(field: String, message: String) = Res(400, gson.toJson(obj(field to listOf(message))))
        fun notFound(what: String) = error(404, "$what not found.")
    }
}

/** A parsed request: method, path without the /api/ prefix (e.g. "v4/info/user/me"), its fields. */
internal class Req(
    val method: String,
    val path: String,
    val url: HttpUrl,
    val headers: okhttp3.Headers,
    val bodyBytes: ByteArray,
) {
    var params: Map<String, String> = emptyMap()
    var user: User? = null
    val me: User get() = user!!

    private val contentType = headers["Content-Type"].orEmpty()
    val bodyText: String get() = bodyBytes.toString(Charsets.UTF_8)

    /** JSON body, or the form / multipart text fields as a JSON object, so handlers read either alike. */
    val body: JsonObject by lazy {
        when {
            contentType.startsWith("application/x-www-form-urlencoded") -> JsonObject().apply {
                bodyText.split('&').filter { it.isNotEmpty() }.forEach { pair ->
                    val i = pair.indexOf('=')
                    val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
                    val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
                    addProperty(k, v)
                }
            }
            contentType.startsWith("multipart/") -> multipartFields()
            bodyBytes.isEmpty() -> JsonObject()
            else -> runCatching { JsonParser.parseString(bodyText) }.getOrNull()
                ?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        }
    }

    private val fileParts = mutableMapOf<String, Pair<String, Int>>()

    /** Files of a multipart body: part name to (file name, size). */
    val files: Map<String, Pair<String, Int>>
        get() {
            body
            return fileParts
        }

    private fun multipartFields(): JsonObject {
        val result = JsonObject()
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return result
        val text = String(bodyBytes, Charsets.ISO_8859_1)
        text.split("--$boundary").forEach { part ->
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0) return@forEach
            val partHeaders = part.substring(0, headerEnd)
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(partHeaders)?.groupValues?.get(1) ?: return@forEach
            val fileName = Regex("filename=\"([^\"]*)\"").find(partHeaders)?.groupValues?.get(1)
            if (fileName != null) {
                fileParts[name] = fileName to content.length
            } else {
                result.addProperty(name, String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
            }
        }
        return result
    }

    fun param(name: String): String = params.getValue(name)
    fun paramLong(name: String): Long = param(name).toLong()
    fun query(name: String): String? = url.queryParameter(name)
    fun queryInt(name: String): Int? = query(name)?.toIntOrNull()
    fun queryLong(name: String): Long? = query(name)?.toLongOrNull()
    fun queryBool(name: String): Boolean? = query(name)?.lowercase()?.let { it == "true" || it == "yes" || it == "1" }
    fun queryLongs(name: String): List<Long>? =
        url.queryParameterValues(name).mapNotNull { it?.toLongOrNull() }.takeIf { it.isNotEmpty() }

    fun str(name: String) = body.str(name)
    fun long(name: String) = body.long(name)
    fun int(name: String) = body.int(name)
    fun bool(name: String) = body.bool(name)
}

internal class Route(val method: String, pattern: String, val auth: Boolean, val handler: (Req) -> Res) {
    val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    val regex = Regex(
        "^" + pattern.trimEnd('/').split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) } + "$"
    )
}

/** Collects the routes of every area; each area file adds its own. */
internal class Routes {
    val all = mutableListOf<Route>()

    fun get(pattern: String, auth: Boolean = true, h: (Req) -> Res) = add("GET", pattern, auth, h)
    fun post(pattern: String, auth: Boolean = true, h: (Req) -> Res) = add("POST", pattern, auth, h)
    fun put(pattern: String, auth: Boolean = true, h: (Req) -> Res) = add("PUT", pattern, auth, h)
    fun patch(pattern: String, auth: Boolean = true, h: (Req) -> Res) = add("PATCH", pattern, auth, h)
    fun delete(pattern: String, auth: Boolean = true, h: (Req) -> Res) = add("DELETE", pattern, auth, h)

    private fun add(method: String, pattern: String, auth: Boolean, h: (Req) -> Res) {
        all += Route(method, pattern, auth, h)
    }
}

internal class BackendDispatcher(private val state: BackendState) : Dispatcher() {
    private val routes = Routes().also { r ->
        accountRoutes(r, state)
        studyRoutes(r, state)
        wordBankRoutes(r, state)
        cardAudioRoutes(r, state)
        exerciseAudioRoutes(r, state)
        billingRoutes(r, state)
        communityRoutes(r, state)
        aiRoutes(r, state)
        aiTutorRoutes(r, state)
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.url
        val encodedPath = url.encodedPath
        if (encodedPath.startsWith("/ws/")) return state.sockets.upgrade(url)
        val res = try {
            handle(request, url, encodedPath)
        } catch (e: Exception) {
            Res.error(500, "Server error: ${e.javaClass.simpleName}: ${e.message}")
        }
        val builder = MockResponse.Builder().code(res.code)
        if (res.audio != null) {
            builder.setHeader("Content-Type", "audio/wav").body(Buffer().write(res.audio))
        } else if (res.body != null) {
            builder.setHeader("Content-Type", "application/json; charset=utf-8").body(res.body)
        }
        return builder.build()
    }

    private fun handle(request: RecordedRequest, url: HttpUrl, encodedPath: String): Res {
        if (!encodedPath.startsWith("/api/")) return Res.notFound("Path")
        val path = url.pathSegments.drop(1).joinToString("/").trimEnd('/')
        val method = request.method
        val candidates = routes.all.filter { it.regex.matches(path) }
        if (candidates.isEmpty()) return Res.notFound("Endpoint /api/$path/")
        val route = candidates.firstOrNull { it.method == method }
            ?: return Res.error(405, "Method \"$method\" not allowed.")
        val match = route.regex.find(path)!!
        val req = Req(method, path, url, request.headers, request.body?.toByteArray() ?: ByteArray(0))
        req.params = route.names.zip(match.groupValues.drop(1)).toMap()
        synchronized(state) {
            req.user = state.userForAuthorization(request.headers["Authorization"])
            if (route.auth && req.user == null) {
                return Res.error(401, "Authentication credentials were not provided.")
            }
            return route.handler(req)
        }
    }
}

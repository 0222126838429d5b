/*
 * Stand-in for the support library's servers (knowledge base, chat API), which can't be had here.
 * A MockWebServer with a dispatcher that keeps real state: knowledge-base categories, sections and
 * articles seeded from kb.json, ratings and view counts, chats and their messages. Answers are
 * computed from the requests. Only the endpoints the library's KbApi and HcApi call are served:
 * also device registration (which makes the customer), customer events, departments (seeded from
 * kb.json) and file uploads, whose bytes are served back under their url (so are the files of an
 * agent's file message a test adds). The chat socket
 * (socket.io over a WebSocket, at /service-socket.io/) takes what the app emits on its "message"
 * channel and pushes each agent answer to the app as a "messageCreated" event. A chat resolved (status 5) gets a
 * request_rating tech message, and a rating the app sends is kept on the chat and noted by a set_rating one. The application
 * request is answered with the application's settings, whose pre-chat fields and tabs a test can set.
 */
package com.synevik.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import java.io.Closeable
import java.util.Timer
import kotlin.concurrent.timer
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SyneVikServer : Closeable {

    private val server = MockWebServer()
    private val state = State()

    /** Base URL ending with a slash, for the library's base-url setting. */
    val baseUrl: String
        get() = server.url("/").toString()

    private val sockets = java.util.concurrent.CopyOnWriteArrayList<WebSocket>()
    // Engine.IO heartbeat: the app's socket closes when no ping comes within its interval and timeout.
    private var pings: Timer? = null

    fun start(): SyneVikServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.url.encodedPath.startsWith("/service-socket.io")) {
                    MockResponse.Builder().webSocketUpgrade(SocketListener()).build()
                } else {
                    state.answer(request)
                }
        }
        state.push = { eventId, data -> emit(eventId, data) }
        pings = timer("synevik-socket-pings", daemon = true, initialDelay = 20000, period = 20000) { sockets.forEach { it.send("2") } }
        server.start()
        state.base = baseUrl
        return this
    }

    /** Messages of a chat as the server holds them (for checks from tests and the start). */
    fun messagesOf(chatId: Int): List<JsonObject> = synchronized(state) { state.messages[chatId].orEmpty().toList() }

    /** Ids of the chats the server holds, oldest first. */
    fun chatIds(): List<Int> = synchronized(state) { state.chats.keys.toList() }

    /** Opens a chat whose first message is an agent's [text], as a chat push comes from; returns its id. */
    fun openChat(text: String): Int = synchronized(state) { state.openChat(text) }

    /**
     * The application's chat-creation threshold: at most [count] chats that customers open within
     * [seconds] (the application answer carries it as chats_creation_threshold).
     */
    fun setChatsThreshold(count: Int, seconds: Long) = synchronized(state) {
        state.application.getAsJsonObject("data").getAsJsonObject("attributes").add("chats_creation_threshold",
            JsonObject().apply { addProperty("enabled", true); addProperty("count", count); addProperty("time", seconds) })
    }

    /** An agent's message in chat [chatId] with the file [name] alone (its [bytes] served under its url), as the agent sends an image. */
    fun agentFile(chatId: Int, name: String, bytes: ByteArray) = synchronized(state) { state.agentFile(chatId, name, bytes) }

    /** Opens a chat as a customer's first message [text] does (createdBy customer_message); returns its id. */
    fun customerChat(text: String): Int = synchronized(state) { state.customerChat(text) }

    /**
     * The knowledge base's categories and articles are password-protected: they answer 403 with the
     * code password_authorization_required until a password is sent.
     */
    fun requireKbPassword() = synchronized(state) { state.kbPassword = true }

    /** The id the server gave the last uploaded file (its public_id), or null before any upload. */
    fun lastUploadId(): String? = synchronized(state) { state.lastUploadId }

    /**
     * Turns on the application's pre-chat form (the online one, or the one shown while the team is
     * offline) with these fields, each an attribute ("name", "email", ...) and whether it is required.
     */
    fun setPreChatFields(online: Boolean, vararg fields: Pair<String, Boolean>) = synchronized(state) {
        state.setPreChatFields(online, fields.toList())
    }

    /**
     * The application's tabs (tabs_option: 1 the chat only, 2 the knowledge base only, 3 both) and, with both, the one
     * shown first (show_default: 1 the chat, 2 the knowledge base).
     */
    fun setTabs(tabsOption: Int, showDefault: Int) = synchronized(state) {
        state.application.getAsJsonObject("data").getAsJsonObject("attributes").apply {
            addProperty("tabs_option", tabsOption)
            addProperty("show_default", showDefault)
        }
    }

    /** Sockets connected to the default namespace. */
    fun socketCount(): Int = sockets.size

    /** Sends an event on the "message" channel to every connected socket. */
    fun emit(eventId: String, data: JsonObject) {
        val event = JsonObject().apply { addProperty("event_id", eventId); add("event_data", data) }
        val packet = JsonArray().apply { add("message"); add(event) }
        sockets.forEach { it.send("42$packet") }
    }

    override fun close() {
        pings?.cancel()
        sockets.forEach { it.close(1000, null) }
        server.close()
    }

    /** Engine.IO 4 / Socket.IO 5 over one WebSocket: open, namespace connect, events, pongs. */
    private inner class SocketListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("0{\"sid\":\"e${System.nanoTime()}\",\"upgrades\":[],\"pingInterval\":20000,\"pingTimeout\":20000,\"maxPayload\":1000000}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            when {
                text.startsWith("40") -> {
                    webSocket.send("40{\"sid\":\"s${System.nanoTime()}\"}")
                    sockets += webSocket
                }
                text.startsWith("41") -> sockets -= webSocket
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets -= webSocket
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets -= webSocket
        }
    }

    private class Article(val id: Int, val title: String, val content: String, val translations: List<String>) {
        var viewers = 0
        var section: Int? = null
        var category: Int = 0
        val ratings = IntArray(3)
    }

    private class Section(val id: Int, val title: String, val slug: String, val category: Int, val articles: List<Int>)

    private class Category(val id: Int, val title: String, val slug: String, val description: String,
                           val sections: List<Int>, val articles: List<Int>)

    private class State {
        val gson = Gson()
        var push: (String, JsonObject) -> Unit = { _, _ -> }
        var lastUploadId: String? = null
        val languages: List<String>
        val primary: String
        val categories = LinkedHashMap<Int, Category>()
        val sections = LinkedHashMap<Int, Section>()
        val articles = LinkedHashMap<Int, Article>()
        val ratings = HashMap<Int, IntArray>() // rating id -> [article, type]
        val chats = LinkedHashMap<Int, JsonObject>()
        val messages = HashMap<Int, MutableList<JsonObject>>()
        val customers = LinkedHashMap<Int, JsonObject>() // customer id -> attributes as HCUser reads them
        val deviceCustomer = HashMap<Int, Int>() // device id -> customer id
        val events = ArrayList<JsonObject>()
        val files = HashMap<String, ByteArray>() // "id/name" -> bytes
        val departments: JsonObject
        private var nextId = 1000
        var base = ""
        var kbPassword = false

        // The application's settings as the library reads them: attachments allowed, branding
        // shown, chat only, the team online, both pre-chat forms off until a test sets fields.
        val application: JsonObject = JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("type", "applications")
                addProperty("id", 7)
                add("attributes", JsonObject().apply {
                    addProperty("display_name", "Support")
                    addProperty("allow_file_attachment", true)
                    addProperty("white_label", false)
                    addProperty("tabs_option", 1)
                    addProperty("show_default", 1)
                    addProperty("waiting_message", true)
                    addProperty("disable_end_chat_option", false)
                    add("chat_customer_profile", JsonObject().apply {
                        add("online", JsonObject().apply { addProperty("is_enabled", false); add("settings", JsonArray()) })
                        add("offline", JsonObject().apply { addProperty("is_enabled", false); add("settings", JsonArray()) })
                    })
                    add("chats_creation_threshold", JsonObject().apply { addProperty("enabled", false) })
                })
            })
            add("agents", JsonObject().apply { add("data", JsonObject()) })
            addProperty("is_team_online", true)
            addProperty("is_chat_visible", true)
        }

        fun setPreChatFields(online: Boolean, fields: List<Pair<String, Boolean>>) {
            val profile = application.getAsJsonObject("data").getAsJsonObject("attributes")
                .getAsJsonObject("chat_customer_profile").getAsJsonObject(if (online) "online" else "offline")
            profile.addProperty("is_enabled", true)
            profile.add("settings", JsonArray().apply {
                fields.forEach { (attribute, required) ->
                    add(JsonObject().apply {
                        addProperty("attribute", attribute)
                        addProperty("visible", true)
                        addProperty("required", required)
                        addProperty("phrase_key", attribute)
                    })
                }
            })
        }

        init {
            val text = SyneVikServer::class.java.getResourceAsStream("kb.json")!!.bufferedReader().use { it.readText() }
            val root = JsonParser.parseString(text).asJsonObject
            languages = root.getAsJsonArray("languages").map { it.asString }
            primary = root.get("primary").asString
            departments = root.getAsJsonObject("departments")
            root.getAsJsonArray("articles").forEach {
                val o = it.asJsonObject
                articles[o.get("id").asInt] = Article(o.get("id").asInt, o.get("title").asString,
                    o.get("content").asString, o.getAsJsonArray("translations").map { t -> t.asString })
            }
            root.getAsJsonArray("categories").forEach {
                val o = it.asJsonObject
                val id = o.get("id").asInt
                val sectionIds = o.getAsJsonArray("sections").map { s ->
                    val so = s.asJsonObject
                    val sid = so.get("id").asInt
                    val ids = so.getAsJsonArray("articles").map { a -> a.asInt }
                    sections[sid] = Section(sid, so.get("title").asString, so.get("slug").asString, id, ids)
                    ids.forEach { a -> articles[a]?.let { art -> art.section = sid; art.category = id } }
                    sid
                }
                val own = o.getAsJsonArray("articles").map { a -> a.asInt }
                own.forEach { a -> articles[a]?.category = id }
                categories[id] = Category(id, o.get("title").asString, o.get("slug").asString,
                    o.get("description").asString, sectionIds, own)
            }
        }

        @Synchronized
        fun answer(request: RecordedRequest): MockResponse {
            val segments = request.url.pathSegments.filter { it.isNotEmpty() }
            val body = request.body?.utf8().orEmpty()
            val method = request.method ?: "GET"
            return try {
                route(method, segments, request, body)
            } catch (e: NoSuchElementException) {
                json(404, JsonObject().apply { addProperty("message", e.message ?: "not found") })
            }
        }

        private fun route(method: String, s: List<String>, request: RecordedRequest, body: String): MockResponse {
            val path = s.joinToString("/")
            if (path.startsWith("api/sdk/android/")) return kb(method, s.drop(3), request, body)
            if (path.startsWith("new-api/customer/")) return chat(method, s.drop(2), request, body)
            if (path == "api/v2/ping") return json(200, JsonObject())
            if (path.startsWith("api/v2/devices")) return device(method, s.drop(3), body)
            if (method == "GET" && s.size == 4 && path.startsWith("api/v2/applications/")) return json(200, application.deepCopy())
            if (s.size == 4 && s[0] == "new-api" && s[1] == "application" && s[3] == "departments") {
                return json(200, JsonObject().apply { add("data", departments.deepCopy()) })
            }
            if (method == "POST" && path == "uploadcare") return upload(request)
            if (method == "GET" && s.size == 3 && s[0] == "files") {
                val bytes = files[s[1] + "/" + s[2]] ?: throw NoSuchElementException("file $path")
                return MockResponse.Builder().code(200).setHeader("Content-Type", "application/octet-stream")
                    .body(okio.Buffer().write(bytes)).build()
            }
            return json(404, JsonObject().apply { addProperty("message", "no route $method $path") })
        }

        // --- knowledge base -------------------------------------------------------------------

        private fun kb(method: String, s: List<String>, request: RecordedRequest, body: String): MockResponse {
            fun data(e: Any) = json(200, JsonObject().apply { add("data", gson.toJsonTree(e)) })
            return when {
                kbPassword && method == "GET" && s[0] in setOf("categories", "category", "article") ->
                    json(403, JsonObject().apply { addProperty("code", "password_authorization_required") })
                method == "GET" && s[0] == "knowledgebase" -> data(listOf(mapOf(
                    "cname" to null, "hasPublishedArticles" to articles.isNotEmpty(), "headerText" to "Help center",
                    "languages" to languages.map { mapOf("active" to true, "langTag" to it, "primary" to (it == primary)) })))
                method == "GET" && s[0] == "categories" -> data(categories.values.map { categoryJson(it, s[1], full = false) })
                method == "GET" && s[0] == "category" -> data(categoryJson(category(s[1]), s[3], full = true))
                method == "GET" && s[0] == "article" && s.size == 4 && s[2] == "link" -> {
                    val a = article(s[1])
                    json(200, JsonObject().apply { addProperty("title", a.title); addProperty("text", plain(a.content)) })
                }
                method == "POST" && s[0] == "article" && s[2] == "viewers" -> {
                    val a = article(s[1]); a.viewers++
                    data(mapOf("viewers" to a.viewers))
                }
                method == "GET" && s[0] == "article" -> data(articleJson(article(s[1]), s[2], full = true))
                method == "POST" && s[0] == "rating" -> {
                    val a = article(s[1])
                    val type = JsonParser.parseString(body).asJsonObject.get("type").asInt
                    val id = ++nextId
                    ratings[id] = intArrayOf(a.id, type)
                    a.ratings[type.coerceIn(0, 2)]++
                    data(mapOf("id" to id, "article" to a.id, "type" to type))
                }
                method == "PUT" && s[0] == "rating" -> {
                    val id = s[1].toInt()
                    val old = ratings[id] ?: throw NoSuchElementException("rating $id")
                    val type = JsonParser.parseString(body).asJsonObject.get("type").asInt
                    val a = articles.getValue(old[0])
                    a.ratings[old[1].coerceIn(0, 2)]--
                    a.ratings[type.coerceIn(0, 2)]++
                    ratings[id] = intArrayOf(a.id, type)
                    data(mapOf("id" to id, "article" to a.id, "type" to type))
                }
                method == "GET" && s[0] == "search" -> {
                    val q = (request.url.queryParameter("query") ?: request.url.queryParameter("search") ?: "").lowercase()
                    val found = articles.values.filter { q.isNotEmpty() && (it.title.lowercase().contains(q) || plain(it.content).lowercase().contains(q)) }
                    val cats = categories.values.filter { q.isNotEmpty() && it.title.lowercase().contains(q) }
                    data(mapOf("entities" to mapOf(
                        "categories" to cats.map { categoryJson(it, s[1], full = false) },
                        "sections" to emptyList<Any>(),
                        "articles" to found.map { articleJson(it, s[1], full = false) }),
                        "resultsCount" to found.size + cats.size))
                }
                method == "POST" && s[0] == "login" -> {
                    val password = JsonParser.parseString(body).asJsonObject.get("password")?.asString
                    if (password.isNullOrEmpty()) json(401, JsonObject().apply { addProperty("message", "wrong password") })
                    else { kbPassword = false; json(200, JsonObject().apply { addProperty("sessionToken", "kb-" + password.hashCode().toUInt().toString(16)) }) }
                }
                else -> json(404, JsonObject().apply { addProperty("message", "no route") })
            }
        }

        private fun category(id: String) = categories[id.toInt()] ?: throw NoSuchElementException("category $id")
        private fun article(id: String) = articles[id.toInt()] ?: throw NoSuchElementException("article $id")

        private fun categoryJson(c: Category, locale: String, full: Boolean): Map<String, Any?> = mapOf(
            "id" to c.id, "title" to c.title, "slug" to c.slug, "description" to c.description,
            "hasPublishedArticles" to (c.articles.isNotEmpty() || c.sections.isNotEmpty()),
            "sections" to if (full) c.sections.map { sectionJson(sections.getValue(it), locale) } else emptyList(),
            "articles" to if (full) c.articles.map { articleJson(articles.getValue(it), locale, full = false) } else emptyList(),
        )

        private fun sectionJson(s: Section, locale: String): Map<String, Any?> = mapOf(
            "id" to s.id, "title" to s.title, "slug" to s.slug, "category" to s.category,
            "categorySlug" to categories[s.category]?.slug, "articlesCount" to s.articles.size,
            "hasPublishedArticles" to s.articles.isNotEmpty(),
            "articles" to s.articles.map { articleJson(articles.getValue(it), locale, full = false) },
        )

        private fun articleJson(a: Article, locale: String, full: Boolean): Map<String, Any?> = mapOf(
            "id" to a.id, "title" to a.title, "slug" to a.title.lowercase().replace(' ', '-'),
            "viewers" to a.viewers, "status" to "published",
            "section" to a.section?.let { mapOf("id" to it, "title" to sections[it]?.title) },
            "category" to mapOf("id" to a.category, "title" to categories[a.category]?.title),
            "preview" to plain(a.content).take(60),
            "content" to if (full) a.content else null,
            "hasTranslates" to a.translations,
            "ratingsCount" to mapOf("poor" to a.ratings[0], "average" to a.ratings[1], "great" to a.ratings[2]),
        )

        private fun plain(html: String) = html.replace(Regex("<[^>]*>"), "").trim()

        // --- chats ---------------------------------------------------------------------------

        private fun chat(method: String, s: List<String>, request: RecordedRequest, body: String): MockResponse {
            fun data(e: Any) = json(200, JsonObject().apply { add("data", gson.toJsonTree(e)) })
            return when {
                // Signing in: a registered device's customer gets its tokens.
                method == "POST" && s == listOf("auth") -> {
                    val device = Regex("(?:^|&)device=(-?\\d+)").find(body)?.groupValues?.get(1)?.toInt()
                    val customerId = deviceCustomer[device] ?: throw NoSuchElementException("device $device")
                    json(200, JsonObject().apply {
                        add("data", JsonObject().apply {
                            addProperty("token_type", "Bearer"); addProperty("access_token", "access-$customerId")
                            addProperty("refresh_token", "refresh-$customerId"); addProperty("expires_in", 3600)
                        })
                        addProperty("customer_id", customerId)
                    })
                }
                method == "POST" && s == listOf("chat") -> {
                    val out = JsonParser.parseString(body).asJsonObject
                    val id = ++nextId
                    val chat = JsonObject().apply { addProperty("id", id); addProperty("status", 1); addProperty("createdAt", now()); addProperty("createdBy", "customer_message") }
                    chats[id] = chat
                    messages[id] = mutableListOf()
                    val made = out.getAsJsonArray("messages")?.map { receive(id, it.asJsonObject) }
                    // its last message is the customer's that made it (the app confirms its pending copy by it), not the answer
                    json(200, JsonObject().apply { add("data", chatWithLast(id).apply { made?.lastOrNull()?.let { add("lastMessage", it) } }) })
                }
                method == "GET" && s == listOf("chat") -> {
                    val list = JsonArray()
                    // newest first, one page of the library's limit from its offset
                    chats.keys.reversed().drop(intParam(request, "offset", 0)).take(intParam(request, "limit", Int.MAX_VALUE))
                        .forEach { list.add(chatWithLast(it)) }
                    json(200, JsonObject().apply { add("data", list) })
                }
                method == "GET" && s == listOf("unread-chats") -> data(mapOf("unread" to
                    messages.values.count { list -> list.any { it.get("from").asString == "agent" && !it.get("read").asBoolean } }))
                s.size >= 2 && s[0] == "chat" -> {
                    val id = s[1].toInt()
                    if (id !in chats) throw NoSuchElementException("chat $id")
                    when {
                        method == "GET" && s.size == 2 -> json(200, JsonObject().apply { add("data", chatWithLast(id)) })
                        method == "PUT" && s.size == 2 -> {
                            val chat = chats.getValue(id)
                            val wasResolved = chat.get("status")?.asInt == 5
                            val changes = JsonParser.parseString(body).asJsonObject
                            changes.entrySet().forEach { (k, v) -> chat.add(k, v) }
                            // a chat resolved (status 5) asks the customer for a rating, and the rating given is noted, each
                            // by a tech message as the app reads them (it asks while a request_rating has no set_rating)
                            if (!wasResolved && chat.get("status")?.asInt == 5) tech(id, "request_rating", JsonObject().apply { addProperty("ratingType", 3) })
                            changes.get("rating")?.let { tech(id, "set_rating", JsonObject().apply { addProperty("rating", it.asInt); addProperty("ratingType", 3) }) }
                            json(200, JsonObject())
                        }
                        method == "PUT" && s.size == 3 && s[2] == "read" -> {
                            messages.getValue(id).forEach { if (it.get("from").asString == "agent") it.addProperty("read", true) }
                            json(200, JsonObject())
                        }
                        method == "GET" && s.size == 3 && s[2] == "messages" -> {
                            val list = JsonArray()
                            // one page of the library's limit, counted back from the newest message
                            val all = messages.getValue(id)
                            val end = (all.size - intParam(request, "offset", 0)).coerceAtLeast(0)
                            all.subList((end - intParam(request, "limit", Int.MAX_VALUE)).coerceAtLeast(0), end).forEach { list.add(it) }
                            json(200, JsonObject().apply { add("data", list) })
                        }
                        method == "POST" && s.size == 3 && s[2] == "messages" -> {
                            val sent = receive(id, JsonParser.parseString(body).asJsonObject)
                            json(200, JsonObject().apply { add("data", sent) })
                        }
                        else -> json(404, JsonObject().apply { addProperty("message", "no route") })
                    }
                }
                else -> json(404, JsonObject().apply { addProperty("message", "no route") })
            }
        }

        // --- devices, customers, uploads ---------------------------------------------------------

        private fun device(method: String, s: List<String>, body: String): MockResponse = when {
            // Registering a device makes its customer, from the attributes sent or an anonymous one.
            method == "POST" && s.isEmpty() -> {
                val deviceId = ++nextId
                val customerId = ++nextId
                customers[customerId] = customerAttributes(JsonParser.parseString(body).asJsonObject, JsonObject())
                deviceCustomer[deviceId] = customerId
                deviceResponse(deviceId)
            }
            method == "PATCH" && s.size == 1 -> {
                val deviceId = s[0].toInt()
                val customerId = deviceCustomer[deviceId] ?: throw NoSuchElementException("device $deviceId")
                customers[customerId] = customerAttributes(JsonParser.parseString(body).asJsonObject, customers.getValue(customerId))
                deviceResponse(deviceId)
            }
            method == "POST" && s.size == 2 && s[1] == "events" -> {
                val deviceId = s[0].toInt()
                if (deviceId !in deviceCustomer) throw NoSuchElementException("device $deviceId")
                JsonParser.parseString(body).asJsonObject.getAsJsonArray("data")?.forEach { events += it.asJsonObject }
                json(200, JsonObject())
            }
            else -> json(404, JsonObject().apply { addProperty("message", "no route") })
        }

        /** The customer's attributes under the names HCUser reads, updated from a device record. */
        private fun customerAttributes(device: JsonObject, previous: JsonObject): JsonObject {
            val sent = device.getAsJsonObject("data")?.getAsJsonObject("relationships")
                ?.getAsJsonObject("customer")?.getAsJsonObject("data")?.getAsJsonObject("attributes")
            val attributes = previous.deepCopy()
            if (!attributes.has("blocked")) attributes.addProperty("blocked", false)
            sent?.entrySet()?.forEach { (key, value) ->
                val name = when (key) { "userId" -> "user_id"; "customData" -> "custom_data"; else -> key }
                attributes.add(name, value)
            }
            return attributes
        }

        private fun deviceResponse(deviceId: Int): MockResponse {
            val customerId = deviceCustomer.getValue(deviceId)
            val included = JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", customerId.toString())
                    addProperty("type", "customers")
                    add("attributes", customers.getValue(customerId).deepCopy())
                })
            }
            return json(200, JsonObject().apply {
                add("data", JsonObject().apply { addProperty("id", deviceId); addProperty("type", "devices") })
                add("included", included)
            })
        }

        /** Keeps an uploaded file's bytes and answers where it can be fetched. */
        private fun upload(request: RecordedRequest): MockResponse {
            val raw = request.body?.toByteArray() ?: ByteArray(0)
            val text = String(raw, Charsets.ISO_8859_1)
            val name = Regex("filename=\"([^\"]*)\"").find(text)?.groupValues?.get(1) ?: "file"
            // The part's content starts after its headers' blank line and ends before the boundary.
            val start = text.indexOf("\r\n\r\n").let { if (it < 0) 0 else it + 4 }
            val end = text.lastIndexOf("\r\n--").let { if (it < start) raw.size else it }
            val bytes = raw.copyOfRange(start, end)
            val id = (++nextId).toString()
            files["$id/$name"] = bytes
            lastUploadId = id
            val url = request.url.newBuilder().encodedPath("/files/$id/$name").build().toString()
            return json(200, JsonObject().apply {
                addProperty("public_id", id)
                addProperty("original_filename", name)
                addProperty("format", name.substringAfterLast('.', ""))
                addProperty("bytes", bytes.size)
                addProperty("url", url)
                addProperty("secure_url", url)
            })
        }

        fun openChat(text: String): Int {
            val id = ++nextId
            chats[id] = JsonObject().apply { addProperty("id", id); addProperty("status", 1); addProperty("createdAt", now()) }
            messages[id] = mutableListOf(message(id, "agent", text, null))
            return id
        }

        fun customerChat(text: String): Int {
            val id = ++nextId
            chats[id] = JsonObject().apply { addProperty("id", id); addProperty("status", 1); addProperty("createdAt", now()); addProperty("createdBy", "customer_message") }
            messages[id] = mutableListOf()
            receive(id, JsonObject().apply { addProperty("text", text) })
            return id
        }

        fun agentFile(chatId: Int, name: String, bytes: ByteArray) {
            val id = (++nextId).toString()
            files["$id/$name"] = bytes
            val message = message(chatId, "agent", "", null).apply { add("file", fileJson("$id/$name")) }
            messages.getValue(chatId) += message
            push("messageCreated[$chatId]", message.deepCopy())
        }

        /** Adds the tech message [kind] (its text, which the app reads) with its [data] to chat [chatId] and pushes it. */
        private fun tech(chatId: Int, kind: String, data: JsonObject) {
            val message = message(chatId, "system", kind, null).apply { addProperty("type", "tech"); add("techData", data) }
            messages.getValue(chatId) += message
            push("messageCreated[$chatId]", message.deepCopy())
        }

        /** A held file ("id/name") as a message carries it: its name, the url it is served under, its size. */
        private fun fileJson(key: String) = JsonObject().apply {
            addProperty("name", key.substringAfter('/')); addProperty("url", "${base}files/$key"); addProperty("size", files.getValue(key).size)
        }

        /** Stores a customer message (with the uploaded files it names) and the agent's answer to it; returns the stored message. */
        private fun receive(chatId: Int, out: JsonObject): JsonObject {
            val text = out.get("text")?.takeUnless { it.isJsonNull }?.asString
                ?: out.get("markdownText")?.takeUnless { it.isJsonNull }?.asString ?: ""
            val list = messages.getValue(chatId)
            val message = message(chatId, "customer", text, out.get("cid")?.takeUnless { it.isJsonNull }?.asString)
            // its files, each an upload the server holds under the cdn name it gave it (its public_id)
            out.get("file")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { f ->
                val file = f.asJsonObject
                files.keys.firstOrNull { it.startsWith(file.get("cdn_name")?.takeUnless { c -> c.isJsonNull }?.asString + "/") }?.let(::fileJson)
            }?.takeIf { it.isNotEmpty() }?.let { found -> message.add("file", JsonArray().apply { found.forEach { add(it) } }) }
            list += message
            val answer = message(chatId, "agent", "Thanks, we got your message: \"$text\". An agent will answer soon.", null)
            list += answer
            push("messageCreated[$chatId]", answer.deepCopy())
            return message
        }

        private fun message(chatId: Int, from: String, text: String, cid: String?) = JsonObject().apply {
            addProperty("id", ++nextId)
            addProperty("chat", chatId)
            addProperty("from", from)
            addProperty("type", "message")
            addProperty("text", text)
            addProperty("read", from == "customer")
            addProperty("createdAt", now())
            if (cid != null) addProperty("cid", cid)
        }

        private fun chatWithLast(id: Int) = chats.getValue(id).deepCopy().apply {
            messages[id]?.lastOrNull()?.let { add("lastMessage", it) }
        }

        private fun intParam(request: RecordedRequest, name: String, default: Int) =
            request.url.queryParameter(name)?.toIntOrNull() ?: default

        // Each time a millisecond after the last one: the chat orders its messages by their times, and
        // an answer stamped in the same millisecond as its question showed above it once reloaded.
        private var lastTime = 0L
        private fun now(): String {
            lastTime = maxOf(System.currentTimeMillis(), lastTime + 1)
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(lastTime))
        }

        private fun json(code: Int, body: JsonObject) = MockResponse.Builder()
            .code(code)
            .setHeader("Content-Type", "application/json")
            .body(gson.toJson(body))
            .build()
    }
}

/*
 * Part of the stand-in replacement for the app's backend (see SpeaklyBackend.kt): the community
 * (profiles, photos, filters, discovery, invites, study partners, conversations and messages,
 * reports, phone verification, WebSocket tickets) behind CommunityApi.
 */
package com.dalrivan.speakly.stubs.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.Period

internal class Profile(val id: Long, val userId: Long) {
    var name: String? = null
    var birthday: String? = null
    var seededAge: Int? = null
    var gender: String? = null
    var native = listOf<Long>()
    var speaking = listOf<Long>()
    var learning = listOf<Long>()
    var interests = listOf<Long>()
    val imageIds = mutableListOf<Long>()
    var activatedAt: String? = null
    var deletionRequested = false
    var agreedToTerms = false
    var hasSeenSwipingTutorial = false
    var seededPoints = 0
    var lastLogin: String? = null
    var bannedAt: String? = null
    var banId: Long? = null
    var restriction: String? = null
    var appealedAt: String? = null
    val status: String get() = when {
        appealedAt != null -> "APPEALED"
        bannedAt != null -> "BANNED"
        deletionRequested -> "DELETION_REQUESTED"
        activatedAt != null -> "ACTIVE"
        else -> "ONBOARDING"
    }
}

internal class Message(val id: Long, val conversationId: Long, val sender: Long, val createdAt: String) {
    var clientId: String? = null
    var type = "text"
    var text: String? = null
    var fileUrl: String? = null
    var duration: Double? = null
    var edited = false
    var deleted = false
    val hiddenFor = mutableSetOf<Long>()
    var correctedMessageId: Long? = null
    var originalText: String? = null
    var explanation: String? = null
    var replyTo: Long? = null
    val readBy = mutableSetOf<Long>()
}

internal class Conversation(val id: Long, val a: Long, val b: Long) {
    val messages = mutableListOf<Message>()
    val pinnedBy = mutableSetOf<Long>()
    val mutedBy = mutableSetOf<Long>()
    var closed = false
    fun other(profileId: Long) = if (profileId == a) b else a
    fun has(profileId: Long) = profileId == a || profileId == b
}

internal class CommunityState(private val s: BackendState) {
    val interests = s.seed.objOrNull("community")!!.arrOrEmpty("interests").map { it.asJsonObject }
    val profiles = linkedMapOf<Long, Profile>()
    val images = linkedMapOf<Long, JsonObject>()
    val filters = mutableMapOf<Long, JsonObject>()
    val notificationSettings = mutableMapOf<Long, JsonObject>()
    val overview = mutableMapOf<Long, String>()
    val invites = linkedSetOf<Pair<Long, Long>>()
    val passes = mutableSetOf<Pair<Long, Long>>()
    val partners = linkedMapOf<Pair<Long, Long>, String>()
    val seenPartners = mutableSetOf<Pair<Long, Long>>()
    val conversations = linkedMapOf<Long, Conversation>()
    val reports = mutableListOf<JsonObject>()
    val appeals = mutableListOf<JsonObject>()
    val phoneTokens = mutableMapOf<String, JsonObject>()
    val communityTokens = mutableMapOf<String, String>()
    val tickets = mutableMapOf<String, Long>()
    val translationsUsed = mutableMapOf<Long, Int>()
    val invitesSentToday = mutableMapOf<Pair<Long, LocalDate>, Int>()
    val dailyInvites = 10
    val freeTranslations = 10

    init {
        s.seed.objOrNull("community")!!.arrOrEmpty("profiles").forEach { e ->
            val o = e.asJsonObject
            val p = Profile(o.long("id")!!, o.long("user_id")!!)
            p.name = o.str("name"); p.seededAge = o.int("age"); p.gender = o.str("gender")
            p.native = o.longList("native_languages")!!; p.speaking = o.longList("speaking_languages")!!
            p.learning = o.longList("learning_languages")!!; p.interests = o.longList("interests")!!
            p.seededPoints = o.int("points") ?: 0
            p.activatedAt = s.nowIso(); p.agreedToTerms = true; p.lastLogin = s.nowIso()
            val img = obj("id" to s.nextId(), "name" to "${p.name}.jpg", "status" to "finished", "approved" to true,
                "url" to "http://127.0.0.1/community/images/${p.id}.jpg", "position" to 0, "is_avatar" to true)
            images[img.long("id")!!] = img
            p.imageIds += img.long("id")!!
            profiles[p.id] = p
        }
    }

    private val seedInviters = s.seed.objOrNull("community")!!.arrOrEmpty("profiles")
        .filter { it.asJsonObject.bool("invites_me") == true }.map { it.asJsonObject.long("id")!! }

    fun profileOf(user: User): Profile? = profiles.values.firstOrNull { it.userId == user.id }
    fun overviewOf(user: User): String? = overview[user.id] ?: if (profileOf(user) == null) "OVERVIEW_1" else null
    fun phoneCodeFor(phone: String): String? = phoneTokens.values.lastOrNull { it.str("phone_number") == phone }?.str("code")

    fun age(p: Profile): Int? = p.seededAge ?: p.birthday?.let {
        runCatching { Period.between(LocalDate.parse(it.take(10)), s.today()).years }.getOrNull()
    }

    fun langRef(id: Long) = obj("id" to id.toString(), "code" to s.langCode(id), "name" to s.langName(id))
    fun interestJson(id: Long) = interests.firstOrNull { it.long("id") == id }

    fun imageJson(p: Profile) = p.imageIds.mapNotNull { images[it] }
    fun avatarUrl(p: Profile): String? =
        imageJson(p).let { list -> (list.firstOrNull { it.bool("is_avatar") == true } ?: list.minByOrNull { it.int("position") ?: 0 })?.str("url") }

    fun points(p: Profile): Int = s.users[p.userId]?.let { s.weekPoints(it) } ?: p.seededPoints

    fun onlineStatus(p: Profile): String = when {
        s.sockets.isOnline(p.id) -> "online"
        s.users.containsKey(p.userId) -> "recently_online"
        else -> "offline"
    }

    fun discoveryJson(p: Profile): JsonObject = obj(
        "id" to p.id,
        "name" to p.name,
        "age" to age(p),
        "gender" to p.gender,
        "status" to onlineStatus(p),
        "avatar_image" to avatarUrl(p),
        "images" to imageJson(p).map { obj("id" to it.long("id"), "link" to it.str("url"), "position" to it.int("position"), "is_avatar" to it.bool("is_avatar")) },
        "speaking_languages" to p.speaking.map { langRef(it) },
        "learning_languages" to p.learning.map { langRef(it) },
        "native_languages" to p.native.map { langRef(it) },
        "interests" to p.interests.mapNotNull { interestJson(it) },
        "league" to obj("position" to null, "points" to points(p), "league_rank" to when {
            points(p) >= 100 -> "gold"
            points(p) >= 50 -> "silver"
            else -> "bronze"
        }),
        "daily_xp" to (6 downTo 0).map { d -> obj("date" to s.today().minusDays(d.toLong()).toString(), "daily_points" to if (d == 0) points(p) else 0) },
        "last_login" to p.lastLogin,
    )

    fun profileJson(p: Profile): JsonObject = obj(
        "id" to p.id, "name" to p.name, "speaking_languages" to p.speaking, "learning_languages" to p.learning,
        "native_languages" to p.native, "gender" to p.gender, "interests" to p.interests, "images" to imageJson(p),
        "activated_at" to p.activatedAt, "frozen_at" to null, "banned_at" to p.bannedAt, "status" to p.status,
        "has_seen_swiping_tutorial" to p.hasSeenSwipingTutorial,
    )

    fun pairOf(x: Long, y: Long) = if (x < y) x to y else y to x
    fun arePartners(x: Long, y: Long) = partners.containsKey(pairOf(x, y))

    fun conversationBetween(x: Long, y: Long): Conversation? =
        conversations.values.firstOrNull { it.has(x) && it.has(y) && !it.closed }

    fun openConversation(x: Long, y: Long): Conversation =
        conversationBetween(x, y) ?: Conversation(s.nextId(), x, y).also { conversations[it.id] = it }

    /** Makes two profiles study partners, with a conversation, and tells their inboxes. */
    fun connect(x: Long, y: Long) {
        partners[pairOf(x, y)] = s.nowIso()
        val c = openConversation(x, y)
        s.sockets.inboxPush(x, "new_conversation", conversationItem(c, x))
        s.sockets.inboxPush(y, "new_conversation", conversationItem(c, y))
    }

    fun onProfileCreated(p: Profile) {
        seedInviters.forEach { invites += it to p.id }
    }

    // ---- messages ----

    fun unread(c: Conversation, me: Long) = c.messages.count { it.sender != me && !it.deleted && me !in it.readBy && me !in it.hiddenFor }

    fun visible(c: Conversation, me: Long) = c.messages.filter { me !in it.hiddenFor }

    fun conversationItem(c: Conversation, me: Long): JsonObject {
        val other = profiles[c.other(me)]
        val last = visible(c, me).lastOrNull()
        return obj(
            "id" to c.id, "profile_id" to c.other(me), "name" to other?.name,
            "conversation_avatars" to listOfNotNull(other?.let { avatarUrl(it) }),
            "is_pinned" to (me in c.pinnedBy), "is_muted" to (me in c.mutedBy),
            "last_message" to last?.let {
                obj("text" to if (it.deleted) null else it.text, "audio_duration" to it.duration, "sent_at" to it.createdAt,
                    "sent_by_me" to (it.sender == me), "status" to receipt(it, me), "is_edited" to it.edited,
                    "is_deleted" to it.deleted, "type" to it.type)
            },
            "status" to (other?.let { onlineStatus(it) } ?: "offline"),
            "last_login" to other?.lastLogin,
            "unread_count" to unread(c, me),
            "typing_status" to null,
        )
    }

    fun receipt(m: Message, me: Long): String = when {
        m.sender != me -> "read".takeIf { me in m.readBy } ?: "delivered"
        m.readBy.isNotEmpty() -> "read"
        else -> "delivered"
    }

    private fun replyJson(m: Message?) = m?.let {
        obj("id" to it.id, "message_type" to it.type, "text" to if (it.deleted) null else it.text,
            "duration_sec" to it.duration?.toString(), "sender_id" to it.sender.toString())
    }

    /** A message as the HTTP conversation detail gives it. */
    fun httpMessage(m: Message, me: Long, c: Conversation): JsonObject = obj(
        "id" to m.id, "client_id" to m.clientId, "text" to if (m.deleted) null else m.text, "type" to m.type,
        "sent_at" to m.createdAt, "sent_by_me" to (m.sender == me), "status" to receipt(m, me),
        "audio_duration" to m.duration, "file_url" to m.fileUrl, "is_edited" to m.edited, "is_deleted" to m.deleted,
        "corrected_message_id" to m.correctedMessageId, "original_text" to m.originalText, "explanation" to m.explanation,
        "reply_to_message" to replyJson(m.replyTo?.let { id -> c.messages.firstOrNull { it.id == id } }),
    )

    /** A message as the sockets and the messaging endpoints give it. */
    fun socketMessage(m: Message, me: Long, c: Conversation): JsonObject = obj(
        "id" to m.id, "conversation_id" to c.id.toString(), "client_id" to m.clientId, "text" to if (m.deleted) null else m.text,
        "message_type" to m.type, "created_at" to m.createdAt, "sent_by_me" to (m.sender == me),
        "receipts" to listOf(obj("status" to receipt(m, me))), "duration_sec" to m.duration?.toString(),
        "file_url" to m.fileUrl, "is_edited" to m.edited, "is_deleted" to m.deleted,
        "corrected_message_id" to m.correctedMessageId, "original_text" to m.originalText, "explanation" to m.explanation,
        "reply_to_message" to replyJson(m.replyTo?.let { id -> c.messages.firstOrNull { it.id == id } }),
    )

    fun addMessage(c: Conversation, sender: Long, build: Message.() -> Unit): Message {
        val m = Message(s.nextId(), c.id, sender, s.nowIso()).apply(build)
        c.messages += m
        s.users[profiles[sender]?.userId]?.let { s.logTask(it, "community", c.id) }
        s.sockets.broadcastMessage(c, "new_message", m)
        return m
    }
}

internal fun communityRoutes(r: Routes, s: BackendState) {
    val cs = s.community
    fun mine(q: Req): Profile? = cs.profileOf(q.me)
    fun noProfile() = Res.error(404, "Community profile not found.")

    r.get("v4/community/interests") { Res.ok(obj("interests" to cs.interests)) }
    r.get("v4/community/languages") {
        Res.ok(obj("languages" to s.languages.map { l ->
            obj("id" to l.long("id"), "code" to l.str("code"), "name" to l.str("name"), "is_flang" to (l.bool("learnable") == true))
        }))
    }
    r.get("v4/community/locations") { Res.ok(obj("locations" to s.seed.objOrNull("community")!!.arrOrEmpty("locations"))) }
    r.get("v4/community/report/reasons") { Res.ok(obj("reasons" to s.seed.objOrNull("community")!!.arrOrEmpty("report_reasons"))) }

    r.get("v4/ai/community/{profile_id}/conversation-starters/{language_id}") { q ->
        val other = cs.profiles[q.paramLong("profile_id")] ?: return@get Res.notFound("Profile")
        val lang = q.paramLong("language_id")
        val topics = other.interests.mapNotNull { cs.interestJson(it)?.str("title") }.ifEmpty { listOf("your day") }
        Res.ok(obj("starters" to topics.map { t ->
            obj("topic" to t, "text" to "${other.name}, what do you enjoy most about ${t.lowercase()}? (${s.langName(lang)})",
                "topic_blang" to t, "text_blang" to "${other.name}, what do you enjoy most about ${t.lowercase()}?")
        }))
    }
    r.get("v4/community/{profile_id}/conversation-starters/languages") { q ->
        val other = cs.profiles[q.paramLong("profile_id")] ?: return@get Res.notFound("Profile")
        val me = mine(q)
        val mineLangs = (me?.speaking.orEmpty() + me?.native.orEmpty() + me?.learning.orEmpty()).toSet()
        Res.ok(obj("languages" to (other.native + other.speaking).distinct().map {
            obj("id" to it, "code" to s.langCode(it), "name" to s.langName(it), "is_common" to (it in mineLangs))
        }))
    }

    r.get("v4/community/profile/filters") { q ->
        Res.ok(cs.filters[q.me.id] ?: obj("practice_with" to "everyone", "age_from" to 18, "age_to" to 100,
            "native_languages" to emptyList<Long>(), "speaking_languages" to emptyList<Long>(),
            "learning_languages" to emptyList<Long>(), "interests" to emptyList<Long>()))
    }
    r.put("v4/community/profile/filters") { q ->
        val pw = q.str("practice_with") ?: "everyone"
        if (pw !in setOf("everyone", "women", "men")) return@put Res.fieldError("practice_with", "\"$pw\" is not a valid choice.")
        val f = obj("practice_with" to pw, "age_from" to (q.int("age_from") ?: 18), "age_to" to (q.int("age_to") ?: 100),
            "native_languages" to q.body.longList("native_languages").orEmpty(), "speaking_languages" to q.body.longList("speaking_languages").orEmpty(),
            "learning_languages" to q.body.longList("learning_languages").orEmpty(), "interests" to q.body.longList("interests").orEmpty())
        cs.filters[q.me.id] = f
        Res.ok(f)
    }
    r.get("v4/community/notifications/settings") { q ->
        Res.ok(cs.notificationSettings.getOrPut(q.me.id) {
            obj("notify_study_partner_found" to true, "notify_invites" to true, "notify_messages" to true, "notify_message_reminders" to true)
        })
    }
    r.patch("v4/community/notifications/settings") { q ->
        val st = cs.notificationSettings.getOrPut(q.me.id) {
            obj("notify_study_partner_found" to true, "notify_invites" to true, "notify_messages" to true, "notify_message_reminders" to true)
        }
        for (k in listOf("notify_study_partner_found", "notify_invites", "notify_messages", "notify_message_reminders")) {
            q.bool(k)?.let { st.addProperty(k, it) }
        }
        Res.ok(st)
    }

    r.get("v4/community/profile/status") { q ->
        val p = mine(q)
        Res.ok(obj("status" to (p?.status ?: "NO_PROFILE"), "restriction_status" to p?.restriction, "description" to null, "ban_id" to p?.banId, "freeze_id" to null))
    }
    r.get("v4/community/profile/language-defaults") { q ->
        Res.ok(obj("speaking_languages" to listOf(q.me.blang), "learning_languages" to listOf(q.me.flang)))
    }
    r.get("v4/community/profile") { q -> mine(q)?.let { Res.ok(cs.profileJson(it)) } ?: noProfile() }

    fun applyProfile(q: Req, p: Profile): Res? {
        val b = q.body
        b.str("name")?.let { if (it.isBlank()) return Res.fieldError("name", "This field may not be blank."); p.name = it.trim() }
        b.str("birthday")?.let {
            p.birthday = it
            val age = cs.age(p) ?: return Res.fieldError("birthday", "Date has wrong format. Use YYYY-MM-DD.")
            // a self-reported underage birthday is kept and restricts the profile (REASON_UNDERAGE_SELF_REPORTED, not appealable)
            if (age < 18 && p.bannedAt == null) { p.bannedAt = s.nowIso(); p.banId = s.nextId(); p.restriction = "REASON_UNDERAGE_SELF_REPORTED" }
        }
        b.str("gender")?.let { p.gender = it }
        b.longList("speaking_languages")?.let { p.speaking = it }
        b.longList("learning_languages")?.let { p.learning = it }
        b.longList("native_languages")?.let { p.native = it }
        b.longList("interests")?.let { ids ->
            ids.firstOrNull { cs.interestJson(it) == null }?.let { return Res.fieldError("interests", "Invalid pk \"$it\" - object does not exist.") }
            p.interests = ids
        }
        b.bool("agreed_to_terms")?.let { p.agreedToTerms = it }
        b.bool("has_seen_swiping_tutorial")?.let { p.hasSeenSwipingTutorial = it }
        if (b.has("images")) {
            val updates = b.arrOrEmpty("images").map { it.asJsonObject }
            updates.firstOrNull { cs.images[it.long("id")] == null }?.let { return Res.fieldError("images", "Image ${it.long("id")} not found.") }
            p.imageIds.clear()
            updates.forEach { u ->
                val img = cs.images.getValue(u.long("id")!!)
                img.addProperty("position", u.int("position")); img.addProperty("is_avatar", u.bool("is_avatar"))
                p.imageIds += u.long("id")!!
            }
        }
        return null
    }
    r.post("v4/community/profile") { q ->
        if (mine(q) != null) return@post Res.error(400, "A community profile already exists.")
        val p = Profile(s.nextId(), q.me.id)
        p.lastLogin = s.nowIso()
        applyProfile(q, p)?.let { return@post it }
        cs.profiles[p.id] = p
        cs.onProfileCreated(p)
        Res.created(cs.profileJson(p))
    }
    r.put("v4/community/profile") { q ->
        val p = mine(q) ?: return@put noProfile()
        applyProfile(q, p)?.let { return@put it }
        Res.ok(cs.profileJson(p))
    }
    r.delete("v4/community/profile") { q ->
        val p = mine(q) ?: return@delete noProfile()
        p.deletionRequested = true
        Res.ok()
    }
    r.post("v4/community/profile/delete/cancel") { q ->
        val p = mine(q) ?: return@post noProfile()
        if (!p.deletionRequested) return@post Res.error(400, "No deletion is pending.")
        p.deletionRequested = false
        Res.ok()
    }
    r.post("v4/community/profile/activate") { q ->
        val p = mine(q) ?: return@post noProfile()
        val errors = buildList {
            if (!p.agreedToTerms) add("You need to agree to the community terms.")
            if (p.name.isNullOrBlank()) add("Add your name.")
            if (p.native.isEmpty() && p.speaking.isEmpty()) add("Add a language you speak.")
            if (p.learning.isEmpty()) add("Add a language you are learning.")
            if (cs.imageJson(p).none { it.bool("approved") == true }) add("Add an approved photo.")
            if (q.me.communityToken == null || cs.communityTokens[q.me.communityToken] == null) add("Verify your phone number.")
        }
        val warnings = if (p.interests.isEmpty()) listOf("Add interests to find better matches.") else emptyList()
        if (errors.isEmpty() && p.activatedAt == null) p.activatedAt = s.nowIso()
        Res.ok(obj("activated_at" to p.activatedAt, "errors" to errors.map { obj("msg" to it) }, "warning" to warnings.map { obj("msg" to it) }))
    }
    r.post("v4/community/profile/overview") { q ->
        val action = q.str("action") ?: return@post Res.fieldError("action", "This field is required.")
        cs.overview[q.me.id] = action
        Res.ok()
    }
    r.post("v4/community/ban/appeal") { q ->
        val p = mine(q)?.takeIf { it.banId != null && it.banId == q.long("ban_id") && it.restriction != "REASON_UNDERAGE_SELF_REPORTED" }
            ?: return@post Res.error(400, "There is no ban to appeal.", "ban_id" to q.long("ban_id"))
        if (p.appealedAt != null) return@post Res.error(409, "This ban was already appealed.")
        val explanation = q.str("user_explanation")?.takeIf { it.isNotBlank() } ?: return@post Res.fieldError("user_explanation", "This field is required.")
        p.appealedAt = s.nowIso()
        val appeal = obj("appeal_id" to s.nextId(), "status" to p.status, "created_at" to p.appealedAt)
        cs.appeals += obj("profile_id" to p.id, "ban_id" to p.banId, "user_explanation" to explanation, "appeal_id" to appeal.long("appeal_id"))
        Res.created(appeal)
    }

    r.get("v4/community/profiles") { q ->
        val me = mine(q) ?: return@get noProfile()
        val pw = q.query("practice_with") ?: "everyone"
        val from = q.queryInt("age_from") ?: 0
        val to = q.queryInt("age_to") ?: 200
        fun List<Long>.hits(wanted: List<Long>?) = wanted == null || any { it in wanted }
        val feed = cs.profiles.values.filter { p ->
            p.id != me.id && p.activatedAt != null && !p.deletionRequested &&
                (me.id to p.id) !in cs.invites && (me.id to p.id) !in cs.passes && !cs.arePartners(me.id, p.id) &&
                (pw == "everyone" || (pw == "women" && p.gender == "female") || (pw == "men" && p.gender == "male")) &&
                (cs.age(p) ?: 0) in from..to &&
                p.native.hits(q.queryLongs("native_languages")) && p.speaking.hits(q.queryLongs("speaking_languages")) &&
                p.learning.hits(q.queryLongs("learning_languages")) && p.interests.hits(q.queryLongs("interests"))
        }.take(q.queryInt("number_of_profiles") ?: 10)
        val sent = cs.invitesSentToday[me.id to s.today()] ?: 0
        Res.ok(obj("users" to feed.map { cs.discoveryJson(it) }, "invites_left" to (cs.dailyInvites - sent).coerceAtLeast(0)))
    }
    r.get("v4/community/profile/{profile_id}") { q ->
        val p = cs.profiles[q.paramLong("profile_id")]?.takeIf { !it.deletionRequested } ?: return@get Res.notFound("Profile")
        Res.ok(cs.discoveryJson(p))
    }

    r.post("v4/ai/photos/analyse") { q ->
        val me = mine(q)
        val file = q.files["image"] ?: return@post Res.fieldError("image", "No file was submitted.")
        if (file.second == 0) return@post Res.fieldError("image", "The submitted file is empty.")
        val id = s.nextId()
        val img = obj("id" to id, "name" to file.first, "status" to "analysing", "approved" to false, "error" to null,
            "url" to "http://127.0.0.1/community/images/$id.jpg", "position" to (q.int("position") ?: 0),
            "is_avatar" to (q.bool("is_avatar") ?: false), "next_request_datetime" to s.isoIn(0))
        cs.images[id] = img
        me?.imageIds?.add(id)
        Res.ok(img)
    }
    r.get("v4/ai/photos/analyse-progress/{image_id}") { q ->
        val id = q.paramLong("image_id")
        val img = cs.images[id] ?: return@get Res.notFound("Image")
        // The analysis takes one poll: the first progress check finds it finished and approved.
        if (img.str("status") == "analysing") {
            img.addProperty("status", "finished"); img.addProperty("approved", true); img.add("next_request_datetime", null)
        }
        Res.ok(img)
    }

    r.post("v4/community/practice/invite") { q ->
        val me = mine(q) ?: return@post noProfile()
        val target = q.long("profile_id")?.let { cs.profiles[it] } ?: return@post Res.notFound("Profile")
        if (target.id == me.id) return@post Res.error(400, "You cannot invite yourself.")
        val key = me.id to s.today()
        if ((cs.invitesSentToday[key] ?: 0) >= cs.dailyInvites) return@post Res.error(429, "No invites left today.", "code" to "invites_limit")
        cs.invitesSentToday[key] = (cs.invitesSentToday[key] ?: 0) + 1
        cs.invites += me.id to target.id
        val mutual = (target.id to me.id) in cs.invites
        if (mutual) {
            cs.invites -= target.id to me.id
            cs.invites -= me.id to target.id
            cs.connect(me.id, target.id)
        }
        Res.ok(obj("mutual" to mutual, "profile_id" to target.id))
    }
    r.post("v4/community/practice/pass") { q ->
        val me = mine(q) ?: return@post noProfile()
        val target = q.long("profile_id")?.let { cs.profiles[it] } ?: return@post Res.notFound("Profile")
        cs.passes += me.id to target.id
        cs.invites -= target.id to me.id
        Res.ok(obj("success" to true))
    }
    r.get("v4/community/invites") { q ->
        val me = mine(q) ?: return@get noProfile()
        val received = cs.invites.filter { it.second == me.id }.mapNotNull { cs.profiles[it.first] }.reversed()
        val size = q.queryInt("page_size") ?: 20
        val page = (q.queryInt("page") ?: 1).coerceAtLeast(1)
        fun link(n: Int) = q.url.newBuilder().setQueryParameter("page", n.toString()).build().toString()
        Res.ok(obj(
            "count" to received.size,
            "next" to if (page * size < received.size) link(page + 1) else null,
            "previous" to if (page > 1) link(page - 1) else null,
            "results" to received.drop((page - 1) * size).take(size).map { cs.discoveryJson(it) },
        ))
    }
    r.get("v4/community/study-partners") { q ->
        val me = mine(q) ?: return@get noProfile()
        val list = cs.partners.keys.filter { it.first == me.id || it.second == me.id }
            .mapNotNull { cs.profiles[if (it.first == me.id) it.second else it.first] }
        val size = q.queryInt("page_size") ?: 20
        val result = list.take(size).map { p ->
            val isNew = cs.seenPartners.add(me.id to p.id)
            obj("profile_id" to p.id, "name" to p.name, "image" to cs.avatarUrl(p), "status" to cs.onlineStatus(p),
                "is_new" to isNew, "last_login" to p.lastLogin)
        }
        Res.ok(obj("count" to list.size, "next" to null, "previous" to null, "results" to result))
    }
    r.put("v4/community/study-partners/{profile_id}/disconnect") { q ->
        val me = mine(q) ?: return@put noProfile()
        val other = q.paramLong("profile_id")
        if (cs.partners.remove(cs.pairOf(me.id, other)) == null) return@put Res.notFound("Study partner")
        cs.conversationBetween(me.id, other)?.let { c ->
            c.closed = true
            s.sockets.inboxPush(me.id, "remove_conversation", obj("id" to c.id))
            s.sockets.inboxPush(other, "remove_conversation", obj("id" to c.id))
        }
        Res.ok()
    }

    r.get("v4/community/conversations") { q ->
        val me = mine(q) ?: return@get noProfile()
        val all = cs.conversations.values.filter { it.has(me.id) && !it.closed }
            .sortedByDescending { c -> cs.visible(c, me.id).lastOrNull()?.id ?: c.id }
        val pinned = all.filter { me.id in it.pinnedBy }
        val rest = all.filter { me.id !in it.pinnedBy }
        val per = (q.queryInt("per_page") ?: 20).coerceAtLeast(1)
        val page = (q.queryInt("page") ?: 1).coerceAtLeast(1)
        Res.ok(obj(
            "total" to all.size,
            "next_page" to if (page * per < rest.size) page + 1 else null,
            "previous_page" to if (page > 1) page - 1 else null,
            "pinned_conversations" to if (page == 1) pinned.map { cs.conversationItem(it, me.id) } else emptyList(),
            "conversations" to rest.drop((page - 1) * per).take(per).map { cs.conversationItem(it, me.id) },
        ))
    }
    r.post("v4/community/conversations/start") { q ->
        val me = mine(q) ?: return@post noProfile()
        val other = q.long("profile_id")?.let { cs.profiles[it] } ?: return@post Res.notFound("Profile")
        if (!cs.arePartners(me.id, other.id)) return@post Res.error(403, "You can only message your study partners.")
        val c = cs.openConversation(me.id, other.id)
        Res.ok(obj("conversation_id" to c.id, "id" to c.id))
    }
    fun convOf(q: Req, me: Profile): Conversation? =
        cs.conversations[q.paramLong("conversation_id")]?.takeIf { it.has(me.id) }
    r.get("v4/community/conversations/{conversation_id}") { q ->
        val me = mine(q) ?: return@get noProfile()
        val c = convOf(q, me) ?: return@get Res.notFound("Conversation")
        val msgs = cs.visible(c, me.id).reversed()
        val per = (q.queryInt("per_page") ?: 30).coerceAtLeast(1)
        val page = (q.queryInt("page") ?: 1).coerceAtLeast(1)
        val other = cs.profiles[c.other(me.id)]
        Res.ok(obj(
            "id" to c.id, "profile_id" to c.other(me.id), "name" to other?.name,
            "conversation_avatars" to listOfNotNull(other?.let { cs.avatarUrl(it) }),
            "status" to (other?.let { cs.onlineStatus(it) } ?: "offline"),
            "total" to msgs.size,
            "next_page" to if (page * per < msgs.size) page + 1 else null,
            "previous_page" to if (page > 1) page - 1 else null,
            "messages" to msgs.drop((page - 1) * per).take(per).reversed().map { cs.httpMessage(it, me.id, c) },
        ))
    }
    r.put("v4/community/conversations/{conversation_id}") { q ->
        val me = mine(q) ?: return@put noProfile()
        val c = convOf(q, me) ?: return@put Res.notFound("Conversation")
        q.bool("is_pinned")?.let { if (it) c.pinnedBy += me.id else c.pinnedBy -= me.id }
        q.bool("is_muted")?.let { if (it) c.mutedBy += me.id else c.mutedBy -= me.id }
        Res.ok(obj("id" to c.id, "is_muted" to (me.id in c.mutedBy), "is_pinned" to (me.id in c.pinnedBy)))
    }
    r.post("v4/ai/conversations/{conversation_id}/conversation-ideas") { q ->
        val me = mine(q) ?: return@post noProfile()
        val c = convOf(q, me) ?: return@post Res.notFound("Conversation")
        val other = cs.profiles[c.other(me.id)]
        val lastText = cs.visible(c, me.id).lastOrNull { it.sender != me.id && !it.deleted }?.text
        val topics = s.seed.objOrNull("community")!!.arrOrEmpty("conversation_topics").map { it.asString }
        val shift = if (q.bool("refresh") == true) cs.visible(c, me.id).size + 1 else cs.visible(c, me.id).size
        val ideas = (0 until 3).map { i -> topics[(shift + i) % topics.size] }.map { t ->
            val text = if (lastText != null && t == topics[shift % topics.size]) "About \"$lastText\": tell me more!" else "${other?.name}, let's talk about $t."
            obj("text" to text, "text_blang" to text)
        }
        Res.ok(obj("ideas" to ideas, "expected_count" to 3, "can_refresh" to true))
    }
    r.post("v4/community/report") { q ->
        val reason = q.long("reason") ?: return@post Res.fieldError("reason", "This field is required.")
        if (s.seed.objOrNull("community")!!.arrOrEmpty("report_reasons").none { it.asJsonObject.long("id") == reason }) {
            return@post Res.fieldError("reason", "Invalid pk \"$reason\" - object does not exist.")
        }
        val reported = q.long("reported_user") ?: return@post Res.fieldError("reported_user", "This field is required.")
        cs.reports += obj("reporter" to q.me.id, "reported_user" to reported, "reason" to reason, "description" to q.str("description"))
        mine(q)?.let { me -> cs.passes += me.id to reported }
        Res.created(JsonObject())
    }
    r.get("v4/users/websocket-ticket") { q ->
        val ticket = java.util.UUID.randomUUID().toString()
        cs.tickets[ticket] = q.me.id
        Res.ok(obj("ticket" to ticket))
    }
    r.post("v4/community/token") { q ->
        val phone = q.str("phone_number")?.filter { it.isDigit() || it == '+' }.orEmpty()
        if (phone.length < 8) return@post Res.fieldError("phone_number", "Enter a valid phone number.")
        if (q.bool("agreed_to_terms") != true) return@post Res.fieldError("agreed_to_terms", "You must agree to the terms.")
        val token = java.util.UUID.randomUUID().toString()
        val code = (100_000 + s.random.nextInt(900_000)).toString()
        cs.phoneTokens[token] = obj("phone_number" to q.str("phone_number"), "code" to code, "method" to (q.str("method") ?: "sms"), "attempts" to 0)
        Res.ok(obj("token" to token, "method" to (q.str("method") ?: "sms")))
    }
    r.post("v4/community/validate-token", auth = false) { q ->
        val token = q.str("token").orEmpty()
        val entry = cs.phoneTokens[token] ?: return@post Res.fieldError("token", "Unknown token.")
        val attempts = entry.int("attempts")!! + 1
        entry.addProperty("attempts", attempts)
        val valid = attempts <= 5 && entry.str("code") == q.str("code")?.trim()
        if (valid) {
            cs.communityTokens[token] = entry.str("phone_number")!!
            q.user?.communityToken = token
        }
        Res.ok(obj("is_valid" to valid, "token" to token, "valid_until" to if (valid) s.isoIn(1) else s.nowIso()))
    }

    // ---- messaging (v4.1) ----
    r.post("v4.1/messaging/conversations/{conversation_id}/messages/{message_id}/translate") { q ->
        val me = mine(q) ?: return@post noProfile()
        val c = convOf(q, me) ?: return@post Res.notFound("Conversation")
        val m = c.messages.firstOrNull { it.id == q.paramLong("message_id") && !it.deleted } ?: return@post Res.notFound("Message")
        val used = cs.translationsUsed[me.id] ?: 0
        if (used >= cs.freeTranslations) return@post Res.error(403, "No free translations left.", "code" to "DAILY_TRANSLATION_LIMIT_REACHED")
        cs.translationsUsed[me.id] = used + 1
        Res.ok(obj("translation" to translateStandIn(s, m.text.orEmpty(), q.me.blang),
            "free_translations_used" to used + 1, "free_translations_limit" to cs.freeTranslations))
    }
    r.post("v4.1/messaging/conversations/{conversation_id}/audio") { q ->
        val me = mine(q) ?: return@post noProfile()
        val c = convOf(q, me) ?: return@post Res.notFound("Conversation")
        if (c.closed) return@post Res.error(403, "This conversation is closed.")
        val file = q.files["file"] ?: q.files.values.firstOrNull() ?: return@post Res.fieldError("file", "No file was submitted.")
        val duration = q.str("duration_sec")?.toDoubleOrNull() ?: return@post Res.fieldError("duration_sec", "A number is required.")
        val m = cs.addMessage(c, me.id) {
            type = "audio"; fileUrl = "http://127.0.0.1/community/audio/${c.id}/${file.first}"; this.duration = duration
            replyTo = q.str("reply_to_message_id")?.toLongOrNull()
        }
        Res.created(cs.socketMessage(m, me.id, c))
    }
}

/** Translation stand-in: a card phrase gets its card translation, other text comes back tagged with the target language. */
internal fun translateStandIn(s: BackendState, text: String, blang: Long): String {
    val card = s.cardsById.values.firstOrNull { it.phrase.equals(text.trim(), ignoreCase = true) }
    return card?.let { s.cardTranslation(it, blang) } ?: "[${s.langCode(blang)}] $text"
}

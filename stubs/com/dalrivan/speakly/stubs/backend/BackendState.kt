/*
 * Part of the stand-in replacement for the app's backend (see SpeaklyBackend.kt): the in-memory
 * state (catalogue from the seed file, accounts, tokens, study progress, points and streaks) and
 * the rules that change it. All access happens under the lock of this object.
 */
package com.dalrivan.speakly.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

internal class Card(val id: Long, val flang: Long, val position: Int, val phrase: String, val key: String, val translations: Map<Long, String>, val grammar: JsonObject? = null) {
    val words: List<String> = phrase.split(' ').filter { it.isNotBlank() }
    fun isKeyWord(word: String) = word.trim { !it.isLetterOrDigit() && it != '\'' } == key
}

internal class CardProgress(val cardId: Long) {
    var seen = 0
    var correct = 0
    var wrong = 0
    var reviews = 0
    var lastWrong = false
    var learnedOn: LocalDate? = null

    /** Word-bank strength from answers and reviews: weak, medium or strong. */
    val strength: String
        get() {
            val score = correct + reviews - wrong
            return when {
                score >= 4 -> "strong"
                score >= 2 -> "medium"
                else -> "weak"
            }
        }
}

/** One user's progress in one foreign language. */
internal class FlangProgress(val flang: Long) {
    val cards = linkedMapOf<Long, CardProgress>()
    var servedCard: Long? = null
    /** The study type the served card came as (1 memorize, 2 write, 3 speak). */
    var servedType = 1
    val listeningCompletions = mutableMapOf<Long, Int>()
    val liveCompletions = mutableMapOf<Long, Int>()
    val musicProcessed = mutableSetOf<Long>()
    var placementOffset = 0
    val favourites = linkedSetOf<Long>()
    fun card(id: Long) = cards.getOrPut(id) { CardProgress(id) }
    val learned: Int get() = placementOffset + cards.values.count { it.learnedOn != null }
}

internal class TaskDone(val day: LocalDate, val kind: String, val itemId: Long?, val points: Int)

internal class User(val id: Long, var email: String?, var password: String?, var firstName: String?, var blang: Long, var flang: Long) {
    var isGuest = false
    var timezone: Int? = 0
    var ignoreTimezone: Boolean? = false
    var writingDisabled = false
    var speakingDisabled = false
    /** Until when writing / speaking cards are put aside (the app's "skip for 30 minutes"). */
    var writingPausedUntil: Instant? = null
    var speakingPausedUntil: Instant? = null
    var gender: String? = null
    var birthday: String? = null
    var deleted = false
    val subscriptions = mutableListOf<JsonObject>()
    var hadTrial = false
    var dailyGoal = 5
    var nextDayGoal: Pair<LocalDate, Int>? = null
    val pointsByDate = sortedMapOf<LocalDate, Int>()
    val recoveredDates = mutableSetOf<LocalDate>()
    var recoverAttemptsLeft = 3
    var sessions = 0
    val screenEvents = mutableListOf<JsonObject>()
    val consents = mutableListOf<JsonObject>()
    val activatedFeatures = linkedSetOf<String>()
    val progress = mutableMapOf<Long, FlangProgress>()
    val readCardNotifications = mutableSetOf<Long>()
    var communityToken: String? = null
    /** Tasks done, with kind study, review, le, ls, music, ai_tutor... and the points each earned. */
    val taskLog = mutableListOf<TaskDone>()
    val levelTests = mutableMapOf<Long, JsonObject>()
    fun progressIn(flang: Long) = progress.getOrPut(flang) { FlangProgress(flang) }
}

internal class BackendState(seedText: String) {
    val seed: JsonObject = JsonParser.parseString(seedText).asJsonObject
    var clock: Clock = Clock.systemDefaultZone()
    val random = SecureRandom()
    private val idSeq = java.util.concurrent.atomic.AtomicLong(100_000)
    fun nextId(): Long = idSeq.incrementAndGet()

    val pointsPerCard = seed.int("points_per_card") ?: 1
    val pointsPerReview = seed.int("points_per_review") ?: 5
    val pointsPerTask = seed.int("points_per_task") ?: 1
    /** The app's goals are 5, 10 and 20 points (DailyGoal) and it reads any other as 5, the one a free learner may keep. */
    val defaultDailyGoal = seed.int("default_daily_goal") ?: 5
    val wordsPerChapter = seed.int("words_per_chapter") ?: 1

    val languages: List<JsonObject> = seed.arrOrEmpty("languages").map { it.asJsonObject }
    val cards: Map<Long, List<Card>> = seed.objOrNull("cards")!!.entrySet().associate { (flang, list) ->
        flang.toLong() to list.asJsonArray.mapIndexed { i, e ->
            val o = e.asJsonObject
            Card(
                o.long("id")!!, flang.toLong(), i + 1, o.str("phrase")!!, o.str("key")!!,
                o.objOrNull("translation")!!.entrySet().associate { (k, v) -> k.toLong() to v.asString }, o.objOrNull("grammar"),
            )
        }
    }
    val cardsById: Map<Long, Card> = cards.values.flatten().associateBy { it.id }
    val listening: List<JsonObject> = seed.arrOrEmpty("listening_exercises").map { it.asJsonObject }
    val liveSituations: List<JsonObject> = seed.arrOrEmpty("live_situations").map { it.asJsonObject }
    val music: List<JsonObject> = seed.arrOrEmpty("music").map { it.asJsonObject }

    val users = linkedMapOf<Long, User>()
    val tokens = mutableMapOf<String, Long>()
    val googleAccounts = mutableMapOf<String, Long>()
    val passwordResetCodes = mutableMapOf<String, String>()
    val validPurchaseTokens = mutableMapOf<String, String>()
    val validatedPurchases = mutableMapOf<String, Long>()
    val deviceTokens = mutableMapOf<String, JsonObject>()
    val paywallEvents = mutableListOf<JsonObject>()
    val announcementState = mutableMapOf<Pair<Long, String>, JsonObject>()
    val openedAnnouncementPushes = mutableMapOf<Pair<Long, Long>, String>()
    val community = CommunityState(this)
    val ai = AiState(this)
    val sockets = SocketHub(this)

    init {
        seed.arrOrEmpty("users").forEach { e ->
            val o = e.asJsonObject
            val u = User(o.long("id")!!, o.str("email"), o.str("password"), o.str("first_name"), o.long("blang")!!, o.long("flang")!!)
            u.dailyGoal = defaultDailyGoal
            users[u.id] = u
        }
    }

    // ---- accounts and tokens ----

    fun newToken(user: User): String {
        val bytes = ByteArray(20).also { random.nextBytes(it) }
        val token = bytes.joinToString("") { "%02x".format(it) }
        tokens[token] = user.id
        return token
    }

    fun userForAuthorization(header: String?): User? {
        val raw = header?.trim()?.removePrefix("Token ")?.removePrefix("Bearer ")?.trim() ?: return null
        return tokens[raw]?.let { users[it] }?.takeIf { !it.deleted }
    }

    fun userByEmail(email: String?): User? =
        email?.let { e -> users.values.firstOrNull { !it.deleted && it.email.equals(e.trim(), ignoreCase = true) } }

    fun tokenForEmail(email: String): String? = userByEmail(email)?.let { newToken(it) }

    fun createUser(email: String?, password: String?, firstName: String?, blang: Long, flang: Long): User {
        val user = User(nextId(), email?.trim(), password, firstName, blang, flang)
        user.dailyGoal = defaultDailyGoal
        users[user.id] = user
        return user
    }

    fun phoneCodeFor(phoneNumber: String): String? = community.phoneCodeFor(phoneNumber)

    // ---- time ----

    fun today(): LocalDate = LocalDate.now(clock)
    fun nowIso(): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.now(clock).atOffset(ZoneOffset.UTC))
    fun isoIn(days: Long): String =
        DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.now(clock).plusSeconds(days * 86_400).atOffset(ZoneOffset.UTC))

    // ---- languages ----

    fun language(id: Long): JsonObject? = languages.firstOrNull { it.long("id") == id }
    fun langCode(id: Long): String = language(id)?.str("code") ?: "?"
    fun langName(id: Long, inBlang: Long? = null): String =
        language(id)?.let { l -> inBlang?.let { l.objOrNull("names")?.str(it.toString()) } ?: l.str("name") } ?: "?"

    fun langInfo(id: Long): JsonObject? = language(id)?.let { l ->
        obj(
            "id" to id,
            "translations" to (l.objOrNull("names")?.entrySet()?.map { (b, n) -> obj("blang_id" to b.toLong(), "lang_name" to n.asString) } ?: emptyList<Any>()),
            "is_deleted" to false,
            "name" to l.str("name"),
            "flag" to "http://127.0.0.1/flags/${l.str("code")}.png",
            "code" to l.str("code"),
        )
    }

    fun langDto(id: Long): JsonObject = obj(
        "id" to id,
        "language" to langInfo(id),
        "is_active" to true,
        "is_interface" to (language(id)?.bool("interface") ?: false),
    )

    // ---- points, daily goal, streak ----

    fun goalOn(user: User, date: LocalDate): Int {
        val pending = user.nextDayGoal
        if (pending != null && !date.isBefore(pending.first)) {
            user.dailyGoal = pending.second
            user.nextDayGoal = null
        }
        return user.dailyGoal
    }

    fun pointsOn(user: User, date: LocalDate) = user.pointsByDate[date] ?: 0
    fun achieved(user: User, date: LocalDate) =
        date in user.recoveredDates || pointsOn(user, date) >= goalOn(user, date)

    /** Adds points for today. */
    fun addPoints(user: User, points: Int) {
        val today = today()
        user.pointsByDate[today] = pointsOn(user, today) + points
    }

    /** Consecutive achieved days ending today (or yesterday when today is not yet achieved). */
    fun streak(user: User): Int {
        var day = today()
        if (!achieved(user, day)) day = day.minusDays(1)
        var n = 0
        while (achieved(user, day)) {
            n++; day = day.minusDays(1)
        }
        return n
    }

    fun bestStreak(user: User): Int {
        var best = 0
        var run = 0
        var prev: LocalDate? = null
        val days = (user.pointsByDate.keys + user.recoveredDates).toSortedSet().filter { achieved(user, it) }
        for (d in days) {
            run = if (prev != null && prev.plusDays(1) == d) run + 1 else 1
            best = maxOf(best, run)
            prev = d
        }
        return best
    }

    /** The streak that ended when yesterday was missed, if the day before had one. */
    fun lostStreak(user: User): Int {
        val yesterday = today().minusDays(1)
        if (achieved(user, yesterday)) return 0
        var day = yesterday.minusDays(1)
        var n = 0
        while (achieved(user, day)) {
            n++; day = day.minusDays(1)
        }
        return n
    }

    fun canRecoverStreak(user: User) = lostStreak(user) > 0 && user.recoverAttemptsLeft > 0

    fun motivation(user: User, withWords: Boolean): JsonObject {
        val today = today()
        val p = user.progressIn(user.flang)
        return obj(
            "progress" to p.learned,
            "daily_goal" to goalOn(user, today),
            "streak" to streak(user),
            "streak_today" to achieved(user, today),
            "daily_streak_today" to achieved(user, today),
            "daily_points" to pointsOn(user, today),
            "is_study_points_achieved" to achieved(user, today),
            "best_streak" to bestStreak(user),
            "can_recover_streak" to canRecoverStreak(user),
        ).apply { if (withWords) addProperty("progress_words_all_time", p.learned) }
    }

    /**
     * Chapter [c]'s range as the app reads it: its own 100-word chapters are 0..100, 101..200, ... (the old word
     * bank's `buildChapters`), so `to` is the word count that ends the chapter (the classroom's words left are
     * to - total, the study area's chapter popup comes when the count reaches it) and `from` is one past the
     * previous chapter's `to`.
     */
    fun chapterRange(c: Int): Pair<Int, Int> = (if (c == 0) 0 else c * wordsPerChapter + 1) to (c + 1) * wordsPerChapter

    /** How much of chapters [first]..[last] a learner with [learned] words has learned, in percent (each chapter holds the words past the previous one's `to`). */
    fun percentLearned(learned: Int, first: Int, last: Int = first): Int {
        val size = (last - first + 1) * wordsPerChapter
        return (learned - first * wordsPerChapter).coerceIn(0, size) * 100 / size
    }

    val levelNames = listOf(
        "BEGINNER_I", "BEGINNER_II", "BEGINNER_III", "INTERMEDIATE_I", "INTERMEDIATE_II",
        "INTERMEDIATE_III", "ADVANCED_I", "ADVANCED_II", "ADVANCED_III",
    )

    /** Logs a task done today and adds the [points] it earned. */
    fun logTask(user: User, kind: String, itemId: Long? = null, points: Int = 0) {
        user.taskLog += TaskDone(today(), kind, itemId, points)
        if (points > 0) addPoints(user, points)
    }

    fun tasksToday(user: User, kind: String) = user.taskLog.count { it.day == today() && it.kind == kind }

    fun weekPoints(user: User): Int {
        val monday = today().with(java.time.DayOfWeek.MONDAY)
        return user.pointsByDate.filterKeys { !it.isBefore(monday) }.values.sum()
    }

    fun studyProgress(user: User, flang: Long = user.flang): JsonObject {
        val p = user.progressIn(flang)
        val total = (cards[flang]?.size ?: 0).coerceAtLeast(1)
        return obj(
            // the learned words: the app's StudyProgress.learnedWords is max(progress_bar, user_motivation.progress)
            "progress_bar" to p.learned,
            "percent_words" to (p.learned * 100 / total).coerceAtMost(100),
            // the level index 0..8 of the learned words, as the old explore lists read it (explore/UtilsKt's ranges)
            "percent_daily_situations_index" to listOf(300, 600, 900, 1200, 1600, 2000, 2600, 3200).count { p.learned > it },
            "user_motivation" to motivation(user, withWords = false),
            "is_review_mode_available" to p.cards.values.any { it.learnedOn != null },
        )
    }

    // ---- user record ----

    fun hasActiveSubscription(user: User) = user.subscriptions.any { s ->
        s.str("expiration")?.let { runCatching { Instant.parse(it) }.getOrNull() }?.isAfter(Instant.now(clock)) ?: false
    }

    fun userDto(user: User): JsonObject = obj(
        "id" to user.id,
        // a learner who gave no name (a guest) has a blank one, as the server's user record keeps it
        "first_name" to (user.firstName ?: ""),
        "email" to user.email,
        "blang_id" to user.blang,
        "flang_id" to user.flang,
        "subscriptions" to user.subscriptions,
        "timezone" to user.timezone,
        "ignore_timezone" to user.ignoreTimezone,
        "invite_link" to "http://127.0.0.1/invite/${user.id}",
        "has_trial" to false,
        "has_expired_trial" to user.hadTrial,
        "has_renewable_plan" to hasActiveSubscription(user),
        "is_eligible_for_renewable_android_trial" to (!user.hadTrial && user.subscriptions.isEmpty()),
        "is_writing_cards_disabled" to user.writingDisabled,
        "is_speaking_cards_disabled" to user.speakingDisabled,
        "is_guest" to user.isGuest,
        "community_overview" to community.overviewOf(user),
        "community" to community.profileOf(user)?.let { obj("profile_id" to it.id, "status" to it.status) },
    )

    /** The reduced user shape of the sign-up answers. */
    fun signedUpUser(user: User): JsonObject = obj(
        "id" to user.id,
        "first_name" to (user.firstName ?: ""),
        "email" to user.email,
        "blang" to user.blang,
        "flang" to user.flang,
        "subscriptions" to user.subscriptions,
        "timezone" to user.timezone,
        "ignore_timezone" to user.ignoreTimezone,
        "invite_link" to "http://127.0.0.1/invite/${user.id}",
    )

    fun cardTranslation(card: Card, blang: Long): String =
        card.translations[blang] ?: card.translations.values.firstOrNull() ?: card.phrase

    /** The sentence's words; "visibly" marks the study word, as the app's cards read it. */
    fun wordsJson(card: Card): JsonArray = arr(card.words.map { w ->
        obj("count" to w.count { it.isLetterOrDigit() }, "visibly" to card.isKeyWord(w), "word" to w)
    })
}

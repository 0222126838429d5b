/*
 * Part of the stand-in replacement for the app's backend (see SpeaklyBackend.kt): sign-up, sign-in,
 * guest accounts, password reset, the user record and its PATCHes, metrics, languages, the latest
 * version, announcements and device tokens, and leagues (OnboardingApi, UserApi, GlobalApi,
 * NotificationsApi, LeaguesApi).
 */
package com.dalrivan.speakly.stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Base64
import java.util.Locale

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

/** The Google account a Google ID token names: its "sub" claim when it is a JWT, else the token itself. */
private fun googleIdentity(idToken: String?): Pair<String, String?>? {
    if (idToken.isNullOrBlank()) return null
    val parts = idToken.split('.')
    if (parts.size == 3) {
        val claims = runCatching {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1].padEnd((parts[1].length + 3) / 4 * 4, '=')))).asJsonObject
        }.getOrNull()
        val sub = claims?.str("sub")
        if (sub != null) return sub to claims.str("email")
    }
    return idToken to null
}

private fun BackendState.authAnswer(user: User, withProgress: Boolean, fullUser: Boolean = false): JsonObject {
    val token = newToken(user)
    if (!withProgress) return obj("token" to token)
    return obj(
        "token" to token,
        "user" to if (fullUser) userDto(user) else signedUpUser(user),
        "study_progress" to studyProgress(user),
    )
}

private fun BackendState.googleUsers() = googleAccounts

internal fun accountRoutes(r: Routes, s: BackendState) {
    // ---- OnboardingApi ----
    r.post("v4/users/signup/guest", auth = false) { q ->
        val blang = q.long("blang") ?: return@post Res.fieldError("blang", "This field is required.")
        val flang = q.long("flang") ?: return@post Res.fieldError("flang", "This field is required.")
        if (s.language(blang) == null) return@post Res.fieldError("blang", "Invalid pk \"$blang\" - object does not exist.")
        if (s.cards[flang] == null) return@post Res.fieldError("flang", "Invalid pk \"$flang\" - object does not exist.")
        val user = s.createUser(null, null, null, blang, flang)
        user.isGuest = true
        user.timezone = q.int("timezone") ?: 0
        Res.created(s.authAnswer(user, withProgress = true, fullUser = true))
    }
    r.post("v4/users/signup/guest/connect") { q ->
        val user = q.me
        if (!user.isGuest) return@post Res.error(400, "This account is already registered.")
        val email = q.str("email")?.trim().orEmpty()
        val password = q.str("password").orEmpty()
        if (!EMAIL.matches(email)) return@post Res.fieldError("email", "Enter a valid email address.")
        if (s.userByEmail(email) != null) return@post Res.fieldError("email", "A user with that email already exists.")
        // the app's sign-up form knows a weak password by the field name password1
        if (password.length < 6) return@post Res.fieldError("password1", "This password is too short.")
        user.email = email
        user.password = password
        user.firstName = q.str("first_name") ?: user.firstName
        user.isGuest = false
        q.str("community_token")?.let { user.communityToken = it }
        Res.ok(s.authAnswer(user, withProgress = true))
    }
    r.post("v4/users/signup/guest/google/v2") { q ->
        val user = q.me
        val (sub, email) = googleIdentity(q.str("id_token")) ?: return@post Res.fieldError("id_token", "This field is required.")
        if (s.googleUsers()[sub]?.let { it != user.id } == true) return@post Res.error(400, "This Google account is already registered.")
        s.googleUsers()[sub] = user.id
        user.isGuest = false
        if (user.email == null) user.email = email
        Res.ok(obj("token" to s.newToken(user)))
    }
    r.post("v4/users/signup", auth = false) { q ->
        val email = q.str("email")?.trim().orEmpty()
        val p1 = q.str("password1").orEmpty()
        val p2 = q.str("password2").orEmpty()
        if (!EMAIL.matches(email)) return@post Res.fieldError("email", "Enter a valid email address.")
        if (s.userByEmail(email) != null) return@post Res.fieldError("email", "A user with that email already exists.")
        if (p1.length < 6) return@post Res.fieldError("password1", "This password is too short.")
        if (p1 != p2) return@post Res.fieldError("password2", "The two password fields didn't match.")
        val blang = q.long("blang") ?: 1L
        val flang = q.long("flang") ?: return@post Res.fieldError("flang", "This field is required.")
        val user = s.createUser(email, p1, q.str("first_name"), blang, flang)
        user.timezone = q.int("timezone") ?: 0
        q.int("daily_goal")?.let { user.dailyGoal = it }
        q.str("community_token")?.let { user.communityToken = it }
        Res.created(s.authAnswer(user, withProgress = true))
    }
    r.post("v4/users/signin", auth = false) { q ->
        val user = s.userByEmail(q.str("username"))
        if (user == null || user.password == null || user.password != q.str("password")) {
            return@post Res(400, gson.toJson(obj("non_field_errors" to listOf("Unable to log in with provided credentials."))))
        }
        q.str("community_token")?.let { user.communityToken = it }
        Res.ok(obj("token" to s.newToken(user)))
    }
    r.post("v4/users/password/reset", auth = false) { q ->
        val email = q.str("email")?.trim().orEmpty()
        if (!EMAIL.matches(email)) return@post Res.fieldError("email", "Enter a valid email address.")
        if (s.userByEmail(email) != null) {
            s.passwordResetCodes[email.lowercase()] = (100_000 + s.random.nextInt(900_000)).toString()
        }
        Res.ok(obj("detail" to "Password reset code has been sent."))
    }
    r.post("v4/users/password/reset/confirm", auth = false) { q ->
        val email = q.str("email")?.trim()?.lowercase().orEmpty()
        val code = s.passwordResetCodes[email]
        // the app's new-password step knows this answer by its text
        if (code == null || code != q.str("code")) return@post Res(400, gson.toJson(obj("non_field_errors" to listOf("The code you entered is incorrect"))))
        val p1 = q.str("new_password1").orEmpty()
        if (p1.length < 6) return@post Res.fieldError("new_password1", "This password is too short.")
        if (p1 != q.str("new_password2")) return@post Res.fieldError("new_password2", "The two password fields didn't match.")
        s.userByEmail(email)!!.password = p1
        s.passwordResetCodes.remove(email)
        Res.ok(obj("detail" to "Password has been reset with the new password."))
    }
    r.post("v4/users/signup/google", auth = false) { q ->
        val (sub, email) = googleIdentity(q.str("id_token")) ?: return@post Res.fieldError("id_token", "This field is required.")
        val existing = s.googleUsers()[sub]?.let { s.users[it] }?.takeIf { !it.deleted }
        val user = existing ?: s.createUser(email, null, null, q.long("blang") ?: 1L, q.long("flang") ?: 2L).also {
            q.int("daily_goal")?.let { g -> it.dailyGoal = g }
            s.googleUsers()[sub] = it.id
        }
        q.str("community_token")?.let { user.communityToken = it }
        Res.ok(obj("token" to s.newToken(user)))
    }
    r.post("v4/users/signin/google/v2", auth = false) { q ->
        val (sub, _) = googleIdentity(q.str("id_token")) ?: return@post Res.fieldError("id_token", "This field is required.")
        val user = s.googleUsers()[sub]?.let { s.users[it] }?.takeIf { !it.deleted }
            ?: return@post Res.error(404, "No account is linked to this Google account.")
        q.str("community_token")?.let { user.communityToken = it }
        Res.ok(obj("token" to s.newToken(user)))
    }
    r.post("v4/payment/plans/freemium/me/apply") { q ->
        val flang = q.long("flang") ?: return@post Res.fieldError("flang", "This field is required.")
        val u = q.me
        Res.ok(obj(
            "user" to u.id.toString(), "plan" to "freemium", "expiration" to s.isoIn(7),
            "id" to s.nextId().toString(), "blang" to u.blang.toString(), "flang" to flang.toString(),
        ))
    }

    // ---- UserApi ----
    r.get("v4/info/user/me") { q -> Res.ok(s.userDto(q.me)) }
    r.patch("v4/info/user/me") { q ->
        val u = q.me
        val b = q.body
        b.long("blang")?.let { if (s.language(it) == null) return@patch Res.fieldError("blang", "Invalid language."); u.blang = it }
        b.long("flang")?.let { if (s.cards[it] == null) return@patch Res.fieldError("flang", "Invalid language."); u.flang = it }
        b.bool("is_writing_cards_disabled")?.let { u.writingDisabled = it }
        b.bool("is_speaking_cards_disabled")?.let { u.speakingDisabled = it }
        b.int("timezone")?.let { u.timezone = it }
        if (b.has("ignore_timezone")) u.ignoreTimezone = b.bool("ignore_timezone")
        b.str("first_name")?.let { u.firstName = it }
        b.str("gender")?.let { u.gender = it }
        b.str("birthday")?.let { u.birthday = it }
        b.str("email")?.let { e ->
            if (!EMAIL.matches(e)) return@patch Res.fieldError("email", "Enter a valid email address.")
            if (s.userByEmail(e)?.let { it.id != u.id } == true) return@patch Res.fieldError("email", "A user with that email already exists.")
            u.email = e
        }
        b.str("password")?.let { newPassword ->
            if (u.password != null && u.password != b.str("old_password")) return@patch Res.fieldError("password", "Wrong password.")
            u.password = newPassword
        }
        Res.ok(s.userDto(u))
    }
    r.post("v4/info/user/feature-activations") { q ->
        val feature = q.str("feature") ?: return@post Res.fieldError("feature", "This field is required.")
        Res.ok(obj("feature" to feature, "created" to q.me.activatedFeatures.add(feature)))
    }
    r.post("v4/users/me/delete") { q ->
        q.me.deleted = true
        s.tokens.values.removeIf { it == q.me.id }
        Res.ok()
    }
    r.get("v4/info/user/flags") { q ->
        Res.ok(obj("is_streak_lost" to (s.lostStreak(q.me) > 0 && !s.achieved(q.me, s.today()))))
    }
    r.get("v4/journey/streak/recover") { q ->
        val u = q.me
        Res.ok(obj(
            "last_lost_streak" to s.lostStreak(u),
            "rest_attempts_count" to u.recoverAttemptsLeft,
            "rest_days_count" to if (s.lostStreak(u) > 0) 1 else 0,
            "best_streak" to s.bestStreak(u),
        ))
    }
    r.post("v4/journey/streak/recover") { q ->
        val u = q.me
        if (!s.canRecoverStreak(u)) return@post Res.error(400, "There is no streak to recover.")
        u.recoveredDates += s.today().minusDays(1)
        u.recoverAttemptsLeft--
        Res.ok()
    }
    r.get("v4/journey/language-progress/statistics") { q ->
        val u = q.me
        val p = u.progressIn(u.flang)
        val total = (s.cards[u.flang]?.size ?: 0).coerceAtLeast(1)
        Res.ok(obj(
            "learned_words" to p.learned,
            "percent_words" to (p.learned * 100 / total).coerceAtMost(100),
            "total_points" to u.pointsByDate.values.sum(),
            "best_streak" to s.bestStreak(u),
            // the sessions posted to metrics/sessions (the app posts none) and those the app numbers its screen events with
            "total_sessions" to u.sessions + u.screenEvents.mapNotNull { it.int("session_number")?.takeIf { n -> n > 0 } }.distinct().size,
            "active_days" to u.pointsByDate.count { it.value > 0 },
            "progresses" to lastWeek(s).map { d ->
                obj(
                    "date" to d.toString(),
                    "week_day" to d.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
                    "daily_streak" to s.achieved(u, d),
                    "daily_points" to s.pointsOn(u, d),
                )
            },
        ))
    }
    r.get("v4/journey/language-progress/{flang_id}") { q ->
        val flang = q.paramLong("flang_id")
        if (s.cards[flang] == null) return@get Res.notFound("Language")
        Res.ok(s.studyProgress(q.me, flang))
    }
    r.get("v4/journey/progress/{flang_id}") { q ->
        val u = q.me
        val flang = q.paramLong("flang_id")
        val p = u.progressIn(flang)
        val total = (s.cards[flang]?.size ?: 0).coerceAtLeast(1)
        val today = s.today()
        fun learnedOn(d: LocalDate) = p.cards.values.count { it.learnedOn == d }
        val nextLe = s.listening.filter { it.long("flang") == flang }.mapNotNull { it.int("trigger") }.filter { it > p.learned }.minOrNull()
        val nextLs = s.liveSituations.filter { it.long("flang") == flang }.mapNotNull { it.int("trigger") }.filter { it > p.learned }.minOrNull()
        Res.ok(obj(
            "goal_words" to s.goalOn(u, today), // the daily goal: the app sets daily_points against it
            "learned_today" to learnedOn(today),
            "learned_total" to p.learned,
            "learned_percentage" to (p.learned * 100 / total).coerceAtMost(100),
            "streaks_row" to s.streak(u),
            "next_listening_exercise_in" to (nextLe?.minus(p.learned) ?: 0),
            "next_live_situation_in" to (nextLs?.minus(p.learned) ?: 0),
            "daily_progress" to lastWeek(s).map { d ->
                obj("date" to d.toString(), "words" to learnedOn(d), "total" to s.goalOn(u, d),
                    "daily_streak" to s.achieved(u, d), "daily_points" to s.pointsOn(u, d))
            },
            "daily_points" to s.pointsOn(u, today),
            "best_streak" to s.bestStreak(u),
            "can_recover_streak" to s.canRecoverStreak(u),
        ))
    }
    r.get("v4/referrals/invites/me") { q ->
        val invited = s.users.values.count { it.communityToken == "invite-${q.me.id}" }
        Res.ok(obj("actual_invites" to invited, "total_invites" to 5, "days_rewarded" to invited * 7, "total_days" to 35))
    }
    r.post("v4/metrics/sessions") { q -> q.me.sessions++; Res.ok() }
    // Also sent by a guest before any account exists (the landing's consent dialog, user_id null).
    val guestConsents = mutableListOf<JsonObject>()
    r.post("v4/metrics/consents", auth = false) { q -> (q.user?.consents ?: guestConsents).add(q.body); Res.ok() }
    r.post("v4/journey/screens") { q ->
        if (q.str("screen") == null) return@post Res.fieldError("screen", "This field is required.")
        q.me.screenEvents += q.body
        Res.ok()
    }
    r.post("v4/journey/user-motivation/daily-goal/{flang_id}") { q ->
        val goal = q.int("daily_goal")?.takeIf { it > 0 } ?: return@post Res.fieldError("daily_goal", "A positive number is required.")
        val u = q.me
        if (q.bool("from_next_day") == true) u.nextDayGoal = s.today().plusDays(1) to goal else u.dailyGoal = goal
        Res.ok()
    }
    r.post("v4/journey/level/select") { q ->
        val u = q.me
        val level = q.str("level")
        // A journey position, or a broad level (beginner, intermediate, advanced) meaning its first position.
        val index = if (level.isNullOrEmpty()) 0 else s.levelNames.indexOf(level).takeIf { it >= 0 }
            ?: s.levelNames.indexOfFirst { it.startsWith(level.uppercase() + "_") }
        if (index < 0) return@post Res.fieldError("level", "\"$level\" is not a valid choice.")
        val p = u.progressIn(u.flang)
        val known = p.cards.values.count { it.learnedOn != null }
        // the count that starts the level's first chapter, where the app's classroom places it (nine levels of three chapters)
        p.placementOffset = (s.chapterRange(index * 3).first - known).coerceAtLeast(0)
        Res.ok(obj("study_progress" to s.studyProgress(u), "position" to s.levelNames[index]))
    }

    // ---- GlobalApi ----
    r.get("v4/study/blangs", auth = false) { Res.ok(arr(s.languages.filter { it.bool("interface") == true }.map { s.langDto(it.long("id")!!) })) }
    r.get("v4/study/flangs", auth = false) { Res.ok(arr(s.languages.filter { it.bool("learnable") == true }.map { s.langDto(it.long("id")!!) })) }
    r.get("v4/info/latest-version/android", auth = false) {
        Res.ok(obj("latest_version" to s.seed.str("latest_version"), "latest_breaking_version" to s.seed.str("latest_breaking_version")))
    }
    r.get("v4/study/languages", auth = false) {
        // A foreign language pairs with the base languages its cards are translated into.
        val pairs = s.cards.flatMap { (flang, list) -> list.flatMap { it.translations.keys }.toSet().map { flang to it } }
        fun ref(id: Long) = obj("id" to id, "code" to s.langCode(id))
        Res.ok(obj(
            "flangs" to pairs.groupBy({ it.first }, { it.second }).map { (f, bs) -> ref(f).apply { add("blangs", arr(bs.sorted().map { ref(it) })) } },
            "blangs" to pairs.groupBy({ it.second }, { it.first }).map { (b, fs) -> ref(b).apply { add("flangs", arr(fs.sorted().map { ref(it) })) } },
        ))
    }

    // ---- NotificationsApi ----
    r.post("v4/notifications/device-token") { q ->
        val token = q.str("token") ?: return@post Res.fieldError("token", "This field is required.")
        val created = s.deviceTokens.put(token, obj("user" to q.me.id, "platform" to q.str("platform"), "app_instance_id" to q.str("app_instance_id"))) == null
        Res.ok(obj("message" to if (created) "Device token registered." else "Device token updated.", "created" to created))
    }
    r.get("v4/notifications/feature-announcements") { q ->
        val events = s.seed.arrOrEmpty("announcements").map { it.asJsonObject }.map { a ->
            val st = s.announcementState[q.me.id to a.str("event")!!]
            val display = st?.bool("dismissed") != true && st?.bool("tried") != true &&
                st?.str("remind_after")?.let { LocalDate.parse(it).isAfter(s.today()) } != true
            obj(
                "event" to a.str("event"),
                "announcement_id" to a.long("announcement_id"),
                "delivery_id" to (a.long("announcement_id")!! * 100_000 + q.me.id),
                "display" to display,
                "ends_at" to s.isoIn(30),
                "content" to obj("title" to a.str("title"), "description" to a.str("description"), "links" to a.arrOrEmpty("links"), "component" to a.get("component")),
            )
        }
        Res.ok(obj("events" to events))
    }
    r.patch("v4/notifications/feature-announcements") { q ->
        val event = q.str("event") ?: return@patch Res.fieldError("event", "This field is required.")
        if (s.seed.arrOrEmpty("announcements").none { it.asJsonObject.str("event") == event }) return@patch Res.notFound("Announcement")
        val st = s.announcementState.getOrPut(q.me.id to event) { JsonObject() }
        q.bool("dismissed")?.let { st.addProperty("dismissed", it) }
        q.bool("tried")?.let { st.addProperty("tried", it) }
        if (q.bool("remind_later") == true) st.addProperty("remind_after", s.today().plusDays(1).toString())
        Res.ok()
    }
    r.post("v4/notifications/announcement-pushes/opened") { q ->
        val pushId = q.long("push_id") ?: return@post Res.fieldError("push_id", "This field is required.")
        val at = s.openedAnnouncementPushes.getOrPut(q.me.id to pushId) { s.nowIso() }
        Res.ok(obj("push_id" to pushId, "opened_at" to at))
    }

    // ---- LeaguesApi ----
    r.get("v4/leagues/position") { q ->
        val u = q.me
        val board = leaderboard(s, u)
        if (s.weekPoints(u) == 0) {
            return@get Res.ok(obj("user_in_league" to false, "message" to "Earn points this week to join a league.",
                "period_end" to periodEnd(s)))
        }
        val mine = board.first { it.str("user_id")!!.toLong() == u.id }
        Res.ok(obj(
            "user_in_league" to true,
            "position" to obj("start_position" to mine.int("start_position"), "current_position" to mine.int("current_position"), "points" to mine.int("total_points")),
            "sub_league" to subLeague(s, u, board.size),
            "league" to league(s, u),
            "league_status" to mine.str("status"),
            "period_end" to periodEnd(s),
        ))
    }
    r.get("v4/leagues/subleague/{subleague_id}/leaderboard") { q ->
        val u = q.me
        if (q.paramLong("subleague_id") != u.id) return@get Res.notFound("Subleague")
        val board = leaderboard(s, u)
        Res.ok(obj("sub_league" to subLeague(s, u, board.size), "league" to league(s, u), "users" to board))
    }
}

private fun lastWeek(s: BackendState): List<LocalDate> = (6 downTo 0).map { s.today().minusDays(it.toLong()) }

/** Next Monday's start, with seconds and offset, as the leaderboard's countdown parses it ("yyyy-MM-dd'T'HH:mm:ssXXX"). */
private fun periodEnd(s: BackendState): String =
    s.today().with(java.time.temporal.TemporalAdjusters.next(DayOfWeek.MONDAY)).atStartOfDay(s.clock.zone)
        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"))

private fun league(s: BackendState, u: User): JsonObject {
    val leagues = s.seed.arrOrEmpty("leagues").map { it.asJsonObject }
    val best = s.bestStreak(u)
    return leagues[(best / 7).coerceAtMost(leagues.size - 1)]
}

/** Each user gets one subleague, numbered by the user id, with the seeded rivals in it. */
private fun subLeague(s: BackendState, u: User, count: Int) =
    obj("id" to u.id, "max_users_per_period" to (s.seed.int("league_size") ?: 10), "current_users_count" to count)

private fun leaderboard(s: BackendState, u: User): List<JsonObject> {
    val rivals = s.seed.arrOrEmpty("league_rivals").map { it.asJsonObject }
    val entries = rivals.map { Triple(it.long("user_id")!!, it.str("first_name")!!, it.int("points")!!) } +
        Triple(u.id, u.firstName ?: "You", s.weekPoints(u))
    val start = entries.sortedBy { it.first }.mapIndexed { i, e -> e.first to i + 1 }.toMap()
    val sorted = entries.sortedWith(compareByDescending<Triple<Long, String, Int>> { it.third }.thenBy { it.first })
    return sorted.mapIndexed { i, e ->
        obj(
            "user_id" to e.first, "first_name" to e.second, "start_position" to start[e.first],
            "current_position" to i + 1, "total_points" to e.third,
            "status" to when {
                i < 3 -> "promoted"
                i >= sorted.size - 2 -> "relegated"
                else -> "unchanged"
            },
        )
    }
}

/*
 * Part of the stand-in replacement for the app's backend (see SpeaklyBackend.kt): the AI endpoints
 * (tutor / conversation practice, grammar practice, micro-fix, AI level test, listening chat,
 * sentence challenge, today discovery, study-area chat, grammar topic recommendation). There is
 * no language model here: a plain stand-in answers from the request, echoing the learner's text,
 * correcting its surface form (capital letter, end punctuation, doubled words, spacing) and
 * pointing at the course sentence that shares most words with it.
 */
package com.dalrivan.speakly.stubs.backend

import com.google.gson.JsonObject

/**
 * Holds AI chat sessions in memory, in the order they were opened, each keeping its turns as role,
 * text and feedback triples; aiRoutes registers handlers that look a session up by kind, owner and
 * id before acting on it. A typical flow is a POST that opens a session and adds the first
 * assistant line, then PUTs that each add a user turn and a reply, then an end PUT that sets ended
 * unless save_progress is true, after which the handlers that check the flag answer 400. A GET
 * returns the most recently opened unended session of a kind so it can be resumed. End handlers
 * derive XP from the stored user turns, several of them from the turns whose feedback is null.
 * Picking a conversation topic swaps in a new session object under the same id, with the old turns
 * copied over. Struggle-area pauses and daily discoveries live in maps, the first keyed by user
 * and language and the second by user and date.
 */
internal class AiSession(val id: Long, val kind: String, val userId: Long, val flang: Long, val topic: String?) {
    val messages = mutableListOf<Triple<String, String, String?>>()
    var ended = false
    var extra: Long? = null
}

internal class AiState(private val s: BackendState) {
    val sessions = linkedMapOf<Long, AiSession>()
    val disabledUntil = mutableMapOf<Pair<Long, Long>, java.time.LocalDate>()
    val discoveries = mutableMapOf<Pair<Long, java.time.LocalDate>, JsonObject>()

    fun open(kind: String, u: User, flang: Long, topic: String?): AiSession =
        AiSession(s.nextId(), kind, u.id, flang, topic).also { sessions[it.id] = it }

    fun saved(kind: String, u: User, flang: Long) =
        sessions.values.lastOrNull { it.kind == kind && it.userId == u.id && it.flang == flang && !it.ended }

    fun session(kind: String, u: User, id: Long) =
        sessions[id]?.takeIf { it.kind == kind && it.userId == u.id }

    /** The learner's text with its surface slips mended, or null when nothing needed mending. */
    fun correction(text: String): String? {
        var t = text.trim().replace(Regex("\\s+"), " ")
        t = t.split(' ').fold(mutableListOf<String>()) { acc, w ->
            if (acc.lastOrNull()?.equals(w, ignoreCase = true) == true && w.any(Char::isLetter)) acc else acc.apply { add(w) }
        }.joinToString(" ")
        t = t.replace(Regex("\\s+([,.!?;:])"), "$1")
        if (t.isNotEmpty() && t[0].isLowerCase()) t = t[0].uppercaseChar() + t.substring(1)
        if (t.isNotEmpty() && t.last().isLetterOrDigit()) t += "."
        return t.takeIf { it != text.trim() && t.isNotEmpty() }
    }

    fun wordsOf(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}']+")).filter { it.isNotEmpty() }.toSet()

    /** The course sentence sharing most words with the text, if any word is shared. */
    fun nearestCard(flang: Long, text: String): Card? {
        val words = wordsOf(text)
        return s.cards[flang].orEmpty().map { it to wordsOf(it.phrase).intersect(words).size }
            .filter { it.second > 0 }.maxByOrNull { it.second }?.first
    }

    fun reply(session: AiSession, u: User, text: String): Pair<String, String?> {
        val fix = correction(text)
        val card = nearestCard(session.flang, text)
        val words = wordsOf(text)
        val reply = buildString {
            append("You wrote ${words.size} word${if (words.size == 1) "" else "s"}: \"${text.trim()}\".")
            if (card != null) append(" Compare with: \"${card.phrase}\" (${s.cardTranslation(card, u.blang)}).")
            session.topic?.let { append(" Tell me more about ${it.lowercase()}.") }
        }
        val feedback = fix?.let { "Better: \"$it\"" }
        session.messages += Triple("user", text, feedback)
        session.messages += Triple("assistant", reply, null)
        return reply to feedback
    }

    fun userTurns(session: AiSession) = session.messages.filter { it.first == "user" }

    fun messagesJson(session: AiSession) =
        session.messages.map { (role, content, feedback) -> obj("role" to role, "content" to content, "feedback" to feedback) }

    /** Turns written without a slip, as a percentage of all turns (0 when none). */
    fun accuracy(session: AiSession): Int {
        val turns = userTurns(session)
        return if (turns.isEmpty()) 0 else turns.count { it.third == null } * 100 / turns.size
    }

    fun topics(u: User): List<JsonObject> =
        s.seed.objOrNull("community")!!.arrOrEmpty("conversation_topics").mapIndexed { i, t ->
            val title = t.asString.replaceFirstChar(Char::uppercase)
            obj("id" to (i + 1).toLong(), "title" to title, "description" to "Talk about ${t.asString}.", "level" to null,
                "translation" to obj("blang_id" to u.blang, "title" to title, "description" to "Talk about ${t.asString}."),
                "image_url" to null)
        }
}

internal fun aiRoutes(r: Routes, s: BackendState) {
    val ai = s.ai
    fun flangOf(q: Req): Long? = q.long("flang") ?: q.queryLong("flang")
    fun noSession() = Res.error(404, "Session not found.")
    fun endedSession() = Res.error(400, "The session has ended.")

    // ---- conversation practice (tutor chat) ----
    r.get("v4.1/ai/conversation-practice") { q ->
        val flang = flangOf(q) ?: return@get Res.fieldError("flang", "This field is required.")
        val st = ai.saved("tutor", q.me, flang) ?: return@get Res.noContent()
        Res.ok(obj("id" to st.id, "today_topic" to ai.topics(q.me).firstOrNull { it.str("title") == st.topic }, "messages" to ai.messagesJson(st)))
    }
    r.post("v4.1/ai/conversation-practice") { q ->
        val flang = flangOf(q) ?: return@post Res.fieldError("flang", "This field is required.")
        val topics = ai.topics(q.me)
        val today = topics[s.today().dayOfYear % topics.size]
        val st = ai.open("tutor", q.me, flang, null)
        val prompt = "Hi ${q.me.firstName ?: "there"}! Let's practise ${s.langName(flang, q.me.blang)}. Pick a topic or write anything."
        st.messages += Triple("assistant", prompt, null)
        Res.ok(obj("id" to st.id, "initial_assistant_prompt" to prompt, "today_topic" to today,
            "other_topics" to topics.filter { it != today }, "end_message" to "Great work! You can end the conversation whenever you like."))
    }
    r.put("v4.1/ai/conversation-practice/{id}") { q ->
        val st = ai.session("tutor", q.me, q.paramLong("id")) ?: return@put noSession()
        if (st.ended) return@put endedSession()
        q.long("topic_id")?.let { tid ->
            val topic = ai.topics(q.me).firstOrNull { it.long("id") == tid } ?: return@put Res.fieldError("topic_id", "Unknown topic.")
            val t = topic.str("title")!!
            val st2 = AiSession(st.id, st.kind, st.userId, st.flang, t).also { n -> n.messages += st.messages }
            ai.sessions[st.id] = st2
            val msg = "Let's talk about ${t.lowercase()}. What comes to mind first?"
            st2.messages += Triple("assistant", msg, null)
            return@put Res.ok(obj("message" to msg, "feedback" to null))
        }
        val text = q.str("message")?.takeIf { it.isNotBlank() } ?: return@put Res.fieldError("message", "Send a topic_id or a message.")
        val (reply, feedback) = ai.reply(st, q.me, text)
        Res.ok(obj("message" to reply, "feedback" to feedback))
    }
    r.put("v4.1/ai/conversation-practice/{id}/end") { q ->
        val st = ai.session("tutor", q.me, q.paramLong("id")) ?: return@put noSession()
        if (st.ended) return@put endedSession()
        // save_progress keeps the session to resume later (no XP yet); false/false completes it; abandon ends it without XP
        val save = q.bool("save_progress") == true
        st.ended = !save
        val turns = ai.userTurns(st)
        val correct = turns.count { it.third == null }
        val keep = !save && q.bool("abandon") != true && turns.isNotEmpty()
        val xp = if (keep) correct * 5 + turns.size else 0
        if (xp > 0) s.logTask(q.me, "ai_tutor", st.id, xp)
        val longest = turns.maxByOrNull { it.second.length }?.second
        Res.ok(obj(
            "xp_awarded" to xp, "correct_sentences" to correct, "overall_score" to ai.accuracy(st),
            "accuracy" to ai.accuracy(st), "confidence" to (turns.sumOf { ai.wordsOf(it.second).size } * 10).coerceAtMost(100),
            "grammar" to ai.accuracy(st),
            "improvements" to turns.mapNotNull { it.third },
            "did_well" to listOfNotNull(longest?.let { "Your longest sentence: \"$it\"" }, if (correct > 0) "$correct sentence(s) without a slip" else null),
        ))
    }

    // ---- grammar practice (v4.2) and micro-fix (v4.2) share one shape ----
    for ((kind, base) in listOf("grammar_practice" to "v4.2/ai/grammar-practice", "micro_fix" to "v4.2/ai/struggle-areas")) {
        r.get(base) { q ->
            val flang = flangOf(q) ?: return@get Res.fieldError("flang", "This field is required.")
            val st = ai.saved(kind, q.me, flang) ?: return@get Res.noContent()
            Res.ok(obj("id" to st.id, "topic_title" to st.topic, "topic_description" to "Practise ${st.topic}.", "messages" to ai.messagesJson(st)))
        }
        r.post(base) { q ->
            val flang = flangOf(q) ?: return@post Res.fieldError("flang", "This field is required.")
            val topic = q.str("topic_title")?.takeIf { it.isNotBlank() } ?: return@post Res.fieldError("topic_title", "This field is required.")
            val st = ai.open(kind, q.me, flang, topic)
            val rule = s.seed.arrOrEmpty("grammar_rules").map { it.asJsonObject }
                .firstOrNull { it.long("flang") == flang && it.str("name").equals(topic, ignoreCase = true) }
            val review = rule?.str("content")?.replace(Regex("<[^>]+>"), "") ?: (q.str("topic_description") ?: "Practise $topic.")
            val first = "Write a sentence in ${s.langName(flang, q.me.blang)} that uses: $topic."
            st.messages += Triple("assistant", first, null)
            Res.ok(obj("id" to st.id, "initial_system_message" to "Topic: $topic", "message" to first,
                "end_message" to "Well done practising $topic!", "grammar_review" to review))
        }
        r.put("$base/{id}") { q ->
            val st = ai.session(kind, q.me, q.paramLong("id")) ?: return@put noSession()
            if (st.ended) return@put endedSession()
            val text = q.str("message")?.takeIf { it.isNotBlank() } ?: return@put Res.fieldError("message", "This field is required.")
            val (reply, feedback) = ai.reply(st, q.me, text)
            Res.ok(obj("message" to reply, "feedback" to feedback))
        }
        r.put("$base/{id}/end") { q ->
            val st = ai.session(kind, q.me, q.paramLong("id")) ?: return@put noSession()
            if (st.ended) return@put endedSession()
            val save = q.bool("save_progress") == true
            st.ended = !save
            val turns = ai.userTurns(st)
            val keep = !save && q.bool("abandon") != true && turns.isNotEmpty()
            val xp = if (keep) turns.count { it.third == null } * 5 + turns.size else 0
            if (xp > 0) s.logTask(q.me, kind, st.id, xp)
            Res.ok(obj("id" to st.id, "xp_awarded" to xp))
        }
    }
    r.post("v4.2/ai/struggle-areas/availability") { q ->
        val u = q.me
        val flang = flangOf(q) ?: return@post Res.fieldError("flang", "This field is required.")
        val off = ai.disabledUntil[u.id to flang]?.isAfter(s.today()) == true
        val worst = u.progressIn(flang).cards.values.filter { it.wrong > 0 }.maxByOrNull { it.wrong }?.let { s.cardsById[it.cardId] }
        Res.ok(obj("has_struggle_areas" to (!off && worst != null), "struggle_area" to (worst?.let { "\"${it.key}\" in \"${it.phrase}\"" } ?: "")))
    }
    r.post("v4.2/ai/struggle-areas/disable") { q ->
        val flang = flangOf(q) ?: return@post Res.fieldError("flang", "This field is required.")
        val until = s.today().plusDays(7)
        ai.disabledUntil[q.me.id to flang] = until
        Res.ok(obj("disabled_until" to until.toString()))
    }

    // ---- sentence challenge ----
    r.post("v4.1/ai/sentence-challenge/eligibility") { q ->
        val flang = flangOf(q) ?: return@post Res.fieldError("flang", "This field is required.")
        Res.ok(obj("is_eligible" to (q.me.progressIn(flang).cards.values.count { it.learnedOn != null } >= 3)))
    }
    r.get("v4.1/ai/sentence-challenge") { q ->
        val flang = flangOf(q) ?: return@get Res.fieldError("flang", "This field is required.")
        val st = ai.saved("sentence", q.me, flang) ?: return@get Res.noContent()
        Res.ok(obj("session_id" to st.id, "messages" to ai.messagesJson(st)))
    }
    r.post("v4.1/ai/sentence-challenge/start") { q ->
        val u = q.me
        val flang = flangOf(q) ?: return@post Res.fieldError("flang", "This field is required.")
        val p = u.progressIn(flang)
        val card = s.cards[flang].orEmpty().filter { p.cards[it.id]?.learnedOn != null }
            .minByOrNull { p.cards[it.id]!!.let { c -> c.correct + c.reviews - c.wrong } }
            ?: return@post Res.error(403, "Learn a few words first.", "code" to "not_eligible")
        val st = ai.open("sentence", u, flang, card.key)
        st.extra = card.id
        val msg = "Write your own sentence with \"${card.key}\" (${s.cardTranslation(card, u.blang)})."
        st.messages += Triple("assistant", msg, null)
        Res.ok(obj("session_id" to st.id, "initial_system_message" to "Sentence challenge", "message" to msg,
            "end_message" to "Challenge finished!"))
    }
    r.put("v4.1/ai/sentence-challenge/{id}") { q ->
        val st = ai.session("sentence", q.me, q.paramLong("id")) ?: return@put noSession()
        if (st.ended) return@put endedSession()
        val text = q.str("message")?.takeIf { it.isNotBlank() } ?: return@put Res.fieldError("message", "This field is required.")
        val used = ai.wordsOf(text).contains(st.topic!!.lowercase())
        val fix = ai.correction(text)
        val feedback = when {
            !used -> "Use the word \"${st.topic}\" in your sentence."
            fix != null -> "Better: \"$fix\""
            else -> null
        }
        val msg = if (used) "Nice, \"${st.topic}\" is in your sentence: \"${text.trim()}\"." else "Try again with \"${st.topic}\"."
        st.messages += Triple("user", text, feedback)
        st.messages += Triple("assistant", msg, null)
        Res.ok(obj("message" to msg, "feedback" to feedback))
    }
    r.put("v4.1/ai/sentence-challenge/{id}/end") { q ->
        val st = ai.session("sentence", q.me, q.paramLong("id")) ?: return@put noSession()
        if (st.ended) return@put endedSession()
        val save = q.bool("save_progress") == true
        st.ended = !save
        val done = !save && q.bool("abandon") != true && ai.userTurns(st).any { it.third == null }
        val alreadyToday = s.tasksToday(q.me, "sentence_challenge") > 0
        if (done) {
            s.logTask(q.me, "sentence_challenge", st.id, if (alreadyToday) 0 else 5) // the 5 XP its summary shows, once a day
        }
        Res.ok(obj("session_id" to st.id, "xp_awarded" to (done || alreadyToday), "xp_awarded_now" to (done && !alreadyToday)))
    }

    // ---- AI level test ----
    r.post("v4.1/ai/level-test/info") { q ->
        val flang = flangOf(q) ?: return@post Res.fieldError("flang", "This field is required.")
        val learned = q.me.progressIn(flang).learned
        val total = (s.cards[flang]?.size ?: 0).coerceAtLeast(1)
        Res.ok(obj("learned_words_from" to learned, "learned_words_to" to learned + s.wordsPerChapter * 3,
            "real_life_coverage_from" to (learned * 100 / total).coerceAtMost(100),
            "real_life_coverage_to" to ((learned + s.wordsPerChapter * 3) * 100 / total).coerceAtMost(100)))
    }
    r.post("v4.1/ai/level-test/start") { q ->
        val flang = flangOf(q) ?: return@post Res.fieldError("flang", "This field is required.")
        val chapter = q.int("chapter_index") ?: return@post Res.fieldError("chapter_index", "This field is required.")
        val cards = s.cards[flang].orEmpty()
        if (cards.isEmpty()) return@post Res.error(400, "No test for this language.")
        val card = cards[((chapter - 1) * s.wordsPerChapter).coerceIn(0, cards.size - 1)] // the app sends the chapter's number, from 1
        val st = ai.open("level_test", q.me, flang, card.key)
        st.extra = chapter.toLong()
        val msg = "Translate into ${s.langName(flang, q.me.blang)}: \"${s.cardTranslation(card, q.me.blang)}\""
        st.messages += Triple("assistant", msg, null)
        Res.ok(obj("session_id" to st.id, "initial_system_message" to "Level test, chapter $chapter", "message" to msg,
            "end_message" to "That's the end of the test."))
    }
    r.put("v4.1/ai/level-test/{id}") { q ->
        val st = ai.session("level_test", q.me, q.paramLong("id")) ?: return@put noSession()
        if (st.ended) return@put endedSession()
        val text = q.str("message")?.takeIf { it.isNotBlank() } ?: return@put Res.fieldError("message", "This field is required.")
        val (reply, feedback) = ai.reply(st, q.me, text)
        Res.ok(obj("message" to reply + (feedback?.let { " $it" } ?: "")))
    }
    r.put("v4.1/ai/level-test/{id}/end") { q ->
        val st = ai.session("level_test", q.me, q.paramLong("id")) ?: return@put noSession()
        if (st.ended) return@put endedSession()
        st.ended = true
        val turns = ai.userTurns(st)
        val target = s.cards[st.flang].orEmpty().firstOrNull { it.key == st.topic }
        val hit = turns.count { t -> target != null && ai.wordsOf(t.second).intersect(ai.wordsOf(target.phrase)).size * 2 >= ai.wordsOf(target.phrase).size }
        val score = if (turns.isEmpty()) 0 else (hit * 100 / turns.size + ai.accuracy(st)) / 2
        Res.ok(obj("session_id" to st.id, "score" to score, "stars" to (score / 34 + if (score > 0) 1 else 0).coerceAtMost(3),
            "title" to if (score >= 50) "Chapter passed" else "Keep practising",
            "feedback" to turns.mapNotNull { it.third } + listOfNotNull(target?.let { "Model answer: \"${it.phrase}\"" })))
    }

    // ---- listening-exercise chat ----
    fun leOf(q: Req) = s.listening.firstOrNull { it.long("id") == q.paramLong("exercise_id") }
    fun leStart(q: Req, st: AiSession, le: JsonObject): Res {
        val useFlang = q.bool("use_flang") ?: true
        val first = le.arrOrEmpty("paragraphs").firstOrNull()?.asJsonObject
        val line = if (useFlang) first?.str("content") else first?.objOrNull("translation")?.str(q.me.blang.toString())
        val msg = "About \"${le.str("title")}\": what happens after \"${line ?: le.str("title")}\"?"
        st.messages += Triple("assistant", msg, null)
        return Res.ok(obj("session_id" to st.id, "initial_system_message" to "Listening: ${le.str("title")}", "message" to msg,
            "end_message" to "Thanks for talking about \"${le.str("title")}\"!"))
    }
    r.post("v4.1/ai/listening-exercise/{exercise_id}/chat/start") { q ->
        val le = leOf(q) ?: return@post Res.notFound("Listening exercise")
        val st = ai.open("le_chat", q.me, le.long("flang")!!, le.str("title"))
        st.extra = le.long("id")
        leStart(q, st, le)
    }
    r.put("v4.1/ai/listening-exercise/{exercise_id}/chat/{id}/start") { q ->
        val le = leOf(q) ?: return@put Res.notFound("Listening exercise")
        val st = ai.session("le_chat", q.me, q.paramLong("id"))?.takeIf { it.extra == le.long("id") } ?: return@put noSession()
        if (st.ended) return@put endedSession()
        leStart(q, st, le)
    }
    r.put("v4.1/ai/listening-exercise/{exercise_id}/chat/{id}") { q ->
        val le = leOf(q) ?: return@put Res.notFound("Listening exercise")
        val st = ai.session("le_chat", q.me, q.paramLong("id"))?.takeIf { it.extra == le.long("id") } ?: return@put noSession()
        if (st.ended) return@put endedSession()
        val text = q.str("message")?.takeIf { it.isNotBlank() } ?: return@put Res.fieldError("message", "This field is required.")
        val story = le.arrOrEmpty("paragraphs").joinToString(" ") { it.asJsonObject.str("content").orEmpty() }
        val shared = ai.wordsOf(text).intersect(ai.wordsOf(story))
        val fix = ai.correction(text)
        val msg = if (shared.isNotEmpty()) "Yes, the story mentions ${shared.joinToString(", ") { "\"$it\"" }}. What else do you remember?"
        else "I can't find that in \"${le.str("title")}\". Which words did you hear?"
        st.messages += Triple("user", text, fix)
        st.messages += Triple("assistant", msg, null)
        Res.ok(obj("message" to msg, "feedback" to fix?.let { "Better: \"$it\"" }))
    }
    r.put("v4.1/ai/listening-exercise/{exercise_id}/chat/{id}/end") { q ->
        val le = leOf(q) ?: return@put Res.notFound("Listening exercise")
        val st = ai.session("le_chat", q.me, q.paramLong("id"))?.takeIf { it.extra == le.long("id") } ?: return@put noSession()
        if (st.ended) return@put endedSession()
        st.ended = true
        val done = ai.userTurns(st).isNotEmpty()
        val alreadyToday = s.tasksToday(q.me, "ai_le_chat") > 0
        if (done) {
            s.logTask(q.me, "ai_le_chat", le.long("id"), if (alreadyToday) 0 else 5) // the 5 XP its summary shows, once a day
        }
        Res.ok(obj("session_id" to st.id, "xp_awarded" to (done || alreadyToday), "xp_awarded_now" to (done && !alreadyToday)))
    }

    // ---- today discovery ----
    r.post("v4.1/ai/today-discovery") { q ->
        val flang = flangOf(q) ?: return@post Res.fieldError("flang", "This field is required.")
        val topics = s.seed.objOrNull("today_discovery_topics")?.arrOrEmpty(flang.toString())?.map { it.asString }.orEmpty()
        if (topics.isEmpty()) return@post Res.error(404, "No discovery for this language.")
        val topic = topics[s.today().dayOfYear % topics.size]
        val card = ai.nearestCard(flang, topic) ?: s.cards[flang]?.getOrNull(s.today().dayOfYear % (s.cards[flang]?.size ?: 1))
        Res.ok(obj("cultural_topic" to topic, "initial_message" to "Today's discovery: $topic",
            "foreign_message" to (card?.phrase ?: topic), "translated_message" to card?.let { s.cardTranslation(it, q.me.blang) },
            "message" to "Have you heard of $topic?", "end_message" to "See you tomorrow for a new discovery!"))
    }
    r.post("v4.1/ai/today-discovery/end") { q ->
        val flang = flangOf(q) ?: return@post Res.fieldError("flang", "This field is required.")
        val topic = q.str("cultural_topic") ?: return@post Res.fieldError("cultural_topic", "This field is required.")
        val key = q.me.id to s.today()
        val first = ai.discoveries[key] == null
        val record = ai.discoveries.getOrPut(key) { obj("id" to s.nextId(), "cultural_topic" to topic, "flang" to flang) }
        val xp = if (first) s.pointsPerTask else 0
        if (first) s.logTask(q.me, "today_discovery", record.long("id"), xp)
        Res.ok(obj("id" to record.long("id"), "cultural_topic" to record.str("cultural_topic"), "xp_awarded" to xp))
    }

    // ---- study-area chat ----
    r.post("v4.1/ai/study-area") { q ->
        val card = q.long("card")?.let { s.cardsById[it] } ?: return@post Res.notFound("Card")
        val st = ai.open("study_area", q.me, card.flang, card.key)
        st.extra = card.id
        val msg = "\"${card.phrase}\" means \"${s.cardTranslation(card, q.me.blang)}\". Ask me anything about \"${card.key}\"."
        st.messages += Triple("assistant", msg, null)
        Res.ok(obj("id" to st.id, "initial_message" to msg))
    }
    r.put("v4.1/ai/study-area/{id}") { q ->
        val st = ai.session("study_area", q.me, q.paramLong("id")) ?: return@put noSession()
        val text = q.str("message")?.takeIf { it.isNotBlank() } ?: return@put Res.fieldError("message", "This field is required.")
        val (reply, feedback) = ai.reply(st, q.me, text)
        Res.ok(obj("message" to reply + (feedback?.let { " $it" } ?: "")))
    }

    // ---- grammar topic recommendation ----
    r.post("v4.1/ai/grammar-topics-recommendation") { q ->
        val flang = flangOf(q) ?: return@post Res.fieldError("flang", "This field is required.")
        val rules = s.seed.arrOrEmpty("grammar_rules").map { it.asJsonObject }.filter { it.long("flang") == flang }
        val practised = ai.sessions.values.filter { it.kind == "grammar_practice" && it.userId == q.me.id && it.ended }.mapNotNull { it.topic }.toSet()
        val open = rules.filter { it.str("name") !in practised }
        Res.ok(obj("should_show_tile" to (open.isNotEmpty() && q.me.progressIn(flang).learned >= 1),
            "topics" to open.map { obj("title" to it.str("name"), "description" to it.str("content")?.replace(Regex("<[^>]+>"), "")) }))
    }
}

/*
 * Part of the stand-in replacement for the app's backend (see SpeaklyBackend.kt): cards served and
 * processed, the placement test, the learning journey, listening exercises, live situations,
 * grammar rules, music and favourites (StudyApi, StudyAreaApi, LevelTestApi, FavouriteApi).
 */
package com.dalrivan.speakly.stubs.backend

import com.google.gson.JsonObject
import java.time.Instant

private fun BackendState.nextCard(u: User, flang: Long, skipped: Set<Long> = emptySet()): Card? {
    val p = u.progressIn(flang)
    val open = cards[flang].orEmpty().filter { p.cards[it.id]?.learnedOn == null }
    val fresh = open.filter { it.id != p.servedCard && it.id !in skipped }
    return fresh.firstOrNull() ?: open.firstOrNull()
}

internal fun BackendState.sentenceJson(card: Card, u: User, studyType: Int): JsonObject {
    val translation = cardTranslation(card, u.blang)
    return obj(
        "id" to card.id,
        "translations" to listOf(obj("id" to card.id * 10 + u.blang, "phrase" to translation, "sentence_translation" to translation, "blang" to u.blang, "sentence" to card.id)),
        "phrase" to card.phrase,
        "study_type" to studyType,
        "hint" to translation,
        "hint_json" to arr(translation.split(' ').filter { it.isNotBlank() }.map { obj("count" to it.length, "visibly" to true, "word" to it) }),
        "sentence_object_json" to wordsJson(card),
        "grammar" to null,
        "commentary_mobile" to null,
        "pronunciation" to null,
        "time_to_speak" to (card.words.size * 2 + 3).toLong(),
        "position" to card.position.toLong(),
        "flang" to card.flang,
        "lang_id" to card.flang,
    )
}

/** The served sentence's audio (CardAudioRoutes serves it). */
private fun JsonObject.withAudio(q: Req): JsonObject = apply {
    getAsJsonObject("sentence")?.let { it.addProperty("pronunciation", pronunciationUrl(q, it.get("id").asLong)) }
}

/** Each looked-up word's translations as [word, translation] pairs, as the app's cards read them. */
internal fun BackendState.wordsTranslations(card: Card, blang: Long): JsonObject =
    obj(card.key to listOf(listOf(card.key, cardTranslation(card, blang))))

private fun BackendState.paused(until: Instant?) = until != null && until.isAfter(Instant.now(clock))

private fun BackendState.exercise(u: User, flang: Long, status: String = "OK", extras: JsonObject = JsonObject(), skipped: Set<Long> = emptySet()): JsonObject {
    val p = u.progressIn(flang)
    val card = if (status == "OK") nextCard(u, flang, skipped) else null
    val answersToday = tasksToday(u, "study")
    val result = obj(
        "status" to if (status == "OK" && card == null) "FINISH" else status,
        "step" to answersToday.toLong() + 1,
        "is_first_time" to (p.cards.values.none { it.seen > 0 }),
        "user_motivation" to motivation(u, withWords = true),
        "voice_recognition_mappings" to emptyList<Any>(),
        // The app's exercise reader requires every flag key, also when no card comes with the answer.
        "is_in_progress" to false,
        "is_rechecking_memory" to false,
        "is_new_word" to false,
        "is_difficult" to false,
        "is_favourite" to false,
        "is_first_time_live_conversation" to p.cards.values.none { it.learnedOn != null },
    )
    if (card != null) {
        val cp = p.cards[card.id]
        val studyType = when {
            cp == null || cp.seen == 0 -> 1
            !u.writingDisabled && !paused(u.writingPausedUntil) -> 2
            !u.speakingDisabled && !paused(u.speakingPausedUntil) -> 3
            else -> 1
        }
        p.servedCard = card.id
        p.servedType = studyType
        result.add("sentence", sentenceJson(card, u, studyType))
        result.addProperty("is_in_progress", cp != null && cp.seen > 0)
        result.addProperty("is_rechecking_memory", cp?.lastWrong == true)
        result.addProperty("is_new_word", cp == null || cp.seen == 0)
        result.addProperty("is_difficult", (cp?.wrong ?: 0) >= 2)
        result.addProperty("is_favourite", card.id in p.favourites)
        result.add("words_translations", wordsTranslations(card, u.blang))
        card.grammar?.let { result.add("grammar", it) } // the card's grammar tips, as the app asks for them (grammar=yes)
    } else {
        p.servedCard = null
    }
    extras.entrySet().forEach { (k, v) -> result.add(k, v) }
    return result
}

/** What reaching a learned-word count unlocks: a listening exercise, a live situation, a song, a milestone. */
private fun BackendState.unlocksAt(u: User, flang: Long, learned: Int): JsonObject {
    val extras = JsonObject()
    listening.firstOrNull { it.long("flang") == flang && it.int("trigger") == learned }?.let { le ->
        extras.add("listening_exercise", obj("id" to le.long("id"), "title" to le.str("title"), "topic" to le.str("topic"),
            "description" to le.objOrNull("description")?.str(u.blang.toString())))
    }
    liveSituations.firstOrNull { it.long("flang") == flang && it.int("trigger") == learned }?.let { ls ->
        extras.add("live_situation", obj("id" to ls.long("id"), "title" to ls.str("title"), "number" to ls.int("number"),
            "translations" to liveTranslations(ls)))
    }
    music.firstOrNull { it.long("flang") == flang && it.int("trigger") == learned }?.let { m ->
        extras.add("music_recommendation", musicJson(m, learned))
    }
    if (learned > 0 && learned % 5 == 0) {
        extras.add("sentence_notification", obj(
            "id" to learned.toLong(), "title" to "$learned words learned", "lwc" to learned,
            "translations" to listOf(obj("id" to learned.toLong(), "congratulation" to "You have learned $learned words!",
                "advice" to "Review them in your word bank.", "blang" to u.blang, "notification" to learned.toLong())),
        ))
    }
    return extras
}

private fun BackendState.liveTranslations(ls: JsonObject) =
    ls.objOrNull("description")?.entrySet()?.map { (b, d) ->
        obj("id" to ls.long("id")!! * 10 + b.toLong(), "description" to d.asString, "blang" to b.toLong(), "situation" to ls.long("id"),
            "answer1" to ls.str("answer1"), "answer2" to ls.str("answer2"), "question1" to ls.str("question1"), "question2" to ls.str("question2"),
            // the learner's lines in the learner's language (both versions read them as each step's prompt); the seed's hints
            "audio_answer1" to ls.str("hint1"), "audio_answer2" to ls.str("hint2"))
    } ?: emptyList()

private fun musicJson(m: JsonObject, learned: Int) = obj(
    "id" to m.long("id"), "artist" to m.str("artist"), "title" to m.str("title"), "cover_url" to m.str("cover_url"),
    "spotify_url" to m.str("spotify_url"), "trigger" to m.int("trigger"), "is_unlocked" to (learned >= (m.int("trigger") ?: 0)),
)

private fun BackendState.listeningFull(le: JsonObject, u: User, q: Req): JsonObject {
    val p = u.progressIn(le.long("flang")!!)
    val blang = u.blang.toString()
    return obj(
        "id" to le.long("id"), "number" to le.int("number"), "trigger_word_number" to le.int("trigger"),
        "topic" to le.str("topic"), "title" to le.str("title"),
        "translations" to obj("description" to le.objOrNull("description")?.str(blang)),
        "audio" to listeningAudioUrl(q, le.long("id")!!),
        "is_unlocked" to (p.learned >= (le.int("trigger") ?: 0)),
        "is_learned" to ((p.listeningCompletions[le.long("id")!!] ?: 0) > 0),
        "completions" to (p.listeningCompletions[le.long("id")!!] ?: 0),
        "paragraphs" to le.arrOrEmpty("paragraphs").mapIndexed { i, e ->
            val para = e.asJsonObject
            obj("id" to para.long("id"), "position" to i + 1, "timestamp" to para.long("timestamp"),
                "title" to para.str("title"), "content" to para.str("content"),
                "translations" to obj("title" to para.str("title"), "content" to para.objOrNull("translation")?.str(blang)))
        },
    )
}

private fun BackendState.liveFull(ls: JsonObject, u: User): JsonObject {
    val p = u.progressIn(ls.long("flang")!!)
    val done = p.liveCompletions[ls.long("id")!!] ?: 0
    fun words(sentence: String?) = arr(sentence.orEmpty().split(' ').filter { it.isNotBlank() }.map {
        obj("count" to it.count(Char::isLetterOrDigit), "visibly" to true, "word" to it)
    })
    return obj(
        "id" to ls.long("id"), "flang" to ls.long("flang"), "title" to ls.str("title"), "number" to ls.int("number"),
        "description" to ls.objOrNull("description")?.str(u.blang.toString()),
        "person" to ls.objOrNull("person")?.let { obj("id" to it.long("id"), "name" to it.str("name"), "avatar" to "http://127.0.0.1/avatars/${it.long("id")}.png") },
        "question1" to ls.str("question1"), "answer1" to ls.str("answer1"), "hint1" to ls.str("hint1"),
        "hidden_words1" to ls.str("answer1")?.split(' ')?.lastOrNull(), "sentence_object1_json" to words(ls.str("answer1")),
        "time_answer1" to 15L, "question1_transcription" to ls.str("answer1"),
        "question2" to ls.str("question2"), "answer2" to ls.str("answer2"), "hint2" to ls.str("hint2"),
        "hidden_words2" to ls.str("answer2")?.split(' ')?.lastOrNull(), "sentence_object2_json" to words(ls.str("answer2")),
        "time_answer2" to 15L, "question2_transcription" to ls.str("answer2"),
        "answer" to if (done > 0) "completed" else null,
        "is_first_time_live_chat" to p.liveCompletions.isEmpty(),
        "is_first_time_live_conversation" to p.liveCompletions.isEmpty(),
        "words_translations" to JsonObject(),
        "translations" to liveTranslations(ls),
        "answer1_voice_recognition_mappings" to emptyList<Any>(),
        "answer2_voice_recognition_mappings" to emptyList<Any>(),
    )
}

internal fun studyRoutes(r: Routes, s: BackendState) {
    // ---- StudyAreaApi ----
    r.get("v4/cards/next") { q -> Res.ok(s.exercise(q.me, q.me.flang).withAudio(q)) }
    r.post("v4/cards/next") { q ->
        val u = q.me
        val p = u.progressIn(u.flang)
        val id = q.long("sentence")
        val card = id?.let { s.cardsById[it] }
        if (card == null || card.flang != u.flang || p.servedCard != id) {
            return@post Res.ok(s.exercise(u, u.flang, status = "WRONG_SENTENCE").withAudio(q))
        }
        val correct = q.bool("result") ?: return@post Res.fieldError("result", "Must be a valid boolean.")
        val cp = p.card(card.id)
        cp.seen++
        var extras = JsonObject()
        if (correct) {
            cp.correct++
            cp.lastWrong = false
            val newlyLearned = cp.learnedOn == null
            if (newlyLearned) cp.learnedOn = s.today()
            if (newlyLearned) extras = s.unlocksAt(u, u.flang, p.learned)
        } else {
            cp.wrong++
            cp.lastWrong = true
        }
        s.logTask(u, "study", card.id, if (correct) s.pointsPerCard else 0)
        Res.ok(s.exercise(u, u.flang, extras = extras).withAudio(q))
    }
    r.post("v4/cards/{card_id}/skip") { q ->
        val u = q.me
        val card = s.cardsById[q.paramLong("card_id")] ?: return@post Res.notFound("Card")
        val p = u.progressIn(card.flang)
        val type = q.int("type") ?: return@post Res.fieldError("type", "This field is required.")
        // Type 1 means the word is already known; other types only put the card aside for now.
        if (type == 1) p.card(card.id).apply { if (learnedOn == null) learnedOn = s.today() }
        // Type 2 is the app's "skip for 30 minutes": the served card's kind (write or speak) is put aside that long.
        if (type == 2 && p.servedCard == card.id) {
            val until = Instant.now(s.clock).plusSeconds(30 * 60)
            if (p.servedType == 2) u.writingPausedUntil = until
            if (p.servedType == 3) u.speakingPausedUntil = until
        }
        Res.ok(s.exercise(u, card.flang, skipped = setOf(card.id)).withAudio(q))
    }

    // ---- LevelTestApi ----
    r.post("v4/journey/test") { q ->
        val u = q.me
        val pool = s.cards[u.flang].orEmpty()
        if (pool.isEmpty()) return@post Res.error(400, "No test for this language.")
        val picks = (0 until minOf(5, pool.size)).map { pool[it * pool.size / minOf(5, pool.size)].id }
        val test = obj("id" to s.nextId(), "flang" to u.flang, "user" to u.id, "started" to s.nowIso(), "updated" to s.nowIso(),
            "step" to 1, "result" to 0, "percent" to 0, "cards" to picks)
        u.levelTests[test.long("id")!!] = test
        Res.ok(levelTestAnswer(s, u, test).withTestAudio(q))
    }
    r.post("v4/journey/test/next") { q ->
        val u = q.me
        val test = q.long("test")?.let { u.levelTests[it] } ?: return@post Res.notFound("Test")
        if (test.str("ended") != null) return@post Res.error(400, "The test has ended.")
        val cards = test.longList("cards")!!
        val step = test.int("step")!!
        if (q.long("sentence") != cards[step - 1]) return@post Res.ok(obj("status" to "WRONG_SENTENCE", "test" to levelTestJson(s, u, test)))
        if (q.bool("result") == true) test.addProperty("result", test.int("result")!! + 1)
        test.addProperty("percent", test.int("result")!! * 100 / cards.size)
        test.addProperty("updated", s.nowIso())
        if (step >= cards.size) test.addProperty("ended", s.nowIso()) else test.addProperty("step", step + 1)
        Res.ok(levelTestAnswer(s, u, test).withTestAudio(q))
    }

    // ---- StudyApi ----
    r.get("v4/journey/daily-points/detail/android") { q ->
        val u = q.me
        val today = s.today()
        val done = u.taskLog.filter { it.day == today }
        fun count(kind: String) = done.filter { it.kind == kind }.sumOf { it.points }
        Res.ok(obj(
            "study" to count("study"), "review" to count("review"),
            "le" to done.filter { it.kind == "le" }.groupBy { it.itemId }.map { (id, l) ->
                obj("pk" to id, "total" to l.sumOf { it.points }, "title" to s.listening.firstOrNull { it.long("id") == id }?.str("title"))
            },
            "ls" to done.filter { it.kind == "ls" }.groupBy { it.itemId }.map { (id, l) ->
                val ls = s.liveSituations.firstOrNull { it.long("id") == id }
                obj("pk" to id, "total" to l.sumOf { it.points }, "title" to ls?.str("title"),
                    "description" to ls?.objOrNull("description")?.str(u.blang.toString()), "number" to ls?.int("number"))
            },
            // practice_speaking is the AI conversation practice (the classroom's aiTutorChatCompletedXp), ai_tutor the
            // listening exercise's chat with the AI tutor (its finish sheet's discussWithAiTutor)
            "music_recommendation" to count("music"), "practice_speaking" to count("ai_tutor"),
            "ai_tutor" to count("ai_le_chat"), "grammar_practice" to count("grammar_practice"),
            "todays_discovery" to count("today_discovery"), "community" to count("community"),
        ))
    }
    r.get("v4/study/grammar-rules/translations/{flang_id}/{blang_id}") { q ->
        val f = q.paramLong("flang_id")
        val b = q.paramLong("blang_id")
        Res.ok(arr(s.seed.arrOrEmpty("grammar_rules").map { it.asJsonObject }
            .filter { it.long("flang") == f && it.long("blang") == b }
            .map { obj("id" to it.long("id"), "name" to it.str("name"), "content" to it.str("content"), "blang" to b) }))
    }
    // Each chapter as the app reads it (its classroom takes the entries as the 27 chapters, three to a
    // level): from, to (BackendState.chapterRange), percentage learned in the user's language.
    // Also asked by a guest before any account exists (the splash): then nothing is learned yet.
    r.get("v4/journey/levels", auth = false) { q ->
        val learned = q.user?.let { it.progressIn(it.flang).learned } ?: 0
        Res.ok(json((0 until 27).map { c ->
            val (from, to) = s.chapterRange(c)
            listOf(from, to, s.percentLearned(learned, c))
        }))
    }
    r.get("v4/journey/{flang_id}/levels") { q ->
        val flang = q.paramLong("flang_id")
        if (s.cards[flang] == null) return@get Res.notFound("Language")
        val learned = q.me.progressIn(flang).learned
        fun status(start: Int, end: Int) = when {
            learned > end -> "passed"
            learned >= start -> "current"
            else -> "locked"
        }
        // Ranges and percentages as the chapters' route serves them (BackendState.chapterRange, percentLearned).
        Res.ok(arr((0 until 9).map { i ->
            val (start, end) = s.chapterRange(i * 3).first to s.chapterRange(i * 3 + 2).second
            obj(
                "index" to i, "words_start" to start, "words_end" to end, "percentage" to s.percentLearned(learned, i * 3, i * 3 + 2),
                "status" to status(start, end),
                "localization" to s.levelNames[i].split('_').let { (a, b) -> a.lowercase().replaceFirstChar(Char::uppercase) + " " + b },
                "chapters" to (0 until 3).map { c ->
                    val (cs, ce) = s.chapterRange(i * 3 + c)
                    obj("index" to i * 3 + c, "words_start" to cs, "words_end" to ce, "percentage" to s.percentLearned(learned, i * 3 + c), "status" to status(cs, ce))
                },
            )
        }))
    }
    r.get("v4/listening-exercises/flang/{flang_id}") { q ->
        val flang = q.paramLong("flang_id")
        Res.ok(obj("list" to s.listening.filter { it.long("flang") == flang }.map { le ->
            s.listeningFull(le, q.me, q).apply { remove("paragraphs"); remove("translations"); remove("audio") }
        }))
    }
    // The old explore screen's listening list (ApiFactory's ClientServiceNew): the learner's language's
    // exercises as a plain list, entries as above.
    r.get("v4/listening-exercises") { q ->
        Res.ok(arr(s.listening.filter { it.long("flang") == q.me.flang }.map { le ->
            s.listeningFull(le, q.me, q).apply { remove("paragraphs"); remove("translations"); remove("audio") }
        }))
    }
    r.get("v4/listening-exercises/{exercise_id}") { q ->
        val le = s.listening.firstOrNull { it.long("id") == q.paramLong("exercise_id") } ?: return@get Res.notFound("Listening exercise")
        Res.ok(s.listeningFull(le, q.me, q))
    }
    r.post("v4/listening-exercises/{exercise_id}") { q ->
        val le = s.listening.firstOrNull { it.long("id") == q.paramLong("exercise_id") } ?: return@post Res.notFound("Listening exercise")
        val u = q.me
        val p = u.progressIn(le.long("flang")!!)
        if (p.learned < (le.int("trigger") ?: 0)) return@post Res.error(403, "This listening exercise is locked.")
        p.listeningCompletions.merge(le.long("id")!!, 1, Int::plus)
        s.logTask(u, "le", le.long("id"), 10) // the app's daily-goal check counts 10 points for an exercise
        Res.ok(s.listeningFull(le, u, q))
    }
    r.get("v4/live-situations/me/{id}") { q ->
        val ls = s.liveSituations.firstOrNull { it.long("id") == q.paramLong("id") } ?: return@get Res.notFound("Live situation")
        liveSituationRes(q, s.liveFull(ls, q.me), ls.long("id")!!)
    }
    r.post("v4/live-situations/me/{id}") { q ->
        val ls = s.liveSituations.firstOrNull { it.long("id") == q.paramLong("id") } ?: return@post Res.notFound("Live situation")
        val u = q.me
        if (q.bool("result") != false) {
            u.progressIn(ls.long("flang")!!).liveCompletions.merge(ls.long("id")!!, 1, Int::plus)
            s.logTask(u, "ls", ls.long("id"), 3) // the app's daily-goal check counts 3 points for a situation
        }
        Res.ok()
    }
    r.get("v4/live-situations/{flang_id}") { q ->
        val flang = q.paramLong("flang_id")
        val p = q.me.progressIn(flang)
        // The old Java list (MyLiveSituationsActivity) asks for one level (0..8, the trigger ranges
        // of the old explore lists and of percent_daily_situations_index): that level's situations,
        // the answer "UNAVAILABLE" while a situation is locked.
        q.queryInt("level")?.let { level ->
            val ends = listOf(300, 600, 900, 1200, 1600, 2000, 2600, 3200, 4000)
            val end = ends.getOrNull(level) ?: return@get Res.ok(arr(emptyList<Any>()))
            val start = if (level == 0) 0 else ends[level - 1] + 1
            return@get Res.ok(arr(s.liveSituations.filter { it.long("flang") == flang && (it.int("trigger") ?: 0) in start..end }
                .sortedBy { it.int("number") }.map { ls ->
                    val done = p.liveCompletions[ls.long("id")!!] ?: 0
                    val unlocked = p.learned >= (ls.int("trigger") ?: 0)
                    obj("id" to ls.long("id"), "number" to ls.int("number"), "flang" to flang, "trigger" to ls.int("trigger"),
                        "title" to ls.str("title"), "description" to ls.objOrNull("description")?.str(q.me.blang.toString()),
                        "is_unlocked" to unlocked, "is_learned" to (done > 0), "completed" to done,
                        "answer" to if (unlocked) ls.str("answer2") else "UNAVAILABLE")
                }))
        }
        Res.ok(arr(s.liveSituations.filter { it.long("flang") == flang }.map { ls ->
            val done = p.liveCompletions[ls.long("id")!!] ?: 0
            obj("id" to ls.long("id"), "number" to ls.int("number"), "flang_id" to flang, "trigger" to ls.int("trigger"),
                "title" to ls.str("title"), "description" to ls.objOrNull("description")?.str(q.me.blang.toString()),
                "is_unlocked" to (p.learned >= (ls.int("trigger") ?: 0)), "is_learned" to (done > 0), "completed" to done,
                "answer" to if (done > 0) ls.str("answer2") else null)
        }))
    }
    // The old explore screen's live-situation lists (LiveSituationApi): one page of the language's
    // situations, by trigger range or (filtered) by unlocked state with at most `completed`
    // completions; the same entries as the list above.
    fun livePage(q: Req, keep: (JsonObject, Int, Boolean) -> Boolean): Res {
        val flang = q.paramLong("flang_id")
        val p = q.me.progressIn(flang)
        val items = s.liveSituations.filter { it.long("flang") == flang }.sortedBy { it.int("number") }.mapNotNull { ls ->
            val done = p.liveCompletions[ls.long("id")!!] ?: 0
            val unlocked = p.learned >= (ls.int("trigger") ?: 0)
            if (!keep(ls, done, unlocked)) return@mapNotNull null
            obj("id" to ls.long("id"), "number" to ls.int("number"), "flang_id" to flang, "trigger" to ls.int("trigger"),
                "title" to ls.str("title"), "description" to ls.objOrNull("description")?.str(q.me.blang.toString()),
                "is_unlocked" to unlocked, "is_learned" to (done > 0), "completed" to done,
                "answer" to if (done > 0) ls.str("answer2") else null)
        }
        val size = (q.queryInt("page_size") ?: 30).coerceAtLeast(1)
        val page = (q.queryInt("page") ?: 1).coerceAtLeast(1)
        fun link(n: Int) = q.url.newBuilder().setQueryParameter("page", n.toString()).build().toString()
        return Res.ok(obj(
            "count" to items.size,
            "next" to if (page * size < items.size) link(page + 1) else null,
            "previous" to if (page > 1) link(page - 1) else null,
            "results" to items.drop((page - 1) * size).take(size),
        ))
    }
    r.get("v4/live-situations/flang/{flang_id}") { q ->
        val min = q.queryInt("trigger__gte") ?: 0
        val max = q.queryInt("trigger__lte") ?: Int.MAX_VALUE
        livePage(q) { ls, _, _ -> (ls.int("trigger") ?: 0) in min..max }
    }
    r.get("v4/live-situations/flang/filtered/{flang_id}") { q ->
        val unlocked = q.queryBool("is_unlocked")
        val most = q.queryInt("completed") ?: Int.MAX_VALUE
        livePage(q) { _, done, isUnlocked -> (unlocked == null || isUnlocked == unlocked) && done <= most }
    }
    r.get("v4/music-recommendations/{flang_id}") { q ->
        val flang = q.paramLong("flang_id")
        val songs = s.music.filter { it.long("flang") == flang }
        if (songs.isEmpty()) return@get Res.ok(obj("songs" to emptyList<Any>(), "error_code" to "no_songs_for_language"))
        val learned = q.me.progressIn(flang).learned
        Res.ok(obj("songs" to songs.map { musicJson(it, learned) }))
    }
    r.post("v4/music-recommendations/{song_id}/process") { q ->
        val song = s.music.firstOrNull { it.long("id") == q.paramLong("song_id") } ?: return@post Res.notFound("Song")
        val u = q.me
        val p = u.progressIn(song.long("flang")!!)
        if (p.learned < (song.int("trigger") ?: 0)) return@post Res.error(403, "This song is locked.")
        val first = p.musicProcessed.add(song.long("id")!!)
        if (first) s.logTask(u, "music", song.long("id"), s.pointsPerTask)
        Res.ok(obj("is_points_achieved" to first)) // the song's first play earns its point, goal reached or not
    }
    r.get("v4/site-settings", auth = false) { Res.ok(obj("sentence_success_percent" to s.seed.int("sentence_success_percent"))) }
    r.get("v4/study/languages/{id}/special-symbols", auth = false) { q ->
        val lang = s.language(q.paramLong("id")) ?: return@get Res.notFound("Language")
        Res.ok(lang.arrOrEmpty("symbols"))
    }
    r.post("v4/cards/card-notification/mark-read/{id}") { q ->
        q.me.readCardNotifications += q.paramLong("id")
        Res.ok()
    }

    // ---- FavouriteApi ----
    r.post("v4/cards/favourites/{card_id}") { q ->
        val card = s.cardsById[q.paramLong("card_id")] ?: return@post Res.notFound("Card")
        q.me.progressIn(card.flang).favourites += card.id
        Res.created(obj("card" to card.id))
    }
    r.delete("v4/cards/favourites/{card_id}") { q ->
        val card = s.cardsById[q.paramLong("card_id")] ?: return@delete Res.notFound("Card")
        if (!q.me.progressIn(card.flang).favourites.remove(card.id)) return@delete Res.notFound("Favourite")
        Res.ok()
    }
}

private fun levelTestJson(s: BackendState, u: User, test: JsonObject): JsonObject {
    val cards = test.longList("cards")!!
    val step = test.int("step")!!
    return obj(
        // every third question of the test is a write one (study type 2), the others memorize (1)
        "id" to test.long("id"), "sentence" to s.sentenceJson(s.cardsById.getValue(cards[step - 1]), u, if (step % 3 == 0) 2 else 1),
        "percent" to test.int("percent"), "result" to test.int("result"), "step" to step,
        "started" to test.str("started"), "updated" to test.str("updated"), "ended" to test.str("ended"),
        "user" to u.id, "flang" to test.long("flang"),
    )
}

private fun levelTestAnswer(s: BackendState, u: User, test: JsonObject) =
    obj("status" to if (test.str("ended") != null) "FINISH" else "OK", "test" to levelTestJson(s, u, test))

/** The test's sentence comes with its audio, as the old level test reads it. */
private fun JsonObject.withTestAudio(q: Req): JsonObject = apply { getAsJsonObject("test")?.withAudio(q) }

/*
 * Part of the stand-in replacement for the app's backend (see SpeaklyBackend.kt): the word bank
 * (cards learned, their strengths, reviews, counters, favourites lists) and billing (packages,
 * purchase validation, paywall tracking).
 */
package com.dalrivan.speakly.stubs.backend

import com.google.gson.JsonObject

private fun BackendState.reviewCard(u: User, card: Card): JsonObject {
    val p = u.progressIn(card.flang)
    return obj(
        "id" to card.id,
        "flang_id" to card.flang,
        "position" to card.position,
        "pronunciation" to null,
        "phrase" to card.phrase,
        "content" to card.words.map { w -> obj("word" to w, "visible" to !card.isKeyWord(w), "letters" to w.count(Char::isLetterOrDigit)) },
        "translation" to obj("words" to cardTranslation(card, u.blang).let { t -> card.key + " — " + t }, "sentence" to cardTranslation(card, u.blang)),
        "words_translations" to wordsTranslations(card, u.blang),
        "is_favorite" to (card.id in p.favourites),
        "difficulty_level" to (p.cards[card.id]?.strength ?: "weak"),
    )
}

/** Cards of the word bank: those learned, in card order (or latest learned first when order_by is false). */
private fun BackendState.bank(u: User, flang: Long, strength: String?): List<Card> {
    val p = u.progressIn(flang)
    return cards[flang].orEmpty().filter { c ->
        val cp = p.cards[c.id]
        cp?.learnedOn != null && (strength == null || cp.strength == strength)
    }
}

private fun BackendState.page(q: Req, u: User, list: List<Card>, defaultSize: Int): Res {
    var items = list
    q.queryLong("card_id__gte")?.let { gte -> items = items.filter { it.id >= gte } }
    q.queryInt("chapter_index")?.let { ch ->
        val from = ch * wordsPerChapter
        items = items.filter { it.position - 1 in from until from + wordsPerChapter }
    }
    if (q.queryBool("order_by") == false) items = items.reversed()
    if (q.queryBool("random") == true) items = items.shuffled(random)
    val size = (q.queryInt("page_size") ?: defaultSize).coerceAtLeast(1)
    val page = (q.queryInt("page") ?: 1).coerceAtLeast(1)
    val chunk = items.drop((page - 1) * size).take(size)
    if (page > 1 && chunk.isEmpty()) return Res.error(404, "Invalid page.")
    fun link(n: Int) = q.url.newBuilder().setQueryParameter("page", n.toString()).build().toString()
    return Res.ok(obj(
        "count" to items.size,
        "next" to if (page * size < items.size) link(page + 1) else null,
        "previous" to if (page > 1) link(page - 1) else null,
        "results" to chunk.map { reviewCard(u, it).apply { addProperty("pronunciation", pronunciationUrl(q, it.id)) } },
    ))
}

internal fun wordBankRoutes(r: Routes, s: BackendState) {
    for (strength in listOf("all", "weak", "medium", "strong")) {
        r.get("v4/review/{flang_id}/$strength") { q ->
            s.page(q, q.me, s.bank(q.me, q.paramLong("flang_id"), strength.takeIf { it != "all" }), 30)
        }
    }
    r.get("v4/review/{flang_id}/mixed") { q ->
        val flang = q.paramLong("flang_id")
        s.page(q, q.me, s.bank(q.me, flang, "weak") + s.bank(q.me, flang, "medium"), 10)
    }
    r.get("v4/review/{flang_id}/counters") { q ->
        val flang = q.paramLong("flang_id")
        Res.ok(obj(
            "all" to s.bank(q.me, flang, null).size, "weak" to s.bank(q.me, flang, "weak").size,
            "medium" to s.bank(q.me, flang, "medium").size, "strong" to s.bank(q.me, flang, "strong").size,
        ))
    }
    r.post("v4/review/{card_id}/process") { q ->
        val u = q.me
        val card = s.cardsById[q.paramLong("card_id")] ?: return@post Res.notFound("Card")
        val cp = u.progressIn(card.flang).cards[card.id]
        if (cp?.learnedOn == null) return@post Res.error(400, "This card is not in the word bank.")
        cp.reviews++
        // The review's points are achieved whether or not they reach today's goal (the app tells the learner of them, or of the goal).
        s.logTask(u, "review", card.id, s.pointsPerReview)
        Res.ok(obj("is_points_achieved" to (s.pointsPerReview > 0)))
    }
    r.get("v4/cards/favourites/flang/{flang_id}") { q ->
        val flang = q.paramLong("flang_id")
        val fav = q.me.progressIn(flang).favourites
        s.page(q, q.me, s.cards[flang].orEmpty().filter { it.id in fav }, 30)
    }
    // The old review mode's chapter page (ReviewModeApi.getMemorizeItems; registered after the named
    // review lists, so "all", "mixed", "counters" and the strengths keep their own routes): the word
    // bank's cards of that chapter, in card order.
    r.get("v4/review/{flang_id}/{chapter_index}") { q ->
        val from = q.paramLong("chapter_index").toInt() * s.wordsPerChapter
        val items = s.bank(q.me, q.paramLong("flang_id"), null).filter { it.position - 1 in from until from + s.wordsPerChapter }
        Res.ok(obj("cards" to items.map { s.reviewCard(q.me, it).apply { addProperty("pronunciation", pronunciationUrl(q, it.id)) } }))
    }
}

internal fun billingRoutes(r: Routes, s: BackendState) {
    r.get("v4/payment/packages/android/renewable") {
        Res.ok(obj("packages" to obj("gplay" to s.seed.arrOrEmpty("packages").map { it.asJsonObject }.map { p ->
            obj("id" to p.long("id"), "term" to p.int("term"), "period" to p.str("period"),
                "meta" to obj("most_popular" to p.bool("most_popular")), "product_sku" to p.str("product_sku"),
                "discount" to p.objOrNull("discount"))
        })))
    }
    r.post("v4/payment/android/google/pay/renewable/process-and-acknowledge") { q ->
        val u = q.me
        val token = q.str("purchase_token") ?: return@post Res.fieldError("purchase_token", "This field is required.")
        val sku = q.str("product_sku") ?: return@post Res.fieldError("product_sku", "This field is required.")
        // Only purchase tokens a test registered count as paid; anything else stays unvalidated.
        val registeredSku = s.validPurchaseTokens[token]
        if (registeredSku == null || registeredSku != sku) {
            return@post Res.error(400, "Purchase could not be validated.", "code" to "purchase_invalid")
        }
        val owner = s.validatedPurchases[token]
        if (owner != null && owner != u.id) return@post Res.error(409, "This purchase belongs to another account.", "code" to "purchase_owned")
        val pkg = s.seed.arrOrEmpty("packages").map { it.asJsonObject }.firstOrNull { it.str("product_sku") == sku }
        val term = (pkg?.int("term") ?: 1).let { if (it == 0) 1200 else it }
        val start = java.time.Instant.now(s.clock)
        val end = start.atOffset(java.time.ZoneOffset.UTC).plusMonths(term.toLong()).toInstant()
        if (owner == null) {
            s.validatedPurchases[token] = u.id
            u.subscriptions += obj(
                "id" to s.nextId(),
                "plan" to obj("id" to pkg?.long("id"), "flang" to obj("id" to u.flang, "lang" to s.langInfo(u.flang), "is_deleted" to false, "is_active" to true),
                    "is_deleted" to false, "term" to term.toLong(), "price" to null, "is_most_popular" to pkg?.bool("most_popular"),
                    "is_best_price" to false, "position" to pkg?.long("id"), "is_trial" to false),
                "expiration" to end.toString(), "user" to u.id, "blang" to (q.long("blang") ?: u.blang), "flang" to u.flang,
            )
        }
        Res.ok(obj(
            "start_time_millis" to start.toEpochMilli(), "expiry_time_millis" to end.toEpochMilli(), "auto_renewing" to true,
            "price_currency_code" to "EUR", "price_amount_micros" to 0L, "country_code" to "EE", "payment_state" to 1,
            "order_id" to "GPA.${token.hashCode().toUInt()}", "acknowledgement_state" to 1,
        ))
    }
    r.post("v4/experiments/paywall/track") { q ->
        if (q.str("event_name") == null) return@post Res.fieldError("event_name", "This field is required.")
        s.paywallEvents += q.body.deepCopy().apply { addProperty("user", q.me.id) }
        Res.ok()
    }
}

/*
 * Part of the stand-in replacement for the app's backend (see SpeaklyBackend.kt): the words'
 * pronunciation audio. The real server links each card to a recording; here every card gets the
 * same short silent WAV (mono, 16-bit, 11,025 Hz, 0.2 s), so the word bank's listening review has a
 * file to queue and play.
 */
package com.dalrivan.speakly.stubs.backend

private val pronunciationWav = silentWav(11025, 16, 0.2)

/** The pronunciation address of a card, on the server that answered [q]. */
internal fun pronunciationUrl(q: Req, cardId: Long): String = q.url.resolve("/api/audio/cards/$cardId.wav").toString()

internal fun cardAudioRoutes(r: Routes, s: BackendState) {
    r.get("audio/cards/{card_id}", auth = false) { q ->
        val id = q.params["card_id"]?.substringBefore('.')?.toLongOrNull()
        if (id == null || s.cardsById[id] == null) Res.notFound("Audio") else Res.wav(pronunciationWav)
    }
}

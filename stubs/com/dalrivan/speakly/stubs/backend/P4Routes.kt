/*
 * Part of the stand-in replacement for the app's backend (see SpeaklyBackend.kt): the words'
 * pronunciation audio. The real server links each card to a recording; here every card gets the
 * same short silent WAV (mono, 16-bit, 11,025 Hz, 0.2 s), so the word bank's listening review has a
 * file to queue and play. All its bytes are below 0x80, so it travels unchanged as the answer text.
 */
package com.dalrivan.speakly.stubs.backend

private val silentWav: String = run {
    val data = 4410
    fun le32(v: Int) = String(CharArray(4) { ((v shr (8 * it)) and 0xFF).toChar() })
    fun le16(v: Int) = String(CharArray(2) { ((v shr (8 * it)) and 0xFF).toChar() })
    "RIFF" + le32(36 + data) + "WAVE" + "fmt " + le32(16) + le16(1) + le16(1) + le32(11025) + le32(22050) + le16(2) + le16(16) +
        "data" + le32(data) + String(CharArray(data))
}

/** The pronunciation address of a card, on the server that answered [q]. */
internal fun pronunciationUrl(q: Req, cardId: Long): String = q.url.resolve("/api/audio/cards/$cardId.wav").toString()

internal fun p4Routes(r: Routes, s: BackendState) {
    r.get("audio/cards/{card_id}", auth = false) { q ->
        val id = q.params["card_id"]?.substringBefore('.')?.toLongOrNull()
        if (id == null || s.cardsById[id] == null) Res.notFound("Audio") else Res(200, silentWav)
    }
}

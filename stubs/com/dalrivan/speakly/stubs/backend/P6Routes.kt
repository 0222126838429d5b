/*
 * Part of the stand-in replacement for the app's backend (see SpeaklyBackend.kt): the listening
 * exercises' and live situations' audio. The real server links each exercise to a recording; here
 * every exercise gets a silent WAV (mono, 8-bit, 4096 Hz) as long as its paragraphs plus a few
 * seconds, so the listening exercise's player (media3) has a local file to load, play, seek and
 * finish, and each live-situation line a short one. All its bytes are below 0x80, so it travels
 * unchanged as the answer text.
 */
package com.dalrivan.speakly.stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

private fun silentWav(seconds: Int): String {
    // at least the seconds asked, lengthened until the sizes' bytes are below 0x80 too
    var data = 4096 * seconds
    while ((0..3).any { ((data or (data + 36)) shr (8 * it)) and 0x80 != 0 }) data++
    fun le32(v: Int) = String(CharArray(4) { ((v shr (8 * it)) and 0xFF).toChar() })
    fun le16(v: Int) = String(CharArray(2) { ((v shr (8 * it)) and 0xFF).toChar() })
    // 8-bit PCM is unsigned: silence is 0x80, which is not below 0x80; a 1-step offset (0x7F) is inaudible.
    return "RIFF" + le32(36 + data) + "WAVE" + "fmt " + le32(16) + le16(1) + le16(1) + le32(4096) + le32(4096) + le16(1) + le16(8) +
        "data" + le32(data) + String(CharArray(data) { 0x7F.toChar() })
}

/** The audio address of a listening exercise, on the server that answered [q]. */
internal fun listeningAudioUrl(q: Req, exerciseId: Long): String = q.url.resolve("/api/audio/listening/$exerciseId.wav").toString()

/**
 * A live situation as the app's reader needs it: the addresses of its four recordings (questions
 * and answers) on the server that answered [q], and every key present, JSON null where there is
 * no value (the reader fails on a missing key).
 */
internal fun liveSituationRes(q: Req, ls: JsonObject, lsId: Long): Res {
    for (k in listOf("question1", "answer1", "question2", "answer2")) ls.addProperty("${k}_audio_file", q.url.resolve("/api/audio/live/$lsId-$k.wav").toString())
    return Res(200, GsonBuilder().disableHtmlEscaping().serializeNulls().create().toJson(ls))
}

internal fun p6Routes(r: Routes, s: BackendState) {
    r.get("audio/live/{file}", auth = false) { Res(200, silentWav(2)) }
    r.get("audio/listening/{exercise_id}", auth = false) { q ->
        val id = q.params["exercise_id"]?.substringBefore('.')?.toLongOrNull()
        val le = s.listening.firstOrNull { it.long("id") == id } ?: return@get Res.notFound("Audio")
        val lastStart = le.arrOrEmpty("paragraphs").mapNotNull { it.asJsonObject.long("timestamp") }.maxOrNull() ?: 0L
        // the seed's timestamps are seconds, as the app reads them
        Res(200, silentWav(lastStart.toInt() + 5))
    }
}

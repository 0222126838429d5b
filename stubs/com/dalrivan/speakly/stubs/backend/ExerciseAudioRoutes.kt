/*
 * Part of the stand-in replacement for the app's backend (see SpeaklyBackend.kt): the listening
 * exercises' and live situations' audio. The real server links each exercise to a recording; here
 * every exercise gets a silent WAV (mono, 8-bit, 4096 Hz) as long as its paragraphs plus a few
 * seconds, so the listening exercise's player (media3) has a local file to load, play, seek and
 * finish, and each live-situation line a short one.
 */
package com.dalrivan.speakly.stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A silent mono PCM WAV file of [seconds] at [rate] samples a second of [bits] bits (the exercises' 8, the cards' 16). */
internal fun silentWav(rate: Int, bits: Int, seconds: Double): ByteArray {
    val bytesPerSample = bits / 8
    val data = (rate * seconds).toInt() * bytesPerSample
    val wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
    wav.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
        .putInt(rate).putInt(rate * bytesPerSample).putShort(bytesPerSample.toShort()).putShort(bits.toShort())
        .put("data".toByteArray()).putInt(data)
    // 8-bit PCM is unsigned: its silence is 0x80 (16-bit silence is the zeros the buffer starts with)
    if (bits == 8) repeat(data) { wav.put(0x80.toByte()) }
    return wav.array()
}

/** Each live-situation line's audio: two seconds. */
private val liveLineWav = silentWav(4096, 8, 2.0)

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

internal fun exerciseAudioRoutes(r: Routes, s: BackendState) {
    r.get("audio/live/{file}", auth = false) { Res.wav(liveLineWav) }
    r.get("audio/listening/{exercise_id}", auth = false) { q ->
        val id = q.params["exercise_id"]?.substringBefore('.')?.toLongOrNull()
        val le = s.listening.firstOrNull { it.long("id") == id } ?: return@get Res.notFound("Audio")
        val lastStart = le.arrOrEmpty("paragraphs").mapNotNull { it.asJsonObject.long("timestamp") }.maxOrNull() ?: 0L
        // the seed's timestamps are seconds, as the app reads them
        Res.wav(silentWav(4096, 8, lastStart + 5.0))
    }
}

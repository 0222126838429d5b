/*
 * Holds a lazily created, process-wide disk cache for audio and converts events to and from
 * Intents. toIntent and toPlayEvent share the same extra keys and class-name type strings.
 */
@file:JvmName("AudioPlayerKt")

package com.dalrivan.speakly.libraries.audioUtils.audio

import android.content.Intent
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.dalrivan.speakly.libraries.audioUtils.appContext
import java.io.File

/**
 * Created on first access under filesDir/audio. Least recently used data is evicted once the cache
 * passes 100 MiB (104,857,600 bytes).
 */
val simpleCache by lazy {
    val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(100L * 1024L * 1024L)
    SimpleCache(
        File(appContext.filesDir, "audio"),
        leastRecentlyUsedCacheEvictor,
        ExoDatabaseProvider(appContext)
    )
}

fun toPlayEvent(intent: Intent): AudioPlayerEvent? {
    val type = intent.getStringExtra("event_type") ?: return null
    val data = intent.getParcelableExtra<AudioPlayerEventData>("event_data")
    // Each name matches the simpleName written by toIntent, and unknown types give null. data!!
    // throws if a data-carrying event has no event_data extra.
    return when (type) {
        "AudioFinished" -> AudioPlayerEvent.AudioFinished(data!!)
        "QueueFinished" -> AudioPlayerEvent.QueueFinished
        "PlayerError" -> AudioPlayerEvent.PlayerError(data!!)
        "LoadingStarted" -> AudioPlayerEvent.LoadingStarted(data!!)
        "LoadingFinished" -> AudioPlayerEvent.LoadingFinished(data!!)
        "AudioStarted" -> AudioPlayerEvent.AudioStarted(data!!)
        else -> null
    }
}

fun AudioPlayerEvent.toIntent(): Intent {
    val intent = Intent("audio_player_event")
    intent.putExtra("event_type", this::class.simpleName)
    // QueueFinished has null data, so it gets no event_data extra.
    data?.let {
        intent.putExtra("event_data", it)
    }
    return intent
}

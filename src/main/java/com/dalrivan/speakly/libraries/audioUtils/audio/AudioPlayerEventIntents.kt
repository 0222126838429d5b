package com.dalrivan.speakly.libraries.audioUtils.audio

import android.content.Intent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEventData

/**
 * The program's player events carried in a local broadcast, between the listening review's
 * service and screen.
 */
fun AudioPlayerEvent.toIntent(): Intent {
    val intent = Intent("audio_player_event")
    intent.putExtra("event_type", this::class.simpleName)
    data?.let {
        intent.putExtra("event_url", it.url)
        intent.putExtra("event_tag", it.tag)
    }
    return intent
}

/** The event of a broadcast made by toIntent; null for any other intent. */
fun Intent.parseEvent(): AudioPlayerEvent? {
    val type = getStringExtra("event_type") ?: return null
    val data = getStringExtra("event_url")?.let { AudioPlayerEventData(it, getStringExtra("event_tag")) }
    return when (type) {
        "AudioFinished" -> AudioPlayerEvent.AudioFinished(data)
        "QueueFinished" -> AudioPlayerEvent.QueueFinished.instance
        "PlayerError" -> AudioPlayerEvent.PlayerError(data)
        "LoadingStarted" -> AudioPlayerEvent.LoadingStarted(data)
        "LoadingFinished" -> AudioPlayerEvent.LoadingFinished(data)
        "AudioStarted" -> AudioPlayerEvent.AudioStarted(data)
        else -> null
    }
}

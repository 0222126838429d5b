/*
 * Resolves an AudioPlayer from the Koin instance on every invoke, using the given qualifier as a
 * named qualifier, or no qualifier when null.
 */
package com.dalrivan.speakly.features.wordbank.view

import com.dalrivan.speakly.libraries.androidUtils.getKoinInstance
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayer

import org.koin.core.qualifier.named

class AudioPlayerProvider(private val qualifier: String?) : () -> AudioPlayer {
    override fun invoke(): AudioPlayer {
        return getKoinInstance().i().d().f<AudioPlayer>(AudioPlayer::class, qualifier?.let { named(it) }, null)
    }
}

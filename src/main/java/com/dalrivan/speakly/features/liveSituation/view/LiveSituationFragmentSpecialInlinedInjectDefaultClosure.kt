package com.dalrivan.speakly.features.liveSituation.view

import com.dalrivan.speakly.libraries.androidUtils.koinApp
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayer
import org.koin.core.qualifier.d

class LiveSituationFragmentSpecialInlinedInjectDefaultClosure(private val qualifierName: String?) :
    () -> Any {
    override fun invoke(): Any {
        // A null name means no qualifier, so the default AudioPlayer binding is resolved.
        val qualifier = qualifierName?.let { d(it) }
        return koinApp().i().d()
            .f(AudioPlayer::class, qualifier, null)
    }
}

/*
 * Resolves an AudioPlayer from the global Koin container with no parameters, adding a named
 * qualifier only when a qualifier name was given.
 */
package com.dalrivan.speakly.features.liveSituation.view

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import org.koin.core.qualifier.named

class LiveSituationFragmentSpecialInlinedInjectDefaultClosure(private val qualifierName: String?) :
    () -> AudioPlayer {
    override fun invoke(): AudioPlayer {
        val qualifier = qualifierName?.let { named(it) }
        return getKoin().get(AudioPlayer::class, qualifier, null)
    }
}

/*
 * Fetches an AudioPlayer from the Koin container each time it is invoked, optionally picking a
 * named definition.
 */
package com.dalrivan.speakly.features.liveSituation.view

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import org.koin.core.qualifier.named

class LiveSituationPracticeFragmentSpecialInlinedInjectDefaultClosure(
        private val qualifierName: String?
) : () -> AudioPlayer {

    override fun invoke(): AudioPlayer {
        // A null name means no qualifier, so the unqualified AudioPlayer definition is resolved.
        val qualifier = if (qualifierName != null) named(qualifierName) else null
        return getKoin().get(AudioPlayer::class, qualifier, null)
    }
}

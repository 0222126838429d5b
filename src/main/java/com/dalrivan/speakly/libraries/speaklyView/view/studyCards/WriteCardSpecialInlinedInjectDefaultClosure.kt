package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import org.koin.core.qualifier.named

// Resolves the AudioPlayer from the DI container, optionally by a named qualifier.
class WriteCardSpecialInlinedInjectDefaultClosure(
    private val qualifierName: String?
) : () -> AudioPlayer {
    /**
     * The AudioPlayer is looked up again on every call. A null qualifierName asks for the
     * unqualified binding.
     */
    override fun invoke(): AudioPlayer =
        getKoin().get(
            AudioPlayer::class,
            qualifierName?.let { named(it) },
            null
        )
}

package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayer
import org.koin.core.qualifier.d

// Resolves the AudioPlayer from the DI container, optionally by a named qualifier.
class WriteCardOldSpecialInlinedInjectDefaultClosure internal constructor(): () -> AudioPlayer {
    /**
     * This value is read on each invoke, so changing it affects later lookups only. Null means the
     * unqualified binding.
     */
    internal var qualifierName: String? = null
    override fun invoke(): AudioPlayer =
        getKoin().i().d().f(
            AudioPlayer::class,
            qualifierName?.d(),
            null
        )
}

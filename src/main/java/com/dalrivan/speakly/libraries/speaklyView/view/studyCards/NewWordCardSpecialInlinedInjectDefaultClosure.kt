/*
 * Resolves an AudioPlayer from the Koin application each time it is invoked, applying the
 * qualifier as a Koin name when one is given.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import com.dalrivan.speakly.libraries.androidUtils.koinApplication
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import org.koin.core.qualifier.named

class NewWordCardSpecialInlinedInjectDefaultClosure(
    private val qualifier: String?
) : () -> AudioPlayer {
    override fun invoke(): AudioPlayer {
        return koinApplication().get<AudioPlayer>(
            qualifier = qualifier?.let { named(it) }
        )
    }
}

/*
 * Resolves an AudioPlayer from Koin and forwards its finished-audio events to the adapter's player
 * callback on the main thread, with the subscription held in the adapter's disposables so it ends
 * when they are cleared.
 */
package com.dalrivan.speakly.features.reviewMode.view

import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayer
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayerEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import org.koin.core.qualifier.named

class ReviewModeAdapterSpecialInlinedInjectDefaultClosure(
    private val qualifier: String?,
    private val adapter: ReviewModeAdapter
) : () -> AudioPlayer {

    override fun invoke(): AudioPlayer {
        // A null qualifier requests the unqualified AudioPlayer definition.
        val player = koin().get<AudioPlayer>(qualifier?.let { named(it) })
        player.observeEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (event is AudioPlayerEvent.AudioFinished) {
                    // Only AudioFinished reaches the callback; all other events are dropped.
                    adapter.playerCallback.onAudioFinished()
                }
            }
            .addTo(adapter.disposables)
        // Each invoke adds another subscription to the adapter's disposables.
        return player
    }
}

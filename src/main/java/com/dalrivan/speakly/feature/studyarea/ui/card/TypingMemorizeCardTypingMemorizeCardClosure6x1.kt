/*
 * Suspending action that subscribes the card to the audio player's event stream and sends every
 * event to a TypingMemorizeCardAudioCollector built from the card state, data and sound player.
 * The scope it is invoked with goes to the collector for logging, and collection suspends until
 * the stream ends or its coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import kotlinx.coroutines.CoroutineScope

internal class TypingMemorizeCardTypingMemorizeCardClosure6x1(
    private val audioPlayer: AudioPlayer,
    private val cardState: MutableState<TypingMemorizeCardState>,
    private val data: TypingMemorizeCardData,
    private val soundPlayer: SoundPlayer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        audioPlayer.events().collect(
            TypingMemorizeCardAudioCollector(cardState, scope, data, soundPlayer)
        )
    }
}

/*
 * Reads the current card state when run and plays the card's pronunciation URL through the
 * AudioPlayer at most once per state object, using that object's hasPronunciationPlayed flag as
 * the guard. A newly created state object carries its own flag, so it may play again.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import kotlinx.coroutines.CoroutineScope

// Plays the pronunciation once for each card state that reveals the answer.
class SpeakCardSpeakCardClosure7x1(
    private val state: MutableState<SpeakCardState>,
    private val audioPlayer: AudioPlayer,
    private val speakCardData: SpeakCardData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading the state once into a val lets each branch smart cast this snapshot.
        val cardState = state.value
        val url = speakCardData.pronunciationUrl
        when (cardState) {
            is SpeakCardState.Success -> {
                // Setting the flag before play2 means a later run over the same state object skips
                // playback.
                if (!cardState.hasPronunciationPlayed) {
                    cardState.hasPronunciationPlayed = true
                    audioPlayer.play2(url)
                }
            }

            is SpeakCardState.IncorrectFirstAttempt -> {
                if (!cardState.hasPronunciationPlayed) {
                    cardState.hasPronunciationPlayed = true
                    // The incorrect-attempt branches differ from Success and Skipped only in
                    // passing true to play2.
                    audioPlayer.play2(url, true)
                }
            }

            is SpeakCardState.IncorrectSecondAttempt -> {
                if (!cardState.hasPronunciationPlayed) {
                    cardState.hasPronunciationPlayed = true
                    audioPlayer.play2(url, true)
                }
            }

            is SpeakCardState.IncorrectThirdAttempt -> {
                if (!cardState.hasPronunciationPlayed) {
                    cardState.hasPronunciationPlayed = true
                    audioPlayer.play2(url, true)
                }
            }

            is SpeakCardState.Skipped -> {
                if (!cardState.hasPronunciationPlayed) {
                    cardState.hasPronunciationPlayed = true
                    audioPlayer.play2(url)
                }
            }

            else -> Unit
        }

    }
}

/*
 * Turns audio player events into card state: loading, playing, finished and error each set the
 * shared audio state holder, and the end of playback is what moves the typing exercise on. When
 * audio finishes while the card is Checking, every typed answer is graded and the card moves to
 * WriteAgain. When it finishes while Rechecking, one wrong answer sends the card back to
 * WriteAgain; if none is wrong, a correct sound plays and the card moves to Success. Answers are
 * read from inputTextsMap under keys built from each text's position among the Input study texts,
 * and allCharsCorrect does the grading.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads and replaces the card state; scope serves only for logging, and audioPlayer only for the
 * correct-answer sound.
 */
internal class TypingMemorizeCardAudioCollector(
    private val cardState: MutableState<TypingMemorizeCardState>,
    private val scope: CoroutineScope,
    private val data: TypingMemorizeCardData,
    private val audioPlayer: SoundPlayer,
) : FlowCollector<AudioPlayerEvent> {
    override suspend fun emit(value: AudioPlayerEvent) {
        val studyTexts = data.studyTexts
        // Read once before the when; the new states built below pass this same holder along as
        // audioState, so observers keep seeing it after a transition.
        val audioState = cardState.value.audioState
        scope.logEvent("event audio = $value")
        when (value) {
            is AudioPlayerEvent.LoadingStarted -> {
                audioState.value = AudioState.AudioLoading
            }

            is AudioPlayerEvent.AudioStarted -> {
                audioState.value = AudioState.AudioPlaying
            }

            is AudioPlayerEvent.AudioFinished -> {
                // Idle is set first in every finished case, so playback stops showing even when no
                // transition follows.
                audioState.value = AudioState.AudioIdle
                // Only Checking and Rechecking react to the end of audio. Checking is replaced by
                // WriteAgain here, so the Rechecking test below fails and a single event never
                // runs both branches.
                if (cardState.value is TypingMemorizeCardState.Checking) {
                    val checkingState = cardState.value as TypingMemorizeCardState.Checking
                    val hasBackgroundAnimatedMap = checkingState.hasBackgroundAnimatedMap
                    val inputTextsMap = checkingState.inputTextsMap
                    scope.logEvent("passing inputTextsMap = $inputTextsMap")
                    // Calculate correct input texts map
                    val correctInputTextsMap = mutableMapOf<String, Boolean>()
                    val inputTexts =
                        studyTexts.filterIsInstance<com.dalrivan.speakly.core.speaklymodel.StudyText.Input>()
                    // Keys follow position in the filtered Input list, e.g. the second Input text
                    // is graded against inputTextsMap["input_1"]; a missing or empty entry counts
                    // as wrong without grading.
                    inputTexts.forEachIndexed { index, inputText ->
                        val key = "input_$index"
                        val during = inputTextsMap[key]
                        val isCorrect =
                            !during.isNullOrEmpty() && allCharsCorrect(inputText, during)
                        correctInputTextsMap[key] = isCorrect
                        scope.logEvent(
                            "$key: typed='$during', correct='${inputText.text}', isCorrect=$isCorrect"
                        )
                    }
                    // move to {WriteAgain} state
                    scope.logEvent("🔄 Checking -> WriteAgain transition")
                    scope.logEvent("🔄 correctInputTextsMap: $correctInputTextsMap")
                    scope.logEvent("🔄 checkingState.hasBackgroundAnimatedMap: $hasBackgroundAnimatedMap")
                    // Every answer, right or wrong, is copied into wrongInputTextsMap;
                    // LinkedHashMap keeps insertion order and builds a separate map, so later
                    // edits to it leave inputTextsMap untouched.
                    cardState.value = TypingMemorizeCardState.WriteAgain(
                        audioState = checkingState.audioState,
                        inputTextsMap = inputTextsMap,
                        correctInputTextsMap = correctInputTextsMap,
                        wrongInputTextsMap = LinkedHashMap(inputTextsMap),
                        hasBackgroundAnimatedMap = hasBackgroundAnimatedMap,
                    )
                }
                if (cardState.value is TypingMemorizeCardState.Rechecking) {
                    val recheckingState = cardState.value as TypingMemorizeCardState.Rechecking
                    val inputTextsMap = recheckingState.inputTextsMap
                    val hasBackgroundAnimatedMap = recheckingState.hasBackgroundAnimatedMap
                    scope.logEvent("rechecking inputTextsMap = $inputTextsMap")

                    val inputTexts =
                        studyTexts.filterIsInstance<com.dalrivan.speakly.core.speaklymodel.StudyText.Input>()
                    // With no Input texts the loop is skipped and the card goes straight to
                    // Success.
                    if (inputTexts.isNotEmpty()) {
                        for (inputText in inputTexts) {
                            val key = "input_${inputTexts.indexOf(inputText)}"
                            val inputState = inputTextsMap[key]
                            // Length is tested here before allCharsCorrect runs; a single failing
                            // answer is enough to leave the loop.
                            val isIncorrect =
                                inputState.isNullOrEmpty() ||
                                        inputState.length != inputText.text.length ||
                                        !allCharsCorrect(inputText, inputState)
                            if (isIncorrect) {
                                // Calculate correct input texts map
                                val correctInputTextsMap = mutableMapOf<String, Boolean>()
                                // Marks are rebuilt for every input, not only the failing one, so
                                // WriteAgain gets an entry for each key.
                                inputTexts.forEachIndexed { index, inputText ->
                                    val key = "input_$index"
                                    val during = inputTextsMap[key]
                                    val isCorrect =
                                        !during.isNullOrEmpty() && allCharsCorrect(
                                            inputText,
                                            during
                                        )
                                    correctInputTextsMap[key] = isCorrect
                                    scope.logEvent(
                                        "$key: typed='$during', correct='${inputText.text}', isCorrect=$isCorrect"
                                    )
                                }
                                // move to {WriteAgain} state
                                scope.logEvent("🔄 Rechecking -> WriteAgain transition (not all correct)")
                                scope.logEvent("🔄 correctInputTextsMap: $correctInputTextsMap")
                                scope.logEvent("🔄 hasBackgroundAnimatedMap: $hasBackgroundAnimatedMap")
                                cardState.value = TypingMemorizeCardState.WriteAgain(
                                    audioState = recheckingState.audioState,
                                    inputTextsMap = inputTextsMap,
                                    correctInputTextsMap = correctInputTextsMap,
                                    wrongInputTextsMap = LinkedHashMap(inputTextsMap),
                                    hasBackgroundAnimatedMap = hasBackgroundAnimatedMap,
                                )
                                // Stops the outer loop and skips the success sound and the Success
                                // state below.
                                return
                            }
                        }
                    }
                    // Calculate correct input texts map before transitioning
                    audioPlayer.play(Sound.ANSWER_CORRECT)
                    // Reached only when every answer passed, so every key is true, e.g. three
                    // inputs give input_0, input_1 and input_2 all true.
                    val correctInputTextsMap = mutableMapOf<String, Boolean>()
                    inputTexts.indices.forEach { index ->
                        val key = "input_$index"
                        correctInputTextsMap[key] = true
                    }
                    // move to {Success} state with correct input texts map
                    scope.logEvent("🔄 Rechecking -> Success transition")
                    scope.logEvent("🔄 correctInputTextsMap: $correctInputTextsMap")
                    scope.logEvent("🔄 hasBackgroundAnimatedMap: $hasBackgroundAnimatedMap")
                    // Unlike the WriteAgain paths, wrongInputTextsMap keeps the map already held
                    // by the Rechecking state rather than a copy of the latest input.
                    cardState.value = TypingMemorizeCardState.Success(
                        audioState = recheckingState.audioState,
                        inputTextsMap = inputTextsMap,
                        correctInputTextsMap = correctInputTextsMap,
                        wrongInputTextsMap = recheckingState.wrongInputTextsMap,
                        isCorrect = false,
                        hasBackgroundAnimatedMap = hasBackgroundAnimatedMap,
                    )
                }
            }

            is AudioPlayerEvent.PlayerError -> {
                audioState.value = AudioState.AudioError
            }

            else -> {}
        }
    }

    /**
     * Runs evaluateChar for each position of the expected text, passing null where typed is
     * shorter, and returns true only if the lengths match and every evaluation is correct; typed
     * characters past the expected length are never evaluated but fail the length test.
     */
    private fun allCharsCorrect(
        inputText: com.dalrivan.speakly.core.speaklymodel.StudyText.Input,
        typed: String
    ): Boolean {
        // Every character is evaluated before the result is checked
        val evaluations = inputText.text.indices.map { i ->
            evaluateChar(inputText, typed.getOrNull(i), i)
        }
        return typed.length == inputText.text.length && evaluations.all { it.isCorrect }
    }
}

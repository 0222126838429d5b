/*
 * Turns audio player events into updates of a write card's state, which is held in one
 * MutableState. Each event is handled according to the card's current state. In Listening, a
 * finished clip moves the card to Write. In Checking, a finished clip scores the typed answers and
 * moves the card to WriteAgain. In Write, WriteAgain and Success, the event only drives the audio
 * status and clicked flag of the button named by the event's tag: "Normal" is the repeat button
 * and "Slow" is the slow button.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.core.speaklymodel.StudyText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The scope is used only for logging.
 */
class WriteCardAudioCollector(
    private val state: MutableState<WriteCardState>,
    private val scope: CoroutineScope,
    private val data: WriteCardData,
) : FlowCollector<AudioPlayerEvent> {
    override suspend fun emit(event: AudioPlayerEvent) {
        // state.value is read afresh for every event, so a transition made by one event decides
        // which branch handles the next one.
        when (val current = state.value) {
            is WriteCardState.Listening -> {
                // LoadingStarted, AudioStarted and PlayerError are dropped here, so an error while
                // listening leaves the card in Listening.
                if (event is AudioPlayerEvent.AudioFinished) {
                    // Move to Write once the audio has finished
                    state.value = WriteCardState.Write()
                }
            }

            is WriteCardState.Checking -> {
                // Missing event data, or a tag other than "Normal" or "Slow", gives null for both
                // audioState and clicked, and the safe calls below then skip those writes.
                val tag = event.data?.tag
                val audioState = when (tag) {
                    "Normal" -> current.repeatAudioState
                    "Slow" -> current.slowAudioState
                    else -> null
                }
                val clicked = when (tag) {
                    "Normal" -> current.repeatButtonClicked
                    "Slow" -> current.slowButtonClicked
                    else -> null
                }
                when (event) {
                    is AudioPlayerEvent.LoadingStarted -> {
                        scope.logEvent("WriteCard Checking: Setting audioState to AudioLoading")
                        audioState?.value = AudioState.AudioLoading
                    }

                    is AudioPlayerEvent.AudioStarted -> {
                        scope.logEvent("WriteCard Checking: Setting audioState to AudioPlaying")
                        audioState?.value = AudioState.AudioPlaying
                    }

                    is AudioPlayerEvent.AudioFinished -> {
                        scope.logEvent("WriteCard Checking: Setting audioState to AudioIdle and resetting clicked flag")
                        // These writes go to the holders of the Checking object that is replaced a
                        // few lines below.
                        audioState?.value = AudioState.AudioIdle
                        clicked?.value = false

                        // Checking -> WriteAgain transition
                        scope.logEvent("WriteCard: Checking -> WriteAgain transition")
                        // The move to WriteAgain happens on any AudioFinished in Checking,
                        // whatever its tag. Only Input texts are kept, so the key indices count
                        // inputs alone: with texts [Plain, Input, Plain, Input] the two inputs get
                        // keys input_0 and input_1.
                        val inputTexts = data.studyTexts.filterIsInstance<StudyText.Input>()

                        val typedTextsMap = current.inputTextsMap
                        val correctInputTextsMap = inputTexts.mapIndexed { index, inputText ->
                            val key = "input_$index"
                            val typed = typedTextsMap[key]?.text
                            // An absent key, a null text or an empty string all count as wrong,
                            // and evaluateChar is not called for them.
                            val isCorrect = if (!typed.isNullOrEmpty()) {
                                // evaluateChar runs once per position of the correct text; past
                                // the end of a shorter typed string, getOrNull hands it null.
                                val evaluation = inputText.text.indices.map { i ->
                                    evaluateChar(inputText, typed.getOrNull(i), i)
                                }
                                // Both an exact length match and every evaluated position being
                                // correct are needed. For correct "cat", typed "ca" fails on
                                // length, and typed "cats" also fails on length even if its first
                                // three letters pass, since the fourth letter is never evaluated.
                                typed.length == inputText.text.length && evaluation.all { it.isCorrect }
                            } else {
                                false
                            }
                            scope.logEvent("WriteCard: $key: typed='$typed', correct='${inputText.text}', isCorrect=$isCorrect")
                            // Each input key maps to a Boolean, and the result is handed on as a
                            // mutable map.
                            key to isCorrect
                        }.toMap().toMutableMap()

                        scope.logEvent("WriteCard: correctInputTextsMap: $correctInputTextsMap")

                        // originalInputTextsMap gets its own copy of the typed map, keeping entry
                        // order, so later edits to it do not reach inputTextsMap.
                        state.value = WriteCardState.WriteAgain(
                            inputTextsMap = current.inputTextsMap,
                            correctInputTextsMap = correctInputTextsMap,
                            originalInputTextsMap = LinkedHashMap(current.inputTextsMap)
                        )
                    }

                    is AudioPlayerEvent.PlayerError -> {
                        scope.logEvent("WriteCard Checking: Setting audioState to AudioError and resetting clicked flag")
                        // Unlike AudioFinished, an error leaves the card in Checking, with only
                        // the button reset.
                        audioState?.value = AudioState.AudioError
                        clicked?.value = false
                    }

                    else -> {}
                }
            }

            is WriteCardState.Write, is WriteCardState.WriteAgain, is WriteCardState.Success -> {
                // The three states each carry their own repeat and slow holders, so the same
                // tag-to-button mapping as in Checking is applied per type.
                val tag = event.data?.tag
                val audioState = when (current) {
                    is WriteCardState.Write -> when (tag) {
                        "Normal" -> current.repeatAudioState
                        "Slow" -> current.slowAudioState
                        else -> null
                    }

                    is WriteCardState.WriteAgain -> when (tag) {
                        "Normal" -> current.repeatAudioState
                        "Slow" -> current.slowAudioState
                        else -> null
                    }

                    is WriteCardState.Success -> when (tag) {
                        "Normal" -> current.repeatAudioState
                        "Slow" -> current.slowAudioState
                        else -> null
                    }

                    else -> null
                }
                val clickedFlag = when (current) {
                    is WriteCardState.Write -> when (tag) {
                        "Normal" -> current.repeatButtonClicked
                        "Slow" -> current.slowButtonClicked
                        else -> null
                    }

                    is WriteCardState.WriteAgain -> when (tag) {
                        "Normal" -> current.repeatButtonClicked
                        "Slow" -> current.slowButtonClicked
                        else -> null
                    }

                    is WriteCardState.Success -> when (tag) {
                        "Normal" -> current.repeatButtonClicked
                        "Slow" -> current.slowButtonClicked
                        else -> null
                    }

                    else -> null
                }
                scope.logEvent("WriteCard AudioEvent: event = ${event::class.simpleName}, tag = ${event.data?.tag}, audioState = ${audioState?.value?.let { it::class.simpleName }}")
                // With no matching button, the event is only logged. clickedFlag is reset only on
                // finish or error, so it stays set while the clip loads and plays.
                if (audioState != null) {
                    when (event) {
                        is AudioPlayerEvent.LoadingStarted -> {
                            scope.logEvent("WriteCard: Setting audioState to AudioLoading")
                            audioState.value = AudioState.AudioLoading
                        }

                        is AudioPlayerEvent.AudioStarted -> {
                            scope.logEvent("WriteCard: Setting audioState to AudioPlaying")
                            audioState.value = AudioState.AudioPlaying
                        }

                        is AudioPlayerEvent.AudioFinished -> {
                            scope.logEvent("WriteCard: Setting audioState to AudioIdle and resetting clicked flag")
                            audioState.value = AudioState.AudioIdle
                            clickedFlag?.value = false
                        }

                        is AudioPlayerEvent.PlayerError -> {
                            scope.logEvent("WriteCard: Setting audioState to AudioError and resetting clicked flag")
                            audioState.value = AudioState.AudioError
                            clickedFlag?.value = false
                        }

                        else -> {}
                    }
                }
            }

            else -> {}
        }
    }
}

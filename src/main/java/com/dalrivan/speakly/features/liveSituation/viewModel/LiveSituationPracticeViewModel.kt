/*
 * Drives a two-step speaking exercise over one live situation. Each step shows the bot's line, an
 * optional preview and a staged answer reveal, then records the learner's reply and ends in an
 * end-of-step state. A single State in stateData drives the screen. showPreview, showAnswer and
 * revealAnswer act only from their expected previous state, while the voice engine callback set in
 * init moves the state through recording, analysis, retry and end. The step field picks the
 * conversation item, answer words and recognition mappings, and advanceStep must be called after
 * each step to go on or to fire finishEvent.
 */
package com.dalrivan.speakly.features.liveSituation.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.SentenceData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class LiveSituationPracticeViewModel(
    private val actions: LiveSituationFeatureActions,
    private val userRepo: UserRepository
) : BaseUIViewModel() {

    companion object{

    }

    /**
     * Stages of the answer reveal: revealAnswer moves PARTIALLY_1 to PARTIALLY_2 to FULL one stage
     * per call, or jumps straight to FULL.
     */
    enum class Reveal {
        PARTIALLY_1, PARTIALLY_2, FULL
    }

    /**
     * answerIndex indexes liveSituation.conversation for the line the learner must say, so FIRST
     * uses item 1 while SECOND and FINAL both use item 3.
     */
    enum class Step(val value: Int, val answerIndex: Int) {
        FIRST(0, 1), SECOND(1, 3), FINAL(2, 3);
    }

    /**
     * Every state carries its step, so observers can tell which answer set it refers to.
     */
    sealed class State(
        val step: Step
    ) {

        class BotSpeaks(step: Step) : State(step)
        class PreviewInput(
            step: Step,
            val conversationItem: LiveSituationFull.ConversationItem
        ) : State(step)



        class Recording(
            step: Step,
            val warning: VoiceRecorder.Warning? = null
        ) : State(step)

        class Analyzing(step: Step) : State(step)

        /**
         * attempts is filled from the engine's attemptsLeft, so it counts the remaining tries.
         * matchResult is null until a match result has arrived.
         */
        class TryAgain(
            step: Step,
            val reason: VrIncorrectReason,
            val attempts: Int,
            val matchResult: VrMatchResult?
        ) : State(step)

        class Answer(
            step: Step,
            val reveal: Reveal,
            val conversationItem: LiveSituationFull.ConversationItem,
            val answerWords: List<SentenceData.Word>
        ) : State(step)

        /**
         * isFinal is true when the step closes through finishStep and false when the engine
         * reports GoToEnd.
         */
        class EndOfStep(
            step: Step,
            val answerWords: List<SentenceData.Word>,
            val isFinal: Boolean,
            val matchResult: VrMatchResult?
        ) : State(step)

        class EndOfExercise(step: Step) : State(step)

    }
    val stateData = MutableLiveData<State>()
    /**
     * Set only when advanceStep leaves SECOND, just before the EndOfExercise state.
     */
    val finishEvent = MutableLiveData<Once<Unit>>()


    /**
     * Precondition: arguments must hold a LiveSituationFull under DATA_LS before the first read,
     * because the forced unwrap and cast throw otherwise.
     */
    private val liveSituation by lazy { arguments!!["DATA_LS"] as LiveSituationFull }
    /**
     * FIRST uses mapping set 1, and SECOND and FINAL both use set 2.
     */
    private val answerVrMappings: List<Pair<String, String>>
        get() = if(step == Step.FIRST) liveSituation.answerVrMappings1 else liveSituation.answerVrMappings2

    private val answerSentenceWords: List<SentenceData.Word>
        get() = if(step == Step.FIRST) liveSituation.answerSentenceWords1 else liveSituation.answerSentenceWords2

    /**
     * Resolves through step.answerIndex. For example, in SECOND it reads conversation[3], so the
     * list needs at least four items.
     */
    private val currentConversationItem: LiveSituationFull.ConversationItem
        get() = liveSituation.conversation[step.answerIndex]


    /**
     * Must stay above the init block, because initializers run in textual order and init reads
     * step and voiceEngine.
     */
    private var step = Step.FIRST

    private val voiceEngine: VoiceRecognitionEngine by inject()
    /**
     * Latest recognition result for the current step. It is copied into TryAgain and EndOfStep
     * states and cleared when moving to SECOND.
     */
    private var matchResult: VrMatchResult? = null

    /*
     * INIT WITH CALLBACKS
     * */
    init {
        // Initial state, so observers show the bot's line before any user action.
        stateData.assignValue(State.BotSpeaks(step))

        // Recorder timings in milliseconds: 200 ms of silence ends speech, with a 10 s start
        // window and a 2 s initial timeout; the stop waits 200 ms.
        voiceEngine.recorder.endSilenceMs = 200
        voiceEngine.recorder.maxDuration = 10000
        voiceEngine.recorder.silenceTimeoutMs = 2000
        voiceEngine.stopDelayMs = 200

        // Maps engine events to states. OnRecordingFinished, OnRecognizingError and any unlisted
        // event leave the state unchanged.
        voiceEngine.callback = VoiceRecognitionCallback { event ->
            when (event) {
                is VoiceRecognitionEvent.OnRecordingStarted -> {
                    stateData.assignValue(State.Recording(step))
                }
                is VoiceRecognitionEvent.OnRecorderWarning -> {
                    stateData.assignValue(State.Recording(step, event.warning))
                }
                is VoiceRecognitionEvent.OnRecorderVoiceStarted -> {
                    // Replaces a Recording state that carried a warning with one that has none,
                    // which clears the warning once voice starts.
                    stateData.assignValue(State.Recording(step))
                }
                is VoiceRecognitionEvent.OnRecordingFinished -> {

                }
                is VoiceRecognitionEvent.GoToAnotherAttempt -> {
                    stateData.assignValue(
                        State.TryAgain(
                            step, event.reason,
                            event.attemptsLeft,
                            matchResult
                        )
                    )
                }
                is VoiceRecognitionEvent.GoToEnd -> {
                    // The engine has ended the attempts, so the step closes with isFinal false and
                    // whatever result was stored.
                    stateData.assignValue(State.EndOfStep(step, answerSentenceWords, false, matchResult))
                }
                is VoiceRecognitionEvent.OnRecognizingStarted -> {
                    stateData.assignValue(State.Analyzing(step))
                }
                is VoiceRecognitionEvent.OnMatchResult -> {
                    // The result is stored first so that later retry or end states include it. If
                    // TryAgain is already showing, it is rebuilt with the result while keeping
                    // reason and attempts, which covers a result that arrives after the retry
                    // state.
                    this@LiveSituationPracticeViewModel.matchResult = event.vrMatchResult
                    when (val state = stateData.value) {
                        is State.TryAgain -> {
                            stateData.assignValue(
                                State.TryAgain(
                                    step,
                                    state.reason,
                                    state.attempts,
                                    matchResult
                                )
                            )
                        }
                        else ->{

                        }
                    }


                }
                is VoiceRecognitionEvent.OnRecognizingError -> {

                }
                else -> {

                }
            }
        }
    }

    /*
     * ACTIONS - PUBLIC - BetweenSteps
     * */
    fun advanceStep() {
        // FIRST moves to SECOND and restarts at BotSpeaks. SECOND fires the finish event and shows
        // EndOfExercise at FINAL. Calls made at FINAL do nothing.
        when (step) {
            Step.FIRST -> {
                step = Step.SECOND
                matchResult = null
                stateData.assignValue(State.BotSpeaks(step))
            }
            Step.SECOND -> {
                finishEvent.assignValue(Once(Unit))
                step = Step.FINAL
                stateData.assignValue(State.EndOfExercise(step))
            }
            else -> {
            }
        }
    }

    fun showPreview() {
        when (stateData.value) {
            is State.BotSpeaks -> {
                stateData.assignValue(State.PreviewInput(step, currentConversationItem))
            }
            else -> {
            }
        }
    }

    /**
     * Only reacts from PreviewInput, and always starts at the first partial reveal.
     */
    fun showAnswer() {
        when (stateData.value) {
            is State.PreviewInput -> {
                stateData.assignValue(State.Answer(step, Reveal.PARTIALLY_1, currentConversationItem, answerSentenceWords))
            }
            else -> {
            }
        }
    }

    /**
     * With full set to true, any Answer jumps to FULL. Otherwise each call advances one stage, and
     * an answer already at FULL stays unchanged.
     */
    fun revealAnswer(full: Boolean = false) {
        when (stateData.value) {
            is State.Answer -> {
                if (full) {
                    stateData.assignValue(State.Answer(step, Reveal.FULL, currentConversationItem, answerSentenceWords))
                } else
                    when ((stateData.value as? State.Answer)?.reveal) {
                        Reveal.PARTIALLY_1 -> {
                            stateData.assignValue(State.Answer(step, Reveal.PARTIALLY_2, currentConversationItem, answerSentenceWords))
                        }
                        Reveal.PARTIALLY_2 -> {
                            stateData.assignValue(State.Answer(step, Reveal.FULL, currentConversationItem, answerSentenceWords))
                        }
                        else -> {
                        }
                    }
            }
            else -> {
            }
        }
    }

    /**
     * Unlike the preview actions, this does not check the current state and closes the step with
     * isFinal true from any state.
     */
    fun finishStep() {
        stateData.assignValue(State.EndOfStep(step, answerSentenceWords, true, matchResult))
    }

    /**
     * Does nothing when the user has no flang. The locale is the first of the matching language's
     * localeCodes, and the expected text is the current step's conversation line.
     */
    fun recognizeSpeech() {
        userRepo.flang?.let {
            val locale =
                    SpeaklyLanguage.findBy(it.code).localeCodes[0]
            voiceEngine.startRecording(
                    liveSituation.conversation[step.answerIndex].text,
                    locale, answerVrMappings, it.code,
                    liveSituation.id.toString(),
                    liveSituation.title,
                    VoiceRecognitionEngine.VrType.VrTypeLiveSituation
            )
        }
    }

    fun stopRecording() {
        // Launched in viewModelScope, so the stop is cancelled if the view model is cleared first.
        viewModelScope.launch { voiceEngine.stopRecording() }
    }

    fun onShowResults(){
        actions.openResults(liveSituation)
    }

    /**
     * Forwards the enter notification to the actions after the base class has handled it.
     */
    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }
}

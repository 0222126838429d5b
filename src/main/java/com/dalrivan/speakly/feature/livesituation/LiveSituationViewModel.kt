/*
 * Runs one live-situation exercise screen: it loads the situation by id, walks the user through
 * answer steps driven by voice recognition events, and ends on a summary with finish and
 * daily-goal dialogs. All screen output goes through the single screenState flow, and most actions
 * first read it and return early unless it is in the variant they expect. The recognition callback
 * and the practice actions share step and lastMatchResult; startPractice and repeatExercise reset
 * both. Several actions hand this view model to closure objects, which reach its internal fields
 * and repositories. Navigation goes through the assisted navigator, and report requests go out as
 * Unit on events.
 */
package com.dalrivan.speakly.feature.livesituation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.feature.studyarea.model.UserData
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Built by the assisted Factory, so the caller supplies the navigator and situation id while Hilt
 * injects the repositories, recognition engine, dispatcher provider and sound player.
 */
@HiltViewModel(assistedFactory = LiveSituationViewModel.Factory::class)
class LiveSituationViewModel @AssistedInject constructor(
    @Assisted val navigator: LiveSituationNavigator,
    @Assisted val liveSituationId: Long,
    internal val studyRepository: StudyRepository,
    internal val userRepository: UserRepository,
    internal val voiceRecognitionEngine: VoiceRecognitionEngine,
    private val dispatcherProvider: DispatcherProvider,
    private val soundPlayer: SoundPlayer,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            navigator: LiveSituationNavigator,
            liveSituationId: Long,
        ): LiveSituationViewModel
    }

    /**
     * Starts at Loading; the load in init replaces it with Info or Error, and after that the
     * recognition callback and user actions overwrite it.
     */
    internal val screenState = MutableStateFlow<LsScreenState>(LsScreenState.Loading)
    val screenStateFlow = screenState.asStateFlow()

    internal val resourceState = MutableStateFlow<Resource<UserData>>(Resource.Idle)
    val resourceStateFlow: StateFlow<Resource<UserData>> = resourceState

    /**
     * A default MutableSharedFlow has no replay, so a Unit emitted while nothing collects events
     * is not delivered later.
     */
    internal val mutableEvents = MutableSharedFlow<Any>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Selects the active answer sentence: when GoToEnd arrives, FIRST shows answerSentenceWords1
     * and any other step shows answerSentenceWords2.
     */
    internal var step = Step.FIRST

    init {
        // Set once in init, so every recording this view model starts uses these thresholds and
        // timeouts.
        voiceRecognitionEngine.apply {
            recorder.amplitudeThreshold = 200
            recorder.maxDuration = 10_000
            recorder.silenceTimeoutMs = 2000
            stopDelayMs = 200
            // Moves the practice on with each recognition event: recording, analysing, another try
            // or the step's end; the latest match result is kept for those states and a skip.
            callback = VoiceRecognitionCallback { event ->
                val ls = getCurrentLiveSituation() ?: return@VoiceRecognitionCallback
                // Each handled event becomes one PracticeState tagged with the current step and
                // wrapped in Practice; for example, GoToAnotherAttempt with two attempts left
                // carries the stored lastMatchResult so the retry screen can show the previous
                // match.
                val practiceState = when (event) {
                    VoiceRecognitionEvent.OnRecordingStarted, VoiceRecognitionEvent.OnRecorderVoiceStarted -> PracticeState.Recording(step, null)
                    is VoiceRecognitionEvent.OnRecorderWarning -> PracticeState.Recording(step, VoiceRecorder.Warning.NO_SOUND)
                    VoiceRecognitionEvent.OnRecognizingStarted -> PracticeState.Analyzing(step)
                    is VoiceRecognitionEvent.OnMatchResult -> { lastMatchResult = event.vrMatchResult; return@VoiceRecognitionCallback }
                    is VoiceRecognitionEvent.GoToAnotherAttempt -> PracticeState.TryAgain(step, event.reason, event.attemptsLeft, lastMatchResult)
                    VoiceRecognitionEvent.GoToEnd -> PracticeState.EndOfStep(
                        step, if (step == Step.FIRST) ls.answerSentenceWords1 else ls.answerSentenceWords2, false, lastMatchResult,
                    )
                    // Finished recording and recognition errors leave the current screen
                    // unchanged.
                    VoiceRecognitionEvent.OnRecordingFinished, VoiceRecognitionEvent.OnRecognizingError -> return@VoiceRecognitionCallback
                }
                screenState.value = LsScreenState.Practice(ls, practiceState)
            }
        }
        // Runs last in init; until the load reaches Info, getCurrentLiveSituation returns null and
        // the callback drops every event.
        loadLiveSituation()
    }

    /**
     * Kotlin runs initializers in declaration order, so this null is assigned after the init
     * block; afterwards only OnMatchResult, startPractice and repeatExercise write it.
     */
    internal var lastMatchResult: VrMatchResult? = null

    override fun onCleared() {
        // Clean up the recorder if ViewModel is destroyed
        voiceRecognitionEngine.interruptRecording()
    }

    /**
     * Only Info, Practice and Summary carry a situation; Loading, Error or any other state yields
     * null, which turns startPractice and the recognition callback into no-ops.
     */
    fun getCurrentLiveSituation(): LiveSituationFull? = when (val current = screenState.value) {
        is LsScreenState.Info -> current.ls
        is LsScreenState.Practice -> current.ls
        is LsScreenState.Summary -> current.ls
        else -> null
    }

    /**
     * Does nothing outside Summary; it opens the finish dialog and clears its loading flag while
     * keeping the other summary fields.
     */
    fun showSummaryDialog() {
        val current = screenState.value
        if (current is LsScreenState.Summary) {
            screenState.value = current.copy(
                summaryState = current.summaryState.copy(
                    showFinishDialog = true,
                    isFinishLoading = false,
                )
            )
        }
    }

    /**
     * Clearing the step and the stored match keeps a restarted practice from showing an earlier
     * attempt's result; practice always opens with the bot speaking on the first step.
     */
    fun startPractice() {
        val ls = getCurrentLiveSituation() ?: return
        step = Step.FIRST
        lastMatchResult = null
        screenState.value = LsScreenState.Practice(ls, PracticeState.BotSpeaks(step))
    }

    fun navigateBack() = navigator.navigateBack()

    fun navigateToExplore() = navigator.navigateToExplore()

    fun explore() = navigator.navigateToExplore()

    fun onBotAudioFinished() = LiveSituationScreenLiveSituationScreenClosure5x5x1(this).invoke()

    fun goToAnswer() = LiveSituationScreenLiveSituationScreenClosure5x6x1(this).invoke()

    fun reveal(revealClick: Boolean) = LiveSituationScreenLiveSituationScreenClosure5x7x1(this).invoke(revealClick)

    fun skip() = LiveSituationScreenLiveSituationScreenClosure5x8x1(this).invoke()

    fun nextStep() = LiveSituationScreenLiveSituationScreenClosure5x9x1(this).invoke()

    /**
     * Start and stop run in viewModelScope coroutines, so they are cancelled along with the view
     * model.
     */
    fun startRecording() {
        viewModelScope.launch(block = LiveSituationViewModelStartRecordingClosure(this))
    }

    fun stopRecording() {
        viewModelScope.launch(block = LiveSituationViewModelStopRecordingClosure(this))
    }

    /**
     * The disabled, loading flags are written before the launch, and the closure receives that
     * updated Summary, so an error restores from it with finish enabled again.
     */
    fun finish() {
        val current = screenState.value as? LsScreenState.Summary ?: return
        screenState.value = current.copy(summaryState = current.summaryState.copy(isFinishEnabled = false, isFinishLoading = true))
        viewModelScope.launch(block = LiveSituationViewModelFinishClosure(this, screenState.value as LsScreenState.Summary))
    }

    /**
     * Unlike startPractice, this fetches the situation again and passes through Loading and Info
     * before practice can restart.
     */
    fun repeatExercise() {
        step = Step.FIRST
        lastMatchResult = null
        loadLiveSituation()
    }

    fun hideFinishDialog() = LiveSituationScreenLiveSituationScreenClosure6x1(this).invoke()

    /**
     * Replaces the daily-goal dialog with the finish dialog in a single state update, so no state
     * shows both or neither.
     */
    fun dismissDailyGoalDialog() {
        val current = screenState.value as? LsScreenState.Summary ?: return
        screenState.value = current.copy(summaryState = current.summaryState.copy(showDailyGoalDialog = false, showFinishDialog = true))
    }

    /**
     * The reload broadcasts run in a launched coroutine, and navigation is called as soon as
     * launch returns, without waiting for them.
     */
    fun exitAfterSummary() {
        viewModelScope.launch(block = LiveSituationViewModelGoToClassroomClosure())
        navigator.navigateToClassroom()
    }

    fun requestReport() {
        viewModelScope.launch { mutableEvents.emit(Unit) }
    }

    fun playDailyGoalCelebration() = soundPlayer.play(Sound.NEW_REACHED_DAILY_GOAL)

    /**
     * Loading results reset the screen to Loading, Success becomes Info, Error becomes Error, and
     * Idle is ignored.
     */
    private fun loadLiveSituation() {
        viewModelScope.launch {
            screenState.value = LsScreenState.Loading
            // Taken once before collecting; a success after 120 ms waits another 180 ms, while one
            // after 400 ms is shown at once.
            val startTime = System.currentTimeMillis()
            studyRepository.loadLiveSituation(liveSituationId).collect { result ->
                when (result) {
                    is Resource.Loading -> screenState.value = LsScreenState.Loading
                    is Resource.Success -> {
                        // Keep the loading state visible for at least 300 ms
                        val elapsed = System.currentTimeMillis() - startTime
                        if (elapsed < 300L) {
                            delay(300L - elapsed)
                        }
                        screenState.value = LsScreenState.Info(result.data)
                    }
                    is Resource.Error -> {
                        val elapsed = System.currentTimeMillis() - startTime
                        if (elapsed < 300L) {
                            delay(300L - elapsed)
                        }
                        screenState.value = LsScreenState.Error(result.throwable)
                    }

                    Resource.Idle -> {}
                }
            }
        }
    }
}

/*
 * Drives the listening exercise screen: it loads one exercise by id from StudyRepository, maps
 * each loading result to an LeScreenState and hands the audio to ListeningExerciseService.
 * ListeningExerciseServiceState is shared with the service; this class writes the current exercise
 * and looping mode into it and reads looping mode and speed back. findAndPlayNext picks the next
 * exercise to play, or falls back to markExerciseCompleted. Every coroutine runs in
 * viewModelScope, and closure classes reach the repositories and flows through internal members.
 */
package com.dalrivan.speakly.feature.listeningexercise

import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.studyarea.model.UserData
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseServiceState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Returns the duration bucket index (0..8) for a given duration.
 */
fun durationBucket(duration: Int): Int = when {
    // Upper bounds are inclusive and tested in order, so 300 maps to 0, 301 to 1, 3200 to 7 and
    // 3201 or more to 8; zero and negative values fall into bucket 0.
    duration <= 300 -> 0
    duration <= 600 -> 1
    duration <= 900 -> 2
    duration <= 1200 -> 3
    duration <= 1600 -> 4
    duration <= 2000 -> 5
    duration <= 2600 -> 6
    duration <= 3200 -> 7
    else -> 8
}

@HiltViewModel(assistedFactory = ListeningExerciseViewModel.Factory::class)
internal class ListeningExerciseViewModel @AssistedInject constructor(
    @Assisted internal val navigator: ListeningExerciseNavigator,
    @Assisted internal val exerciseId: Long,
    @ApplicationContext internal val context: Context,
    internal val studyRepository: StudyRepository,
    internal val userRepository: UserRepository,
    internal val dispatcherProvider: DispatcherProvider,
    internal val analytics: SpeaklyAnalytics
) : ViewModel() {

    /**
     * Each mutable flow is internal so closure classes in this package can write to it, while the
     * screen only sees the read-only view below it; the state starts as Loading because init
     * launches loadExercise.
     */
    internal val mutableScreenState = MutableStateFlow<LeScreenState>(LeScreenState.Loading)
    val screenState: StateFlow<LeScreenState> = mutableScreenState.asStateFlow()

    internal val mutableExerciseResource = MutableStateFlow<Resource<ListeningExerciseFull>>(Resource.Idle)
    val exerciseResource: StateFlow<Resource<ListeningExerciseFull>> = mutableExerciseResource.asStateFlow()

    internal val mutableDailyGoalUserData = MutableStateFlow<Resource<UserData>>(Resource.Idle)
    val dailyGoalUserData: StateFlow<Resource<UserData>> = mutableDailyGoalUserData.asStateFlow()

    internal val mutableEvents = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    internal val mutableCompletions = MutableSharedFlow<Unit>()
    val completions: SharedFlow<Unit> = mutableCompletions.asSharedFlow()

    /**
     * Carries string resource ids from cycleLoopingMode; with no replay buffer, an id emitted
     * while nothing collects is dropped.
     */
    internal val _loopingModeLabels = MutableSharedFlow<Int>()
    val loopingModeLabels: SharedFlow<Int> = _loopingModeLabels.asSharedFlow()

    internal var progressJob: Job? = null
    /**
     * Cleared when the first exercise loads and set whenever findAndPlayNext starts playback.
     */
    internal var autoPlayNext = false
    /**
     * Starts empty, so until it is assigned, findAndPlayNext finds no candidate and marks the
     * exercise completed.
     */
    internal var exercises: List<ListeningExercise> = emptyList()
    /**
     * Cancelled before each new load so a slower earlier load cannot overwrite the exercise picked
     * later.
     */
    private var nextExerciseJob: Job? = null

    /**
     * loadExercise starts first, then five more coroutines built from closure objects; all are
     * children of viewModelScope.
     */
    init {
        loadExercise()
        viewModelScope.launch(block = ListeningExerciseViewModelObserveServiceStateClosure(this))
        viewModelScope.launch(block = ListeningExerciseViewModelObserveServiceStateClosure2(this))
        viewModelScope.launch(block = ListeningExerciseViewModelObserveServiceStateClosure3(this))
        viewModelScope.launch(block = ListeningExerciseViewModelObserveServiceStateClosure4(this))
        viewModelScope.launch(block = ListeningExerciseViewModelObserveExerciseFinishedClosure(this))
    }

    internal fun loadExercise() {
        viewModelScope.launch {
            mutableScreenState.value = LeScreenState.Loading
            val startTime = System.currentTimeMillis()

            // Each emission is handled in turn, so a later Loading or Error replaces a Ready state
            // already shown.
            studyRepository.loadListeningExercise(exerciseId)
                .collect { resource ->
                when (resource) {
                    Resource.Idle -> Unit
                    is Resource.Success -> {
                        // Keep the loading state visible for at least 300 ms
                        val elapsed = System.currentTimeMillis() - startTime
                        // Example: a result arriving 120 ms after start waits another 180 ms; one
                        // arriving at 300 ms or later is shown at once.
                        if (elapsed < 300L) delay(300L - elapsed)
                        // The shared service state receives the exercise before Ready is
                        // published, so both hold the same exercise.
                        ListeningExerciseServiceState.setCurrentExercise(resource.data)
                        // Estimate the total duration from the last paragraph's start plus an average paragraph length
                        val paragraphs = resource.data.paragraphs
                        val estimatedDurationMs = if (paragraphs.isEmpty()) {
                            0L
                        } else {
                            val lastTimestamp = paragraphs.last().timestamp
                            if (paragraphs.size >= 2) {
                                // For 3 paragraphs with the last starting at 20000 ms this gives
                                // 20000 / 2 + 20000 = 30000 ms.
                                lastTimestamp / (paragraphs.size - 1) + lastTimestamp
                            } else {
                                // A single paragraph is given 30000 ms past its start, so one
                                // starting at 0 yields 30000.
                                lastTimestamp + 30000L
                            }
                        }
                        mutableScreenState.value = LeScreenState.Ready(
                            exercise = resource.data,
                            playbackState = PlaybackState(durationMs = estimatedDurationMs),
                            loopingMode = ListeningExerciseServiceState
                                .loopingModeFlowReadOnly
                                .value,
                            playbackSpeed = ListeningExerciseServiceState
                                .playbackSpeedFlowReadOnly.
                                value
                        )
                        autoPlayNext = false
                        ListeningExerciseService.startLeExerciseSession(
                            context = context,
                            audioUrl = resource.data.audioUrl,
                            title = resource.data.title,
                            autoStart = false
                        )
                    }
                    is Resource.Error -> {
                        // Keep the loading state visible for at least 300 ms
                        val elapsed = System.currentTimeMillis() - startTime
                        if (elapsed < 300L) delay(300L - elapsed)
                        mutableScreenState.value = LeScreenState.Error(resource.throwable)
                    }
                    Resource.Loading -> mutableScreenState.value = LeScreenState.Loading
                }
            }
        }
    }
    override fun onCleared() {
        // Stops the playback service once the view model is cleared, at the same point
        // viewModelScope is cancelled.
        ListeningExerciseService.requestStop(context)
    }

    fun cycleLoopingMode() {
        // The mode is read from the shared service state, not the screen state, so the OFF, ON,
        // MULTIPLE, OFF cycle continues from what the service holds.
        val currentMode = ListeningExerciseServiceState.loopingModeFlowReadOnly.value
        val nextMode = when (currentMode) {
            LoopingMode.OFF -> LoopingMode.ON
            LoopingMode.ON -> LoopingMode.MULTIPLE
            LoopingMode.MULTIPLE -> LoopingMode.OFF
        }
        ListeningExerciseServiceState.setLoopingMode(nextMode)
        val labelRes = when (nextMode) {
            LoopingMode.OFF -> R.string.common_looping_mode_off
            LoopingMode.ON -> R.string.common_looping_mode_on
            LoopingMode.MULTIPLE -> R.string.common_looping_mode_multiple
        }
        viewModelScope.launch {
            _loopingModeLabels.emit(labelRes)
        }
    }

    /**
     * Picks the next unlocked exercise in the same durationBucket of triggerWordNumber, keeping
     * list order and wrapping to the first. Example: pool ids 4, 7, 9 with current 7 give 9, with
     * current 9 give 4, with current 2 (absent) give 4. An empty pool marks the exercise
     * completed; a pick equal to the current exercise replays its audio at the current speed.
     */
    fun findAndPlayNext(exercise: ListeningExerciseFull) {
        val currentTier = durationBucket(exercise.triggerWordNumber)
        val poolInTier = exercises
            .filter { durationBucket(it.triggerWordNumber) == currentTier }
            .filter { it.isUnlocked }
        val currentIndex = poolInTier.indexOfFirst { it.id == exercise.id }
        val nextExercise = if (currentIndex >= 0 && currentIndex < poolInTier.size - 1) {
            poolInTier[currentIndex + 1]
        } else {
            poolInTier.firstOrNull()
        }

        if (nextExercise == null) {
            markExerciseCompleted(exercise)
            return
        }

        if (nextExercise.id == exercise.id) {
            autoPlayNext = true
            ListeningExerciseService.playUrl(
                context = context,
                audioUrl = exercise.audioUrl,
                speed = ListeningExerciseServiceState.playbackSpeedFlowReadOnly.value.speed
            )
            return
        }

        nextExerciseJob?.cancel()
        nextExerciseJob = viewModelScope.launch {
            // Only Success acts; Loading, Idle and Error from this load leave the screen
            // unchanged.
            studyRepository.loadListeningExercise(nextExercise.id)
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            val loadedExercise = resource.data
                            ListeningExerciseServiceState.setCurrentExercise(loadedExercise)
                            // Sets loopingMode to MULTIPLE on the screen state and leaves the
                            // fields not passed here at their defaults.
                            mutableScreenState.value = LeScreenState.Ready(
                                exercise = loadedExercise,
                                loopingMode = LoopingMode.MULTIPLE,
                                playbackSpeed = ListeningExerciseServiceState.playbackSpeedFlowReadOnly.value
                            )
                            autoPlayNext = true
                            ListeningExerciseService.startUrlPlayback(
                                context = context,
                                audioUrl = loadedExercise.audioUrl,
                                title = loadedExercise.title,
                                speed = ListeningExerciseServiceState.playbackSpeedFlowReadOnly.value.speed
                            )
                        }

                        else -> Unit
                    }
                }
        }
    }

    /**
     * Only a Ready screen is flagged finished and busy; from any other state the screen stays as
     * is, but the completion coroutine still runs.
     */
    internal fun markExerciseCompleted(exercise: ListeningExerciseFull) {
        val currentState = mutableScreenState.value
        if (currentState is LeScreenState.Ready) {
            mutableScreenState.value = currentState.copy(
                isFinished = true,
                isMarkingComplete = true
            )
        }
        viewModelScope.launch(block = ListeningExerciseViewModelMarkExerciseCompletedClosure2(this, exercise))
    }

    fun onDailyGoalContinueClick() {
        val currentState = mutableScreenState.value
        // Hiding the dialog and marking the screen busy together keeps the dialog from being
        // shown again while the continue action runs.
        if (currentState is LeScreenState.Ready) {
            mutableScreenState.value = currentState.copy(
                isMarkingComplete = true,
                showDailyGoalDialog = false
            )
        }
        viewModelScope.launch(block = ListeningExerciseViewModelOnDailyGoalContinueClickClosure2(this))
    }

    companion object {
        /**
         * Scans backwards and returns the last paragraph whose start is at or before timestampMs,
         * which expects ascending timestamps. Example: starts 0, 5000, 12000 with 7000 ms give 1;
         * a time before the first start, or no paragraphs, gives 0.
         */
        internal fun findParagraphIndex(timestampMs: Long, exercise: ListeningExerciseFull): Int {
            val paragraphs = exercise.paragraphs
            for (i in paragraphs.indices.reversed()) {
                if (timestampMs >= paragraphs[i].timestamp) return i
            }
            return 0
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(navigator: ListeningExerciseNavigator, exerciseId: Long): ListeningExerciseViewModel
    }
}

package com.dalrivan.speakly.feature.leveltest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import com.dalrivan.speakly.feature.leveltest.model.LevelTestStatus
import com.dalrivan.speakly.feature.leveltest.repository.LevelTestRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The placement test: exercises come one at a time from the server, each answer is posted and the
 * next exercise (or the end of the test) comes back. One dot per step records how it went.
 */
@HiltViewModel(assistedFactory = LevelTestViewModel.Factory::class)
class LevelTestViewModel @AssistedInject constructor(
    @Assisted internal val navigator: LevelTestNavigator,
    internal val repository: LevelTestRepository,
    internal val userRepository: UserRepository,
    internal val soundPlayer: SoundPlayer,
    internal val featureFlags: FeatureFlags,
    internal val analytics: SpeaklyAnalytics,
    internal val screenViewTracker: ScreenViewTracker,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navigator: LevelTestNavigator): LevelTestViewModel
    }

    sealed class LevelTestScreenState {
        data object Idle : LevelTestScreenState()
        data object Loading : LevelTestScreenState()
        data object Error : LevelTestScreenState()
        /** [progress] is the test's completion in percent; a new card slides in when it grows. */
        data class Exercise(val card: LevelTestData, val progress: Int) : LevelTestScreenState()
        data class Finished(val percent: Int, val result: Int, val flangId: Long) : LevelTestScreenState()
    }

    /** How one step of the test went; UNDEFINED until it is answered. */
    enum class StepState { UNDEFINED, CORRECT, WRONG }

    private val mutableScreenState = MutableStateFlow<LevelTestScreenState>(LevelTestScreenState.Idle)
    val screenState: StateFlow<LevelTestScreenState> = mutableScreenState.asStateFlow()

    private val mutableStepStates = MutableStateFlow(List(STEP_COUNT) { StepState.UNDEFINED })
    val hintText: StateFlow<List<StepState>> = mutableStepStates.asStateFlow()

    /** Share of the answered steps that were wrong, 0..1. */
    private val mutableErrorProgress = MutableStateFlow(0f)
    val errorProgress: StateFlow<Float> = mutableErrorProgress.asStateFlow()

    /** Each event asks the screen to show the quit dialog. */
    private val mutableFeedbackEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val feedbackEvents: SharedFlow<Unit> = mutableFeedbackEvents.asSharedFlow()

    /** Learned language id and interface language code, read once when the test is prepared. */
    internal var langId: Long = 0L
    internal var langCode: String = ""
    val languageCode: String get() = langCode

    /** Test id and sentence id of the exercise on screen, posted with its answer. */
    internal var exerciseId: Long = 0L
    internal var answer: Long = 0L
    private var stepIndex = 0

    fun prepareTest() {
        if (mutableScreenState.value !is LevelTestScreenState.Idle) return
        mutableScreenState.value = LevelTestScreenState.Loading
        viewModelScope.launch {
            LevelTestViewModelClosure2(this@LevelTestViewModel).invoke(this)
            LevelTestViewModelLoadFirstExerciseClosure2(this@LevelTestViewModel).invoke(this)
        }
    }

    internal fun emitScreenState(state: LevelTestScreenState) {
        mutableScreenState.value = state
    }

    internal fun handleExerciseData(data: LevelTestData?) {
        val exercise = data?.exercise
        when (data?.status) {
            LevelTestStatus.OK -> if (exercise != null) {
                exerciseId = exercise.testId
                answer = exercise.sentence.id
                mutableScreenState.value = LevelTestScreenState.Exercise(data, exercise.percent)
            } else {
                mutableScreenState.value = LevelTestScreenState.Error
            }
            // The answer was for a sentence the server no longer expects: it is sent again.
            LevelTestStatus.WRONG_SENTENCE -> submit(isCorrect = true, isSkipped = false)
            LevelTestStatus.FINISH, LevelTestStatus.EXPIRED -> {
                val finished = LevelTestScreenState.Finished(exercise?.percent ?: 0, exercise?.result ?: 0, langId)
                mutableScreenState.value = finished
                navigator.navigateToLevelTestEnd(finished.percent, finished.result, finished.flangId)
            }
            LevelTestStatus.ERROR, null -> mutableScreenState.value = LevelTestScreenState.Error
        }
    }

    /** A card reports which visual and variant it shows; nothing changes in the test. */
    fun onSubcardVisualShown(visual: Any?, variant: Any?) = Unit

    /** The card's answer: true when correct. */
    fun onVariantSubmitted(result: Boolean) {
        if (mutableScreenState.value !is LevelTestScreenState.Exercise) return
        val steps = mutableStepStates.value.toMutableList()
        if (stepIndex < steps.size) steps[stepIndex] = if (result) StepState.CORRECT else StepState.WRONG
        stepIndex++
        mutableStepStates.value = steps
        val answered = steps.filter { it != StepState.UNDEFINED }
        mutableErrorProgress.value = answered.count { it == StepState.WRONG }.toFloat() / answered.size
        submit(isCorrect = result, isSkipped = false)
    }

    private fun submit(isCorrect: Boolean, isSkipped: Boolean) {
        viewModelScope.launch(block = LevelTestViewModelSubmitAnswerClosure(this, isCorrect, isSkipped))
    }

    /** System back: once the test has started, the screen asks before leaving. */
    fun onBackPressed() {
        if (mutableScreenState.value is LevelTestScreenState.Exercise) {
            mutableFeedbackEvents.tryEmit(Unit)
        } else {
            navigator.navigateBack()
        }
    }

    fun onCloseRequested() = onBackPressed()

    fun onQuitConfirmed() {
        navigator.navigateToClassroom()
    }

    companion object {
        /** Dots in the step indicator. */
        const val STEP_COUNT = 20
    }
}

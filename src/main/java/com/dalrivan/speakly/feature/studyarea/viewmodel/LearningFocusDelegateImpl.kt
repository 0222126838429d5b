/*
 * Drives the study area's learning-focus picker through three state flows: whether the picker is
 * visible and which focus case it shows, the selected choice, and the ask-daily flag. Most methods
 * launch a coroutine on the caller's scope and emit the new value there, while loadFocus suspends
 * directly. Free users are stopped from picking any choice other than MULTIPLE_CHOICE or the
 * current one when the PremiumBlockLearningFocus flag is on. submitChoice reads the selection at
 * call time and hands it to a separate block.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import javax.inject.Inject
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.CoroutineScope
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.learningfocus.LearningFocusCase
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class LearningFocusDelegateImpl @Inject constructor(
    internal val feature: LearningFocusFeature,
    internal val userRepository: UserRepository,
    private val featureFlags: FeatureFlags
) : LearningFocusDelegate {
    /**
     * Starts Hidden and is exposed as loading, so loading carries visibility plus the shown focus
     * case rather than a progress signal.
     */
    internal val visibilityState = MutableStateFlow<LearningFocusState>(LearningFocusState.Hidden)
    override val loading: StateFlow<LearningFocusState> = visibilityState.asStateFlow()

    private val selectedChoiceState = MutableStateFlow<LearningFocusChoice?>(null)
    /**
     * Exposed as uiState; null until a choice is selected or loaded.
     */
    override val uiState: StateFlow<LearningFocusChoice?> = selectedChoiceState.asStateFlow()

    private val askDailyState = MutableStateFlow<Boolean>(false)
    /**
     * The ask-daily flag, not a choice.
     */
    override val selectedChoice: StateFlow<Boolean> = askDailyState.asStateFlow()

    override fun selectChoice(
        choice: LearningFocusChoice,
        state: StudyAreaState,
        scope: CoroutineScope
    ) {
        scope.launch {
            // Re-picking the state's current choice or picking MULTIPLE_CHOICE skips the premium
            // check. Example: free user, flag on, state.newChoice is MULTIPLE_CHOICE, another
            // choice is picked, so the coroutine returns and neither the state nor the flow
            // changes.
            if (state.newChoice != choice && choice != LearningFocusChoice.MULTIPLE_CHOICE) {
                // is free user
                val user = userRepository.fetchMotivation()

                // A null user is not treated as free, so the choice goes through.
                if (
                    user != null &&
                    user.isFree() &&
                    featureFlags[FeatureFlag.PremiumBlockLearningFocus].isFfEnabled()
                ) {
                    return@launch
                }
            }

            // The shared StudyAreaState is changed in place as well as emitted on the flow.
            state.newChoice = choice
            selectedChoiceState.emit(choice)
        }
    }

    override suspend fun loadFocus() {
        // A null case returns without touching visibility.
        val focus = feature.getLearningFocusCaseToShowInStudyArea() ?: return
        if (focus == LearningFocusCase.MakeFirstChoice) {
            feature.setShouldShowFirstDayGoal(true)

            val user = userRepository.fetchMotivation()
            // Free users get MULTIPLE_CHOICE preselected for a first choice; others keep the
            // current selection.
            if (user?.isFree() == true) {
                // auto select multiple
                selectedChoiceState.emit(LearningFocusChoice.MULTIPLE_CHOICE)
            }
        }
        // Emitted after any preselection, so the picker shows with the choice already set.
        visibilityState.emit(LearningFocusState.Visible(focus))
    }

    override fun loadChoices(scope: CoroutineScope) {
        scope.launch {
            val isEnabled = feature.shouldAskDaily()
            askDailyState.emit(isEnabled)
        }
    }

    override fun setEnabled(
        enabled: Boolean,
        scope: CoroutineScope
    ) {
        scope.launch {
            // The flow is updated only after setAskDaily returns, so it is not emitted if that
            // call throws.
            feature.setAskDaily(enabled)
            askDailyState.emit(enabled)
        }
    }

    override fun submitChoice(
        state: StudyAreaState,
        scope: CoroutineScope,
        callback: suspend () -> Unit,
        errorCallback: suspend () -> Unit
    ) {
        // With nothing selected, nothing is launched and neither callback runs.
        val choice = selectedChoiceState.value ?: return
        scope.launch(
            block = LearningFocusDelegateImplOnLearningFocusContinueClickClosure1x1(
                this,
                choice,
                scope,
                state,
                callback,
                errorCallback
            )
        )
    }

    override fun onChangeLearningFocusClick(scope: CoroutineScope) {
        scope.launch {
            // Replaces any unsubmitted pick with the stored choice before showing ChangeChoice.
            selectedChoiceState.emit(feature.getChoice())
            visibilityState.emit(LearningFocusState.Visible(LearningFocusCase.ChangeChoice))
        }
    }

    override fun onLearningFocusDismiss(scope: CoroutineScope) {
        scope.launch { visibilityState.emit(LearningFocusState.Hidden) }
    }
}

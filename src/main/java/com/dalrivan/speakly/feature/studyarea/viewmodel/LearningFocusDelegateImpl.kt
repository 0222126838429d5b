package com.dalrivan.speakly.feature.studyarea.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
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
class LearningFocusDelegateImpl(
    private val feature: LearningFocusFeature,
    private val userRepository: UserRepository,
    private val featureFlags: FeatureFlags
) : LearningFocusDelegate {
    private val visibilityState = MutableStateFlow<LearningFocusState>(LearningFocusState.Hidden)
    private val visibility = visibilityState.asStateFlow()

    private val selectedChoiceState = MutableStateFlow<LearningFocusChoice?>(null)
    private val selectedChoice = selectedChoiceState.asStateFlow()

    private val askDailyState = MutableStateFlow<Boolean>(false)
    private val askDailyFlow = askDailyState.asStateFlow()


    override fun getUiState(): StateFlow<LearningFocusChoice?> = selectedChoice

    /**
     * Returns panel visibility, not a loading flag.
     */
    override fun getLoading(): StateFlow<LearningFocusState> = visibility

    override fun onChoiceClick(
        choice: LearningFocusChoice,
        state: StudyAreaState,
        scope: CloseableCoroutineScope
    ) {
        scope.launch {
            // Re-clicking the current choice, or picking MULTIPLE_CHOICE, skips the premium check;
            // only a switch to another choice is checked.
            if (state.newChoice != choice && choice != LearningFocusChoice.MULTIPLE_CHOICE) {
                // is free user
                val user = userRepository.fetchMotivation()

                // A null user is let through, so the choice is applied when the repository returns
                // nothing.
                if (
                    user != null &&
                    user.isFree() &&
                    featureFlags[FeatureFlag.PremiumBlockLearningFocus].isFfEnabled()
                ) {
                    // Returns before state.newChoice is written and before emitting, so a blocked
                    // click leaves both the state and the UI on the previous choice.
                    return@launch
                }
            }

            // state.newChoice is written before the emit, so later clicks compare against this
            // choice.
            state.newChoice = choice
            selectedChoiceState.emit(choice)
        }
    }

    override suspend fun checkAndShowLearningFocus() {
        // A null focus state returns early and the panel stays Hidden.
        val focus = feature.getFocusState() ?: return
        if (focus == LearningFocusCase.MakeFirstChoice) {
            feature.setFocusEnabled(true)

            val user = userRepository.fetchMotivation()
            // Free users start with MULTIPLE_CHOICE selected, which the premium check in
            // onChoiceClick never blocks.
            if (user?.isFree() == true) {
                // auto select multiple
                selectedChoiceState.emit(LearningFocusChoice.MULTIPLE_CHOICE)
            }
        }
        // Emitted for every non-null focus case, not only MakeFirstChoice.
        visibilityState.emit(LearningFocusState.Visible(focus))
    }

    override fun onAskDailyRequested(scope: CloseableCoroutineScope) {
        scope.launch {
            val isEnabled = feature.refreshFocus()
            askDailyState.emit(isEnabled)
        }
    }

    override fun onAskDaily(
        enabled: Boolean,
        scope: CloseableCoroutineScope
    ) {
        scope.launch {
            feature.setFocusChanged(enabled)
            askDailyState.emit(enabled)
        }
    }

    override fun onLearningFocusContinueClick(
        state: StudyAreaState,
        scope: CloseableCoroutineScope,
        callback: (Any?) -> Unit,
        errorCallback: (Any?) -> Unit
    ) {
        // Without a selection nothing is launched and neither callback runs.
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

    override fun onChangeLearningFocusClick(scope: CloseableCoroutineScope) {
        scope.launch {
            // The stored selection is emitted before the panel becomes visible, so it opens with
            // that choice already set.
            selectedChoiceState.emit(feature.getSelectedFocus())
            visibilityState.emit(LearningFocusState.Visible(LearningFocusCase.ChangeChoice))
        }
    }

    /**
     * Returns the ask-daily flag, not a choice.
     */
    override fun getSelectedChoice(): StateFlow<Boolean> = askDailyFlow
}

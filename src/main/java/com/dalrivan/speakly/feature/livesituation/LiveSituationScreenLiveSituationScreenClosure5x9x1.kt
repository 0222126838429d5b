/*
 * Advances the exercise once a step ends. After the first step it switches to the second and
 * restarts at BotSpeaks. After the second it shows EndOfExercise and launches follow-up work in
 * the view model's coroutine scope. With no current live situation it does nothing.
 */
package com.dalrivan.speakly.feature.livesituation

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal class LiveSituationScreenLiveSituationScreenClosure5x9x1(private val viewModel: LiveSituationViewModel) : () -> Unit {

    override fun invoke() {
        advanceStep()
    }

    // Moves on to the second step, or ends the exercise after the second one
    fun advanceStep() {
        with(viewModel) {
            val liveSituation = getCurrentLiveSituation() ?: return
            // Clearing lastMatchResult stops one step's match result from carrying over into the
            // next.
            lastMatchResult = null
            when (step) {
                Step.FIRST -> {
                    val secondStep = Step.SECOND
                    // step is updated before the new state is published, so handlers that read
                    // step afterwards see SECOND.
                    step = secondStep
                    screenState.value = LsScreenState.Practice(
                        liveSituation,
                        PracticeState.BotSpeaks(
                            step = secondStep,
                        )
                    )
                }
                Step.SECOND -> {
                    screenState.value = LsScreenState.Practice(
                        liveSituation,
                        PracticeState.EndOfExercise(step = step),
                    )
                    // launch returns at once, so advanceStep does not wait for this work, and
                    // EndOfExercise is already set when it starts.
                    viewModelScope.launch(block = LiveSituationViewModelNextStepClosure(viewModel, liveSituation))
                }
            }
        }
    }
}

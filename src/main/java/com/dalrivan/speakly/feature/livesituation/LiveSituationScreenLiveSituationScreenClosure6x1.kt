/*
 * Closes the summary's finish and daily goal dialogs, and also disables the finish action and
 * clears its loading flag; it acts only when the screen is in Summary.
 */
package com.dalrivan.speakly.feature.livesituation

internal class LiveSituationScreenLiveSituationScreenClosure6x1(private val viewModel: LiveSituationViewModel) : () -> Unit {

    override fun invoke() {
        with(viewModel) {
            val currentState = screenState.value
            if (currentState is LsScreenState.Summary) {
                val summaryState = currentState.summaryState
                // Both copy calls keep all other fields and set just these four flags to false.
                screenState.value = currentState.copy(
                    summaryState = summaryState.copy(
                        isFinishEnabled = false,
                        isFinishLoading = false,
                        showFinishDialog = false,
                        showDailyGoalDialog = false,
                    )
                )
            }
        }
    }
}

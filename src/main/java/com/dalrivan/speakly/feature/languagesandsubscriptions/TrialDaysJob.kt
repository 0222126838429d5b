/*
 * Gives the trial day count for a plan state. Only a freemium plan asks the view model to load it,
 * and every other state gives 0.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

internal class TrialDaysJob(
    private val planState: LanguagesAndSubscriptionsViewModel.PlanState,
    private val viewModel: LanguagesAndSubscriptionsViewModel
) {

    suspend fun run(): Int {
        return when (planState) {
            is LanguagesAndSubscriptionsViewModel.PlanState.Freemium -> viewModel.loadTrialDays()
            else -> 0
        }
    }
}

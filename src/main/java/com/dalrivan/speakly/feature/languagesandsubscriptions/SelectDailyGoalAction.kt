/*
 * Zero-argument callback that calls the view model's onDailyGoalSelected each time it is invoked.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

internal class SelectDailyGoalAction(
    private val viewModel: LanguagesAndSubscriptionsViewModel
) : () -> Unit {
    override fun invoke() = selectDailyGoal()

    private fun selectDailyGoal() {
        viewModel.onDailyGoalSelected()
    }
}

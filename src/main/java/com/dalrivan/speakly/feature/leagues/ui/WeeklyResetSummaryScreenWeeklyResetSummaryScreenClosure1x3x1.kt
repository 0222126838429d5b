/*
 * Callback object that, when invoked, goes back one screen through the summary view model's
 * navigator.
 */
package com.dalrivan.speakly.feature.leagues.ui

import com.dalrivan.speakly.feature.leagues.WeeklyResetSummaryViewModel

internal class WeeklyResetSummaryScreenWeeklyResetSummaryScreenClosure1x3x1(private val viewModel: WeeklyResetSummaryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateBack()
    }
}

/*
 * Waits one second, then moves the screen to the summary with the finish button enabled, not
 * loading, and both dialogs hidden. It replaces whatever screen state was current at that moment.
 */
package com.dalrivan.speakly.feature.livesituation

import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class LiveSituationViewModelNextStepClosure(
    private val viewModel: LiveSituationViewModel,
    private val liveSituation: LiveSituationFull,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        val summaryState = LsSummaryState(
            isFinishEnabled = true,
            isFinishLoading = false,
            showFinishDialog = false,
            showDailyGoalDialog = false,
        )
        viewModel.screenState.value = LsScreenState.Summary(liveSituation, summaryState)
    }
}

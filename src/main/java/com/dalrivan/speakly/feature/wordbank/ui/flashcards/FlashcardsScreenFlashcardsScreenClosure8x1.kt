/*
 * For each daily-goal-reached event, NavigateBackCollector stops the view model's auto-move and
 * then asks its navigator to go back.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel
import kotlinx.coroutines.CoroutineScope

internal class FlashcardsScreenFlashcardsScreenClosure8x1(
    private val viewModel: FlashcardsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dailyGoalReachedEvents.collect(NavigateBackCollector(viewModel))
    }
}

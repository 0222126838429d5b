/*
 * Handles the result of processing a card review. Every resource received is passed to logEvent.
 * On success it also logs isPointsAchieved and, when that is true, launches
 * FlashcardsViewModelHandlePointsAchievedClosure. Errors are logged with their throwable, and
 * other states are logged only once.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.ProcessReviewResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FlashcardsViewModelOnCardRevealedClosure1x1(
    private val scope: CoroutineScope,
    private val viewModel: FlashcardsViewModel,
) : suspend (Resource<ProcessReviewResult>) -> Unit {
    override suspend fun invoke(value: Resource<ProcessReviewResult>) {
        scope.logEvent("FLASHCARDS: processReview resource=$value")
        if (value is Resource.Success) {
            val result = value.data
            scope.logEvent("FLASHCARDS: isPointsAchieved=${result.isPointsAchieved}")
            if (result.isPointsAchieved) {
                // This launches in viewModelScope, not the scope given here, so the handler's
                // lifetime follows the view model.
                viewModel.viewModelScope.launch(block = FlashcardsViewModelHandlePointsAchievedClosure(viewModel))
            }
        } else if (value is Resource.Error) {
            scope.logEvent("FLASHCARDS: processReview error: " + value.throwable)
        }
    }
}

/*
 * Runs the review step for one card once its audio starts. It waits for the next scroll event,
 * then takes the view model's shared mutex. If review points were already reached it stops;
 * otherwise it collects the repository's review flow. A success reporting points achieved sets the
 * shared flag and starts the points-achieved handler.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class ListeningViewModelOnAudioStartedClosure2(
    private val card: WordBankReviewCard,
    private val index: Int,
    private val viewModel: ListeningViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.logEvent(
            "LISTENING: [REVIEW] card=${card.id} index=$index waiting for scroll t=${System.currentTimeMillis()}"
        )
        // Wait for the scroll to finish before processReview
        viewModel._scrollEvents.first()
        scope.logEvent(
            "LISTENING: [REVIEW] card=${card.id} scroll done, waiting for mutex, reviewPointsAchieved=${viewModel.reviewPointsAchieved} t=${System.currentTimeMillis()}"
        )

        // The mutex serialises review calls, so the check of reviewPointsAchieved and its update happen
        // as one step across cards.
        viewModel.cardsMutex.withLock {
            // If points already achieved — don't process review again
            if (viewModel.reviewPointsAchieved) {
                scope.logEvent(
                    "LISTENING: [REVIEW] card=${card.id} SKIPPED \u2014 reviewPointsAchieved=true t=${System.currentTimeMillis()}"
                )
                // This leaves only the locked block, but nothing follows withLock, so invoke also
                // returns and the mutex is released.
                return@withLock
            }

            scope.logEvent(
                "LISTENING: [REVIEW] card=${card.id} calling processReview t=${System.currentTimeMillis()}"
            )

            // collectLatest suspends until the repository flow completes, so the mutex stays held
            // for the whole review and other cards wait on cardsMutex meanwhile.
            viewModel.wordBankRepository.processReview(card.id)
                .collectLatest { result ->
                    if (result is Resource.Success) {
                        val response = result.data
                        scope.logEvent(
                            "LISTENING: [REVIEW] card=${card.id} response: isPointsAchieved=${response.isPointsAchieved} t=${System.currentTimeMillis()}"
                        )
                        if (response.isPointsAchieved) {
                            // The flag is set while the lock is still held, so every card queued
                            // on cardsMutex then sees true and takes the skip branch.
                            viewModel.reviewPointsAchieved = true
                            scope.logEvent(
                                "LISTENING: [REVIEW] reviewPointsAchieved set to true, no more processReview calls"
                            )
                            // The handler is launched in viewModelScope, not the passed scope, so
                            // it runs on its own and is not awaited here.
                            viewModel.viewModelScope.launch(block = ListeningViewModelHandlePointsAchievedClosure(viewModel))
                        }
                    } else if (result is Resource.Error) {
                        // Errors are only logged and reviewPointsAchieved stays false, so a later
                        // card will call processReview again.
                        scope.logEvent(
                            "LISTENING: [REVIEW] card=${card.id} processReview error: ${result.throwable}"
                        )
                    }
                }
        }
    }
}

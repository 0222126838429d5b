/*
 * Reads the learning language once, then launches two independent collectors in the given scope,
 * each turning a card count into a boolean state on the view model.
 */
package com.dalrivan.speakly.feature.classroom

import kotlinx.coroutines.flow.first
import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Observes both review card sources for the current learning language and sets
 * the matching availability flag once at least 10 cards are available.
 */
internal class ClassroomViewModelLoadReviewAvailabilityClosure(
    private val viewModel: ClassroomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without launching either collector when no learning language is stored.
        val flang = viewModel.userRepository.getFlang().first() ?: return
        val learningLanguageId = flang.id
        scope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives, and
            // non-success results keep the previous value.
            viewModel.wordBankRepository.getWeakMediumCards(learningLanguageId).collectLatest { result ->
                if (result is Resource.Success) {
                    // A count of 9 sets false and 10 sets true, so the flag can switch back off
                    // when the count drops.
                    viewModel._grammarTopicsLoadingState.value = result.data.count >= 10
                }
            }
        }
        scope.launch {
            viewModel.wordBankRepository.getRecentReviewCards(learningLanguageId).collectLatest { result ->
                if (result is Resource.Success) {
                    viewModel._studyBlockedState.value = result.data.count >= 10
                }
            }
        }
    }
}

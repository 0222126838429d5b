/*
 * Opens listening review for the current tab and chapter. If review is blocked, it opens the
 * paywall with ReviewMode as the source and skips the cache save.
 */
package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.CoroutineScope

internal class WordBankViewModelNavigateToListeningClosure(
    private val viewModel: WordBankViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isReviewBlocked()) {
            viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.ReviewMode)
            return
        }
        viewModel.saveStateToCache()
        viewModel.navigator.navigateToListening(
            viewModel.selectedTab.value,
            viewModel.selectedChapterIndex.value,
            viewModel.mutablePendingCard.value?.id ?: 0L
        )
    }
}

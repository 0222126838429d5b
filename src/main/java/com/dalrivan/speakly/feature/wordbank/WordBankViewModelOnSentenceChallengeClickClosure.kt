/*
 * Suspend closure that looks up the user, then sends free users to the paywall and other users to
 * the sentence challenge, after first caching the view-model state.
 */
package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.CoroutineScope

internal class WordBankViewModelOnSentenceChallengeClickClosure(
    private val viewModel: WordBankViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Validate user.
        // - If free user, open paywall.
        // - Otherwise, save state and navigate to sentence challenge.
        val user = viewModel.userRepository.fetchMotivation() ?: return

        // A null result from fetchMotivation returns before this check, so no navigation happens.
        if (user.isFree()) {
            viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.SentenceChallenge)
        } else {
            viewModel.saveStateToCache()
            viewModel.navigator.navigateToSentenceChallenge()
        }
    }
}

/*
 * Publishes the user profile resource as the word bank counter.
 */
package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class WordBankViewModelLoadCounterClosure(
    private val viewModel: WordBankViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is set before the first emission; after that, each resource from the flow,
        // including its own error states, is forwarded.
        viewModel.mutableCounter.value = Resource.Loading
        viewModel.userRepository.fetchUserProfile().collectLatest { viewModel.mutableCounter.value = it }
    }
}

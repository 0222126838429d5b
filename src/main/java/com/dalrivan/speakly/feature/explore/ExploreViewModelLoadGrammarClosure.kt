/*
 * Loads grammar topics for the user's language into the view model's grammar tab state. It reads
 * settings and refreshes the user, resets the tab to loading, and then collects the repository
 * flow until it ends. Each success is unwrapped to its topic list, and every emission is written
 * into state.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ExploreViewModelLoadGrammarClosure(
    private val viewModel: ExploreViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If either the settings or the refreshed user is null, the action returns without
        // touching state.
        val language = viewModel.userRepository.fetchSettings() ?: return
        val languageId = language.id
        val user = viewModel.userRepository.refreshUser() ?: return
        val userId = user.id
        viewModel.mutableState.update {
            it.copy(grammarState = GrammarTabState(topics = Resource.Loading))
        }
        val startTime = System.currentTimeMillis()
        val observeFlow = viewModel.studyRepository.loadGrammarTopics(languageId, userId)
        observeFlow.collect { resource ->
            val mappedResource = when (resource) {
                is Resource.Success -> Resource.Success(resource.data.topics)
                is Resource.Error -> Resource.Error(resource.throwable)
                is Resource.Loading -> Resource.Loading
                is Resource.Idle -> Resource.Idle
            }
            // Only success and error wait on the minimum delay counted from startTime, while
            // loading and idle updates are written at once.
            when (mappedResource) {
                is Resource.Success, is Resource.Error -> ExploreViewModel.waitForMinimumDelay(startTime)
                else -> Unit
            }
            viewModel.mutableState.update {
                it.copy(grammarState = GrammarTabState(topics = mappedResource))
            }
        }
    }
}

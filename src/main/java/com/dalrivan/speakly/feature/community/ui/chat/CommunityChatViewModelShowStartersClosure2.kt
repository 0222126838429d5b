/*
 * Loads the conversation starter languages for a match, picks one and stores the list and choice
 * in the UI state, then loads starters for that language. Both loading states are set first, so
 * the UI shows progress while the repository call runs.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CommunityChatViewModelShowStartersClosure2(
    private val viewModel: CommunityChatViewModel,
    private val matchId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            _uiState.update { it.copy(languagesLoading = true, starters = StartersState.Loading) }
            // A failure is logged and read as an empty list, which leaves no selection and sets
            // starters to Error.
            val languages = runCatching { communityRepository.getConversationStarterLanguages(matchId) }
                .onFailure {
                    scope.logEvent("[community-chat] failed to load languages: " + it.message)
                }
                .getOrDefault(emptyList())
            // Prefer a language both partners share, else the first one offered.
            val selected = languages.firstOrNull { it.isCommon } ?: languages.firstOrNull()
            _uiState.update {
                it.copy(
                    languagesLoading = false,
                    languages = languages,
                    selectedLanguage = selected,
                    starters = if (selected == null) StartersState.Error else it.starters,
                )
            }
            if (selected != null) loadStarters(selected)
        }
    }
}

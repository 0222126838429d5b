/*
 * Fetches conversation ideas for one conversation and language, turns the outcome into ideas-sheet
 * content, and writes it into the view model's UI state. A limit result shows locked content and
 * also starts a free-trial availability load. A loaded result is trimmed, cached through the
 * repository and converted. A failed load falls back to the cached ideas passed in at
 * construction.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CachedConversationIdeas
import com.dalrivan.speakly.core.speaklymodel.community.ConversationIdeasResult
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CommunityChatViewModelLoadConversationIdeasClosure(
    private val viewModel: CommunityChatViewModel,
    private val language: ConversationStarterLanguage,
    private val existingIdeas: CachedConversationIdeas?,
    private val conversationId: Long,
    private val peerId: Long,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A thrown error is logged and becomes null, so the null branch below handles every
        // failure.
        val result = runCatching {
            viewModel.communityChatRepository.getConversationIdeas(
                conversationId,
                language.id,
                forceRefresh,
            )
        }.onFailure {
            scope.logEvent("[community-ideas] load failed: " + it.message)
        }.getOrNull()
        val content = when (result) {
            is ConversationIdeasResult.LimitReached -> {
                scope.logEvent("[community-ideas] free attempt of the period already used, showing locked ideas")
                viewModel.loadFreeTrialAvailability()
                ConversationIdeasContent.Locked
            }

            is ConversationIdeasResult.Loaded -> {
                // When the ideas are in the interface language, textBlang is cleared on each idea
                // before anything is cached or shown.
                val isInterfaceLanguage = viewModel.isInterfaceLanguage(language.code)
                val ideas = result.ideas.ideas.map { idea ->
                    if (isInterfaceLanguage) idea.copy(textBlang = null) else idea
                }
                // Falls back to the cached count, then to 3.
                val expectedCount = result.ideas.expectedCount.takeIf {
                    // Only a positive count from the result is used, so 0 or a negative value
                    // counts as missing. For example, 0 with a cached count of 5 gives 5, and 0
                    // with no cache gives 3.
                    it > 0
                } ?: existingIdeas?.expectedCount ?: 3
                // take(expectedCount) trims extra ideas. For example, 7 returned ideas with a
                // count of 5 keep the first 5. The trimmed list is both cached and shown.
                CachedConversationIdeas(
                    conversationId,
                    peerId,
                    language.id,
                    ideas.take(expectedCount),
                    expectedCount,
                    result.ideas.canRefresh,
                ).also { cached ->
                    viewModel.communityChatRepository.cacheConversationIdeas(cached)
                    scope.logEvent(
                        "[community-ideas] loaded ${cached.ideas.size}/$expectedCount ideas " +
                            "for conversation $conversationId",
                    )
                }
                    .let { cached ->
                        with(viewModel) { cached.toIdeasContent(false) }
                    }
            }

            // When there is no result, the sheet shows the cached ideas if they exist. Otherwise
            // it shows an empty list with an expected count of 3.
            null -> existingIdeas?.let { with(viewModel) { it.toIdeasContent(false) } }
                ?: ConversationIdeasContent.Ideas(
                    emptyList(),
                    3,
                    false,
                )
        }
        // The update applies only while an ideas sheet is open. If it is closed, the state is left
        // unchanged, although a loaded result has still been cached.
        viewModel._uiState.update { state ->
            state.ideasSheet?.let { sheet ->
                state.copy(
                    ideasSheet = sheet.copy(
                        content = content,
                        refreshLocked = when (result) {
                            is ConversationIdeasResult.Loaded -> !result.ideas.canRefresh
                            is ConversationIdeasResult.LimitReached -> true
                            // After a failure, the refresh lock keeps whatever value the sheet
                            // already had.
                            null -> sheet.refreshLocked
                        },
                    ),
                )
            } ?: state
        }
    }
}

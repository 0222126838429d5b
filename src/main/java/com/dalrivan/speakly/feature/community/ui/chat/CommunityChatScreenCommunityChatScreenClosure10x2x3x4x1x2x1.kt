package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.flow.update

/**
 * Opens the starters' language sheet; other state is kept.
 */
internal class CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x2x1(
    private val model: CommunityChatViewModel,
) : () -> Unit {
    override operator fun invoke() {
        model._uiState.update { it.copy(showLanguageSheet = true) }
    }
}

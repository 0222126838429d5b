/*
 * Fills the input field with the chosen conversation starter's text and stores the given language
 * name in selectedStarterText. Every other state field stays as it was.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarter
import kotlinx.coroutines.flow.update

internal class CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x3x1(
    private val model: CommunityChatViewModel,
) : (ConversationStarter, String) -> Unit {
    override operator fun invoke(starter: ConversationStarter, languageName: String) {
        model._uiState.update {
            it.copy(
                input = starter.text,
                selectedStarterText = languageName,
            )
        }
    }
}

/*
 * Shows the starters when no languages are loaded yet. Otherwise it loads starters for the
 * selected language, or does nothing if none is selected.
 */
package com.dalrivan.speakly.feature.community.ui.chat

internal class CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x4x1(
    private val model: CommunityChatViewModel,
) : () -> Unit {
    override operator fun invoke() {
        val state = model._uiState.value
        if (state.languages.isEmpty()) {
            model.showStarters()
        } else {
            val language = state.selectedLanguage ?: return
            model.loadStarters(language)
        }
    }
}

package com.dalrivan.speakly.feature.community.ui.chat

/**
 * Loading, Error and Content are mutually exclusive, so starters are shown only after a successful
 * load.
 */
sealed interface StartersState {
    data object Loading : StartersState
    data object Error : StartersState
    data class Content(val starters: List<ConversationStarterUi>) : StartersState
}

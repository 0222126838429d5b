package com.dalrivan.speakly.feature.community.ui.chat

/** Translation state of a single message: Loading, Shown with the translated text, or Error. */
sealed interface MessageTranslation {
    /**
     * Loading and Error carry no data; only Shown holds the translated text.
     */
    data object Loading : MessageTranslation
    data object Error : MessageTranslation
    data class Shown(val text: String) : MessageTranslation
}

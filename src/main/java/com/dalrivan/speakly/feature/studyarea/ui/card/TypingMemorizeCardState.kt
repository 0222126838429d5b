package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState

/** The typing card's states, with the members the card manager uses (no file holds this class). */
sealed class TypingMemorizeCardState {
    data class Initial(val audioState: MutableState<AudioState>) : TypingMemorizeCardState()

    data object Skipped : TypingMemorizeCardState()
}

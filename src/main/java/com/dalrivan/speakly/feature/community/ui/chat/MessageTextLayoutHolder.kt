/*
 * Shared mutable slot for a message's text layout result, read by InlineMetaMeasurePolicy during
 * measurement.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextLayoutResult

internal class MessageTextLayoutHolder {
    val textLayoutState: MutableState<TextLayoutResult?> = mutableStateOf(null)
}

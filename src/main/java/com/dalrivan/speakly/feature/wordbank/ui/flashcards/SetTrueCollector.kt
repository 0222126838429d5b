/*
 * Sets the wrapped Boolean state to true on every emission; nothing here ever sets it back to
 * false.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class  SetTrueCollector(private val isPlaying: MutableState<Boolean>) : FlowCollector<Unit>{
    override suspend fun emit(value: Unit) {
        isPlaying.value = true
    }
}

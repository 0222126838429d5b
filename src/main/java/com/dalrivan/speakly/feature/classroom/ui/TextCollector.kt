/*
 * Collector that copies each emitted string into textState and then sets visibleState true, so the
 * text is already stored when visibility flips.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class TextCollector(
    private val textState: MutableState<String>,
    private val visibleState: MutableState<Boolean>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        textState.value = value
        visibleState.value = true
    }
}

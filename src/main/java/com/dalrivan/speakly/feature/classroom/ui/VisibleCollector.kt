/*
 * Collector that sets visibleState true on every Unit event; repeated events leave it true.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleCollector(
    private val visibleState: MutableState<Boolean>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        visibleState.value = true
    }
}

/*
 * When a tooltip is pending, it becomes the selected one and is made visible; a null tooltip
 * changes nothing.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LsPracticeContentLsPracticeContentClosure7x1(
    private val tooltip: MutableState<LsTooltipInfo?>,
    private val selectedTooltip: MutableState<LsTooltipInfo?>,
    private val visible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltip.value?.let {
            // selectedTooltip is set before visible, so it already holds content once visible
            // turns true.
            selectedTooltip.value = it
            visible.value = true
        }
    }
}

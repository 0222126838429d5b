/*
 * Sets the shared tooltip state to null when invoked, dropping any open word tooltip.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableState

internal class ClearTooltipAction(
    private val tooltipState: MutableState<LsTooltipInfo?>
) : Function0<Unit> {
    override fun invoke() {
        tooltipState.value = null
    }
}

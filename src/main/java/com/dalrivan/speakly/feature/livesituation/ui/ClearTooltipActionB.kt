/*
 * Sets the shared tooltip state to null when invoked; it serves as a user bubble's dismiss action.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableState

internal class ClearTooltipActionB(
    private val tooltipState: MutableState<LsTooltipInfo?>
) : Function0<Unit> {
    override fun invoke() {
        tooltipState.value = null
    }
}

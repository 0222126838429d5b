package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState

// Marks the tooltip as visible when it is hidden in the write state and may be shown.
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class WriteCardControlsBottomPanelClosure2x1(
    private val tooltipState: TooltipState,
    private val state: WriteCardState,
    private val canShowTooltip: Boolean,
    private val tooltipVisibleState: MutableState<Boolean>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(effectScope: kotlinx.coroutines.CoroutineScope) {
        // Only flips the flag from hidden to visible; it never sets it back to false.
        if (!tooltipState.isVisible && state is WriteCardState.Write && canShowTooltip) {
            tooltipVisibleState.value = true
        }
    }
}

/*
 * Runs as a suspending effect body that decides on the write-mode tooltip. In the write state,
 * when the tooltip was not shown yet and shows remain, it reports the show, starts the tooltip on
 * the held scope and then asks for the remaining count to go down. In any other state it dismisses
 * the tooltip.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import android.util.Log
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shows the write tooltip while tooltip shows are left, or dismisses it outside the write state.
internal class WriteCardControlsBottomPanelClosure1x1(
    private val state: WriteCardState,
    private val wasTooltipShown: Boolean,
    private val tooltipShowsLeft: Int,
    private val onShowTooltip: () -> Unit,
    private val scope: CoroutineScope,
    private val onDecrementTooltip: () -> Unit,
    private val tooltipState: TooltipState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(effectScope: CoroutineScope) {
        Log.d("WriteCard", "💡 Tooltip check: state=$state, wasTooltipShown=$wasTooltipShown, tooltipShowsLeft=$tooltipShowsLeft")
        if (state is WriteCardState.Write) {
            // Both checks must pass; with tooltipShowsLeft at 0 nothing happens, even if
            // wasTooltipShown is false.
            if (!wasTooltipShown && tooltipShowsLeft > 0) {
                Log.d("WriteCard", "✅ Showing tooltip")
                onShowTooltip()

                // Launched on the held scope rather than awaited here, so the suspending show()
                // does not hold back the decrement below.
                scope.launch {
                    tooltipState.show()
                }

                Log.d("WriteCard", "🔽 Calling onDecrementTooltip()")
                onDecrementTooltip()
                Log.d("WriteCard", "🔽 onDecrementTooltip() called")
            } else {
                Log.d("WriteCard", "❌ Not showing tooltip: wasTooltipShown=$wasTooltipShown, tooltipShowsLeft=$tooltipShowsLeft")
            }
        } else {
            scope.launch {
                tooltipState.dismiss()
            }
        }
    }
}

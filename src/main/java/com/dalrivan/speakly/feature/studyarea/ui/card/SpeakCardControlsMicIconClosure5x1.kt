/*
 * Keeps a Material3 tooltip in line with a boolean: it shows the tooltip when the flag is true and
 * dismisses it when false. Both calls suspend, so this must run inside a coroutine.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class SpeakCardControlsMicIconClosure5x1(
    private val micLongPressTooltipVisible: Boolean,
    private val micTooltipState: TooltipState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (micLongPressTooltipVisible) {
            micTooltipState.show()
        } else {
            micTooltipState.dismiss()
        }
    }
}

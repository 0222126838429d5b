/*
 * Builds an LsTooltipInfo from the reported translations, window top and bottom, and word index,
 * plus the message index captured at construction. It stores the result in the shared tooltip
 * state, overwriting any earlier tooltip.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableState

internal class TranslationFoundCallbackB(
    private val messageIndex: Int,
    private val tooltipState: MutableState<LsTooltipInfo?>
) : Function4<List<Pair<String, String>>, Float, Float, Int, Unit> {
    override fun invoke(translations: List<Pair<String, String>>, windowTopY: Float, windowBottomY: Float, wordIndex: Int) {
        tooltipState.value = LsTooltipInfo(
            translations = translations,
            windowTopY = windowTopY,
            windowBottomY = windowBottomY,
            messageIndex = messageIndex,
            wordIndex = wordIndex
        )
    }
}

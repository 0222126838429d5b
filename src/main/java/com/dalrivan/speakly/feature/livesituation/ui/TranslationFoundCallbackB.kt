package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableState

/**
 * Same as TranslationFoundCallback, but handed to user bubbles; it writes the same shared tooltip
 * state, keyed by message index.
 */
internal class TranslationFoundCallbackB(
    private val messageIndex: Int,
    private val tooltipState: MutableState<LsTooltipInfo?>
) : Function4<List<Pair<String, String>>, Float, Float, Int, Unit> {
    override fun invoke(p1: List<Pair<String, String>>, p2: Float, p3: Float, p4: Int) {
        tooltipState.value = LsTooltipInfo(
            translations = p1,
            windowTopY = p2,
            windowBottomY = p3,
            messageIndex = messageIndex,
            wordIndex = p4
        )
    }
}

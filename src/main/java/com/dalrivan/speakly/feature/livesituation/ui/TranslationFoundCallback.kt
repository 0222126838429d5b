/*
 * Records the translations, window bounds and word index reported for a word in a fixed message as
 * the shared tooltip, replacing any previous one. The summary row whose index matches messageIndex
 * then highlights that word.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableState

internal class TranslationFoundCallback(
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

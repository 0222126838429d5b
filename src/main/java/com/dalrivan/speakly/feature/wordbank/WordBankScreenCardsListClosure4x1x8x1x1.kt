package com.dalrivan.speakly.feature.wordbank

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Sets the captured value as the layer alpha on each graphics layer pass.
 */
internal class WordBankScreenCardsListClosure4x1x8x1x1(private val scale: Float) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = scale
    }
}

package com.dalrivan.speakly.feature.wordbank.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches the card animation in the captured scope; the incoming scope and velocity are not used.
internal class FavouriteCardItemFavouriteCardItemClosure1x6x1(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
) : suspend (CoroutineScope, Float) -> Unit {
    /**
     * Called as a drag-stop handler; returns right after launching, so the animation outlives this
     * call and runs in the captured scope.
     */
    override suspend fun invoke(dragScope: CoroutineScope, velocity: Float) {
        scope.launch(block = FavouriteCardItemFavouriteCardItemClosure1x6x1x1(animatable, targetValue))
    }
}

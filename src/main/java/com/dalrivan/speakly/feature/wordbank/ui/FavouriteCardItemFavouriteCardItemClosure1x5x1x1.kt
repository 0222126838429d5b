package com.dalrivan.speakly.feature.wordbank.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

import kotlinx.coroutines.CoroutineScope

// Moves the card by the drag delta, kept between the fully revealed action and the resting position
internal class FavouriteCardItemFavouriteCardItemClosure1x5x1x1(
    val animatable: Animatable<Float, AnimationVector1D>,
    val delta: Float,
    val maxOffset: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Negative deltas move left. Example with maxOffset 152: value -140 plus delta -30 clamps
        // to -152, and value -10 plus delta 30 clamps to 0.
        val newOffset = (animatable.value + delta).coerceIn(-maxOffset, 0f)
        animatable.snapTo(newOffset)
    }
}

package com.dalrivan.speakly.feature.wordbank.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

import kotlinx.coroutines.CoroutineScope

// Snaps the card open when dragged past half of the action width, otherwise closes it
internal class FavouriteCardItemFavouriteCardItemClosure1x6x1x1(
    val animatable: Animatable<Float, AnimationVector1D>,
    val swipeWidth: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentOffset = animatable.value
        val openOffset = -swipeWidth
        // Opens past the halfway point. Example with swipeWidth 152: -80 < -76 so it opens, while
        // -70 closes.
        if (currentOffset < openOffset / 2f) {
            animatable.animateTo(openOffset)
        } else {
            animatable.animateTo(0f)
        }
    }
}

/*
 * Wraps the card's offset Animatable as a coroutine block, so a tap handler can launch it and
 * slide the card closed.
 */
package com.dalrivan.speakly.feature.wordbank.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

import kotlinx.coroutines.CoroutineScope

// Slides the card back to its resting position
internal class FavouriteCardItemFavouriteCardItemClosure1x2x1x1(
    val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until the spring finishes, or until another call on the same Animatable
        // interrupts it.
        animatable.animateTo(0f)
    }
}

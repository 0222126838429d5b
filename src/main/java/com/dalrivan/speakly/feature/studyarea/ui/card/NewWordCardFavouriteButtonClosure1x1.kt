/*
 * Brings the favourite button's Animatable to 1 for a revealed card, easing over 300 ms the first
 * time and snapping on later runs. The card state is the one captured at construction, not read
 * afresh.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope

internal class NewWordCardFavouriteButtonClosure1x1(
    private val state: NewWordCardState,
    private val transition: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (state as? NewWordCardState.Revealed)?.run {
            if (!hasFavouriteButtonAnimated) {
                // Set ahead of the tween, so an interrupted first run is not replayed.
                hasFavouriteButtonAnimated = true

                transition.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(300)
                )
            } else {
                transition.snapTo(1f)
            }
        }
    }
}

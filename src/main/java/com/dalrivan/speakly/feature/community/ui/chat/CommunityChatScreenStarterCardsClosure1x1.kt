/*
 * Reacts to a starters state change inside a coroutine. Content publishes its starters to
 * starterItems and then fades alphaAnimatable to 1 over 300 ms, while any other state hides the
 * cards at once.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenStarterCardsClosure1x1(
    val state: StartersState,
    val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    val starterItems: MutableState<List<ChatStarterUi>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            is StartersState.Content -> {
                // The list is set before animating so the cards are in place when the fade-in
                // starts; non-Content states leave the list unchanged.
                starterItems.value = state.starters
                alphaAnimatable.animateTo(1f, animationSpec = tween(300))
            }

            else -> {
                alphaAnimatable.snapTo(0f)
            }
        }
    }
}

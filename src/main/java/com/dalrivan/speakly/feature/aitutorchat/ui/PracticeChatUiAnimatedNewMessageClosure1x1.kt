/*
 * Runs the reveal animation for a new chat message and records the message's index in
 * revealedIndices once the animation completes.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope

internal class PracticeChatUiAnimatedNewMessageClosure1x1(
    private val shouldAnimate: Boolean,
    private val anim: Animatable<Float, AnimationVector1D>,
    private val revealedIndices: MutableSet<Int>,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    // When no animation is wanted, the index is not added to revealedIndices.
    if (!shouldAnimate) return
    // animateTo suspends for the 250 ms tween, and if it is interrupted it throws
    // CancellationException, so the index below is recorded only after a full reveal.
    anim.animateTo(1f, animationSpec = tween(durationMillis = 250))
    revealedIndices.add(index)
  }
}

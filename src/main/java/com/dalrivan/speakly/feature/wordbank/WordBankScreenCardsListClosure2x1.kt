/*
 * Runs one step of a hide/show transition on two Animatables, with the step chosen by the pending
 * and animate flags. While pending is set, it returns at once and clears pending only if animate
 * is false. Otherwise, with animate false, show tweens to 0 and hide tweens to 1 together over 150
 * ms, and then animationRunning is cleared. With animate true, animationRunning is set, the values
 * snap to hide 0 and show 1, and the list jumps to item 0.
 */
package com.dalrivan.speakly.feature.wordbank

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class WordBankScreenCardsListClosure2x1(
    private val animate: Boolean,
    private val hide: Animatable<Float, AnimationVector1D>,
    private val show: Animatable<Float, AnimationVector1D>,
    private val listState: LazyListState,
    private val pending: MutableState<Boolean>,
    private val animationRunning: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (pending.value) {
            if (!animate) {
                pending.value = false
            }
            return
        }

        if (!animate) {
            // Both animations run in parallel; the scope waits for both to finish
            coroutineScope {
                launch {
                    show.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(durationMillis = 150)
                    )
                }
                launch {
                    hide.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(durationMillis = 150)
                    )
                }
            }
            // This is not reached if a tween is cancelled, because coroutineScope rethrows the
            // cancellation.
            animationRunning.value = false
            return
        }

        animationRunning.value = true

        hide.snapTo(0f)
        show.snapTo(1f)
        listState.scrollToItem(0, 0)
    }
}

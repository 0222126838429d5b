/*
 * Suspend block that reveals content after a successful load. Unless the content is already shown
 * or dismissed, it waits until 300 ms have passed since startTime and marks it shown. It then runs
 * two parallel 150 ms fades, taking the card alpha to 0 and the content alpha to 1.
 */
package com.dalrivan.speakly.feature.wordbank

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.dalrivan.speakly.core.androidutils.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class WordBankScreenWordBankScreenClosure4x1(
    val startTime: Long,
    val shown: MutableState<Boolean>,
    val resourceState: State<Resource<*>>,
    val dismissedState: State<Boolean>,
    val cardAlpha: Animatable<Float, AnimationVector1D>,
    val contentAlpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns early if the content is already shown, the resource is not a Success, or it is
        // dismissed.
        if (shown.value || resourceState.value !is Resource.Success || dismissedState.value) return
        val elapsedTime = System.currentTimeMillis() - startTime
        // Wait until at least 300 ms have passed since startTime.
        if (elapsedTime < MARK_FAMILIAR_HIDE_DURATION_MS) {
            // For example, if 120 ms have elapsed, this delays 180 ms; at 300 ms or more there is
            // no wait.
            delay(MARK_FAMILIAR_HIDE_DURATION_MS - elapsedTime)
        }
        // Set before animating, so a rerun during the fades exits at the first check.
        shown.value = true
        // Suspends until both launched animations finish, so the block returns only after both
        // fades end.
        coroutineScope {
            launch { cardAlpha.animateTo(0f, tween(durationMillis = 150, delayMillis = 0)) }
            launch { contentAlpha.animateTo(1f, tween(durationMillis = 150, delayMillis = 0)) }
        }
    }
}

private const val MARK_FAMILIAR_HIDE_DURATION_MS = 300L

/*
 * Suspend block that animates the held float Animatable from its current value to 1 with a 150 ms
 * tween, suspending until the animation finishes.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope

internal class ListeningScreenListeningScreenClosure11x1x6x1(
	private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		animatable.animateTo(
			targetValue = 1f,
			animationSpec = tween(
				durationMillis = 150
			)
		)
	}
}

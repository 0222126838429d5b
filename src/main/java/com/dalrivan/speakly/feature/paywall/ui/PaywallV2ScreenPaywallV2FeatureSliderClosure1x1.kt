/*
 * Watches the pager's interaction stream and calls the callback on each drag start. The collect
 * call suspends until the calling coroutine is cancelled, so the block lives as long as its scope.
 */
package com.dalrivan.speakly.feature.paywall.ui

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class PaywallV2ScreenPaywallV2FeatureSliderClosure1x1(
    private val pagerState: PagerState,
    private val onDragStart: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.interactionSource.interactions.collect { interaction ->
            if (interaction is DragInteraction.Start) {
                // Drag stops and cancels are ignored; every new drag gesture fires the callback
                // again.
                onDragStart()
            }
        }
    }
}

package com.dalrivan.speakly.feature.todaydiscovery.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Marks the content as visible as soon as the effect starts.
internal class TodayDiscoveryScreenFadeInOnAppearClosure1x1(
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only sets the flag to true and nothing here resets it, so the content stays visible
     * afterwards.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        visibleState.value = true
    }
}

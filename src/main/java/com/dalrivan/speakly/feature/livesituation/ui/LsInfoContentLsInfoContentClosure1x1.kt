/*
 * Suspending block that copies a pending tooltip into the selected-tooltip state and marks it
 * shown; when tooltipState holds null, it leaves both other states untouched.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class LsInfoContentLsInfoContentClosure1x1(
    val tooltipState: MutableState<LsTooltipInfo?>,
    val selectedTooltip: MutableState<LsTooltipInfo?>,
    val tooltipShown: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.value?.let {
            selectedTooltip.value = it
            tooltipShown.value = true
        }
    }
}

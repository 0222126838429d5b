/*
 * A suspend function object that emits one special character string into a shared flow.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits the chosen special character into the flow.
 */
internal class LevelTestScreenLevelTestSpecialCharsOverlayClosure2x1x1x1(
    private val charsFlow: MutableSharedFlow<String>,
    private val symbol: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Depending on how the flow's buffer is set up, emit can suspend until subscribers take
        // the value.
        charsFlow.emit(symbol)
    }
}

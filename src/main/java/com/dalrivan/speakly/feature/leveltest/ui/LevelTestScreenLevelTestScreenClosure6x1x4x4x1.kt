/*
 * A suspend function object that resets the answer state to null each time it runs; the coroutine
 * scope argument is never used.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the answer state.
 */
internal class LevelTestScreenLevelTestScreenClosure6x1x4x4x1(
    private val answerState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        answerState.value = null
    }
}

/*
 * Runs a timed reveal sequence for the end screen: as a suspending lambda, it sets eight Compose
 * boolean states to true in a fixed order, pausing between steps, so the header, five items,
 * button and motivational text appear one after another.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Reveals the end screen parts one after another.
internal class LevelTestEndScreenLevelTestEndScreenClosure1x1(
    private val headerVisible: MutableState<Boolean>,
    private val showFirstItem: MutableState<Boolean>,
    private val showSecondItem: MutableState<Boolean>,
    private val showThirdItem: MutableState<Boolean>,
    private val showFourthItem: MutableState<Boolean>,
    private val showFifthItem: MutableState<Boolean>,
    private val showButton: MutableState<Boolean>,
    private val showMotivationalText: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        headerVisible.value = true
        // The whole run takes 1500+700+700+700+1000+700+300 = 5600 ms. Cancelling the calling
        // coroutine during any delay stops the sequence and leaves the later flags false.
        delay(1500)
        showFirstItem.value = true
        delay(700)
        showSecondItem.value = true
        delay(700)
        showThirdItem.value = true
        delay(700)
        showFourthItem.value = true
        delay(1000)
        showFifthItem.value = true
        delay(700)
        showButton.value = true
        delay(300)
        showMotivationalText.value = true
    }
}

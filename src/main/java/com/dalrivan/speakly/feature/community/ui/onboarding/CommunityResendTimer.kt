/*
 * Holds one resend cooldown shared across the whole process. start() resets it to 59, and a
 * main-thread coroutine lowers it by one each second until it reaches 0. The count is published
 * through secondsLeft, which reads 0 until start() is first called.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object CommunityResendTimer {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var timerJob: Job? = null

    private val secondsLeftState = MutableStateFlow(0)
    val secondsLeft: StateFlow<Int> = secondsLeftState.asStateFlow()

    /**
     * Bắt đầu đếm ngược 59s (mỗi 1 giây giảm 1)
     */
    fun start() {
        // Cancelling first leaves only one loop decrementing, so a restart cannot make the count
        // drop twice per second.
        timerJob?.cancel()
        secondsLeftState.value = 59

        timerJob = scope.launch {
            while (secondsLeftState.value > 0) {
                delay(1000)
                secondsLeftState.value = secondsLeftState.value - 1
            }
        }
    }
}

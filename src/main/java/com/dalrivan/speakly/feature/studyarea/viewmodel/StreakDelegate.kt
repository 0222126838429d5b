package com.dalrivan.speakly.feature.studyarea.viewmodel

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface StreakDelegate {
    val streakState: StateFlow<StreakSessionEntity?>
    val streakEvents: SharedFlow<StreakEvent>
    val streakCount: StateFlow<Int>
    val streakUpdates: SharedFlow<Int>

    /**
     * Each call takes the scope its coroutine work is launched in.
     */
    fun refresh(scope: CloseableCoroutineScope)
    fun start(scope: CloseableCoroutineScope)
    fun stop(scope: CloseableCoroutineScope)
}

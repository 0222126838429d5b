/*
 * Declares streak streams: a StateFlow of visibility, a StateFlow holding streak info as a
 * Resource, and two SharedFlows of Resource<Unit> results.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.speaklymodel.StreakInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface StreakDelegate {
    val streakState: StateFlow<VisibilityState>
    val streakEvents: SharedFlow<Resource<Unit>>
    val streakCount: StateFlow<Resource<StreakInfoModel>>
    val streakUpdates: SharedFlow<Resource<Unit>>

    /**
     * Each action is a CoroutineScope extension, so callers must invoke it inside a scope they
     * supply.
     */
    fun CoroutineScope.onStreakInfoRequested()
    fun CoroutineScope.onDismissStreakInfo()
    fun CoroutineScope.onRecoverClick()
}

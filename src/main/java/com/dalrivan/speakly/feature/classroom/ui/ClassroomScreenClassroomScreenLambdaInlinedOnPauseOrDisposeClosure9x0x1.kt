/*
 * Supplies the pause-or-dispose half of a lifecycle resume/pause effect: it logs one event through
 * the effect scope when the host pauses or the effect leaves composition.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.dalrivan.speakly.core.androidutils.logEvent

class ClassroomScreenClassroomScreenLambdaInlinedOnPauseOrDisposeClosure9x0x1(
    private val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        scope.logEvent("#RATE LifecycleResumeEffect onPauseOrDispose")
    }
}

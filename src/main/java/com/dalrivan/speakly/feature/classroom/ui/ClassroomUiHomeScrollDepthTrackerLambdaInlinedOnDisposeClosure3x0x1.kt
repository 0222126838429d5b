/*
 * On disposal, reports the deepest index recorded, but only if the shared flag shows the list was
 * scrolled. Otherwise it reports nothing.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.DisposableEffectResult

class ClassroomUiHomeScrollDepthTrackerLambdaInlinedOnDisposeClosure3x0x1(
    private val depthReached: BooleanArray,
    private val onDispose: (scrollDepth: Int) -> Unit,
    private val maxIndex: IntArray,
) : DisposableEffectResult {

    override fun dispose() {
        if (depthReached[0]) {
            onDispose(maxIndex[0])
        }
    }
}

/*
 * Saves the current header offset as lastScrollFraction for a later restore. It skips the write
 * when the offset is zero or below, or while a resume restore has set hasHandledResume.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.MutableFloatState
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import kotlinx.coroutines.CoroutineScope

internal class ClassroomHeaderCollapsingToolbarScreenClosure3x1(
    private val viewModel: ClassroomViewModel,
    private val offsetState : MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (offsetState.floatValue > 0f) { // 툴바가 완전히 사라지기 전에만 업데이트
            val offset = offsetState.floatValue
            if (!viewModel.hasHandledResume) {
                viewModel.lastScrollFraction = offset
            }
        }
    }
}

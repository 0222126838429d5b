/*
 * Lets the header take vertical scroll deltas before and after the list does. It moves
 * contentOffset within a range that ends at toolbarOffset and returns the amount taken as
 * consumed, so the list gets only the rest. Outside a snap, only upward (negative) deltas move the
 * header; while isSnapping is true, both directions do. onPreScroll acts only when toolbarOffset
 * is nonzero, and there it marks the user as scrolling and cancels any running snap job.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.Job

class ClassroomHeaderCollapsingToolbarScreenNestedScrollConnectionClosure1x1(
    private val toolbarOffset: MutableFloatState,
    private val minOffset: Float,
    private val userScrolling: MutableState<Boolean>,
    private val snapJob: MutableState<Job?>,
    private val isSnapping: State<Boolean>,
    private val contentOffset: MutableFloatState
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (toolbarOffset.floatValue != 0f) {
            userScrolling.value = true
            snapJob.value?.cancel()

            val deltaY = available.y

            // ✅ 스냅 중에는 허용, 일반 스크롤에서는 위로 스크롤(음수)만 허용
            val shouldApplyScroll = isSnapping.value || deltaY < 0

            if (shouldApplyScroll) {
                // Example: contentOffset 120, delta -100, range 40..200 clamps to 40, so -80 is
                // consumed and the list receives the remaining -20.
                val newOffset = (contentOffset.floatValue + deltaY).coerceIn(
                    minOffset,
                    toolbarOffset.floatValue
                )
                val consumed = newOffset - contentOffset.floatValue

                if (consumed != 0f) {
                    contentOffset.floatValue = newOffset
                    return Offset(0f, consumed)
                }
            }
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val deltaY = available.y

        // ✅ 스냅 중에는 허용, 일반 스크롤에서는 위로 스크롤(음수)만 허용
        val shouldApplyScroll = isSnapping.value || deltaY < 0

        if (shouldApplyScroll) {
            val newOffset = (contentOffset.floatValue + deltaY).coerceIn(
                minOffset.coerceAtMost(toolbarOffset.floatValue),
                toolbarOffset.floatValue
            )
            val consumedY = newOffset - contentOffset.floatValue

            if (consumedY != 0f) {
                contentOffset.floatValue = newOffset
                return Offset(0f, consumedY)
            }
        }
        return Offset.Zero
    }
}

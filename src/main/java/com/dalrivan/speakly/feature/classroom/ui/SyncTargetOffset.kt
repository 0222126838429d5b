/*
 * Copies a positive source offset into the target and leaves the target as it is otherwise. It
 * then scrolls the list to its first item at offset zero.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState

internal suspend fun syncTargetOffset(
    sourceOffset: MutableFloatState,
    listState: LazyListState,
    targetOffset: MutableFloatState
) {
    if (sourceOffset.floatValue > 0f) {
        targetOffset.floatValue = sourceOffset.floatValue
    }
    listState.scrollToItem(
        index = 0,
        scrollOffset = 0,
    )
}

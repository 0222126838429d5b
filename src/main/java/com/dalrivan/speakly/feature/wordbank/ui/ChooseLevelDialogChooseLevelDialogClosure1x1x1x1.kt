/*
 * Runs as the dialog's one-time launched effect, moving the list to the pending choice. This
 * relies on each item's list position equaling its level number.
 */
package com.dalrivan.speakly.feature.wordbank.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

// Scrolls the level list to the currently selected level.
internal class ChooseLevelDialogChooseLevelDialogClosure1x1x1x1(
    private val listState: LazyListState,
    private val selectedLevel: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The selection is read when the effect starts. Offset 0 aligns the row's top with the
        // list's top.
        listState.animateScrollToItem(selectedLevel.intValue, 0)
    }
}

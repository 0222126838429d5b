/*
 * A suspend block run by LaunchedEffect that scrolls the level list so the selected row sits at
 * the top.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

internal class ChooseLevelDialogChooseLevelDialogClosure1x1x1x1(
    private val listState: LazyListState,
    private val selectedState: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    // Brings the selected level into view.
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the selection once at launch; offset 0 aligns the row's top with the list's top.
        listState.scrollToItem(selectedState.intValue, 0)
    }
}

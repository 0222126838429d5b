/*
 * Composable item content for a lazy staggered grid. It reads the StudyReminderItem at the given
 * index, ignores the item scope and renders StudyReminderItemRow. Its click handler forwards the
 * item's type to viewModel.onReminderClick.
 */
package com.dalrivan.speakly.feature.studyreminders.ui

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dalrivan.speakly.feature.studyreminders.StudyReminderItem
import com.dalrivan.speakly.feature.studyreminders.StudyReminderViewModel

class StudyReminderScreenStudyReminderScreenLambdaInlinedItemsDefaultClosure5x0x1x0x4(
    val items: List<StudyReminderItem>,
    val viewModel: StudyReminderViewModel,
) : @Composable (LazyStaggeredGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyStaggeredGridItemScope, index: Int) {
        val item: StudyReminderItem = items.get(index)
        // Keyed on viewModel and item, so the same lambda instance is reused across recompositions
        // until either of them changes.
        val onClick = remember(viewModel, item) {
            { viewModel.onReminderClick(item.type) }
        }
        StudyReminderItemRow(item, onClick)
    }
}

/*
 * Renders the row at a given list position and writes taps into the shared selection state. The
 * dialog's button and its scroll effect read that same state, so a tap here changes what they
 * confirm or scroll to.
 */
package com.dalrivan.speakly.feature.wordbank.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors

// Row content of the level list, with a divider between rows.
class ChooseLevelDialogChooseLevelDialogLambdaInlinedItemsIndexedDefaultClosure5x0x1x0x3(
    private val items: List<LevelItem>,
    private val selectedLevel: MutableIntState,
    private val levels: List<LevelItem>,
    private val colors: WordBankColors
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Selection compares LevelItem.index, which equals the list position. So when the state
        // holds 3, the row at position 3 shows as selected.
        val level = items[index]
        LevelItemRow(
            levelItem = level,
            isSelected = level.index == selectedLevel.intValue,
            onClick = { selectedLevel.intValue = level.index }
        )
        // No divider after the last row: with the dialog's 28 rows, positions 0 to 26 get one and
        // position 27 does not.
        if (index < levels.size - 1) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = colors.dividerColor
            )
        }
    }
}

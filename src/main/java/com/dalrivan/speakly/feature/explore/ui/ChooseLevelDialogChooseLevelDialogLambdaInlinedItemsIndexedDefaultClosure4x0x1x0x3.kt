/*
 * Composes one row of the level list. It looks up the LevelItem at the given position, draws it
 * with LevelItemRow, and supplies a click handler that writes the item's index into the shared
 * selection state. A divider follows every row except the last.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors

internal class ChooseLevelDialogChooseLevelDialogLambdaInlinedItemsIndexedDefaultClosure4x0x1x0x3(
    private val items: List<LevelItem>,
    private val selectedState: MutableIntState,
    private val itemList: List<LevelItem>,
    private val colors: WordBankColors
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // Compares the item's own index field rather than the position; the two match because
        // ChooseLevelDialog builds items with index equal to position.
        val isSelected = item.index == selectedState.intValue
        // Keyed on the state and the item, so the same handler instance is kept across
        // recompositions of this row.
        val rememberedOnClick = remember(selectedState, item) {
            { selectedState.intValue = item.index }
        }
        LevelItemRow(
            item = item,
            isSelected = isSelected,
            onClick = rememberedOnClick
        )
        // No divider after the last row.
        if (index < itemList.size - 1) {
            // With nine items, rows 0 through 7 get a divider inset 16dp on each side; row 8 gets
            // none.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = colors.divider
            )
        }
    }
}

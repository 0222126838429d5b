/*
 * Builds a level picker dialog with 28 rows: an unassigned entry plus levels 1 to 27. Each row's
 * lock flag comes from matching maxLevel against a fixed table of 27 score ranges. The list is
 * rebuilt on every composition. The pending choice lives in one remembered int state, which is
 * shared with the scroll effect class and the row content class. Tapping a row only changes that
 * state, and the button hands it to onLevelSelected.
 */
package com.dalrivan.speakly.feature.wordbank.ui

import com.dalrivan.speakly.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily

// Level title string resources
val levelTitleIds = listOf(
    R.string.bnk_noob,
    R.string.bnk_apprentice,
    R.string.bnk_pre_intermediate,
    R.string.bnk_intermediate,
    R.string.bnk_pre_upper_intermediate,
    R.string.bnk_upper_intermediate,
    R.string.bnk_pre_advanced,
    R.string.bnk_advanced,
    R.string.bnk_master,
)

/**
 * Position i in this list is level i+1, so the 27 ranges match the 27 levels. Each group of three
 * shares one title from levelTitleIds. The ranges run without gaps from 0 to 4000.
 */
val levelRanges = listOf(
    0..100, 101..200, 201..300, 301..400, 401..500, 501..600,
    601..700, 701..800, 801..900, 901..1000, 1001..1100, 1101..1200,
    1201..1300, 1301..1450, 1451..1600, 1601..1700, 1701..1850,
    1851..2000, 2001..2200, 2201..2400, 2401..2600, 2601..2800,
    2801..3000, 3001..3200, 3201..3400, 3401..3700, 3701..4000
)

/**
 * Level selection dialog: an unassigned entry followed by 27 levels (1-27).
 * Current level: radio selected. Others: unchecked. Locked levels: beyond the range containing maxLevel.
 */
@Composable
fun ChooseLevelDialog(
    visible: Boolean,
    currentLevel: Int,
    maxLevel: Int,
    onDismiss: () -> Unit,
    onLevelSelected: (Int) -> Unit
) {
    val colors = localSpeaklyColors.current.wordBank
    // Keyed on visible, so each open or close resets the pending choice to currentLevel. A tap
    // made before dismissing is dropped.
    val selectedLevel = remember(visible) { mutableIntStateOf(currentLevel) }
    // Finds the last unlocked range. Example: 1350 falls in 1301..1450 at position 13, so levels 1
    // to 14 stay open and 15 to 27 are locked. Zero, a negative value or anything above 4000 maps
    // to the last position, which locks nothing.
    val maxLevelIndex = if (maxLevel > 0) {
        val foundIndex = levelRanges.indexOfFirst { maxLevel in it }
        if (foundIndex >= 0) foundIndex else levelRanges.lastIndex
    } else {
        levelRanges.lastIndex
    }

    val levelTitle = getString(R.string.level_title)
    val levels = buildList {
        add(LevelItem(0, getString(R.string.level_unassigned), isLocked = false))
        // Example: index 5 gives rangeIndex 4, tabIndex 1 and sublevel 2, so the row shows the
        // second title, then the level word and 2.
        for (index in 1..27) {
            val rangeIndex = index - 1
            val tabIndex = rangeIndex / 3
            val sublevelIndex = (rangeIndex % 3) + 1
            val title = "${getString(levelTitleIds[tabIndex])} / $levelTitle $sublevelIndex"
            add(LevelItem(index, title, isLocked = rangeIndex > maxLevelIndex))
        }
    }

    // This lookup works because each item sits at the position equal to its index. A currentLevel
    // outside 0..27 gives null, which counts as unlocked.
    val selectedItem = levels.getOrNull(selectedLevel.intValue)
    val isSelectedLocked = selectedItem?.isLocked == true
    SpeaklyDialog(
        visible = visible,
        onDismiss = onDismiss,
        10.dp,
        30.dp,
    ) {
        val listState = rememberLazyListState()

        // Keyed on Unit, so it scrolls once when the dialog content enters composition, not after
        // every tap.
        LaunchedEffect(Unit, ChooseLevelDialogChooseLevelDialogClosure1x1x1x1(listState, selectedLevel))

        Column(modifier = Modifier.fillMaxWidth()) {
        // The fixed height keeps the dialog size stable while the 28 rows scroll inside it.
        LazyColumn(Modifier.height(257.dp), state = listState) {
            // The row content class takes the item scope as a plain argument, so it is wrapped in
            // a lambda that has LazyItemScope as its receiver.
            items(
                count = levels.size,
                key = null,
                contentType = ChooseLevelDialogChooseLevelDialogLambdaInlinedItemsIndexedDefaultClosure5x0x1x0x2(levels),
                itemContent = ChooseLevelDialogChooseLevelDialogLambdaInlinedItemsIndexedDefaultClosure5x0x1x0x3(
                    levels,
                    selectedLevel,
                    levels,
                    colors
                ).let { content -> { index -> content(this, index) } }
            )
        }
        // Confirms the pending level (the rows only change the pending choice); a locked one can't be confirmed.
        Button(onClick = { onLevelSelected(selectedLevel.intValue) }, enabled = !isSelectedLocked) {
            Text(text = getString(R.string.choose_level_item))
        }
        }
    }
}

/**
 * Draws one 56dp row: a radio icon, the title, and a lock icon only when the level is locked. The
 * whole row is clickable with no ripple, including locked rows. Here locking only changes the text
 * color; the dialog separately disables its button.
 */
@Composable
fun LevelItemRow(
    levelItem: LevelItem,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val colors = localSpeaklyColors.current.wordBank
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                if (isSelected) R.drawable.ic_speakly_radio_button_on
                else R.drawable.ic_speakly_radio_button_off
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        Spacer(Modifier.width(16.dp))

        // The weight gives the title all leftover width, which pushes the lock icon to the row's
        // end.
        Text(
            text = levelItem.title,
            modifier = Modifier.weight(1f),
            color = if (levelItem.isLocked) colors.lockedTextColor else colors.textColor,
            fontSize = 15.sp,
            fontFamily = quinaryFontFamily
        )

        if (levelItem.isLocked) {
            Image(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

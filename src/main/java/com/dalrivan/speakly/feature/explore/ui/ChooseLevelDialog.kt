/*
 * Shows nine levels in a scrolling list inside a SpeaklyDialog, marks the levels above the reached
 * one as locked, and reports the chosen index through onLevelSelected when OK is pressed. The pick
 * lives in one MutableIntState. Row click handlers write to it, the OK button reads it, and a
 * launched effect scrolls the list to it when the dialog content appears. LevelItemRow draws one
 * row: a selection circle, a title coloured by its lock state, and a lock icon on locked rows.
 */
package com.dalrivan.speakly.feature.explore.ui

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
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.explore.levelIndexFor
import com.dalrivan.speakly.feature.explore.levelLabel

@Composable
internal fun ChooseLevelDialog(
    visible: Boolean,
    currentLevel: Int,
    maxLevel: Int,
    onDismiss: () -> Unit,
    onLevelSelected: (Int) -> Unit
) {
    val WordBankColors = LocalSpeaklyColors.current.wordBank
    // Keyed on visible, so toggling the dialog recreates the state from currentLevel and drops an
    // unconfirmed pick. A change to currentLevel alone, while visible stays the same, does not
    // reset it. The value is used directly as a row index.
    val selectedLevelIndex = remember(visible) { mutableIntStateOf(currentLevel) }
    // Rows whose index is greater than this value are locked; for example, if it returns 3, rows 4
    // to 8 are locked.
    val maxLevelIndex = levelIndexFor(maxLevel)
    // Levels above the highest reached one are shown as locked.
    val levelItems = (0 until 9).map { idx ->
        LevelItem(
            index = idx,
            title = levelLabel(idx),
            isLocked = idx > maxLevelIndex
        )
    }
    // getOrNull covers an out-of-range selection such as 9 or -1: selectedItem is then null, so
    // selectedLocked is false and OK stays enabled.
    val selectedItem = levelItems.getOrNull(selectedLevelIndex.intValue)
    val selectedLocked = selectedItem?.isLocked == true

    SpeaklyDialog(visible, onDismiss, 10.dp, 30.dp) {
        val listState = rememberLazyListState()
        // Keyed on Unit, the scroll runs once when the content enters composition; later taps on
        // rows do not move the list.
        LaunchedEffect(Unit, ChooseLevelDialogChooseLevelDialogClosure1x1x1x1(listState, selectedLevelIndex))
        Column(modifier = Modifier.fillMaxWidth()) {
            LazyColumn(state = listState) {
                // No item keys are given, so rows are identified by position; the contentType
                // lambda returns null for every row.
                items(
                    count = levelItems.size,
                    contentType = ChooseLevelDialogChooseLevelDialogLambdaInlinedItemsIndexedDefaultClosure4x0x1x0x2(levelItems),
                ) { index ->
                    // Called on the class itself: passed as a function value it lacks the composable bridge.
                    ChooseLevelDialogChooseLevelDialogLambdaInlinedItemsIndexedDefaultClosure4x0x1x0x3(
                        levelItems,
                        selectedLevelIndex,
                        levelItems,
                        WordBankColors
                    ).invoke(this, index)
                }
            }
            // Enabled only while the selected row is unlocked. Clicking only reports the index and
            // never calls onDismiss, so closing the dialog is left to the caller.
            Button(
                onClick = { onLevelSelected(selectedLevelIndex.intValue) },
                enabled = !selectedLocked
            ) {
                Text(text = "OK")
            }
        }
    }
}

@Composable
internal fun LevelItemRow(
    item: LevelItem,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val WordBankColors = LocalSpeaklyColors.current.wordBank
    // The whole 56dp row is the tap target. Passing a null indication removes the ripple, and the
    // interaction source is remembered across recompositions.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The filled or empty circle is the only visual sign of which row is selected.
        Image(
            painter = painterResource(
                id = if (isSelected) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) takes the remaining width and pushes the lock icon to the right edge.
        Text(
            text = item.title,
            modifier = Modifier.weight(1f),
            fontFamily = quinaryFontFamily,
            color = if (item.isLocked)
                WordBankColors.lockedText
            else
                WordBankColors.primaryText,
            fontSize = 15.sp,
        )
        // Locked rows can still be selected; selecting one only disables OK.
        if (item.isLocked) {
            Image(
                painter = painterResource(id = R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

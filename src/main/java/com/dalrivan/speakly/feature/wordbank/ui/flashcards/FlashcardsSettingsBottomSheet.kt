/*
 * Offers two ways to change flashcard settings: a dialog that lists the auto-move options, and a
 * modal bottom sheet with a title and done button, an auto-flip switch, a summary of the current
 * interval and the same option list. Both are stateless: the caller owns visibility, the switch
 * value and the chosen interval, and learns of changes only through callbacks. The option rows are
 * shared. The dialog passes its dismiss callback so a pick closes it, while the sheet passes a
 * no-op so it stays open. Option labels come from one helper, which both the rows and the sheet's
 * summary use.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.feature.wordbank.viewmodel.AutoMoveOption

/**
 * Unlike the sheet, this does not return early; visible is passed through to SpeaklyDialog. The
 * same onDismiss serves both the dialog's own dismiss and the close after an option is picked.
 */
@Composable
fun FlashcardsSettingsDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onOptionSelected: (AutoMoveOption) -> Unit,
) {
    val wordBankColors =
        LocalSpeaklyColors.current.wordBank
    SpeaklyDialog(
        visible = visible,
        onDismiss = onDismiss
    ) {
        AutoMoveDialogContent(
            colors = wordBankColors,
            onOptionSelected = onOptionSelected,
            closeDialog = onDismiss
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlashcardsSettingsBottomSheet(
    visible: Boolean,
    autoFlipEnabled: Boolean,
    intervalSeconds: AutoMoveOption,
    onDismiss: () -> Unit,
    onToggleAutoFlip: () -> Unit,
    onIntervalSelected: (AutoMoveOption) -> Unit,
) {
    // Returning before anything is composed means the sheet state and scope below are remembered
    // only while the sheet is shown, so they start fresh each time it opens.
    if (!visible) return

    val wordBankColors =
        LocalSpeaklyColors.current.wordBank
    // With skipPartiallyExpanded = false, the sheet may rest in a partially expanded state instead
    // of going straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // The scope is tied to this composition. SheetContent uses it to run the suspending hide()
    // from a click handler, which cannot suspend by itself.
    val scope = rememberCoroutineScope()
    // dragHandle = null shows no handle bar, so the title row sits at the top edge of the rounded
    // sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        containerColor = LocalSpeaklyColors.current.general.defaultBackground,
        dragHandle = null
    ) {
        SheetContent(
            colors = wordBankColors,
            onIntervalSelected = onIntervalSelected,
            currentInterval = intervalSeconds,
            scope = scope,
            sheetState = sheetState,
            onDismiss = onDismiss,
            autoFlipEnabled = autoFlipEnabled,
            onToggleAutoFlip = onToggleAutoFlip
        )
    }
}

/** The auto-move choices, one row each; picking one reports it and closes the dialog. */
@Composable
private fun AutoMoveDialogContent(
    colors: WordBankColors,
    onOptionSelected: (AutoMoveOption) -> Unit,
    closeDialog: () -> Unit,
) {
    Column {
        // Rows follow the enum's declaration order, so a new AutoMoveOption gets a row here with
        // no other change.
        AutoMoveOption.entries.forEach { option ->
            Text(
                text = autoMoveLabel(option),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The choice is reported before closing, so the caller has the new option
                        // even if closing removes this content.
                        onOptionSelected(option)
                        closeDialog()
                    }
                    .padding(16.dp),
                color = colors.optionTextColor,
                fontSize = 15.sp,
                fontFamily = getSecondaryFontFamily(),
            )
        }
    }
}

@Composable
private fun autoMoveLabel(option: AutoMoveOption): String =
    if (option == AutoMoveOption.OFF) {
        stringResource(R.string.flashcards_auto_move_off)
    } else {
        stringResource(R.string.flashcards_auto_move_seconds, option.delayMillis / 1000)
    }

/**
 * The settings sheet body: a title with a done button that hides the sheet, the pronunciation
 * switch and the auto-move interval with its choices.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SheetContent(
    colors: WordBankColors,
    onIntervalSelected: (AutoMoveOption) -> Unit,
    currentInterval: AutoMoveOption,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    autoFlipEnabled: Boolean,
    onToggleAutoFlip: () -> Unit,
) {
    Column(modifier = Modifier.padding(bottom = 24.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the title take the spare width, which pushes the done button to the
            // end of the row.
            Text(
                text = stringResource(R.string.flashcards_settings_title),
                modifier = Modifier.weight(1f),
                color = colors.titleColor,
                fontSize = 22.sp,
                fontFamily = getPrimaryFontFamily(),
            )
            Text(
                text = stringResource(R.string.flashcards_settings_done),
                modifier = Modifier
                    .clickable {
                        // hide() suspends until the hide animation ends, so onDismiss runs only
                        // afterwards. If onDismiss ran first and the caller answered it by
                        // clearing visible, the early return would drop the sheet mid-animation.
                        scope.launch {
                            sheetState.hide()
                            onDismiss()
                        }
                    }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                color = colors.titleColor,
                fontSize = 13.sp,
                fontFamily = getPrimaryFontFamily(),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f pushes the switch to the end of the row.
            Text(
                text = stringResource(R.string.flashcards_settings_pronunciation),
                modifier = Modifier.weight(1f),
                color = colors.optionTextColor,
                fontSize = 15.sp,
                fontFamily = getSecondaryFontFamily(),
            )
            // The new checked value is ignored and onToggleAutoFlip simply flips. The switch
            // therefore changes only when the caller passes back an updated autoFlipEnabled.
            Switch(checked = autoFlipEnabled, onCheckedChange = { onToggleAutoFlip() })
        }
        // Reuses autoMoveLabel so the summary matches the text of the row for the current
        // interval.
        Text(
            text = stringResource(R.string.flashcards_settings_auto_move, autoMoveLabel(currentInterval)),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = colors.optionTextColor,
            fontSize = 15.sp,
            fontFamily = getSecondaryFontFamily(),
        )
        // The no-op close keeps the sheet open after a pick. The summary above updates in place
        // once the caller passes back the new interval.
        AutoMoveDialogContent(colors = colors, onOptionSelected = onIntervalSelected, closeDialog = {})
    }
}

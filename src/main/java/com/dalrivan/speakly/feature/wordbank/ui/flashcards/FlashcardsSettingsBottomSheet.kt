package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.feature.wordbank.viewmodel.AutoMoveOption

@Composable
fun FlashcardsSettingsDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onOptionSelected: (AutoMoveOption) -> Unit,
) {
    val wordBankColors =
        LocalSpeaklyColors.current.wordBank
    // The dialog passes a close callback to its content, so an option can close the dialog itself
    // after it is selected.
    SpeaklyDialog(
        visible = visible,
        widthPercentage = 10f,
        heightPercentage = 30f,
        onDismiss = onDismiss
    ) { closeDialog ->
        AutoMoveDialogContent(
            colors = wordBankColors,
            onOptionSelected = onOptionSelected,
            closeDialog = closeDialog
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
    // Returning early removes the sheet from composition entirely, so its sheet state and scope
    // are created again each time it becomes visible.
    if (!visible) return

    val wordBankColors =
        LocalSpeaklyColors.current.wordBank
    // With partial expansion allowed, the sheet can rest half open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // This scope is tied to this composition, so sheet animations launched from the content are
    // cancelled when the sheet leaves composition.
    val scope = rememberCoroutineScope()
    // onDismissRequest comes from a swipe or an outside tap. The content uses the same sheetState
    // and scope to hide the sheet before it calls onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        containerColor = LocalSpeaklyColors.current.general.backGround,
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

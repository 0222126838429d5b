/*
 * Shows a modal bottom sheet that offers three choices when a flashcard session ends: finish,
 * restart or continue. FinishRow draws one tappable choice, and FlashcardsFinishBottomSheet stacks
 * three of them with dividers between. Each row launches a coroutine that hides the sheet through
 * the shared sheet state. Finish calls its callback straight away, while restart and continue call
 * theirs only after the hide completes. The caller controls whether the sheet exists through the
 * visible flag.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R
import kotlinx.coroutines.launch

/**
 * Builds one full-width row with a 40dp icon, the title and a trailing chevron; clickable comes
 * before padding, so the padded area is part of the tap target.
 */
@Composable
fun FinishRow(@DrawableRes iconRes: Int, title: String, onClick: () -> Unit) {
    val wb = localSpeaklyColors.current.wordBank
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both images are decorative, so the title text is the only accessible label for the row.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
        Spacer(modifier = Modifier.width(16.dp))
        // Weight 1f gives the title all leftover width, which keeps the chevron at the trailing
        // edge and makes long titles shrink instead of pushing it out.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            fontSize = 15.sp,
            fontFamily = getSecondaryFontFamily(),
            color = wb.titleText,
        )
        Spacer(modifier = Modifier.width(16.dp))
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = R.drawable.ic_chevron_right_24dp),
            contentDescription = null,
            tint = wb.iconTint,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlashcardsFinishBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    onFinish: () -> Unit,
    onRestart: () -> Unit,
    onContinue: () -> Unit,
) {
    // Returning before any remember call drops the sheet state and scope, so each time the sheet
    // becomes visible again it starts with fresh state.
    if (!visible) return

    val wb = localSpeaklyColors.current.wordBank
    val sheetState = rememberModalBottomSheetState()
    // This scope is cancelled when the sheet leaves composition, which also cancels any hide still
    // running.
    val scope = rememberCoroutineScope()

    // onDismissRequest fires on an outside tap or a swipe down, not on the row taps, which use
    // their own callbacks.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
        containerColor = localSpeaklyColors.current.general.defaultBackground,
        dragHandle = null,
    ) {
        Column(modifier = Modifier.padding(bottom = 16.dp, top = 10.dp)) {
            FinishRow(iconRes = R.drawable.flashcard_finish_icon_finish, title = stringResource(id = R.string.flashcards_bottom_sheet_finish_for_now)) {
                // Unlike the other rows, onFinish does not wait for the hide; if it sets visible
                // to false, the scope is cancelled and the hide stops mid-animation.
                scope.launch(block = FlashcardsFinishBottomSheetFlashcardsFinishBottomSheetClosure2x1x1x1x1(sheetState))
                onFinish()
            }
            HorizontalDivider(thickness = 1.dp, color = wb.divider, modifier = Modifier.fillMaxWidth())
            FinishRow(iconRes = R.drawable.flashcard_finish_icon_restart, title = stringResource(id = R.string.flashcards_bottom_sheet_restart)) {
                // onRestart runs only once the hide finishes, so it never runs if the hide is
                // cancelled.
                scope.launch(block = FlashcardsFinishBottomSheetFlashcardsFinishBottomSheetClosure2x1x2x1x1(sheetState, onRestart))
            }
            HorizontalDivider(thickness = 1.dp, color = wb.divider, modifier = Modifier.fillMaxWidth())
            FinishRow(iconRes = R.drawable.flashcard_finish_icon_continue, title = stringResource(id = R.string.flashcards_bottom_sheet_continue)) {
                scope.launch(block = FlashcardsFinishBottomSheetFlashcardsFinishBottomSheetClosure2x1x3x1x1(sheetState, onContinue))
            }
        }
    }
}

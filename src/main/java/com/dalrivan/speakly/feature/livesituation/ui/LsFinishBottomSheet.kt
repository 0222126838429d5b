/*
 * Shows a modal bottom sheet with four action rows while the caller keeps `isOpen` true. "Continue
 * Exploring" calls `onDismiss` directly. "Give Feedback" launches a hide and calls `onFeedBack`
 * without waiting for it. "Save Transcript" and "Share" launch a hide and run their callback only
 * after it finishes. None of the last three calls `onDismiss`, so `isOpen` stays as the caller
 * left it. `FinishActionRow` draws each row.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.R
import kotlinx.coroutines.launch

// ── Bottom Sheet ───────────────────────────────────────────────────────────────

/**
 * Modal bottom sheet with the finish action rows, shown only while [isOpen] is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LsFinishBottomSheet(
    isOpen: Boolean,
    onDismiss: () -> Unit,        // called when sheet is dismissed OR when "continue" is tapped
    onSave: () -> Unit,
    onShare: () -> Unit,
    onFeedBack: () -> Unit,
) {
    // Returning before any `remember` call means the sheet state and scope leave the composition
    // while closed, and each reopening starts with fresh ones.
    if (!isOpen) return

    val colors = LocalSpeaklyColors.current.wordBank

    // With partial expansion allowed, the sheet can rest at a partially expanded height as well as
    // fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // This scope is cancelled when the sheet leaves composition. If `isOpen` turns false during a
    // Save or Share hide, that callback never runs.
    val coroutineScope = rememberCoroutineScope()

    // Dragging or tapping outside the sheet reports through `onDismiss`, the same callback as the
    // first row. There is no drag handle, and only the top corners are rounded.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = null,
        shape = RoundedCornerShape(
            topStart = 25.dp,
            topEnd   = 25.dp,
            bottomStart = 0.dp,  // extends to screen bottom
            bottomEnd   = 0.dp,
        ),
        containerColor = LocalSpeaklyColors.current.liveSituation.background,
    ) {
            // ── Continue Exploring ────────────────────────────────────
            FinishActionRow(
                drawable = R.drawable.finish_img,
                onClick = onDismiss,
                text = "Continue Exploring")

            // `onFeedBack` runs right after the hide is launched, while the sheet may still be
            // animating, unlike Save and Share.
            FinishActionRow(
                drawable = R.drawable.chat_img,
                text = "Give Feedback",
                onClick = {
                    coroutineScope.launch(block = LsFinishBottomSheetLsFinishBottomSheetClosure2x1x1x1x1(sheetState))
                    onFeedBack()
                },
            )

            val continueExploringTranscript = "Save Transcript"
            // The hide is awaited inside the launched block before `onSave` runs.
            FinishActionRow(
                drawable = R.drawable.save_img,
                text = continueExploringTranscript,
                onClick = {
                    coroutineScope.launch(
                        block = LsFinishBottomSheetLsFinishBottomSheetClosure2x1x2x1x1(sheetState, onSave)
                    )
                },
            )

            // Same ordering as Save: `onShare` runs only after the hide completes.
            FinishActionRow(
                drawable = R.drawable.share_img,
                text = "Share",
                onClick = {
                    coroutineScope.launch(
                        block = LsFinishBottomSheetLsFinishBottomSheetClosure2x1x3x1x1(sheetState, onShare)
                    )
                },
            )

    }
}

/**
 * Full-width row with a 40 dp image, a label weighted to fill the remaining width, and a 24 dp
 * check icon tinted with the word-bank border colour. `clickable` is applied before `padding`, so
 * the padded area is also part of the tap target.
 */
@Composable
fun FinishActionRow(
    drawable: Int,
    text: String,
    onClick: () -> Unit
) {
    val colors = LocalSpeaklyColors.current.wordBank
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(id = drawable),
            contentDescription = null,
            modifier = Modifier.requiredSize(40.dp)
        )

        Spacer(Modifier.size(16.dp))

        Text(
            text = text,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 15.sp,
            color = colors.background,
            modifier = Modifier.weight(1f),
        )

        Spacer(Modifier.size(16.dp))

        Icon(
            painterResource(id = R.drawable.check_circle_icon),
            contentDescription = null,
            tint = colors.border,
            modifier = Modifier.requiredSize(24.dp)
        )
    }
}

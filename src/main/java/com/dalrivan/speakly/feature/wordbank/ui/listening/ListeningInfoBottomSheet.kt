/*
 * Shows a modal bottom sheet that explains the listening practice rules, and only while the caller
 * passes isVisible as true. The caller keeps the visibility flag, and this composable only reports
 * dismissal back through onDismiss. That can happen in three ways: a swipe, back press or scrim
 * tap; the Cancel button calling it at once; or the main button, which hides the sheet in a
 * coroutine and then calls it.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListeningInfoBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
) {
    // Returning early takes the sheet out of composition, so the remembered sheet state and scope
    // below start fresh each time it reappears.
    if (!isVisible) return
    val colors = com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors.current.wordBank
    // Passing false lets the sheet rest at a partly expanded height before it is fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // The scope follows this composition, so a hide started by the button is cancelled if the
    // sheet leaves composition first.
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
        containerColor = com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors.current.general.defaultBackground,
    ) {
        // Brings the wordBank colour group into scope so its title colours resolve against it.
        with(colors) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text("About Listening Practice", style = MaterialTheme.typography.titleLarge, color = titleColor)
                Text(
                    text = "• You'll hear a few words and need to pick what you hear.\n" +
                            "• The speaker highlights words as they play for easier following.\n" +
                            "• Each completed round rewards you with an extra life.\n" +
                            "• Wrong answers cost a life — keep your streak alive!",
                    style = MaterialTheme.typography.bodyMedium,
                    color = subtitleColor,
                )

                // Actions
                Button(onClick = {
                    scope.launch(block = ListeningInfoBottomSheetListeningInfoBottomSheetClosure2x1x3x1x1(sheetState, onDismiss))
                }, modifier = Modifier.fillMaxWidth()) {
                    // Clicking this button suspends on sheetState.hide() inside a coroutine, so
                    // onDismiss reaches the caller only after the closing animation ends.
                    Text("Let's move")
                }
                // Cancel skips the hide animation and hands dismissal straight to the caller.
                TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                    Text("Cancel")
                }
            }
        }
    }
}

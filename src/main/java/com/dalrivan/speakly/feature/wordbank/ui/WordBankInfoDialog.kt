package com.dalrivan.speakly.feature.wordbank.ui

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import unnamed.WordBankSheetContent

/**
 * The sheet exists only while isVisible is true; on hiding, its state and scope leave composition
 * and are created fresh next time.
 */
@Composable
fun WordBankInfoBottomSheet(onDismiss: () -> Unit, isVisible: Boolean) {

    if (isVisible) {
        val colors = currentSpeaklyColors().wordBank
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = currentSpeaklyColors().general.launch,
            content = {
                WordBankSheetContent(variant = 1, colors = colors, scope = scope, sheetState = sheetState) { onDismiss() }
            }
        )
    }

}

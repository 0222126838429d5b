/*
 * Shows a word-bank information bottom sheet only while isVisible is true: a title, explanatory
 * text, one icon row each for weak and strong words, and a confirm button. The sheet closes in two
 * ways. Dismissing it by gesture calls onDismiss directly through onDismissRequest. The button
 * instead launches a coroutine that animates the sheet hidden, then calls onDismiss when that
 * coroutine completes. onDismiss is the only signal sent outward; the sheet stays in composition
 * until isVisible becomes false.
 */
package com.dalrivan.speakly.feature.wordbank.ui

import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.theme.launch
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WordBankInfoBottomSheet(onDismiss: () -> Unit, isVisible: Boolean) {

    if (isVisible) {
        val colors = currentSpeaklyColors().wordBank
        // Sheet state and scope are remembered inside the if, so each time the sheet becomes
        // visible it starts with fresh state. The scope is cancelled when the sheet leaves
        // composition.
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = currentSpeaklyColors().general.launch,
            content = {
                WordBankInfoSheetContent(colors, scope, sheetState, onDismiss)
            }
        )
    }

}

/** The info sheet: a title, a text, two icon rows and an OK button that hides the sheet, then dismisses. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WordBankInfoSheetContent(colors: WordBankColors, scope: CoroutineScope, sheetState: SheetState, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp, 24.dp, 16.dp, 16.dp)) {
        // The 48 dp end padding keeps the title and text short of the right edge.
        Text(getString(R.string.word_bank_info_title), Modifier.padding(end = 48.dp), color = colors.titleText, fontSize = 22.sp, fontFamily = getPrimaryFontFamily())
        Spacer(Modifier.height(12.dp))
        Text(getString(R.string.word_bank_info_text), Modifier.padding(end = 48.dp), color = colors.primaryText, fontSize = 15.sp, fontFamily = getSecondaryFontFamily())
        Spacer(Modifier.height(24.dp))
        // The two pairs drive the rows in order, weak first and then strong.
        for ((icon, text) in listOf(R.drawable.ic_word_bank_info_weak to R.string.word_bank_info_weak_row, R.drawable.ic_word_bank_info_strong to R.string.word_bank_info_strong_row)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(icon), null, Modifier.size(48.dp, 56.dp))
                Spacer(Modifier.width(16.dp))
                Text(
                    getString(text), Modifier.weight(1f).padding(end = 8.dp), color = colors.titleText, fontSize = 13.sp,
                    fontFamily = getSecondaryFontFamily(), lineHeight = 15.sp,
                )
            }
            // 12 dp follows the weak row; 24 dp follows the strong row, separating it from the
            // button.
            Spacer(Modifier.height(if (text == R.string.word_bank_info_weak_row) 12.dp else 24.dp))
        }
        Text(
            getString(R.string.choose_level_item),
            Modifier.fillMaxWidth().height(44.dp).clip(RoundedCornerShape(10.dp)).background(colors.emptyButtonBackground)
                .clickable {
                    // invokeOnCompletion fires when the hide coroutine ends, whether normally or
                    // by cancellation, so onDismiss runs even if the hide animation is
                    // interrupted.
                    scope.launch(block = WordBankInfoDialogWordBankInfoBottomSheetClosure2x1x3x1x1(sheetState)).invokeOnCompletion { onDismiss() }
                }
                .padding(vertical = 10.dp),
            color = colors.emptyButtonText, fontSize = 15.sp, fontFamily = getPrimaryFontFamily(), textAlign = TextAlign.Center,
        )
    }
}

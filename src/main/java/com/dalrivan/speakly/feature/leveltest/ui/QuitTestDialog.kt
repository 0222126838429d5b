/*
 * Shows a confirmation dialog for leaving the level test, with a title, a body message that has
 * one phrase in bold, and two full-width buttons. The show flag passed to SpeaklyDialog alone
 * decides whether it is visible, and the dialog keeps no state of its own. The filled button and
 * dismissing the dialog both call onDismiss, while the outlined button calls onConfirm, so the
 * caller decides what quitting does.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.R

@Composable
fun QuitTestDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The background, message and outlined button colors come from the theme's level test palette,
    // but the title uses a fixed color.
    val levelTestColors = LocalSpeaklyColors.current.levelTest
    SpeaklyDialog(
        visible = show,
        onDismiss = onDismiss,
    ) {
        // Padding comes before background in the chain, so the 20dp inset lies outside the colored
        // area, which is 90% of the available width.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .padding(20.dp)
                .background(color = levelTestColors.quitDialogBackgroundColor)
        ) {
            Text(
                text = stringResource(id = R.string.lt_quit_dialog_title),
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                color = Color(0xFF363A3F)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Only the first occurrence of the bold phrase is styled; for example, body "x Y z"
            // with bold "Y" gives "x " plain, "Y" bold and " z" plain.
            Text(
                text = stringResource(id = R.string.lt_quit_dialog_body).let { body ->
                    val bold = stringResource(id = R.string.lt_quit_dialog_body_bold)
                    buildAnnotatedString {
                        // If the phrase is missing, substringBefore returns the whole body, so the
                        // text appears once, all plain.
                        append(body.substringBefore(bold))
                        if (bold in body) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(bold) }
                        // The empty default stops the body from being appended a second time when
                        // the phrase is absent.
                        append(body.substringAfter(bold, ""))
                    }
                },
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = levelTestColors.quitDialogMessageColor,
            )
            Spacer(modifier = Modifier.height(22.dp))
            Button(modifier = Modifier.fillMaxWidth(), onClick = { onDismiss() }) {
                Text(text = stringResource(id = R.string.lt_keep_test))
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The custom ButtonColors keep the button transparent and match its text to the border
            // in the message color; disabled text turns light gray.
            OutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = levelTestColors.quitDialogMessageColor,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = Color.LightGray
                ),
                border = BorderStroke(
                    width = 2.dp,
                    color = levelTestColors.quitDialogMessageColor
                ),
                onClick = { onConfirm() }) {
                Text(text = stringResource(id = R.string.lt_quit))
            }
        }
    }
}

/*
 * Shows an app-update prompt inside a SpeaklyDialog. The prompt has a message with the version
 * formatted into a string resource, and a row of two uppercase text buttons pushed to the right.
 * Visibility and dismissal go straight to SpeaklyDialog. The cancel-labelled button calls
 * onSecondAction and the other calls onFirstAction. Nothing in this code hides the dialog, so the
 * callbacks must change visible themselves.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getNonaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.R

/**
 * Stateless: whether the dialog shows depends only on the visible flag the caller passes on each
 * recomposition.
 */
@Composable
fun AppUpdateDialog(
    visible: Boolean,
    version: String,
    onDismiss: () -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
) {
    SpeaklyDialog(
        visible = visible,
        onDismiss = onDismiss,
    ) {
        AppUpdateDialogActions(
            version = version,
            onFirstAction = onFirstAction,
            onSecondAction = onSecondAction,
        )
    }
}

@Composable
private fun AppUpdateDialogActions(
    version: String,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
) {
    Column {
        Spacer(modifier = Modifier.height(24.dp))
        // The version fills the argument of the description resource, so the resource needs
        // exactly one matching placeholder.
        Text(
            text = getString(R.string.app_update_dialog_description, version),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = currentSpeaklyColors().general.dialogMessage,
            fontSize = 18.sp,
            fontFamily = getPrimaryFontFamily(),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(modifier = Modifier.padding(horizontal = 12.dp)) {
            // The weighted spacer takes all free width, pushing both buttons to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The second action comes first, so it sits left of the first action.
            ActionTextButton(
                label = getString(R.string.library_bottom_dialog_cancel),
                onClick = onSecondAction,
            )
            Spacer(modifier = Modifier.width(12.dp))
            ActionTextButton(
                label = getString(R.string.app_update_dialog_first_action),
                onClick = onFirstAction,
            )
            // The trailing spacer plus the row padding keeps the last button 24dp from the dialog
            // edge.
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}

@Composable
private fun ActionTextButton(
    label: String,
    onClick: () -> Unit,
) {
    // clip runs before clickable so the ripple follows the rounded corners, and padding comes
    // after so the padded area is still tappable.
    Box(
        modifier = Modifier
            .height(42.dp)
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = label.uppercase(),
            color = currentSpeaklyColors().general.dialogPositiveButton,
            fontSize = 15.sp,
            fontFamily = getNonaryFontFamily(),
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
        )
    }
}

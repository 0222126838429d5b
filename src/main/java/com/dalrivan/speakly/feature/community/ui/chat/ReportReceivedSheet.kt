/*
 * Shows a fully expanded modal bottom sheet confirming that a report was received, with a primary
 * OK button and a cancel text button. Both buttons first animate the sheet shut in a coroutine
 * launched from the composition's scope, and only when that job ends do they call onConfirm or
 * onDismiss. A dismissal that the sheet itself requests calls onDismiss directly, without that
 * extra hide step. The private helpers stack the body slots in a padded column and draw the
 * primary button at full width.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.theme.SheetBackground
import androidx.compose.ui.res.stringResource
import com.dalrivan.speakly.feature.community.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ReportReceivedSheet(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded opens the sheet at full height, with no half-expanded stop in between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is bound to the composition, so hide jobs launched from it are cancelled if the
    // sheet leaves composition.
    val scope = rememberCoroutineScope()

    // Hides the sheet with its animation, then runs the given callback
    fun animatedClose(onClosed: () -> Unit) {
        // invokeOnCompletion fires when the job ends, whether it finishes or is cancelled, so the
        // callback still runs if the hide animation is interrupted.
        scope.launch(block = ReportReceivedSheetReportReceivedSheetAnimatedCloseClosure(sheetState))
            .invokeOnCompletion { onClosed() }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = SheetBackground,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        shape = RoundedCornerShape(topStart = 38.dp, topEnd = 38.dp),
    ) {
        SpeaklyBottomSheetContent(
            title = {
                Spacer(modifier = Modifier.weight(0.6f))
            },
            description = {
                Text(
                    text = stringResource(
                        R.string.feature_community_room_chat_report_received_sheet_description,
                    ),
                )
            },
            button = {
                SpeaklyButton(
                    text = stringResource(
                        R.string.feature_community_room_chat_report_received_action_ok,
                    ),
                    onClick = { animatedClose(onConfirm) },
                )
            },
            actions = {
                TextButton(
                    onClick = { animatedClose(onDismiss) },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(
                        text = stringResource(
                            R.string.feature_community_room_chat_report_received_action_cancel,
                        ),
                    )
                }
            },
        )
    }
}

/** Sheet body: title slot, description, main button and extra actions, stacked. */
@Composable
private fun SpeaklyBottomSheetContent(
    title: @Composable ColumnScope.() -> Unit,
    description: @Composable ColumnScope.() -> Unit,
    button: @Composable ColumnScope.() -> Unit,
    actions: @Composable ColumnScope.() -> Unit,
) {
    // Slots sit 12dp apart, inside 16dp of padding on every side.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Slots are emitted in this fixed order, from top to bottom.
        title()
        description()
        button()
        actions()
    }
}

/** Full-width primary button of the sheet. */
@Composable
private fun SpeaklyButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = text)
    }
}

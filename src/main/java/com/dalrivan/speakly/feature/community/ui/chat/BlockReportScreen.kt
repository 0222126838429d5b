/*
 * The report-and-block screen for a community user. BlockReportContent keeps the picked reason id
 * and a typed description in saveable state, and from the backend's reasons builds a plain radio
 * row or a row with a text field for each. Every pick goes to onSelectReason, and the send button
 * calls onReport with the reason id and a message once the pick is complete. While reporting is
 * true, the back button, the send button and the description field stay disabled and a spinner
 * takes the place of the send label.
 */
@file:JvmName("BlockReportScreenKt")

package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.community.ReportReason
import com.dalrivan.speakly.core.speaklyui.theme.background
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.iconTint
import com.dalrivan.speakly.core.speaklyui.theme.textPrimary
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.settings.CommunityTitleBar
import com.dalrivan.speakly.feature.community.ui.settings.LoadingIndicator

/**
 * Report (and block) a community user: pick one of the backend's reasons, add a description where
 * the reason asks for one, and send. [reportReasons] is null while the reasons load.
 */
@Composable
fun BlockReportContent(
    contentPadding: PaddingValues,
    reportReasons: List<ReportReason>?,
    reporting: Boolean,
    onSelectReason: (ReportReason) -> Unit,
    onReport: (reasonId: Long, message: String) -> Unit,
    onFinished: () -> Unit,
) {
    // Only the id is saved, so a Long survives configuration change; the reason object is found
    // again from the list on each composition.
    val selectedId = rememberSaveable { mutableStateOf<Long?>(null) }
    val description = rememberSaveable { mutableStateOf("") }
    // This is null when the reasons are still loading or when the saved id is not in the current
    // list, and in both cases sending is disabled.
    val selected = reportReasons?.firstOrNull { it.id == selectedId.value }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .padding(top = contentPadding.calculateTopPadding(), bottom = contentPadding.calculateBottomPadding()),
    ) {
        // Back is disabled during a report, so the screen cannot be left while onReport is still
        // running.
        CommunityTitleBar(
            title = getString2(R.string.community_report_title),
            backTint = textPrimary,
            backClick = Modifier.clickable(enabled = !reporting, onClick = onFinished),
        )
        // return@Column leaves only the outer Column's content, so the title bar stays and neither
        // the list nor the send button is composed until the reasons arrive.
        if (reportReasons == null) {
            LoadingIndicator()
            return@Column
        }
        // weight(1f) gives the list all the height left over, which pins the send button to the
        // bottom and lets a long list scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            // One description value is shared by every custom reason, so typed text stays when the
            // user switches between two of them.
            reportReasons.forEach { reason ->
                if (reason.allowsCustomDescription) {
                    // The title passed back through onSelect is ignored, because the lambda
                    // already has the reason it belongs to.
                    CustomDescriptionField(
                        title = reason.title,
                        text = description.value,
                        selected = reason.id == selectedId.value,
                        enabled = !reporting,
                        onSelect = { _: String ->
                            selectedId.value = reason.id
                            onSelectReason(reason)
                        },
                        onTextChange = { value: String -> description.value = value },
                    )
                } else {
                    ReasonRow(
                        text = reason.title,
                        selected = reason.id == selectedId.value,
                        onClick = {
                            selectedId.value = reason.id
                            onSelectReason(reason)
                        },
                    )
                }
            }
        }
        // A plain reason can be sent as soon as it is picked, but a custom reason needs non-blank
        // text: a description of "  " keeps the button grey.
        val canSend = selected != null && !reporting &&
            (!selected.allowsCustomDescription || description.value.isNotBlank())
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (canSend) textPrimary else iconTint)
                .clickable(enabled = canSend) {
                    // selected is checked again inside the click lambda; for a custom reason the
                    // message is the trimmed description, otherwise the reason's own title.
                    if (selected != null) {
                        onReport(selected.id, if (selected.allowsCustomDescription) description.value.trim() else selected.title)
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            // The spinner takes the label's place inside the same 48.dp box, so the button does
            // not change size.
            if (reporting) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = background, strokeWidth = 2.dp)
            } else {
                Text(
                    text = getString2(R.string.community_report_send),
                    color = background,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 16.sp,
                    letterSpacing = zeroSp(),
                )
            }
        }
    }
}

/**
 * Both the whole row and the radio button call the same onClick, so a tap on either one selects
 * the reason.
 */
@Composable
fun ReasonRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(
            text = text,
            fontSize = 15.sp,
            lineHeight = 24.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
            color = textPrimary,
        )
    }
}

/** A reason that takes the user's own words: the radio row, and under it the text field once picked. */
@Composable
fun CustomDescriptionField(
    title: String,
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onSelect: (String) -> Unit,
    onTextChange: (String) -> Unit,
) {
    // The column keeps the row and its field together as one item in the reasons list.
    Column(modifier = Modifier.fillMaxWidth()) {
        ReasonRow(text = title, selected = selected, onClick = { onSelect(title) })
        // The field is composed only for the selected reason; its text lives in the parent's
        // state, so it is still there when the reason is picked again.
        if (selected) {
            Spacer(modifier = Modifier.height(4.dp))
            // The field shows at least three lines, follows enabled so it cannot be edited during
            // a report, and shows a hint while empty.
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(0.dp, iconTint, RoundedCornerShape(12.dp)),
                value = text,
                onValueChange = onTextChange,
                enabled = enabled,
                minLines = 3,
                placeholder = { Text(text = getString2(R.string.community_report_description_hint), color = iconTint) },
            )
        }
    }
}

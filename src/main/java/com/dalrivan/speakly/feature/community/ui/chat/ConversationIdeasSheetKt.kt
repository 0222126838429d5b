/*
 * Draws the conversation ideas as a modal bottom sheet driven by a nullable sheet value. The
 * content last seen is kept in remembered state, so when the caller sets the sheet to null the
 * body goes on drawing while the sheet hides. An effect keyed on the sheet is handed the sheet,
 * the sheet state and that held content. Tapping an idea goes through hideThen, which launches a
 * coroutine with the sheet state and the tap's action. Retry, refresh and dismiss call their
 * callbacks directly.
 */
@file:JvmName("ConversationIdeasSheetKt")

package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.bubbleBackground
import com.dalrivan.speakly.core.speaklyui.theme.buttonPrimary
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.textPrimary
import com.dalrivan.speakly.feature.community.R
import kotlinx.coroutines.launch

/**
 * The conversation ideas of the chat: the ideas to tap into the input,
 * a retry for those that failed and a refresh. It keeps its content while it slides out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationIdeasSheet(
    sheet: ConversationIdeasSheet?,
    onIdeaClick: (String) -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val ideasState = remember { mutableStateOf<ConversationIdeasContent?>(null) }
    // Copied on every composition with a non-null sheet; a null sheet leaves the previous content
    // in place.
    if (sheet != null) ideasState.value = sheet.content
    // Until some content has arrived nothing is composed, neither the sheet nor the effect below.
    val content = ideasState.value ?: return
    // Keyed on the sheet value, so it restarts on each new sheet and again when the sheet turns
    // null.
    LaunchedEffect(sheet, block = ConversationIdeasSheetConversationIdeasSheetClosure2x1(sheet, sheetState, ideasState))
    val scope = rememberCoroutineScope()
    val hideThen = { action: () -> Unit -> scope.launch(block = ConversationIdeasSheetConversationIdeasSheetHideThenClosure(sheetState, action)) }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SheetText(getString2(R.string.community_ideas_title), 18)
            when (content) {
                ConversationIdeasContent.Loading -> CircularProgressIndicator(color = buttonPrimary)
                ConversationIdeasContent.Locked -> SheetText(getString2(R.string.community_ideas_locked), 15)
                ConversationIdeasContent.NoMessages -> SheetText(getString2(R.string.community_ideas_no_messages), 15)
                is ConversationIdeasContent.Ideas -> {
                    content.ideas.forEach { idea ->
                        SheetText(
                            idea.text,
                            15,
                            Modifier.fillMaxWidth().background(bubbleBackground, RoundedCornerShape(12.dp))
                                .clickable { hideThen { onIdeaClick(idea.text) } }.padding(12.dp),
                        )
                    }
                    // The retry row appears only while at least one idea failed and no retry is
                    // running: failedCount 2 with retrying false shows it, and the same count with
                    // retrying true hides it.
                    if (content.failedCount > 0 && !content.retrying) {
                        SheetText(getString2(R.string.community_ideas_retry), 15, Modifier.clickable(onClick = onRetry).padding(8.dp))
                    }
                }
            }
            // Refresh is offered in every state except NoMessages, including Loading and Locked.
            if (content != ConversationIdeasContent.NoMessages) {
                SheetText(getString2(R.string.community_ideas_refresh), 15, Modifier.clickable(onClick = onRefresh).padding(8.dp))
            }
        }
    }
}

/**
 * Shared text style of the sheet: secondary font family and primary text colour, with the size
 * given in whole sp.
 */
@Composable
private fun SheetText(text: String, size: Int, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, fontSize = size.sp, fontFamily = getSecondaryFontFamily(), color = textPrimary)
}

/*
 * Draws the one-to-one chat from CommunityChatViewModel's single ChatUiState and sends each user
 * action back to that view model. The state decides what is drawn: while a message is being
 * corrected, CorrectMessageScreen replaces everything else. Otherwise a column shows a header,
 * then either the starters or the message list, then an optional quote line, then either the
 * recording bar or the text composer. The profile sheet, the delete dialog, the language sheet and
 * the ideas sheet are drawn after that column. Some actions call view model methods, some write
 * _uiState directly through update, and others go through closure objects remembered per view
 * model. The menu, deletion and profile-sheet flags are local remembered state, so they are lost
 * once this composable leaves composition.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.draw.alpha
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarter
import com.dalrivan.speakly.feature.community.ui.onboarding.FlagImage
import kotlinx.coroutines.flow.update
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.semantics.semantics
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageType
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.background
import com.dalrivan.speakly.core.speaklyui.theme.bubbleBackground
import com.dalrivan.speakly.core.speaklyui.theme.buttonPrimary
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.textPrimary
import com.dalrivan.speakly.feature.community.R

/**
 * The chat with one partner: header (the partner's profile, the conversation ideas), the message feed and the text composer. The conversation is
 * entered once per view model (CommunityChatScreenCommunityChatScreenClosure2x1).
 */
@Composable
fun CommunityChatScreen(
    paddingValues: PaddingValues,
    profileId: Long,
    conversationId: Long?,
    partnerName: String,
    partnerAvatarUrl: String?,
    isOnline: Boolean,
    unreadCount: Int,
    enterFade: Boolean,
    onBack: () -> Unit,
    onNavigateToTranslationsPaywall: () -> Unit,
    onNavigateToOnlineStatusPaywall: () -> Unit,
    onNavigateToConversationIdeasPaywall: () -> Unit,
    viewModel: CommunityChatViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and every
    // read of state below sees the latest value and recomposes when it changes.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Set by a tap on the partner's name and cleared when the profile sheet is dismissed.
    var showPartnerProfile by remember { mutableStateOf(false) }
    // The long-pressed message whose menu is open, and the own message waiting for the delete choice.
    val showMenu = remember { mutableStateOf(false) }
    // A bubble's menu is expanded only while showMenu is true and menuMessage has that bubble's
    // id, so both values must be set before any menu appears.
    var menuMessage by remember { mutableStateOf<ChatMessage?>(null) }
    // While this is non-null the delete dialog is shown; both choices and a dismissal set it back
    // to null.
    var deleting by remember { mutableStateOf<ChatMessage?>(null) }
    // Remembered without keys, so the same lambda is reused for the screen's whole life. It only
    // records the message and ignores the offset; showMenu is set by the accessibility action
    // below and is also handed to the pointer closure.
    val onLongPress: (ChatMessage, Offset) -> Unit = remember { { message, _ -> menuMessage = message } }
    // Keyed on viewModel so each recomposition reuses the same object for as long as the view
    // model stays the same; the next two work the same way.
    val onStartReply = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x8x1(viewModel) }
    val onPlayPause = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x3x1(viewModel) }
    val onSeek = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x4x1(viewModel) }
    // Keyed only on viewModel, so it runs once per view model; later changes to profileId,
    // conversationId, partnerName or the other arguments do not restart it.
    LaunchedEffect(viewModel, block = CommunityChatScreenCommunityChatScreenClosure2x1(
        viewModel, profileId, conversationId, partnerName, partnerAvatarUrl, isOnline, unreadCount))
    // The daily translation limit opens the translations paywall.
    LaunchedEffect(viewModel, block = CommunityChatScreenCommunityChatScreenClosure3x1(viewModel, onNavigateToTranslationsPaywall))
    // Keyed on viewModel alone, so the block keeps the paywall callback it was given at first
    // launch; a different callback passed in a later recomposition is not seen.
    LaunchedEffect(viewModel, block = CommunityChatScreenCommunityChatScreenClosure4x1(viewModel, onNavigateToConversationIdeasPaywall))
    // While the screen is resumed, pushes for this conversation are held back (CommunityUiSignals).
    LifecycleResumeEffect(viewModel) {
        // The flag is set before publishSignals is called, so the publish already runs with
        // signals enabled.
        viewModel.publishSignalsEnabled = true
        viewModel.publishSignals()
        // The last expression is the effect's result, the closure given this scope and the view
        // model, which the effect runs on pause or dispose.
        CommunityChatScreenCommunityChatScreenLambdaInlinedOnPauseOrDisposeClosure24x0x1(this, viewModel)
    }
    // A partner's message being corrected takes the whole screen.
    val correcting = state.correcting
    // Because the rest of the screen sits in the else branch, the list and its remembered scroll
    // state leave composition while a correction is open and start fresh afterwards. The sheets
    // and dialog further down are outside the branch and can still show.
    if (correcting != null) CorrectMessageScreen(
        message = correcting,
        contentPadding = paddingValues,
        onSubmitCorrection = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x20x1x1x1(viewModel) },
        onClose = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x20x1x2x1(viewModel) },
    ) else Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding()),
    ) {
        // The header has a fixed height of 56 dp: back chevron, the partner's name and the ideas
        // icon.
        Row(modifier = Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                modifier = Modifier.padding(start = 8.dp).clickable(onClick = onBack).padding(8.dp).size(24.dp),
                painter = painterResource(R.drawable.vector_chevron_left),
                tint = textPrimary,
                contentDescription = null,
            )
            // weight(1f) gives the name all the width between the two icons, so the ideas icon
            // stays at the end however long the name is.
            Text(modifier = Modifier.weight(1f).clickable { showPartnerProfile = true }, text = state.partnerName, fontSize = 17.sp, fontFamily = getSecondaryFontFamily(), color = textPrimary)
            // The ideas icon calls onOpenConversationIdeas through a function reference; whether
            // the sheet or the paywall follows is left to the view model.
            Icon(
                modifier = Modifier.padding(end = 8.dp).clickable(onClick = viewModel::onOpenConversationIdeas).padding(8.dp).size(24.dp),
                painter = painterResource(R.drawable.ic_sparkle),
                tint = buttonPrimary,
                contentDescription = getString2(R.string.community_ideas_title),
            )
        }
        // The safe cast yields null for any content other than Messages, and orEmpty turns that
        // into an empty list, so the list draws nothing rather than failing.
        val items = (state.content as? ChatContent.Messages)?.items.orEmpty()
        // A partner's message that comes on screen is marked read.
        val listState = rememberLazyListState()
        // Only MessageItem entries are kept; any other ChatListItem kind in items is not drawn in
        // this list.
        val messageItems = items.filterIsInstance<ChatListItem.MessageItem>()
        val onVisibleMessageIds = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x5x2x1(viewModel) }
        // Keyed on listState and the filtered list, so the effect restarts, with the new items,
        // whenever the list of message items changes.
        LaunchedEffect(listState, messageItems, block = CommunityChatScreenMessagesListClosure14x1(listState, onVisibleMessageIds, messageItems))
        // An empty chat offers conversation starters in place of the feed.
        if (state.content is ChatContent.Starters) ConversationStartersContent(
            state = state,
            onOpenLanguageSheet = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x2x1(viewModel) },
            onStarterSelected = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x3x1(viewModel) },
            onRetry = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x4x1(viewModel) },
            modifier = Modifier.weight(1f),
        ) else LazyColumn(
            state = listState,
            modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // No item key is given, so rows are told apart by their position in the list.
            items(messageItems.map { it.message }) { message ->
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = if (message.isOwn) Alignment.CenterEnd else Alignment.CenterStart) {
                    // Own messages align to the end, the partner's to the start, for the bubble
                    // row and everything under it.
                    Column(horizontalAlignment = if (message.isOwn) Alignment.End else Alignment.Start) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // A voice message is played or paused from its button.
                            if (message.type == ChatMessageType.Voice) {
                                // The play icon turns into pause only when this message is the one
                                // in the player and the player is running; a paused or different
                                // message shows play.
                                val playing = state.playback.messageId == message.id && state.playback.isPlaying
                                // The click passes state.playback.positionMs as it stands, and
                                // that value belongs to whichever message is currently in the
                                // player.
                                Icon(
                                    modifier = Modifier.clickable { onPlayPause(message, state.playback.positionMs) }.padding(8.dp).size(24.dp),
                                    painter = painterResource(if (playing) R.drawable.ic_le_pause else R.drawable.ic_le_play),
                                    tint = buttonPrimary,
                                    contentDescription = getString2(if (playing) R.string.community_chat_voice_pause else R.string.community_chat_voice_play),
                                )
                            }
                            // For a voice message the text is the voice label plus lengths. For
                            // example, if the message is in the player at 5 000 ms with an
                            // effective duration of 65 000 ms, it reads "label 0:05 / 1:05"; if
                            // another message is in the player, it reads "label 1:05". A text
                            // message shows its text, or an empty string when the text is null.
                            Text(
                                modifier = Modifier
                                    .widthIn(max = 280.dp)
                                    // A long press opens the message's menu (also offered to accessibility services).
                                    .pointerInput(message.id, CommunityChatScreenMessageBubbleClosure8x1x3x1(onLongPress, message, showMenu))
                                    .semantics { onLongClick { showMenu.value = true; onLongPress(message, Offset.Zero); true } }
                                    .background(bubbleBackground, RoundedCornerShape(16.dp))
                                    .padding(horizontal = 12.dp, vertical = 8.dp),
                                // A voice message shows its length, and while it is in the player also how far it has played.
                                text = if (message.type == ChatMessageType.Voice) getString2(R.string.community_chat_voice) + " " +
                                    (if (state.playback.messageId == message.id) voiceLength(state.playback.positionMs) + " / " else "") +
                                    voiceLength(with(viewModel) { message.effectiveDurationMs(state.playback) }) else message.text.orEmpty(),
                                fontSize = 15.sp,
                                color = textPrimary,
                            )
                        }
                        // A voice message's bar shows how far it has played; a tap on it seeks there.
                        if (message.type == ChatMessageType.Voice) {
                            // effectiveDurationMs is an extension declared inside the view model,
                            // so with(viewModel) is needed to bring it into scope; it takes the
                            // playback state into account.
                            val duration = with(viewModel) { message.effectiveDurationMs(state.playback) }
                            // Progress is the position over the duration, only for the message in
                            // the player. For example, 16 250 ms of 65 000 ms gives 0.25. A
                            // duration of 0 gives 0f, which avoids a division by zero.
                            VoiceSeekBar(
                                progress = if (state.playback.messageId == message.id && duration > 0L) state.playback.positionMs.toFloat() / duration else 0f,
                                onSeek = { fraction -> onSeek(message, fraction) },
                            )
                        }
                        // A translated message shows its translation under the bubble.
                        state.translations[message.id]?.let { MessageTranslationLine(it) }
                    }
                    // A menu is composed for every row but expanded only for the matched message.
                    // Edit puts the text into the composer, sets editingMessageId and clears any
                    // reply, so a reply and an edit never both stay set. Correct sets correcting,
                    // which swaps the whole screen for the correction screen. Delete only opens
                    // the dialog. Every action first sets showMenu to false.
                    MessageMenu(
                        message = message,
                        translation = state.translations[message.id],
                        expanded = showMenu.value && menuMessage?.id == message.id,
                        onDismiss = { showMenu.value = false },
                        onEdit = {
                            showMenu.value = false
                            viewModel._uiState.update { it.copy(input = message.text.orEmpty(), editingMessageId = message.id, reply = null) }
                        },
                        onAnswer = { showMenu.value = false; onStartReply(message) },
                        onCorrect = {
                            showMenu.value = false
                            viewModel._uiState.update { it.copy(correcting = message) }
                        },
                        onDelete = { showMenu.value = false; deleting = message },
                        onTranslate = { showMenu.value = false; viewModel.onTranslate(message) },
                    )
                }
            }
        }
        // The message being answered or edited, above the composer; the cross drops it.
        val quoted = state.reply?.target ?: state.editingMessageId?.let { id -> viewModel.messages.firstOrNull { it.id == id } }
        // A reply target wins over an edit. The edited message is looked up by id in
        // viewModel.messages, so if no message with that id is found there, no quote line is
        // shown.
        if (quoted != null) Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The prefix follows state.reply and not quoted's source: the answer label when a
            // reply is set, the edit label otherwise.
            Text(
                modifier = Modifier.weight(1f).clickable(onClick = CommunityChatScreenCommunityChatScreenClosure10x2x14x1(viewModel)),
                text = getString2(if (state.reply != null) R.string.community_chat_answer else R.string.community_chat_edit) + ": " + quoted.text.orEmpty(),
                maxLines = 1,
                fontSize = 13.sp,
                color = buttonPrimary,
            )
            // In reply mode the cross runs the reply closure. In edit mode it clears both the
            // input and editingMessageId, so text typed during the edit is dropped along with it.
            Icon(
                modifier = Modifier.clickable {
                    if (state.reply != null) CommunityChatScreenCommunityChatScreenClosure10x2x13x1(viewModel)()
                    else viewModel._uiState.update { it.copy(input = "", editingMessageId = null) }
                }.padding(8.dp).size(16.dp),
                imageVector = Icons.Outlined.Close,
                tint = textPrimary,
                contentDescription = null,
            )
        }
        // A voice message being recorded takes the composer's place.
        val recording = state.recording
        // Only the Active recording state replaces the composer; any other RecordingUiState shows
        // the text field and icons.
        if (recording is RecordingUiState.Active) RecordingBar(
            recording = recording,
            onDiscard = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x9x1(viewModel) },
            onPause = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x7x1(viewModel) },
            onResume = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x8x1(viewModel) },
            onSend = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x10x1(viewModel) },
        ) else Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The field only shows state.input, so typed text appears only once the change handler
            // has written it into the view model's state.
            TextField(
                modifier = Modifier.weight(1f),
                value = state.input,
                onValueChange = CommunityChatScreenCommunityChatScreenClosure10x2x4x1(viewModel),
                placeholder = { Text(getString2(R.string.community_chat_input_hint)) },
            )
            // The microphone starts a voice message.
            Icon(
                modifier = Modifier.padding(start = 8.dp).clickable(onClick = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x6x1(viewModel) })
                    .padding(8.dp).size(24.dp),
                painter = painterResource(R.drawable.ic_microphone_light),
                tint = buttonPrimary,
                contentDescription = getString2(R.string.community_chat_voice_record),
            )
            Icon(
                modifier = Modifier.padding(start = 8.dp).clickable(onClick = CommunityChatScreenCommunityChatScreenClosure10x2x5x1(viewModel))
                    .padding(8.dp).size(24.dp),
                painter = painterResource(R.drawable.ic_send),
                tint = buttonPrimary,
                contentDescription = getString2(R.string.community_chat_send),
            )
        }
    }
    // The partner's name opens their profile.
    if (showPartnerProfile) {
        // The sheet is opened for the screen's profileId argument, with its report button hidden
        // and an onReport that does nothing.
        CommunityPartnerProfileSheet(profileId, showReportButton = false, onDismiss = { showPartnerProfile = false }, onReport = {})
    }
    // An own message is deleted for both sides or only here.
    deleting?.let { message ->
        SpeaklyDialog(true, { deleting = null }) {
            // Two choices stacked with 16 dp between them; each one also closes the dialog.
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Passes the message id with true for the "delete for everyone" choice, then
                // closes the dialog.
                Text(
                    modifier = Modifier.clickable { viewModel.onMessageAcked(message.id, true); deleting = null },
                    text = getString2(R.string.community_chat_delete_everyone),
                    color = buttonPrimary,
                )
                // The same call with false for the "delete only for me" choice.
                Text(
                    modifier = Modifier.clickable { viewModel.onMessageAcked(message.id, false); deleting = null },
                    text = getString2(R.string.community_chat_delete_me),
                    color = textPrimary,
                )
            }
        }
    }
    // A language picked in the sheet loads the starters in it.
    if (state.showLanguageSheet) {
        // onSelect stores the language and then loads its starters, in that order; it does not
        // clear showLanguageSheet, which only onDismiss here does.
        ConversationStarterLanguageSheet(
            currentCode = state.selectedLanguage?.code,
            languages = state.languages,
            currentId = state.selectedLanguage?.id,
            onSelect = { language ->
                viewModel._uiState.update { it.copy(selectedLanguage = language) }
                viewModel.loadStarters(language)
            },
            onDismiss = { viewModel._uiState.update { it.copy(showLanguageSheet = false) } },
        )
    }
    // Always composed and given state.ideasSheet as it is; the sheet receives its four callbacks
    // as closures built from the view model.
    ConversationIdeasSheet(
        sheet = state.ideasSheet,
        onIdeaClick = CommunityChatScreenCommunityChatScreenClosure12x1(viewModel),
        onRetry = CommunityChatScreenCommunityChatScreenClosure13x1(viewModel),
        onRefresh = CommunityChatScreenCommunityChatScreenClosure14x1(viewModel),
        onDismiss = CommunityChatScreenCommunityChatScreenClosure16x1(viewModel),
    )
}

/**
 * The empty chat: the starters' language (a tap opens the language sheet) and the starters in it;
 * a tapped starter becomes the draft. A failed load offers a retry.
 */
@Composable
private fun ConversationStartersContent(
    state: ChatUiState,
    onOpenLanguageSheet: () -> Unit,
    onStarterSelected: (ConversationStarter, String) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    // A null selected language hides the language row, and the starter cards get an empty language
    // name.
    val language = state.selectedLanguage
    // verticalScroll comes before padding, so the 16 dp padding scrolls with the content instead
    // of staying fixed at the edges.
    Column(
        modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = getString2(R.string.community_starters_title), fontSize = 17.sp, fontFamily = getSecondaryFontFamily(), color = textPrimary)
        if (language != null) {
            Row(
                modifier = Modifier.clickable(onClick = onOpenLanguageSheet).padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Both the flag and the label are looked up from the language code; the label also
                // takes the language's name.
                FlagImage(getLanguageFlagRes(language.code), Modifier.size(width = 24.dp, height = 16.dp))
                Text(text = getLanguageLabel(language.code, language.name), fontSize = 15.sp, color = buttonPrimary)
            }
        }
        // An Error state shows only the retry text and no cards; every other starters state goes
        // to StarterCards.
        if (state.starters is StartersState.Error) {
            Text(
                modifier = Modifier.clickable(onClick = onRetry).padding(vertical = 8.dp),
                text = getString2(R.string.community_ideas_retry),
                fontSize = 15.sp,
                color = buttonPrimary,
            )
        } else {
            // The language name is handed on so that each selected starter is reported together
            // with the language it was loaded in.
            StarterCards(state.starters, language?.name.orEmpty(), onStarterSelected)
        }
    }
}

/** The starter cards; a new list fades in (CommunityChatScreenStarterCardsClosure1x1). */
@Composable
private fun StarterCards(state: StartersState, languageName: String, onStarterSelected: (ConversationStarter, String) -> Unit) {
    // Alpha starts at 0, so cards are invisible until the effect raises it.
    val alpha = remember { Animatable(0f) }
    // The cards read this local list and not state itself, so what is shown changes only when the
    // effect keyed on state writes it.
    val starters = remember { mutableStateOf<List<ChatStarterUi>>(emptyList()) }
    // A new StartersState value cancels the running effect and starts it again with the new state.
    LaunchedEffect(state, block = CommunityChatScreenStarterCardsClosure1x1(state, alpha, starters))
    Column(modifier = Modifier.alpha(alpha.value), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each card reports its own starter together with the languageName captured for this call.
        starters.value.forEach { starter ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(bubbleBackground, RoundedCornerShape(16.dp))
                    .clickable { onStarterSelected(starter, languageName) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            ) {
                Text(text = starter.topic, fontSize = 13.sp, color = buttonPrimary)
                Text(text = starter.text, fontSize = 15.sp, color = textPrimary)
            }
        }
    }
}

/**
 * The menu of a long-pressed message: a sent message is answered; a sent text is translated (or
 * its translation hidden); an own text is edited, a partner's text corrected; an own message is
 * deleted.
 */
@Composable
private fun MessageMenu(
    message: ChatMessage,
    translation: MessageTranslation?,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onEdit: () -> Unit,
    onAnswer: () -> Unit,
    onCorrect: () -> Unit,
    onDelete: () -> Unit,
    onTranslate: () -> Unit,
) {
    // Which entries appear depends on the message alone. For example, an own sent text offers
    // edit, answer, translate and delete. A partner's sent text offers answer, translate and
    // correct. A partner's voice message offers only answer. An own message with a negative id
    // offers only delete. A partner's deleted message offers nothing.
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        // A message counts as sent only if its id is zero or more and it is not deleted.
        val sent = message.id >= 0 && !message.isDeleted
        if (sent && message.isOwn && message.type == ChatMessageType.Text) {
            DropdownMenuItem(text = { Text(getString2(R.string.community_chat_edit)) }, onClick = onEdit)
        }
        if (sent) DropdownMenuItem(text = { Text(getString2(R.string.community_chat_answer)) }, onClick = onAnswer)
        if (sent && message.type == ChatMessageType.Text) {
            // A loading or shown translation turns the entry into "hide"; an error or no
            // translation offers "translate". Both cases call the same onTranslate.
            val hide = translation is MessageTranslation.Shown || translation is MessageTranslation.Loading
            DropdownMenuItem(
                text = { Text(getString2(if (hide) R.string.community_chat_translate_hide else R.string.community_chat_translate)) },
                onClick = onTranslate,
            )
        }
        if (sent && !message.isOwn && message.type == ChatMessageType.Text) {
            DropdownMenuItem(text = { Text(getString2(R.string.community_chat_correct)) }, onClick = onCorrect)
        }
        // Delete does not check sent, so an own message whose id is below zero can still be
        // deleted.
        if (message.isOwn && !message.isDeleted) {
            DropdownMenuItem(text = { Text(getString2(R.string.community_chat_delete)) }, onClick = onDelete)
        }
    }
}

/** Under a bubble: its translation, the dots while it loads, or the failure. */
@Composable
private fun MessageTranslationLine(translation: MessageTranslation) {
    val modifier = Modifier.widthIn(max = 280.dp).padding(horizontal = 12.dp, vertical = 4.dp)
    // The when covers the three translation states: the text, the dots indicator, or the error
    // text.
    when (translation) {
        is MessageTranslation.Shown -> Text(modifier = modifier, text = translation.text, fontSize = 13.sp, color = buttonPrimary)
        MessageTranslation.Loading -> TranslatingIndicator(modifier)
        MessageTranslation.Error -> Text(modifier = modifier, text = getString2(R.string.community_chat_translate_error), fontSize = 13.sp, color = textPrimary)
    }
}

/** "Translating" with one to three dots, cycling (CommunityChatScreenTranslatingIndicatorClosure1x1). */
@Composable
private fun TranslatingIndicator(modifier: Modifier) {
    // Starts at one dot; the effect, keyed on Unit, runs for as long as the indicator stays in
    // composition.
    val dotCount = remember { mutableIntStateOf(1) }
    LaunchedEffect(Unit, block = CommunityChatScreenTranslatingIndicatorClosure1x1(dotCount))
    // The dots are the word followed by dotCount periods, so the text length grows and shrinks as
    // the count changes.
    Text(modifier = modifier, text = getString2(R.string.community_chat_translating) + ".".repeat(dotCount.intValue), fontSize = 13.sp, color = textPrimary)
}

/** The composer while a voice message is recorded: discard, its length, pause or resume (not past the length limit), send. */
@Composable
private fun RecordingBar(
    recording: RecordingUiState.Active,
    onDiscard: () -> Unit,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onSend: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            modifier = Modifier.clickable(onClick = onDiscard).padding(8.dp).size(24.dp),
            painter = painterResource(R.drawable.ic_trash),
            tint = textPrimary,
            contentDescription = getString2(R.string.community_chat_voice_discard),
        )
        // Shows the recording's durationMs in the same m:ss format as the message bubbles.
        Text(modifier = Modifier.weight(1f).padding(horizontal = 8.dp), text = voiceLength(recording.durationMs), fontSize = 15.sp, color = textPrimary)
        // Once the limit is reached the pause/resume button disappears and only discard and send
        // remain. Before that, one button switches between resume and pause according to isPaused.
        if (!recording.limitReached) Text(
            modifier = Modifier.clickable(onClick = if (recording.isPaused) onResume else onPause).padding(8.dp),
            text = getString2(if (recording.isPaused) R.string.community_chat_voice_resume else R.string.community_chat_voice_pause),
            fontSize = 15.sp,
            color = buttonPrimary,
        )
        Icon(
            modifier = Modifier.padding(start = 8.dp).clickable(onClick = onSend).padding(8.dp).size(24.dp),
            painter = painterResource(R.drawable.ic_send),
            tint = buttonPrimary,
            contentDescription = getString2(R.string.community_chat_send),
        )
    }
}

/** A voice length as minutes and seconds, 65 000 ms as "1:05". */
private fun voiceLength(ms: Long): String = "%d:%02d".format(ms / 60_000, ms / 1000 % 60)

/** The played part of a voice message; a tap on the bar (or the accessibility progress action) seeks to that point. */
@Composable
private fun VoiceSeekBar(progress: Float, onSeek: (Float) -> Unit) {
    // Holds the bar's width in pixels from onSizeChanged; it is 0 until the first layout.
    val trackWidth = remember { mutableStateOf(0) }
    val seekState = remember { mutableStateOf<Number?>(null) }
    // Read from the current view configuration and passed on to the pointer closure with the width
    // and the seek state.
    val touchSlop = LocalViewConfiguration.current.touchSlop
    // The track is a fixed 160 by 12 dp. The accessibility progress action passes its fraction
    // straight to onSeek and reports the action as handled.
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .size(width = 160.dp, height = 12.dp)
            .onSizeChanged { trackWidth.value = it.width }
            .pointerInput(onSeek, CommunityChatScreenVoiceWaveformSeekModifierClosure1x1(onSeek, touchSlop, trackWidth, 0f, seekState))
            .semantics { setProgress { fraction -> onSeek(fraction); true } }
            .background(bubbleBackground, RoundedCornerShape(6.dp)),
    ) {
        // The filled part's width is the progress clamped to 0..1, so for example 1.3 fills the
        // whole track and −0.2 fills none of it.
        Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(progress.coerceIn(0f, 1f)).background(buttonPrimary, RoundedCornerShape(6.dp)))
    }
}

package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.draw.alpha
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarter
import com.dalrivan.speakly.feature.community.ui.onboarding.FlagImage
import kotlinx.coroutines.flow.update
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    var showPartnerProfile by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel, block = CommunityChatScreenCommunityChatScreenClosure2x1(
        viewModel, profileId, conversationId, partnerName, partnerAvatarUrl, isOnline, unreadCount))
    LaunchedEffect(viewModel, block = CommunityChatScreenCommunityChatScreenClosure4x1(viewModel, onNavigateToConversationIdeasPaywall))
    // While the screen is resumed, pushes for this conversation are held back (CommunityUiSignals).
    LifecycleResumeEffect(viewModel) {
        viewModel.publishSignalsEnabled = true
        viewModel.publishSignals()
        CommunityChatScreenCommunityChatScreenLambdaInlinedOnPauseOrDisposeClosure24x0x1(this, viewModel)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding()),
    ) {
        Row(modifier = Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                modifier = Modifier.padding(start = 8.dp).clickable(onClick = onBack).padding(8.dp).size(24.dp),
                painter = painterResource(R.drawable.vector_chevron_left),
                tint = textPrimary,
                contentDescription = null,
            )
            Text(modifier = Modifier.weight(1f).clickable { showPartnerProfile = true }, text = state.partnerName, fontSize = 17.sp, fontFamily = getSecondaryFontFamily(), color = textPrimary)
            Icon(
                modifier = Modifier.padding(end = 8.dp).clickable(onClick = viewModel::onOpenConversationIdeas).padding(8.dp).size(24.dp),
                painter = painterResource(R.drawable.ic_sparkle),
                tint = buttonPrimary,
                contentDescription = getString2(R.string.community_ideas_title),
            )
        }
        val items = (state.content as? ChatContent.Messages)?.items.orEmpty()
        // An empty chat offers conversation starters in place of the feed.
        if (state.content is ChatContent.Starters) ConversationStartersContent(
            state = state,
            onOpenLanguageSheet = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x2x1(viewModel) },
            onStarterSelected = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x3x1(viewModel) },
            onRetry = remember(viewModel) { CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x4x1(viewModel) },
            modifier = Modifier.weight(1f),
        ) else LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(items.filterIsInstance<ChatListItem.MessageItem>().map { it.message }) { message ->
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = if (message.isOwn) Alignment.CenterEnd else Alignment.CenterStart) {
                    Text(
                        modifier = Modifier
                            .widthIn(max = 280.dp)
                            .background(bubbleBackground, RoundedCornerShape(16.dp))
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        text = message.text.orEmpty(),
                        fontSize = 15.sp,
                        color = textPrimary,
                    )
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextField(
                modifier = Modifier.weight(1f),
                value = state.input,
                onValueChange = CommunityChatScreenCommunityChatScreenClosure10x2x4x1(viewModel),
                placeholder = { Text(getString2(R.string.community_chat_input_hint)) },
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
        CommunityPartnerProfileSheet(profileId, showReportButton = false, onDismiss = { showPartnerProfile = false }, onReport = {})
    }
    // A language picked in the sheet loads the starters in it.
    if (state.showLanguageSheet) {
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
    val language = state.selectedLanguage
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
                FlagImage(getLanguageFlagRes(language.code), Modifier.size(width = 24.dp, height = 16.dp))
                Text(text = getLanguageLabel(language.code, language.name), fontSize = 15.sp, color = buttonPrimary)
            }
        }
        if (state.starters is StartersState.Error) {
            Text(
                modifier = Modifier.clickable(onClick = onRetry).padding(vertical = 8.dp),
                text = getString2(R.string.community_ideas_retry),
                fontSize = 15.sp,
                color = buttonPrimary,
            )
        } else {
            StarterCards(state.starters, language?.name.orEmpty(), onStarterSelected)
        }
    }
}

/** The starter cards; a new list fades in (CommunityChatScreenStarterCardsClosure1x1). */
@Composable
private fun StarterCards(state: StartersState, languageName: String, onStarterSelected: (ConversationStarter, String) -> Unit) {
    val alpha = remember { Animatable(0f) }
    val starters = remember { mutableStateOf<List<ChatStarterUi>>(emptyList()) }
    LaunchedEffect(state, block = CommunityChatScreenStarterCardsClosure1x1(state, alpha, starters))
    Column(modifier = Modifier.alpha(alpha.value), verticalArrangement = Arrangement.spacedBy(8.dp)) {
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

/*
 * Renders a chat-style screen where a view model's loading flag, message list, completion state
 * and daily points drive a header, a scrolling list of bot bubbles and a footer button.
 * TodayDiscoveryScreen collects every flow with lifecycle awareness and passes plain values down,
 * so the child composables hold no view-model reference and only receive data and callbacks. While
 * loading, the list area cross-fades to a spinner and the footer fades out. Messages that arrive
 * after the list first appears fade in, and topic messages are styled by a case-insensitive lookup
 * of their cultural topic.
 */
package com.dalrivan.speakly.feature.todaydiscovery.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.headingFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.textFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryViewModel
import com.dalrivan.speakly.feature.todaydiscovery.model.DiscoveryMessage

/**
 * Only the bottom-start corner is square, which gives the bubble a corner pointing at the avatar
 * to its left; AiMessage and TopicMessage both clip to this shape.
 */
val bubbleShape = RoundedCornerShape(
    topStart = 25.dp,
    topEnd = 25.dp,
    bottomEnd = 25.dp,
    bottomStart = 0.dp
)

/**
 * Only the top inset is applied as padding here; the bottom inset goes to ContinueButton, so the
 * footer background reaches the screen edge while its button stays above the system bar.
 */
@Composable
fun TodayDiscoveryScreen(
    innerPadding: PaddingValues,
    viewModel: TodayDiscoveryViewModel
) {
    val colors = localSpeaklyColors.current
    // Each collect stops while the lifecycle is below STARTED, so the screen shows the last
    // collected values until it is visible again.
    val isLoading by viewModel.isLoadingFlow.collectAsStateWithLifecycle()
    val messages by viewModel.visibleMessages.collectAsStateWithLifecycle()
    val isReadyToComplete by viewModel.isReadyToComplete.collectAsStateWithLifecycle()
    val completionState by viewModel.completionStateFlow.collectAsStateWithLifecycle()
    val currentPoints by viewModel.dailyPointsFlow.collectAsStateWithLifecycle()
    val goalPoints by viewModel.dailyGoalFlow.collectAsStateWithLifecycle()

    // Animation for bottom section
    val bottomAlpha by animateFloatAsState(
        targetValue = if (isLoading) 0f else 1f,
        animationSpec = tween(durationMillis = 250),
        label = "todayDiscoveryBottomAlpha"
    )

    // The Crossfade below takes weight(1f), so the header and footer keep their measured heights
    // and the list gets whatever height is left.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.general.defaultBackground)
            .padding(top = innerPadding.calculateTopPadding())
    ) {
        // Header Content (Back + Progress)
        ProgressHeader(
            currentPoints = currentPoints,
            totalPoints = goalPoints,
            onBack = TodayDiscoveryScreenTodayDiscoveryScreenClosure1x1x1(
                0, viewModel, TodayDiscoveryViewModel::class.java, "onBackClick", "onBackClick()V", 0
            )
        )

        // Messages list, cross-faded with the loading state
        Crossfade(
            targetState = isLoading,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            animationSpec = tween(durationMillis = 300),
            label = "todayDiscoveryLoading"
        ) { loading ->
            if (loading) {
                // The spinner reuses the footer button colour, so it matches the call to action it
                // replaces.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = colors.todayDiscoveryScreen.buttonBackground)
                }
            } else {
                // MessagesList lives only in the non-loading branch, so it leaves composition once
                // a loading cross-fade ends, and its remembered counts restart the next time
                // loading finishes.
                MessagesList(messages = messages)
            }
        }

        // bottomAlpha only changes drawing opacity, and the footer keeps its space in the column,
        // so the list does not resize when loading starts or ends.
        ContinueButton(
            bottomInset = innerPadding.calculateBottomPadding(),
            isFinal = isReadyToComplete,
            state = completionState,
            onContinue = TodayDiscoveryScreenTodayDiscoveryScreenClosure1x3x1(
                0, viewModel, TodayDiscoveryViewModel::class.java, "onContinueClick", "onContinueClick()V", 0
            ),
            onComplete = TodayDiscoveryScreenTodayDiscoveryScreenClosure1x4x1(
                0, viewModel, TodayDiscoveryViewModel::class.java, "onCompleteClick", "onCompleteClick()V", 0
            ),
            onBack = TodayDiscoveryScreenTodayDiscoveryScreenClosure1x5x1(
                0, viewModel, TodayDiscoveryViewModel::class.java, "onBackClick", "onBackClick()V", 0
            ),
            modifier = Modifier.alpha(bottomAlpha)
        )
    }
}

/**
 * Back button, title and points counter are three children of one Box, each aligned on its own
 * edge, so they can overlap unless the title keeps its side padding.
 */
@Composable
fun ProgressHeader(
    currentPoints: Int,
    totalPoints: Int,
    onBack: () -> Unit
) {
    val themeColors = localSpeaklyColors.current.todayDiscoveryScreen

    // The 16dp outer padding plus the 32dp back button needs 48dp, which the title's 56dp side
    // padding covers with room to spare.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // Back Button
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(32.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(themeColors.backButtonBackground)
                .clickable(onClick = onBack),
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so screen readers get no label for this button from the
            // icon.
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                tint = themeColors.backButtonIcon
            )
        }

        // Title
        Text(
            text = getString2(R.string.lbl_daily_discovery),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 56.dp),
            color = themeColors.titleText,
            fontSize = 18.sp,
            fontFamily = headingFontFamily(),
            textAlign = TextAlign.Center,
            lineHeight = 28.sp
        )

        // The counter is raw text built from both ints, for example 30 and 50 give "30/50"; it
        // applies no clamping or formatting, so values above the goal show as they are.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painter = painterResource(R.drawable.ic_bolt), tint = themeColors.progressIcon, contentDescription = null,
                modifier = Modifier.size(24.dp))
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "$currentPoints/$totalPoints",
                color = themeColors.progressText,
                fontSize = 15.sp,
                fontFamily = headingFontFamily(),
                lineHeight = 24.sp
            )
        }
    }
}

/**
 * visible starts false, so the content is first composed hidden and appears through the 250ms fade
 * only when that state turns true.
 */
@Composable
fun FadeInOnAppear(content: @Composable () -> Unit) {
    val visible = remember { mutableStateOf(false) }

    // Keyed on Unit, this effect is started once each time the composable enters composition and
    // is given the visible state holder.
    LaunchedEffect(Unit, TodayDiscoveryScreenFadeInOnAppearClosure1x1(visible))

    // AnimatedVisibility adds content to composition only once visible is true, so the content
    // takes no space until then.
    AnimatedVisibility(
        visible = visible.value,
        enter = fadeIn(animationSpec = tween(durationMillis = 250))
    ) {
        content()
    }
}

/**
 * Items at an index at or beyond the size captured on first composition are wrapped in
 * FadeInOnAppear. For example, if three messages are present when the list first appears and two
 * arrive later, indices 3 and 4 fade in while 0 to 2 appear at once.
 */
@Composable
fun MessagesList(
    messages: List<DiscoveryMessage>
) {
    // Messages added after the first composition fade in
    val initialMessagesCount = remember { messages.size }
    // This list state is handed to the effect below, so the effect can act on the scroll position
    // whenever the message count changes.
    val listState = rememberLazyListState()
    // This holder starts at 0 on every new composition of the list and is passed to the effect to
    // track the count from one run to the next.
    val previousMessagesCount = remember { mutableStateOf(0) }

    // Keyed on messages.size, so the effect restarts only when the count changes; a same-size list
    // with changed contents does not restart it.
    LaunchedEffect(
        messages.size,
        TodayDiscoveryScreenMessagesListClosure1x1(messages, listState, previousMessagesCount)
    )

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        state = listState,
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Items are keyed by position, so the index-based fade rule assumes new messages are
        // appended at the end.
        itemsIndexed(messages) { index, message ->
            if (index >= initialMessagesCount) {
                FadeInOnAppear {
                    MessageItem(
                        message = message,
                        isBot = true
                    )
                }
            } else {
                // Messages present at first composition render directly, so reopening a populated
                // list does not replay fades.
                MessageItem(
                    message = message,
                    isBot = true
                )
            }
        }
    }
}

/**
 * With isBot false, a 48dp spacer takes the avatar's place so the bubble lines up with bot
 * bubbles.
 */
@Composable
fun MessageItem(
    message: DiscoveryMessage,
    isBot: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // MessagesList always passes true, so every message from that path is drawn with the
        // avatar image.
        if (isBot) {
            Image(
                painterResource(R.drawable.discovery_aimate),
                null,
                modifier = Modifier.size(48.dp)
            )
        } else {
            Spacer(Modifier.width(48.dp))
        }

        // The when has no else branch, so it is exhaustive only while these two are the only
        // DiscoveryMessage subtypes; adding a subtype needs a new branch here.
        when (message) {
            is DiscoveryMessage.Ai -> AiMessage(text = message.text)
            is DiscoveryMessage.Topic -> TopicMessage(text = message.text, culturalTopic = message.culturalTopic)
        }
    }
}

/**
 * Colours come from the todayDiscoveryScreen theme group, so light and dark styling follow the
 * theme's own bubble values.
 */
@Composable
fun AiMessage(text: String) {
    val themeColors = localSpeaklyColors.current.todayDiscoveryScreen
    Box(
        modifier = Modifier
            .clip(bubbleShape)
            .background(color = themeColors.bubbleBackground)
            .padding(16.dp)
    ) {
        Text(
            text = text,
            color = themeColors.bubbleText,
            fontSize = 13.sp,
            fontFamily = textFontFamily,
            lineHeight = 20.sp
        )
    }
}

/**
 * Unlike AiMessage, the bubble background comes from the topic lookup, while the text colour comes
 * from the theme's messageText.
 */
@Composable
fun TopicMessage(
    text: String,
    culturalTopic: String
) {
    val themeColors = localSpeaklyColors.current.todayDiscoveryScreen
    // Resolved on every recomposition; the lookup is a plain when on the trimmed lowercase string,
    // with no caching.
    val info = resolveCulturalTopicInfo(culturalTopic)

    Column(
        modifier = Modifier
            .clip(bubbleShape)
            .background(color = info.bubbleBg)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Icon Header
        Box(
            modifier = Modifier
                .size(38.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(info.iconBg),
            contentAlignment = Alignment.Center
        ) {
            // The tint is fixed white and ignores the theme, so each accent icon background must
            // contrast with white.
            Icon(
                painter = painterResource(info.iconRes),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(24.dp)
            )
        }

        Text(
            text = text,
            color = themeColors.messageText,
            fontSize = 13.sp,
            fontFamily = textFontFamily,
            lineHeight = 20.sp
        )
    }
}

@Composable
private fun resolveCulturalTopicInfo(topic: String): CulturalTopicVisuals {
    val colors = localSpeaklyColors.current.todayDiscoveryScreen
    // Any unmatched topic, including an empty string, gets the same icon and colours as "food", so
    // a misspelled topic shows no visible error.
    return when (topic.trim().lowercase()) {
        "idioms" -> CulturalTopicVisuals(
            iconRes = R.drawable.ic_discovery_idioms,
            iconBg = colors.accent2Icon,
            bubbleBg = colors.accent2Bubble
        )
        "fun facts" -> CulturalTopicVisuals(
            iconRes = R.drawable.ic_discovery_fun_facts,
            iconBg = colors.accent1Icon,
            bubbleBg = colors.accent1Bubble
        )
        "books" -> CulturalTopicVisuals(
            iconRes = R.drawable.ic_discovery_books,
            iconBg = colors.accent4Icon,
            bubbleBg = colors.accent4Bubble
        )
        "food" -> CulturalTopicVisuals(
            iconRes = R.drawable.ic_discovery_food,
            iconBg = colors.accent3Icon,
            bubbleBg = colors.accent3Bubble
        )
        "movies" -> CulturalTopicVisuals(
            iconRes = R.drawable.ic_discovery_movies,
            iconBg = colors.accent2Icon,
            bubbleBg = colors.accent2Bubble
        )
        "notable figures" -> CulturalTopicVisuals(
            iconRes = R.drawable.ic_discovery_notable_figures,
            iconBg = colors.accent1Icon,
            bubbleBg = colors.accent1Bubble
        )
        "traditions" -> CulturalTopicVisuals(
            iconRes = R.drawable.ic_discovery_traditions,
            iconBg = colors.accent5Icon,
            bubbleBg = colors.accent5Bubble
        )
        "travel" -> CulturalTopicVisuals(
            iconRes = R.drawable.ic_discovery_travel,
            iconBg = colors.accent3Icon,
            bubbleBg = colors.accent3Bubble
        )
        else -> CulturalTopicVisuals(
            iconRes = R.drawable.ic_discovery_food,
            iconBg = colors.accent3Icon,
            bubbleBg = colors.accent3Bubble
        )
    }
}

/**
 * Button text and click target come from the same priority order: Done wins over isFinal, which
 * wins over plain continue. For example, Done with isFinal true shows lbl_next_step and calls
 * onBack.
 */
@Composable
fun ContinueButton(
    bottomInset: Dp,
    isFinal: Boolean,
    state: TodayDiscoveryViewModel.CompletionState,
    onContinue: () -> Unit,
    onComplete: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier
) {
    val themeColors = localSpeaklyColors.current.todayDiscoveryScreen

    // Any other CompletionState value counts as neither loading nor done and falls through to the
    // isFinal check.
    val isLoading = state is TodayDiscoveryViewModel.CompletionState.Loading
    val isDone = state is TodayDiscoveryViewModel.CompletionState.Done

    val ctaTextRes = when {
        isDone -> R.string.lbl_next_step
        isFinal -> R.string.lbl_complete_Lesson
        else -> R.string.lbl_continue
    }
    // This choice mirrors ctaTextRes exactly; changing one without the other would make the label
    // disagree with the action.
    val currentOnClick: () -> Unit = when {
        isDone -> onBack
        isFinal -> onComplete
        else -> onContinue
    }

    // The caller's modifier is applied first, so the alpha fade from TodayDiscoveryScreen covers
    // the footer background as well as the button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = themeColors.footerBackground)
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
                bottom = 16.dp + bottomInset
            )
    ) {
        // clickable is placed before the vertical padding, so the whole padded area receives taps;
        // it is disabled while completion is Loading, which blocks repeated submits.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(themeColors.buttonBackground)
                .clickable(enabled = !isLoading, onClick = currentOnClick)
                .padding(vertical = 13.dp),
            contentAlignment = Alignment.Center
        ) {
            // While Loading, an 18dp spinner replaces the label, and the button's height then
            // comes from the spinner plus the 13dp vertical padding rather than from the text line
            // height.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = themeColors.buttonText,
                    strokeWidth = 2.dp
                )
            } else {
                Text(
                    text = getString2(ctaTextRes),
                    color = themeColors.buttonText,
                    fontSize = 15.sp,
                    fontFamily = headingFontFamily(),
                    lineHeight = 18.sp
                )
            }
        }
    }
}

/*
 * Renders a chat exercise screen: a progress row, a collapsible header with a two-pill language
 * switch and the exercise text, a chat body that moves between loading, error and message-list
 * states, and at the bottom either a send button or a message input bar. AiLeChatScreen collects
 * the view model's flows with lifecycle awareness and passes plain values and view-model method
 * references down, so the child composables keep only their own layout and animation state.
 * ChatBody maps the session state to a ChatBodyState and decides whether the change animates.
 * LanguageHeader measures its header row to size the scrolling text panel, and LanguageToggle
 * measures both pills to place a sliding indicator. A completion dialog is composed after the
 * column and is driven by showResults.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.unit.Density
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklyui.composables.ErrorContent
import com.dalrivan.speakly.core.speaklyui.theme.AiLeChatColors
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.pxToDp
import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel.Language
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel.SessionState
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel.UiMessage
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.aitutorchat.ui.AnimatedNewMessage
import com.dalrivan.speakly.feature.aitutorchat.ui.Divider
import com.dalrivan.speakly.feature.aitutorchat.ui.MessageBubble
import com.dalrivan.speakly.feature.aitutorchat.ui.MessageInputBar
import com.dalrivan.speakly.feature.aitutorchat.ui.ProgressRow
import com.dalrivan.speakly.feature.aitutorchat.ui.SendButton

@Composable
fun AiLeChatScreen(values: PaddingValues, model: AiLeChatViewModel) {
    val colors = LocalSpeaklyColors.current
    val background = colors.general.commonBackground
    val full = model.exercise
    // flang and blang are resolved by looking up the current value's code through
    // SpeaklyLanguage.findBy; when the flow holds null, the language stays null and the pills show
    // an empty slot.
    val flang = model.currentFlang.collectAsStateWithLifecycle().value?.code?.let { SpeaklyLanguage.findBy(it) }
    val blang = model.currentBlang.collectAsStateWithLifecycle().value?.code?.let { SpeaklyLanguage.findBy(it) }
    val language by model.activeLanguage.collectAsStateWithLifecycle()
    val expanded by model.metadataExpanded.collectAsStateWithLifecycle()
    val aiLeChatViewModelSessionState by model.sessionState.collectAsStateWithLifecycle()
    val uiMessages by model.messages.collectAsStateWithLifecycle()
    val isCompletingTask by model.isCompletingTask.collectAsStateWithLifecycle()
    val showResults by model.showResults.collectAsStateWithLifecycle()
    val progress by model.progress.collectAsStateWithLifecycle()

    val showMic by model.showMic.collectAsStateWithLifecycle()
    val showInput by model.showInput.collectAsStateWithLifecycle()

    // The system back press goes to the same close handler that ProgressRow receives below, so
    // both exits behave the same way.
    BackHandler(onBack = model::onCloseClick)

    val density = LocalDensity.current
    val navigationBarHeight = WindowInsets.navigationBars.getBottom(density)
    // Bottom padding that is left over once the navigation bar inset is applied by the input bar.
    val paddingHeight: Dp =
        if (navigationBarHeight > with(density) { values.calculateBottomPadding().toPx() })
            // For example, with a bottom padding of 48dp and a navigation bar inset worth 32dp,
            // the divider gets 16dp. An inset larger than the padding clamps to 0dp instead of
            // producing a negative height.
            0.dp
        else
            values.calculateBottomPadding() - navigationBarHeight.pxToDp()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .padding(top = values.calculateTopPadding()),
    ) {
        ProgressRow(true, progress, 3, model::onCloseClick)
        // The toggle is locked as soon as any message in the list comes from the user, so the
        // language can only be switched before the user has sent anything.
        LanguageHeader(
            exercise = full,
            flang = flang,
            blang = blang,
            activeLanguage = language,
            expanded = expanded,
            languageLocked = uiMessages.any { it.isUser },
            onLanguageChange = model::selectLanguage,
            onToggle = model::toggleExpanded,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        ChatBody(
            activityViewModel = model,
            sessionState = aiLeChatViewModelSessionState,
            messages = uiMessages,
            statusBarVisible = showMic,
            onRetry = model::onRetryClick,
            modifier = Modifier.weight(1f),
        )
        // showMic decides which of the two bottom controls is composed; only one is ever present
        // at a time.
        if (showMic) {
            SendButton(isCompletingTask, model::onCompleteTaskClick)
        } else {
            // Only this branch pads itself by the navigation bar inset, which matches
            // paddingHeight having that inset already subtracted.
            Box(
                modifier = Modifier
                    .navigationBarsPadding(),
            ) {
                // The first flag is true only while showInput is false and the session is Ready;
                // the second flag is showInput itself.
                MessageInputBar(
                    !showInput && aiLeChatViewModelSessionState is SessionState.Ready,
                    showInput,
                    model::onSendClick,
                )
            }
        }
        // Passes the Dp's raw numeric value rather than the Dp itself.
        Divider(height = paddingHeight.value)
    }
    // Composed after the Column inside the same composable, so the dialog sits outside the
    // column's layout. Its visibility follows showResults, and dismissing it calls
    // onContinueAfterCompletion.
    AiLeChatCompletedDialog(
        visible = showResults,
        completedData = model.result,
        onDismiss = model::onContinueAfterCompletion,
    )
}

/**
 * Maps the session state to one of three body states and cross-fades between them. Changes that
 * involve the bootstrapping load switch instantly instead.
 */
@Composable
fun ChatBody(
    activityViewModel: AiLeChatViewModel,
    sessionState: SessionState,
    messages: List<UiMessage>,
    statusBarVisible: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    val colors = LocalSpeaklyColors.current.aiLeChat
    val isBootstrapping = sessionState is SessionState.Loading && sessionState.bootstrapping
    // Kept from the latest Loading state, so the change out of the first load can still skip the fade.
    var lastLoadBootstrapping by remember { mutableStateOf(false) }
    // This is written during composition on every Loading state. It therefore still holds the last
    // loading kind after the state has moved on to Ready or Error.
    if (sessionState is SessionState.Loading) lastLoadBootstrapping = isBootstrapping
    // The when covers all three session states, and its result is the key that AnimatedContent
    // animates on.
    when (sessionState) {
        is SessionState.Loading -> ChatBodyState.Loading
        is SessionState.Error -> ChatBodyState.Error
        SessionState.Ready -> ChatBodyState.Content
    }.let { bodyState ->
        val error = (sessionState as? SessionState.Error)?.resource
        Box(
            modifier = modifier.fillMaxWidth(),
        ) {
            AnimatedContent(
                targetState = bodyState,
                transitionSpec = {
                    if (isBootstrapping || (initialState == ChatBodyState.Loading && lastLoadBootstrapping)) {
                        EnterTransition.None togetherWith ExitTransition.None
                    } else {
                        fadeIn() togetherWith fadeOut()
                    }
                },
                label = "aiLeChatBodyCrossfade",
            ) { state ->
                AiLeChatBodyContent(
                    state,
                    messages = messages,
                    statusBarVisible = statusBarVisible,
                    colors = colors,
                    error = error,
                    onRetry = onRetry,
                    activityViewModel = activityViewModel,
                )
            }
        }
    }
}

/**
 * Shows the language toggle and an expand chevron in a measured header row. Below the row, an
 * animated panel holds the exercise text, capped at half the screen height minus that row's
 * height.
 */
@Composable
fun LanguageHeader(
    exercise: ListeningExerciseFull?,
    flang: SpeaklyLanguage?,
    blang: SpeaklyLanguage?,
    activeLanguage: Language,
    expanded: Boolean,
    languageLocked: Boolean,
    onLanguageChange: (Language) -> Unit,
    onToggle: () -> Unit,
    modifier: Modifier,
) {
    val speaklyColors = LocalSpeaklyColors.current
    val density = LocalDensity.current
    val screenHeightPx = with(density) {
        LocalConfiguration.current.screenHeightDp.dp.toPx()
    }
    // headerHeight is 0 until the row's first layout, so the panel's cap initially allows the full
    // half screen.
    var headerHeight by remember { mutableFloatStateOf(0f) }

    // For example, a 2000px screen with a 150px header leaves 850px. A header taller than half the
    // screen gives a negative value, which is clamped to 0 before converting to dp.
    val availableHeight = (screenHeightPx / 2f) - headerHeight
    val availableContentHeight = with(density) {
        (if (availableHeight < 0f) 0f else availableHeight).toDp()
    }

    val colors = speaklyColors.aiLeChat
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(5.dp))
            .border(1.dp, colors.border, RoundedCornerShape(5.dp)),
    ) {
        // The chevron turns 180 degrees while expanded, over the same 300ms as the panel's expand
        // and shrink.
        val iconRotation by animateFloatAsState(
            targetValue = if (expanded) 180f else 0f,
            animationSpec = tween(300),
            label = "chevronRotation"
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.headerBackground)
                .padding(12.dp)
                .onGloballyPositioned { coordinates ->
                    headerHeight = coordinates.size.height.toFloat()
                },
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.weight(1f),
            ) {
                LanguageToggle(
                    flang = flang,
                    blang = blang,
                    activeLanguage = activeLanguage,
                    languageLocked = languageLocked,
                    onLanguageChange = onLanguageChange,
                )
            }
            // A 32dp circular tap target with an unbounded 16dp ripple; tapping it only calls
            // onToggle and leaves the expanded state to the caller.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 16.dp),
                        onClick = onToggle,
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.chevron_down),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(iconRotation),
                    tint = colors.chevronTint,
                )
            }
        }
        // The panel needs both expanded and a non-null exercise. Expanding while the exercise is
        // still null therefore rotates the chevron without opening anything.
        AnimatedVisibility(
            modifier = Modifier,
            visible = expanded && exercise != null,
            enter = expandVertically(animationSpec = tween(300)),
            exit = shrinkVertically(animationSpec = tween(300)),
        ) {
            AiLeChatFullContent(activeLanguage, exercise, availableContentHeight, density, speaklyColors)
        }
    }
}

/**
 * One tappable pill showing a flag and an uppercase language code. Its text colour animates over
 * 200ms between the active and inactive colours. The click has no visual indication and is
 * disabled when canToggleLanguage is false.
 */
@Composable
fun TogglePill(
    language: SpeaklyLanguage?,
    active: Boolean,
    canToggleLanguage: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val colors = LocalSpeaklyColors.current.aiLeChat
    val color by animateColorAsState(
        targetValue =
            if (active)
                colors.activeTextColor
            else
                colors.inactiveTextColor,
        animationSpec = tween(200),
        label = "togglePillTextColor",
    )
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = canToggleLanguage,
                onClick = onClick,
            )
            .padding(6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null language keeps a spacer of the same 25 by 18dp size, so the pill's width does not
        // jump when the language resolves.
        if (language != null) {
            Image(
                modifier = Modifier
                    .height(18.dp)
                    .width(25.dp),
                painter = painterResource(language.resources.flagIcon),
                contentDescription = null,
            )
        } else {
            Spacer(
                modifier = Modifier
                    .height(18.dp)
                    .width(25.dp)
            )
        }
        // An empty string is shown when there is no language or no code.
        val displayCode = language?.code?.uppercase() ?: ""
        Text(
            text = displayCode,
            color = color,
            fontFamily = primaryFontFamily,
            fontSize = 13.sp,
            lineHeight = 20.sp,
        )
    }
}

/**
 * Places two pills in a row over a sliding indicator. Each pill reports its position and size in
 * its parent through onGloballyPositioned. The active language selects which pill's x and width
 * become the indicator's targets.
 */
@Composable
fun LanguageToggle(
    flang: SpeaklyLanguage?,
    blang: SpeaklyLanguage?,
    activeLanguage: Language,
    languageLocked: Boolean,
    onLanguageChange: (Language) -> Unit,
) {
    val colors = LocalSpeaklyColors.current.aiLeChat
    val density = LocalDensity.current

    // These hold pixel values measured from the pills. They are all 0 until the first layout,
    // which keeps the indicator hidden.
    var fPillX by remember { mutableFloatStateOf(0f) }
    var fPillWidth by remember { mutableFloatStateOf(0f) }
    var bPillX by remember { mutableFloatStateOf(0f) }
    var bPillWidth by remember { mutableFloatStateOf(0f) }
    var pillHeight by remember { mutableFloatStateOf(0f) }
    var pillY by remember { mutableFloatStateOf(0f) }

    val targetX: Float
    val targetWidth: Float
    // Only the x and width depend on the active pill; the height and y come from the first pill
    // for both positions.
    if (activeLanguage == Language.Flang) {
        targetX = fPillX
        targetWidth = fPillWidth
    } else {
        targetX = bPillX
        targetWidth = bPillWidth
    }

    // isFLToBL is set true only by a pill click and is handed to both effects below. It is
    // remembered, so it survives recompositions.
    val isFLToBL = remember { mutableStateOf(false) }
    val indicatorFrom = remember { Animatable(0f) }
    val indicatorTo = remember { Animatable(0f) }

    // Each effect restarts whenever its target changes. It receives its Animatable, the new target
    // and the isFLToBL flag; indicatorFrom drives the indicator's x and indicatorTo its width.
    LaunchedEffect(targetX, AiLeChatScreenLanguageToggleClosure1x1(indicatorFrom, targetX, isFLToBL))
    LaunchedEffect(targetWidth, AiLeChatScreenLanguageToggleClosure2x1(indicatorTo, targetWidth, isFLToBL))

    // Clicks are ignored while locked or when the already-active pill is tapped, so
    // onLanguageChange only ever receives a different language.
    val onPillClick: (Language) -> Unit = { selected ->
        if (!languageLocked && selected != activeLanguage) {
            isFLToBL.value = true
            onLanguageChange(selected)
        }
    }

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp)),
    ) {
        Box(
            modifier = Modifier
                .background(colors.toggleBackground)
                .padding(4.dp)
        ) {
            // Sliding highlight behind the active pill
            if (targetWidth > 0f && pillHeight > 0f) {
                // Because it is drawn before the Row in the same Box, the indicator sits behind
                // the pills. Its offset and size are converted from pixels with the current
                // density.
                Box(
                    modifier = Modifier
                        .offset(
                            x = with(density) { indicatorFrom.value.toDp() },
                            y = with(density) { pillY.toDp() },
                        )
                        .size(
                            width = with(density) { indicatorTo.value.toDp() },
                            height = with(density) { pillHeight.toDp() },
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(colors.indicatorColor)
                )
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TogglePill(
                    language = flang,
                    active = activeLanguage == Language.Flang,
                    canToggleLanguage = !languageLocked,
                    onClick = { onPillClick(Language.Flang) },
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        fPillX = coordinates.positionInParent().x
                        fPillWidth = coordinates.size.width.toFloat()
                        // Both pills share one row, so the first pill's height and y serve the
                        // indicator in either position.
                        pillHeight = coordinates.size.height.toFloat()
                        pillY = coordinates.positionInParent().y
                    },
                )
                TogglePill(
                    language = blang,
                    active = activeLanguage == Language.Blang,
                    canToggleLanguage = !languageLocked,
                    onClick = { onPillClick(Language.Blang) },
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            bPillX = coordinates.positionInParent().x
                            bPillWidth = coordinates.size.width.toFloat()
                        },
                )
            }
        }
        // matchParentSize lets the scrim cover the whole toggle without changing the outer Box's
        // measured size.
        if (languageLocked) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(colors.scrim)
            )
        }
    }
}

/**
 * Renders the messages as a lazy column of bubbles, each wrapped in AnimatedNewMessage. Two
 * effects are keyed on the message count and the statusBarVisible flag.
 */
@Composable
fun MessageList(
    activityViewModel: AiLeChatViewModel,
    messages: List<UiMessage>,
    statusBarVisible: Boolean
) {
    val lazyListState = rememberLazyListState()
    // Remembered without a key, so this keeps the message count from the first composition and
    // does not track later sizes.
    val previousMessageCount = remember { messages.size }
    LaunchedEffect(
        messages.size,
        statusBarVisible,
        AiLeChatScreenMessageListClosure1x1(messages, statusBarVisible, previousMessageCount, lazyListState),
    )
    // This effect restarts only when statusBarVisible changes, not when messages are added.
    LaunchedEffect(statusBarVisible, AiLeChatScreenMessageListClosure2x1(lazyListState, statusBarVisible))
    // A plain MutableSet remembered across recompositions and shared with every item's
    // AnimatedNewMessage. Changing it does not by itself trigger recomposition.
    val shownMessages = remember { mutableSetOf<Int>() }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(
            top = 16.dp,
            bottom = 16.dp,
        ),
    ) {
        // Items are keyed by position and read messages[index] directly, so an item's content
        // follows whatever message currently sits at that index.
        items(messages.size) { index ->
            AnimatedNewMessage(
                index = index,
                revealed = shownMessages,
            ) {
                MessageBubble(messages[index].text, messages[index].isUser, false)
            }
        }
    }
}

// Loading shows a spinner, Error the shared error content with retry, Content the message list.
@Composable
private fun AiLeChatBodyContent(
    bodyState: ChatBodyState,
    messages: List<UiMessage>,
    statusBarVisible: Boolean,
    colors: AiLeChatColors,
    error: Resource.Error?,
    onRetry: () -> Unit,
    activityViewModel: AiLeChatViewModel,
) {
    when (bodyState) {
        ChatBodyState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        ChatBodyState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // A default Resource.Error is substituted when none was provided, so ErrorContent
            // always receives a resource.
            ErrorContent(resource = error ?: Resource.Error(), isGenericErrorMessage = true, onRetry = onRetry)
        }
        ChatBodyState.Content -> MessageList(activityViewModel, messages, statusBarVisible)
    }
}

// The exercise's paragraphs in the active language, scrolling within the height left to the panel.
@Composable
private fun AiLeChatFullContent(
    activeLanguage: Language,
    exercise: ListeningExerciseFull?,
    maxHeight: Dp,
    density: Density,
    speaklyColors: SpeaklyColors,
) {
    // heightIn is applied before verticalScroll, so the scroll viewport is capped at maxHeight and
    // longer text scrolls inside it. The padding sits inside the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .verticalScroll(rememberScrollState())
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null exercise gives no paragraphs. Flang shows each paragraph's content, and any other
        // language shows its contentTranslation.
        exercise?.paragraphs.orEmpty().forEach { paragraph ->
            Text(
                text = if (activeLanguage == Language.Flang) paragraph.content else paragraph.contentTranslation,
                color = speaklyColors.aiLeChat.activeTextColor,
                fontFamily = primaryFontFamily,
                fontSize = 15.sp,
                lineHeight = 22.sp,
            )
        }
    }
}

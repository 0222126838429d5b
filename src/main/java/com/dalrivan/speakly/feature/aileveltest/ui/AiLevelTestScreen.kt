/*
 * Renders the AI level-test chat. It shows a progress header, a body that switches between
 * loading, error and the message history, and a footer that is either a text input or a completion
 * button. AiLevelTestScreen collects the view model's flows and passes plain values and method
 * references down, so the child composables hold no test state. User actions go back through model
 * callbacks such as onSendClick and startSession. SessionContent splits messages into runs by
 * sender and hands each run to TutorMessageList or UserMessageList. The footer handles the
 * keyboard itself: imePadding lifts the input bar, and Divider fills whatever bottom padding the
 * keyboard leaves uncovered.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.pxToDp
import com.dalrivan.speakly.core.androidutils.stringResource
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getNonaryFontFamily
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel
import com.dalrivan.speakly.R

/**
 * Reads every flow it needs once here and passes the values to children, so a child recomposes
 * only when the values it receives change.
 */
@Composable
fun AiLevelTestScreen(
    paddingValues: PaddingValues,
    model: AiLevelTestViewModel
) {
    val colors = LocalSpeaklyColors.current.aiLevelTest
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value.
    val turn by model.turn.collectAsStateWithLifecycle()
    val sessionState by model.sessionState.collectAsStateWithLifecycle()
    val messages by model.messages.collectAsStateWithLifecycle()
    val input by model.input.collectAsStateWithLifecycle()
    val isFinished by model.isFinished.collectAsStateWithLifecycle()
    val isSending by model.isSending.collectAsStateWithLifecycle()
    val density = LocalDensity.current
    // Keyboard height in pixels, zero while the keyboard is hidden; it is read again on each
    // recomposition as the inset changes.
    val imeHeightPx = WindowInsets.ime.getBottom(density)
    // The bottom padding is converted to pixels so it can be compared with the keyboard height in
    // the same unit. Example: 48dp at density 2 is 96px, so a 600px keyboard collapses the divider
    // to 0, while a hidden keyboard leaves it the full 48dp.
    val contentBottomPadding = with(density) { paddingValues.calculateBottomPadding().toPx() }
    // Fills the part of the bottom padding that the keyboard does not already cover
    val dividerHeightDp = if (imeHeightPx > contentBottomPadding) with(density) { 0.toDp() } else paddingValues.calculateBottomPadding() - imeHeightPx.pxToDp()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
    ) {
        // Only the top padding is applied here; the bottom padding is covered by the Divider at
        // the foot of the inner column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
        ) {
            LevelProgress(
                turn = turn,
                onClose = model::onCloseClick
            )
            // weight(1f) gives the body all the height left after the header and footer, which
            // keeps the footer pinned to the bottom.
            SessionContent(
                sessionState = sessionState,
                messages = messages,
                onRetry = model::startSession,
                modifier = Modifier
                    .weight(1f)
            )
            Column {
                // Once the test is finished the input bar is replaced, so no further messages can
                // be typed or sent.
                if (isFinished) {
                    CompleteTaskButton(onClick = model::onCompleteTaskClick)
                } else {
                    // imePadding pushes the input bar above the keyboard while the keyboard is
                    // open.
                    Box(
                        modifier = Modifier
                            .imePadding()
                    ) {
                        MessageInputBar(
                            input = input,
                            onInputChange = model::onInputChange,
                            onSendClick = model::onSendClick,
                            isSending = isSending
                        )
                    }
                }
                // Divider takes a plain Float, so the dp value is unwrapped here and wrapped again
                // as dp inside Divider.
                Divider(height = dividerHeightDp.value)
            }
        }
    }
}

/**
 * Header with a close button, a progress bar and an "N of 10" label, all derived from turn.
 */
@Composable
fun LevelProgress(
    turn: Int,
    onClose: () -> Unit,
) {
    val colors = LocalSpeaklyColors.current.aiLevelTest
    // The level is turn + 1 capped at 10, and the fraction maps levels 1..10 onto 0..1. Example:
    // turn 0 gives level 1 and an empty bar. Turn 4 gives level 5 and 4/9 ≈ 0.44. Any turn of 9 or
    // more gives level 10 and a full bar.
    val currentLevel = (turn + 1).coerceAtMost(10)
    val progressFraction = (currentLevel - 1).toFloat() / 9f
    // Each new target animates over 300ms from the current value, so a change of turn slides the
    // bar instead of jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = progressFraction,
        animationSpec = tween(
            durationMillis = 300
        ),
        label = "aiLevelTestProgress"
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(colors.close)
                .clickable(onClick = onClose),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = colors.closeIcon,
            )
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .height(8.dp)
                .background(
                    color = colors.progressTrack,
                    shape = RoundedCornerShape(30.dp)
                )
        ) {
            // coerceIn keeps the fill inside the track when the fraction drops below 0. For
            // example, turn -1 gives level 0 and a fraction of -1/9.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(animatedProgress.coerceIn(0f, 1f))
                    .background(
                        color = colors.button,
                        shape = RoundedCornerShape(5.5.dp)
                    )
            )
        }
        // The label uses the capped currentLevel, so it stops at 10 however many turns pass.
        Text(
            text = "$currentLevel ${stringResource(R.string.ai_level_of)} 10",
            fontSize = 15.sp,
            color = colors.text,
            fontFamily = getSecondaryFontFamily(),
            lineHeight = 24.sp,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Draws one run of consecutive tutor messages beside a single avatar, each in its own bubble. The
 * square bottom-start corner of each bubble faces the avatar.
 */
@Composable
fun TutorMessageList(messages: List<AiLevelTestViewModel.UiMessage>) {
    val colors = LocalSpeaklyColors.current.myAiTutor
    val shape = RoundedCornerShape(
        topStart = 25.dp,
        topEnd = 25.dp,
        bottomEnd = 25.dp,
        bottomStart = 0.dp
    )
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_ai_level_test_tutor),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight with fill = false lets bubbles shrink to fit their text but never grow into the
        // 50dp spacer kept on the right.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            messages.forEach { message ->
                Box(
                    modifier = Modifier
                        .background(color = colors.bubble, shape = shape)
                        .padding(15.dp)
                ) {
                    Text(
                        text = message.text,
                        color = colors.text,
                        fontSize = 13.sp,
                        fontFamily = getSecondaryFontFamily(),
                        lineHeight = 20.sp,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(50.dp))
    }
}

/**
 * Mirror of TutorMessageList for a run of user messages: no avatar, right-aligned bubbles with the
 * square corner at bottom-end, and a 50dp start inset.
 */
@Composable
fun UserMessageList(messages: List<AiLevelTestViewModel.UiMessage>) {
    val colors = LocalSpeaklyColors.current.myAiTutor
    val shape = RoundedCornerShape(
        topStart = 25.dp,
        topEnd = 25.dp,
        bottomStart = 25.dp,
        bottomEnd = 0.dp
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 50.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.End
    ) {
        messages.forEach { message ->
            Box(
                modifier = Modifier
                    .background(color = colors.userBubble, shape = shape)
                    .padding(16.dp)
            ) {

                Text(
                    text = message.text,
                    color = colors.userText,
                    fontSize = 13.sp,
                    fontFamily = getSecondaryFontFamily(),
                    lineHeight = 20.sp
                )
            }

        }
    }
}

/**
 * Footer row of fixed 86dp height holding the text field and the send button. Its background uses
 * the same divider colour as Divider below it, so the two read as one strip.
 */
@Composable
fun MessageInputBar(
    input: String,
    onInputChange: (String) -> Unit,
    onSendClick: () -> Unit,
    isSending: Boolean,
) {
    val colors = LocalSpeaklyColors.current.aiLevelTest
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colors.divider)
            .height(86.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier
                .width(16.dp)
        )
        MessageInputTextField(
            input = input,
            onInputChange = onInputChange,
            modifier = Modifier
                .weight(1f)
        )
        Spacer(
            modifier = Modifier
                .width(12.dp)
        )
        // isSending is passed as enabled, and SendButton reads that flag inverted, so the button
        // takes clicks only while no send is running.
        SendButton(
            onClick = onSendClick,
            enabled = isSending
        )
        Spacer(
            modifier = Modifier
                .width(16.dp)
        )
    }
}

/**
 * Here enabled means a send is running. While it is true the box shows a spinner and ignores
 * clicks; otherwise it shows the send icon and calls onClick.
 */
@Composable
fun SendButton(
    onClick: () -> Unit,
    enabled: Boolean
) {
    val colors = LocalSpeaklyColors.current.aiLevelTest
    Box(
        modifier = Modifier
            .size(50.dp)
            .clickable(enabled = !enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        if (enabled) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = colors.progress,
                strokeWidth = 2.dp
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_send),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Single-line field that draws its own cursor and placeholder on top of a BasicTextField.
 */
@Composable
fun MessageInputTextField(
    input: String,
    onInputChange: (String) -> Unit,
    modifier: Modifier
) {
    val colors = LocalSpeaklyColors.current.aiLevelTest
    // Remembered so the same requester survives recomposition; it is attached to the field below.
    val focusRequester = remember { FocusRequester() }
    val textMeasurer = rememberTextMeasurer()
    // Built once and reused, so the measured cursor offset and the drawn text use one style.
    val textStyle = remember {
        TextStyle(
            color = colors.inputText,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = getNonaryFontFamily()
        )
    }
    // The cursor is drawn right after the measured text
    val cursorOffsetPx = textMeasurer.measure(input, textStyle).size.width
    // This state is shared with the effect below, and TextCursor is drawn only while it is true.
    val cursorVisible = remember { mutableStateOf(true) }
    // Keyed on Unit, the effect starts when the field enters composition and is not restarted by
    // later recompositions. The remembered block receives the cursorVisible holder.
    LaunchedEffect(Unit, remember { AiLevelTestScreenMessageInputTextFieldClosure1x1(cursorVisible) })
    Box(
        modifier = modifier
            .height(50.dp)
            .border(1.dp, colors.border, RoundedCornerShape(10.dp))
            .padding(horizontal = 10.dp, vertical = 5.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        BasicTextField(
            value = input,
            onValueChange = onInputChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .offset(y = 1.dp),
            textStyle = textStyle,
            singleLine = true,
            // The built-in cursor is hidden in favour of TextCursor
            cursorBrush = SolidColor(Color.Transparent),
        )
        // The offset is the measured width of the whole input, which puts the cursor at the end of
        // the text. With empty input the width is 0, so the cursor sits at the start, over the
        // placeholder.
        if (cursorVisible.value) {
            TextCursor(cursorOffsetPx, colors.inputText)
        }
        // Shown only while input is empty. It uses the same font, weight and 1dp offset as the
        // field, so it lines up with typed text.
        if (input.isEmpty()) {
            Text(
                text = stringResource(R.string.ai_level_test_type_here),
                fontSize = 15.sp,
                color = colors.placeholder,
                fontWeight = FontWeight.Bold,
                fontFamily = getNonaryFontFamily(),
                modifier = Modifier.offset(y = 1.dp)
            )
        }
    }
}

/**
 * Converts the pixel offset to dp with the current density and draws a 0.5dp-wide bar at that x
 * position.
 */
@Composable
fun TextCursor(
    offsetPx: Int,
    cursorColor: Color,
) {
    val cursorOffset = with(LocalDensity.current) { offsetPx.toDp() }
    // 19.sp.value.dp takes the number 19 as dp, so the bar stays 19dp tall whatever the user's
    // font scale.
    Box(
        modifier = Modifier
            .offset(x = cursorOffset, y = 1.dp)
            .width(0.5.dp)
            .height(19.sp.value.dp)
            .offset(y = (-1).dp)
            .background(color = cursorColor)
    )
}

/**
 * Full-width button shown in place of the input once the test is finished. The outer box paints
 * the divider colour behind its 16dp margins.
 */
@Composable
fun CompleteTaskButton(onClick: () -> Unit) {
    val colors = LocalSpeaklyColors.current.aiLevelTest
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.divider)
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        // The padding comes before the height, so 36dp is the inner height and the clickable,
        // rounded area is 44dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(colors.button)
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .height(36.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.ai_level_test_complete_task),
                fontSize = 15.sp,
                color = colors.buttonText,
                fontFamily = getPrimaryFontFamily(),
                lineHeight = 18.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Fills the space it is given and centres an error line above a button that calls onClick.
 */
@Composable
fun RetryButton(onClick: () -> Unit) {
    val colors = LocalSpeaklyColors.current.aiLevelTest
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.ai_level_test_connection_error),
                fontSize = 16.sp,
                color = colors.text,
                fontFamily = getPrimaryFontFamily(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.button)
                    .clickable(onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Text(
                    text = stringResource(R.string.common_retry),
                    fontSize = 14.sp,
                    color = colors.buttonText,
                    fontFamily = getPrimaryFontFamily()
                )
            }
        }
    }
}

/**
 * Plain full-width strip in the divider colour; its height is a dp number passed as a Float.
 */
@Composable
fun Divider(height: Float) {
    val colors = LocalSpeaklyColors.current.aiLevelTest
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(colors.divider)
    )
}

/**
 * Body between header and footer. AnimatedContent keys on sessionState only, so new messages
 * arriving while Ready update in place without a cross-fade.
 */
@Composable
fun SessionContent(
    sessionState: AiLevelTestViewModel.SessionState,
    messages: List<AiLevelTestViewModel.UiMessage>,
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    val colors = LocalSpeaklyColors.current.aiLevelTest
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // Every change of `sessionState` cross-fades the body: a spinner while loading, the retry
        // on an error, the messages grouped by sender once ready (ChatBodyContent;
        // the newest come first, so the scroll runs reversed and its end shows them).
        AnimatedContent(
            targetState = sessionState,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "aiLevelTestBodyCrossfade"
        ) { state ->
            when (state) {
                // Loading shows a centred spinner filling the body.
                AiLevelTestViewModel.SessionState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = colors.spinner)
                }
                // onRetry is model::startSession, so the retry button starts the session again.
                AiLevelTestViewModel.SessionState.Error -> RetryButton(onClick = onRetry)
                // The groups are remembered against messages, so they are rebuilt only when the
                // message list changes.
                AiLevelTestViewModel.SessionState.Ready -> {
                    // Consecutive messages of one sender make one group.
                    val groups = remember(messages) {
                        // The fold starts a new group whenever the sender flips. Example: tutor A,
                        // tutor B, user C, tutor D gives [[A, B], [C], [D]]. An empty list gives
                        // no groups and an empty column.
                        messages.fold(mutableListOf<MutableList<AiLevelTestViewModel.UiMessage>>()) { all, m ->
                            all.apply { if (lastOrNull()?.first()?.isUser == m.isUser) last().add(m) else add(mutableListOf(m)) }
                        }
                    }
                    val scrollState = rememberScrollState()
                    // Keyed on maxValue, the effect restarts whenever the scrollable range
                    // changes, such as when a new group adds height. The block is given
                    // scrollState.
                    LaunchedEffect(scrollState.maxValue, block = AiLevelTestScreenChatBodyClosure1x2x2x1(scrollState))
                    // reverseScrolling = true makes a scroll value of 0 mean the bottom of the
                    // content rather than the top.
                    Column(
                        modifier = Modifier.fillMaxSize().verticalScroll(scrollState, reverseScrolling = true).padding(vertical = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                    ) {
                        // first() always finds an element, because the fold only adds groups that
                        // already hold a message.
                        groups.forEach { if (it.first().isUser) UserMessageList(messages = it) else TutorMessageList(messages = it) }
                    }
                }
            }
        }
    }
}

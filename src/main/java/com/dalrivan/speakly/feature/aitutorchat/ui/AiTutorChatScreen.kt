/*
 * Shows the AI tutor chat as a Compose screen that reads its state from AiTutorChatViewModel flows
 * and sends user actions back through view model methods and callbacks. The top-level composable
 * cross-fades between a loading spinner, the chat and a session summary, and draws an image sheet
 * on top that follows the view model's exit-dialog flag. The chat composable works out its bottom
 * padding from the keyboard height. It shows either the message input or a complete-task button,
 * depending on the repeat-topic flag. Messages that exist on first composition appear at once, and
 * later ones go through an animated wrapper.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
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
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.pxToDp
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel
import com.dalrivan.speakly.R

/**
 * Root of the feature that picks content from screenState and adds the sheet. When the state is
 * SessionCompleted but completedSessionData is null, the summary gets an all-zero
 * SessionCompletedData with empty lists, so it still draws. The sheet comes after AnimatedContent,
 * so it is drawn over every state, including during the fade.
 */
@Composable
internal fun AiTutorChatScreen(
    paddingValues: PaddingValues,
    viewModel: AiTutorChatViewModel,
) {
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    // The sheet's visibility follows exitDialogVisible, so the same flag that drives the exit
    // dialog opens and closes this sheet.
    val sheetVisible by viewModel.exitDialogVisible.collectAsStateWithLifecycle()
    // This value is inverted into the sheet's isSelected, so the sheet is marked selected only
    // while no progress save is running.
    val saveProgressInProgress by viewModel.saveProgressInProgress.collectAsStateWithLifecycle()
    // A null preview or null imageUrl passes a null image to the sheet, so the sheet opens without
    // a picture.
    val topicPreview by viewModel.topicPreview.collectAsStateWithLifecycle()

    // Handle back press
    BackHandler(onBack = viewModel::onBackPressed)

    // Animated transition between screen states
    AnimatedContent(
        targetState = screenState,
        transitionSpec = {
            fadeIn(animationSpec = tween()) togetherWith fadeOut(animationSpec = tween())
        },
        label = "screenStateTransition",
    ) { state ->
        when (state) {
            is AiTutorChatViewModel.ScreenState.Loading -> LoadingIndicator()
            is AiTutorChatViewModel.ScreenState.Chat -> ChatScreen(paddingValues, viewModel)
            is AiTutorChatViewModel.ScreenState.SessionCompleted -> SessionCompletedContent(
                paddingValues,
                viewModel.completedSessionData ?: SessionCompletedData(
                    xpEarned = 0, correctAnswers = 0, overallScore = 0, accuracyScore = 0, confidenceScore = 0,
                    grammarScore = 0, thingsDoneWell = emptyList(), thingsToImprove = emptyList(),
                ),
                AiTutorChatScreenAiTutorChatScreenClosure3x1x1(viewModel),
                AiTutorChatScreenAiTutorChatScreenClosure3x2x1(viewModel),
                AiTutorChatScreenAiTutorChatScreenClosure3x3x1(viewModel),
            )
        }
    }

    // Bottom sheet
    ImageSheet(
        visible = sheetVisible,
        image = topicPreview?.imageUrl?.let { SheetImage.Url(it) },
        isSelected = !saveProgressInProgress,
        onDismiss = AiTutorChatScreenAiTutorChatScreenClosure5x1(viewModel),
        onSecondaryAction = viewModel::onSaveProgressClick,
        onPrimaryAction = AiTutorChatScreenAiTutorChatScreenClosure7x1(viewModel),
    )
}

/**
 * Chat layout, drawn inside the Chat branch of the root composable. It reads every flow it needs
 * from the view model, so it re-collects them each time it enters composition.
 */
@Composable
fun ChatScreen(
    paddingValues: PaddingValues,
    viewModel: AiTutorChatViewModel,
) {
    val backgroundColor = currentSpeaklyColors().myAiTutor.screenBackground
    val topicPreview by viewModel.topicPreview.collectAsStateWithLifecycle()
    val isSending by viewModel.isSending.collectAsStateWithLifecycle()
    val turnCount by viewModel.turnCount.collectAsStateWithLifecycle()
    // repeatTopicVisible, messages and sheetVisible are kept as State objects, not delegated
    // properties, because they are passed into effect callbacks that read .value when they run.
    val repeatTopicVisible = viewModel.repeatTopicVisible.collectAsStateWithLifecycle()
    val messages = viewModel.messages.collectAsStateWithLifecycle()
    val sendButtonState by viewModel.sendButtonState.collectAsStateWithLifecycle()
    val completeTaskInProgress by viewModel.completeTaskInProgress.collectAsStateWithLifecycle()
    val sheetVisible = viewModel.exitDialogVisible.collectAsStateWithLifecycle()

    // Keyboard-related state
    val focusManager = LocalFocusManager.current
    // Both controllers are handed to the sheet-visibility effect, which runs again each time
    // sheetVisible.value changes.
    val keyboardController = LocalSoftwareKeyboardController.current
    val density = LocalDensity.current

    // Handle navigation padding calculation with IME
    val imeHeight = WindowInsets.ime.getBottom(density)
    // Padding left over at the bottom after the keyboard takes its share; the Divider at the end
    // of the column uses it as a spacer.
    val bottomNavPadding = paddingValues.calculateBottomPadding()
    // The comparison is made in pixels. With a 48.dp bottom padding at density 2 (96 px), a 300 px
    // keyboard gives 0.dp, so no spacer is left under the raised input. A closed keyboard (0 px)
    // keeps the full 48.dp minus pxToDp(0).
    val adjustedBottomPadding = if (imeHeight > with(density) { bottomNavPadding.roundToPx() }) {
        0.dp
    } else {
        bottomNavPadding - imeHeight.pxToDp()
    }

    // Runs once when the chat screen enters composition
    LaunchedEffect(Unit, AiTutorChatScreenChatScreenClosure1x1(viewModel))

    // Reacts to sheet visibility changes with the focus manager and keyboard controller
    LaunchedEffect(
        sheetVisible.value,
        AiTutorChatScreenChatScreenClosure2x1(focusManager, keyboardController, sheetVisible)
    )
    // Only the top inset is applied here; the bottom is handled by the Divider spacer. The
    // progress row shows turnCount against a fixed total of 4.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(
                top = paddingValues.calculateTopPadding()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header with progress and close button
        ProgressRow(
            showPill = true,
            answered = turnCount,
            total = 4,
            onListClick = viewModel::onBackPressed
        )

        // Topic header with change-topic button, hidden while the repeat-topic area is shown
        TopicHeader(
            title = topicPreview?.topic?.translatedTitle.orEmpty(),
            areaIsVisible = !repeatTopicVisible.value,
            onClick = AiTutorChatScreenChatScreenClosure3x2x1(viewModel)
        )

        // Chat area - messages list
        val listState = rememberLazyListState()
        // Message count at the time the screen was first composed
        val messageCount = remember { viewModel.messages.value.size }
        // A plain set, not snapshot state, so adding an index never causes a recomposition. It
        // lasts across recompositions but is rebuilt when ChatScreen leaves composition, so new
        // messages animate again after that.
        val expandedMessageIds = remember { mutableSetOf<Int>() }

        // Runs when the message count or the repeat-topic visibility changes
        LaunchedEffect(
            messages.value.size,
            repeatTopicVisible.value,
            AiTutorChatScreenChatScreenClosure3x3x1(messageCount, viewModel, listState, messages, repeatTopicVisible)
        )

        // Handle repeat-topic visibility changes
        LaunchedEffect(
            repeatTopicVisible.value,
            AiTutorChatScreenChatScreenClosure3x4x1(repeatTopicVisible, listState)
        )
        // weight(1f) gives the list all the height left between the headers and the input area, so
        // the input stays pinned at the bottom.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(
                top = 16.dp,
                bottom = 16.dp
            )
        ) {
            // messageCount is the size that was remembered on first composition, not the live
            // size, which is how the list tells old messages from new ones.
            chatListContent(
                messages = messages.value,
                messageCount = messageCount,
                expandedMessageIds = expandedMessageIds,
            )
        }

        // Input area - show complete-task button or message input
        if (repeatTopicVisible.value) {
            // Complete-task button
            SendButton(
                isLoading = completeTaskInProgress,
                onClick = viewModel::onCompleteTaskClick
            )
        } else {
            // Message input area - with IME padding to handle keyboard
            Box(
                modifier = Modifier.imePadding()
            ) {
                // Any SendButtonState other than Enabled or Loading leaves both flags false.
                MessageInputBar(
                    canSend = sendButtonState is AiTutorChatViewModel.SendButtonState.Enabled,
                    isSubmitting = sendButtonState is AiTutorChatViewModel.SendButtonState.Loading,
                    onSend = viewModel::sendMessage,
                )
            }
        }

        // Bottom navigation padding
        Divider(
            adjustedBottomPadding.value
        )
    }
}

/**
 * Full-screen spinner on the chat background colour, shown while screenState is Loading.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(currentSpeaklyColors().myAiTutor.screenBackground),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = currentSpeaklyColors().myAiTutor.loadingIndicator,
        )
    }
}

/**
 * Topic bar with the title on the left and a 40.dp change-topic button on the right. A 40.dp
 * spacer takes the button's place when it is hidden, so the title width does not jump when the
 * repeat-topic flag changes.
 */
@Composable
fun TopicHeader(
    title: String,
    areaIsVisible: Boolean,
    onClick: () -> Unit
) {
    val colors = currentSpeaklyColors().myAiTutor

    // The title's weight(1f) takes the width the 40.dp slot does not use; a long title wraps
    // instead of pushing the button out.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.chipBackground)
            .border(1.dp, colors.chipBorder)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text container
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colors.textColor,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            fontFamily = getSecondaryFontFamily()
        )

        // Change-topic button, replaced by a same-sized spacer when hidden
        if (areaIsVisible) {
            // The clip comes before background and clickable, so both the fill and the touch
            // ripple follow the rounded 8.dp corners.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.buttonBackground)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_settings),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = colors.iconTint
                )
            }
        } else {
            // Placeholder to maintain layout
            Spacer(modifier = Modifier.size(40.dp))
        }
    }
}

// Messages before messageCount were there when the screen opened and show at once; later ones fade
// in through AnimatedNewMessage, which records each shown index in expandedMessageIds.
private fun LazyListScope.chatListContent(
    messages: List<AiTutorChatViewModel.UiMessage>,
    messageCount: Int,
    expandedMessageIds: MutableSet<Int>,
) {
    // Items are keyed by list position, so an item keeps its identity only while messages are
    // appended and never inserted or removed in the middle.
    itemsIndexed(messages, key = { index, _ -> index }) { index, message ->
        val senderChanged = messages.getOrNull(index - 1)?.isUser != message.isUser
        val content = ContentLambda(index, senderChanged, message)
        // With messageCount 3, indices 0 to 2 draw directly and index 3 onward is wrapped in
        // AnimatedNewMessage along with the shared index set.
        if (index < messageCount) content() else AnimatedNewMessage(index, expandedMessageIds) { content() }
    }
}

/*
 * Shows the grammar practice session: a spinner while the view model is loading, then a chat list
 * with a progress row, topic row and either an input bar or a send button, plus a completion
 * dialog, a save-progress sheet and a review sheet layered on top. Every visible value is
 * collected from the view model's flows with lifecycle awareness, and user actions go back through
 * handler objects built from the same view model. The only state kept in the UI itself is whether
 * the completion dialog was closed, the set of already animated message indices and the message
 * count seen on first composition.
 */
@file:JvmName("GrammarPracticeScreenKt")

package com.dalrivan.speakly.feature.grammarpractice.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.pxToDp
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.feature.aitutorchat.ui.AnimatedNewMessage
import com.dalrivan.speakly.feature.aitutorchat.ui.Divider
import com.dalrivan.speakly.feature.aitutorchat.ui.ImageSheet
import com.dalrivan.speakly.feature.aitutorchat.ui.MessageInputBar
import com.dalrivan.speakly.feature.aitutorchat.ui.ProgressRow
import com.dalrivan.speakly.feature.aitutorchat.ui.SendButton
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicTextRowWithButton
import com.dalrivan.speakly.feature.aitutorchat.ui.ReviewSection
import com.dalrivan.speakly.feature.aitutorchat.ui.ReviewSheet
import com.dalrivan.speakly.feature.aitutorchat.ui.SheetImage
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel
import com.dalrivan.speakly.R

@Composable
internal fun GrammarPracticeScreen(
    innerPadding: PaddingValues,
    viewModel: GrammarPracticeViewModel,
) {
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    val exitDialog by viewModel.exitDialog.collectAsStateWithLifecycle()
    val isSaving by viewModel.isSaving.collectAsStateWithLifecycle()
    val showHint by viewModel.showHint.collectAsStateWithLifecycle()
    val inputText by viewModel.inputText.collectAsStateWithLifecycle()
    val topic by viewModel.topic.collectAsStateWithLifecycle()
    val isBusy by viewModel.isBusy.collectAsStateWithLifecycle()
    // Kept locally because screenState stays Completed after the dialog is closed; without this
    // flag the dialog would reappear on every recomposition.
    var completedDialogClosed by remember { mutableStateOf(false) }

    BackHandler(onBack = GrammarPracticeScreenGrammarPracticeScreenClosure1x1(viewModel))

    // The target is a Boolean, so the fade runs only when entering or leaving Loading; moving from
    // another state to Completed keeps ChatScreen composed underneath the dialog.
    AnimatedContent(
        targetState = screenState is GrammarPracticeViewModel.ScreenState.Loading,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "grammarPracticeScreenState"
    ) { isLoading ->
        if (isLoading) {
            LoadingScreen()
        } else {
            ChatScreen(innerPadding, viewModel)
        }
    }

    // Falls back to CompletedData(0) when the view model has none, so the dialog always receives a
    // value even while hidden.
    val completedData = viewModel.completedData
        ?: GrammarPracticeViewModel.CompletedData(0)
    GrammarPracticeCompletedDialog(
        visible = screenState is GrammarPracticeViewModel.ScreenState.Completed && !completedDialogClosed,
        completedData = completedData,
        onClose = {
            completedDialogClosed = true
            GrammarPracticeScreenGrammarPracticeScreenClosure7x1(viewModel).invoke()
        },
    )

    // Shown while exitDialog is true; isSelected is false during saving.
    ImageSheet(
        visible = exitDialog,
        image = SheetImage.Drawable(R.drawable.ic_save_progress),
        isSelected = !isSaving,
        onDismiss = GrammarPracticeScreenGrammarPracticeScreenClosure5x1(viewModel),
        onPrimaryAction = GrammarPracticeScreenGrammarPracticeScreenClosure6x1(viewModel),
        onSecondaryAction = GrammarPracticeScreenGrammarPracticeScreenClosure7x1(viewModel),
    )

    // Holds exactly one section built from the current topic title and the text being typed, so it
    // reflects input as it changes.
    ReviewSheet(
        visible = showHint,
        reviewSections = listOf(
            ReviewSection(
                title = topic.title,
                body = inputText
            )
        ),
        requestDismiss = GrammarPracticeScreenGrammarPracticeScreenClosure8x1(viewModel),
        onChangeTopicClick = if (isBusy) null else GrammarPracticeScreenGrammarPracticeScreenClosure9x1(viewModel),
    )
}

@Composable
private fun ChatScreen(
    innerPadding: PaddingValues,
    viewModel: GrammarPracticeViewModel,
) {
    val colors = currentSpeaklyColors()
    val topic by viewModel.topic.collectAsStateWithLifecycle()
    val messages by viewModel.messages.collectAsStateWithLifecycle()
    val sendButtonState by viewModel.sendButtonState.collectAsStateWithLifecycle()
    val steps by viewModel.turnCount.collectAsStateWithLifecycle()
    val isBusy by viewModel.isBusy.collectAsStateWithLifecycle()
    val isCompleting by viewModel.isCompleting.collectAsStateWithLifecycle()
    val exitDialog by viewModel.exitDialog.collectAsStateWithLifecycle()
    val showHint by viewModel.showHint.collectAsStateWithLifecycle()
    val inputText by viewModel.inputText.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val density = LocalDensity.current

    // Space below the input that the keyboard does not already cover
    val imeBottom = WindowInsets.ime.getBottom(density)
    // Compares in pixels: with a 48.dp bottom padding at density 2 (96 px), an ime inset of 200 px
    // gives 0.dp, while an inset of 0 gives the full 48.dp, since the keyboard then covers none of
    // that padding.
    val bottomSpace = if (imeBottom > with(density) { innerPadding.calculateBottomPadding().roundToPx() }) {
        with(density) { 0.toDp() }
    } else {
        innerPadding.calculateBottomPadding() - imeBottom.pxToDp()
    }

    // Keyed on both flags so that opening either sheet drops focus and hides the keyboard, and
    // closing them does nothing.
    LaunchedEffect(exitDialog, showHint) {
        if (exitDialog || showHint) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.general.commonBackground, RectangleShape)
            .padding(top = innerPadding.calculateTopPadding()),
    ) {
        // The total is fixed at 4 and answered follows turnCount.
        ProgressRow(
            showPill = true,
            answered = steps,
            total = 4,
            onListClick = GrammarPracticeScreenChatScreenClosure2x1x1(viewModel)
        )

        TopicTextRowWithButton(
            text = topic.title,
            onClick = GrammarPracticeScreenChatScreenClosure2x2x1(viewModel),
            showButton = inputText.isNotBlank()
        )

        val listState = rememberLazyListState()
        // Messages already present on first composition are shown without animation
        val initialMessageCount = remember { viewModel.messages.value.size }

        // Reruns each time the message count changes while busy, targeting index messages.size.
        LaunchedEffect(messages.size, isBusy) {
            if (isBusy) {
                listState.animateScrollToItem(messages.size)
            }
        }

        LaunchedEffect(isBusy) {
            if (isBusy) {
                // coerceAtLeast keeps the index at 0 when the list has no items rather than -1.
                listState.animateScrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
            }
        }

        // Remembered plain set shared with AnimatedNewMessage across recompositions; it is not
        // snapshot state, so changing it triggers no recomposition.
        val animatedIndices = remember { mutableSetOf<Int>() }

        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(top = 16.dp, bottom = 16.dp),
        ) {
            itemsIndexed(messages) { index, message ->
                val content = MessageBubbleContent(index, messages.getOrNull(index - 1)?.isUser != message.isUser, message)
                if (index >= initialMessageCount) AnimatedNewMessage(index, animatedIndices) { content() } else content()
            }
        }

        // While busy the input bar is replaced by the send button, whose loading look follows
        // isCompleting.
        if (isBusy) {
            SendButton(
                isLoading = isCompleting,
                onClick = GrammarPracticeScreenChatScreenClosure2x6x1(viewModel),
            )
        } else {
            // imePadding on this box only lifts the input bar above the keyboard, leaving the list
            // and header in place.
            Box(modifier = Modifier.imePadding()) {
                MessageInputBar(
                    canSend = sendButtonState is GrammarPracticeViewModel.SendButtonState.Enabled,
                    isSubmitting = sendButtonState is GrammarPracticeViewModel.SendButtonState.Loading,
                    onSend = GrammarPracticeScreenChatScreenClosure2x7x1x1(viewModel)
                )
            }
        }

        // Receives the raw dp number of bottomSpace, which is zero whenever the keyboard is taller
        // than the bottom padding.
        Divider(bottomSpace.value)
    }
}

/**
 * Full-screen placeholder filling the same background as the chat so the fade between them shows
 * no colour change.
 */
@Composable
private fun LoadingScreen() {
    val colors = currentSpeaklyColors()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.general.commonBackground, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // Uses the progress colour from the myAiTutor palette.
        CircularProgressIndicator(color = colors.myAiTutor.progress)
    }
}

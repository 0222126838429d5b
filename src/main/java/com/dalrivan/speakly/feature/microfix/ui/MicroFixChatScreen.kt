/*
 * Draws a chat exercise screen from the state flows of MicroFixChatViewModel and sends user
 * actions back to it through closure objects. MicroFixChatScreen is the entry point: it installs a
 * back handler, crossfades between LoadingScreen and ChatScreen depending on whether screenState
 * is Loading, and layers a completion dialog, an image sheet and a review sheet on top, each
 * driven by a view-model flag. ChatScreen stacks a progress row, a header, the message list and
 * either an input bar or a finishing button, and it scrolls the list as messages arrive or when
 * the session completes. The view model owns the state; the composables keep only a local
 * dismissed flag and a remembered set of item indices.
 */
package com.dalrivan.speakly.feature.microfix.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.pxToDp
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.aitutorchat.ui.Divider
import com.dalrivan.speakly.feature.aitutorchat.ui.ImageSheet
import com.dalrivan.speakly.feature.aitutorchat.ui.MessageInputBar
import com.dalrivan.speakly.feature.aitutorchat.ui.ProgressRow
import com.dalrivan.speakly.feature.aitutorchat.ui.ReviewSheet
import com.dalrivan.speakly.feature.aitutorchat.ui.SendButton
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicTextRowWithButton
import com.dalrivan.speakly.feature.aitutorchat.ui.ReviewSection
import com.dalrivan.speakly.feature.aitutorchat.ui.SheetImage
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel
import com.dalrivan.speakly.R

/**
 * The PaddingValues parameter named modifier is the outer inset padding. Its top is applied to the
 * column, and its bottom is used to size the divider under the input.
 */
@Composable
fun ChatScreen(modifier: PaddingValues, viewModel: MicroFixChatViewModel) {
    val backgroundColor = localSpeaklyColors.current.general.commonBackground
    val messages = viewModel.messages.collectAsStateWithLifecycle()
    val inputText = viewModel.inputText.collectAsStateWithLifecycle()
    val buttonState = viewModel.sendButtonState.collectAsStateWithLifecycle()
    val messageCount = viewModel.turnCount.collectAsStateWithLifecycle()
    val isCompleted = viewModel.isCompleted.collectAsStateWithLifecycle()
    val isCompleting = viewModel.isCompleting.collectAsStateWithLifecycle()
    val exitDialog = viewModel.exitDialog.collectAsStateWithLifecycle()
    val showSaveDialog = viewModel.saveDialog.collectAsStateWithLifecycle()
    val headerTitle = viewModel.title.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val density = LocalDensity.current
    // Only the part of the outer bottom padding that exceeds the system-bar inset is kept, clamped
    // at zero. For example, 80dp of padding with a 48px inset at density 2 (24dp) gives 56dp, and
    // a larger inset gives 0dp.
    val inputBottomPadding = if (WindowInsets.systemBars.getBottom(density) > density.run { modifier.calculateBottomPadding().roundToPx() }) {
        0.dp
    } else {
        modifier.calculateBottomPadding() - WindowInsets.systemBars.getBottom(density).pxToDp()
    }

    // Keyed on both dialog flags, so whenever either dialog opens, focus leaves the text field and
    // the soft keyboard is hidden so that it does not cover the sheet.
    LaunchedEffect(exitDialog.value, showSaveDialog.value) {
        if (exitDialog.value || showSaveDialog.value) {
            focusManager.clearFocus(false)
            keyboardController?.hide()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(top = modifier.calculateTopPadding()),
    ) {
        // The answered count comes from turnCount and is shown against a fixed total of 3.
        ProgressRow(
            true,
            answered = messageCount.value,
            total = 3,
            onListClick = viewModel::onBackClick,
        )

        // The header button is offered only once the typed input contains non-whitespace text.
        TopicTextRowWithButton(
            text = headerTitle.value,
            showButton = inputText.value.isNotBlank(),
            onClick = MicroFixChatScreenChatScreenClosure2x2x1(viewModel),
        )

        val listState = rememberLazyListState()
        // Number of messages present when the screen was first composed
        val itemCount = remember { viewModel.messages.value.size }

        LaunchedEffect(messages.value.size, isCompleted.value) {
            // Follow the conversation once messages are added after the screen opened
            if (messages.value.size > itemCount && !isCompleted.value) {
                // The index is read from the view model's current list rather than from the
                // collected snapshot, so the scroll targets the newest message.
                listState.animateScrollToItem(viewModel.messages.value.lastIndex)
            }
        }

        // On completion the scroll uses the list layout's own item count, which can differ from
        // the message count. The check for a negative index skips the scroll when the list is
        // empty.
        LaunchedEffect(isCompleted.value) {
            if (isCompleted.value) {
                val lastIndex = listState.layoutInfo.totalItemsCount - 1
                if (lastIndex >= 0) {
                    listState.animateScrollToItem(lastIndex)
                }
            }
        }

        // A plain remembered set, not Compose state, so adding to it does not trigger
        // recomposition. It is shared by every item closure for the life of this composition.
        val savedItems = remember { mutableSetOf<Int>() }

        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(vertical = 16.dp),
        ) {
            // There is one list item per message. The messages list is handed both to the
            // content-type closure and to the item closure, together with the initial count and
            // the saved set.
            items(
                messages.value.size,
                contentType = MicroFixChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x2(messages.value),
            ) { index ->
                MicroFixChatScreenChatScreenLambdaInlinedItemsIndexedDefaultClosure12x6x0x3(
                    messages.value, itemCount, savedItems, messages
                ).invoke(this, index)
            }
        }

        // After completion the input bar is replaced by a single button, which shows loading while
        // isCompleting is true.
        if (isCompleted.value) {
            SendButton(
                onClick = MicroFixChatScreenChatScreenClosure2x6x1(viewModel),
                isLoading = isCompleting.value,
            )
        } else {
            // imePadding lifts the input bar above the on-screen keyboard when it opens.
            Box(
                modifier = Modifier.imePadding(),
            ) {
                // Sending is allowed only in the Enabled state, and a spinner appears only in the
                // Loading state. Any other state leaves the bar idle and unable to send.
                MessageInputBar(
                    onSend = MicroFixChatScreenChatScreenClosure2x7x1x1(viewModel),
                    isSubmitting = buttonState.value is MicroFixChatViewModel.SendButtonState.Loading,
                    canSend = buttonState.value is MicroFixChatViewModel.SendButtonState.Enabled,
                )
            }
        }

        // The padding computed above is passed as its raw Float value.
        Divider(inputBottomPadding.value)
    }
}

/**
 * A full-screen spinner on the common background, shown while screenState is Loading.
 */
@Composable
fun LoadingScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(localSpeaklyColors.current.general.commonBackground),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = localSpeaklyColors.current.microFix.loadingIndicator,
        )
    }
}

@Composable
fun MicroFixChatScreen(modifier: PaddingValues, viewModel: MicroFixChatViewModel) {
    val screenState = viewModel.screenState.collectAsStateWithLifecycle()
    val exitDialog = viewModel.exitDialog.collectAsStateWithLifecycle()
    val isSaving = viewModel.saving.collectAsStateWithLifecycle()
    val saveDialog = viewModel.saveDialog.collectAsStateWithLifecycle()
    val inputText = viewModel.inputText.collectAsStateWithLifecycle()
    val title = viewModel.title.collectAsStateWithLifecycle()
    // Once the completion dialog is dismissed, this flag stays true, so the dialog stays hidden
    // even though screenState remains Completed. It is held with remember, so it resets if the
    // composition is recreated.
    var showCompletedDialog by remember { mutableStateOf(false) }

    BackHandler(onBack = MicroFixChatScreenMicroFixChatScreenClosure1x1(viewModel))

    // The target is a Boolean, so the fade runs only when the state switches into or out of
    // Loading. Other screenState changes do not animate.
    AnimatedContent(
        targetState = screenState.value is MicroFixChatViewModel.ScreenState.Loading,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "microFixScreenState",
    ) { loading ->
        when (loading) {
            true -> LoadingScreen()
            false -> ChatScreen(modifier = modifier, viewModel = viewModel)
        }
    }

    // If completedData is null, a CompletedData(0) fallback is passed. Dismissing the dialog runs
    // the same closure type as the image sheet's secondary action.
    MicroFixCompletedDialog(
        visible = screenState.value is MicroFixChatViewModel.ScreenState.Completed && !showCompletedDialog,
        data = viewModel.completedData ?: MicroFixChatViewModel.CompletedData(0),
        onDismiss = {
            showCompletedDialog = true
            MicroFixChatScreenMicroFixChatScreenClosure7x1(viewModel).invoke()
        },
    )

    // isSelected is the inverse of the saving flag, so it turns false while a save is in progress.
    ImageSheet(
        visible = exitDialog.value,
        image = SheetImage.Drawable(R.drawable.ic_space_rocket),
        isSelected = !isSaving.value,
        onDismiss = MicroFixChatScreenMicroFixChatScreenClosure5x1(viewModel),
        onPrimaryAction = MicroFixChatScreenMicroFixChatScreenClosure6x1(viewModel),
        onSecondaryAction = MicroFixChatScreenMicroFixChatScreenClosure7x1(viewModel),
    )

    // The review lists a single section that pairs the header title with the current input text,
    // and the final positional argument is passed as null.
    ReviewSheet(
        visible = saveDialog.value,
        reviewSections = listOf(
            ReviewSection(
                title = title.value,
                body = inputText.value,
            ),
        ),
        requestDismiss = MicroFixChatScreenMicroFixChatScreenClosure8x1(viewModel),
        null,
    )
}

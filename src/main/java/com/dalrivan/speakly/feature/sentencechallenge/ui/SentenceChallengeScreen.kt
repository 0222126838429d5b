/*
 * Drives a sentence challenge chat session from a SentenceChallengeViewModel.
 * SentenceChallengeScreen asks for any saved session once and sends system back to the view model.
 * It then cross-fades between loading, chat and error layouts by session state, and overlays a
 * completion dialog and an exit sheet. ChatScreen collects the message list, progress and busy
 * flags with lifecycle awareness and draws them top to bottom. Every user action goes back as a
 * view model call, and the screens read new state from the flows rather than changing anything
 * themselves.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.pxToDp
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.feature.aitutorchat.ui.AnimatedNewMessage
import com.dalrivan.speakly.feature.aitutorchat.ui.Divider
import com.dalrivan.speakly.feature.aitutorchat.ui.ImageSheet
import com.dalrivan.speakly.feature.aitutorchat.ui.SendButton
import com.dalrivan.speakly.feature.aitutorchat.ui.SheetImage
import com.dalrivan.speakly.feature.aitutorchat.ui.MessageInputBar
import com.dalrivan.speakly.feature.aitutorchat.ui.ProgressRow
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel.SessionState

import java.util.LinkedHashSet

@Composable
fun ChatScreen(
    innerPadding: PaddingValues,
    viewModel: SentenceChallengeViewModel
) {
    val backgroundColor = currentSpeaklyColors().general.commonBackground
    val messages = viewModel.messages.collectAsStateWithLifecycle()
    val progress = viewModel.progress.collectAsStateWithLifecycle()
    val canCompleteTask = viewModel.canCompleteTask.collectAsStateWithLifecycle()
    val isSending = viewModel.isSending.collectAsStateWithLifecycle()
    val isCompletingTask = viewModel.isCompletingTask.collectAsStateWithLifecycle()
    val showExitDialog = viewModel.showExitDialog.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val density = LocalDensity.current

    // The input bar already moves above the keyboard, so the bottom spacer only fills what the keyboard does not cover
    val imeBottom = WindowInsets.ime.getBottom(density)
    // With density 2 and a 24dp bottom inset (48px): keyboard closed gives 0px and a 24dp spacer;
    // a 20px keyboard mid-animation gives 24dp minus 10dp, so 14dp; a 600px keyboard exceeds 48px,
    // so the spacer is 0dp.
    val bottomSpacerHeight = if (imeBottom > with(density) { innerPadding.calculateBottomPadding().roundToPx() }) {
        with(density) { 0.toDp() }
    } else {
        innerPadding.calculateBottomPadding() - imeBottom.pxToDp()
    }

    // Keyed on the flag, so this runs on every change but acts only when the exit sheet opens,
    // dropping focus and closing the keyboard so it is not left up behind the sheet.
    LaunchedEffect(showExitDialog.value) {
        if (showExitDialog.value) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor, RectangleShape)
            .padding(top = innerPadding.calculateTopPadding())
    ) {
        // The close callback goes through the same onCloseClick that the back handler uses, so
        // both exits behave alike.
        ProgressRow(true, progress.value, viewModel.maxProgress, { viewModel.onCloseClick() })

        val listState = rememberLazyListState()
        // Captured once when this first composes, so messages already present then, such as a
        // restored session, neither trigger the scroll below nor animate; with 4 restored
        // messages, indices 0 to 3 draw plainly and index 4 onward animate.
        val initialMessageCount = remember { viewModel.messages.value.size }

        // Scrolls to the end once a message arrives beyond the initial count or the task becomes
        // completable; on an empty list lastIndex is -1 and nothing scrolls.
        LaunchedEffect(messages.value.size, canCompleteTask.value) {
            if (messages.value.size > initialMessageCount || canCompleteTask.value) {
                val lastIndex = listState.layoutInfo.totalItemsCount - 1
                if (lastIndex >= 0) {
                    listState.animateScrollToItem(lastIndex)
                }
            }
        }

        // Keyed only on canCompleteTask, so it fires when completion becomes available even if the
        // message count is unchanged.
        LaunchedEffect(canCompleteTask.value) {
            if (canCompleteTask.value) {
                val lastIndex = listState.layoutInfo.totalItemsCount - 1
                if (lastIndex >= 0) {
                    listState.animateScrollToItem(lastIndex)
                }
            }
        }

        // Kept across recompositions and handed to every AnimatedNewMessage call, so all animated
        // items share one set for the life of this composition.
        val animatedMessages = remember { LinkedHashSet<Int>() }

        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(top = 16.dp, bottom = 16.dp)
        ) {
            // The second argument is true at the first message of each run by one speaker; at
            // index 0 getOrNull(-1) is null, which never equals a Boolean, so the first message
            // always counts as a new run.
            itemsIndexed(messages.value) { index, message ->
                val content = SentenceChallengeScreenChatScreenContentClosure2x4x1x2x1(
                    index, messages.value.getOrNull(index - 1)?.isUser != message.isUser, message
                )
                // Only messages added after the screen opened animate in, each one once
                if (index >= initialMessageCount) AnimatedNewMessage(index, animatedMessages) { content() } else content()
            }
        }

        // Once the task can be completed, the input bar gives way to a button calling
        // onCompleteTaskClick; otherwise the bar is disabled while a send is in progress.
        if (canCompleteTask.value) {
            SendButton(isCompletingTask.value, { viewModel.onCompleteTaskClick() })
        } else {
            // imePadding lifts the input bar above the keyboard, which is why the spacer below
            // only covers the remaining inset.
            Box(modifier = Modifier.imePadding()) {
                MessageInputBar(!isSending.value, isSending.value, { viewModel.onSendClick(it) })
            }
        }

        // Passes the spacer height as a raw dp Float.
        Divider(bottomSpacerHeight.value)
    }
}

/**
 * Full-screen error state with a message and a retry button; the progress row gets fixed values of
 * 0 and 5 because no session data is available here.
 */
@Composable
fun ErrorScreen(
    innerPadding: PaddingValues,
    onCloseClick: () -> Unit,
    onRetryClick: () -> Unit
) {
    val tutorColors = currentSpeaklyColors().myAiTutor

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(currentSpeaklyColors().general.commonBackground, RectangleShape)
            .padding(top = innerPadding.calculateTopPadding())
    ) {
        ProgressRow(false, 0, 5, onCloseClick)

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = getString2(R.string.learning_journey_screen_7f140292),
                    color = tutorColors.primaryText,
                    fontSize = 16.sp,
                    fontFamily = getPrimaryFontFamily(),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(12.dp))

                // clip comes before background and clickable so both the fill and the touch ripple
                // are rounded, and padding comes after clickable so the padded area is also
                // tappable.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(tutorColors.buttonBackground, RectangleShape)
                        .clickable(onClick = onRetryClick)
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = getString2(R.string.learning_journey_screen_7f1407cc),
                        color = tutorColors.buttonText,
                        fontSize = 14.sp,
                        fontFamily = getPrimaryFontFamily()
                    )
                }
            }
        }
    }
}

/**
 * Centered spinner on the common background, shown while the session state is Loading.
 */
@Composable
fun LoadingScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(currentSpeaklyColors().general.commonBackground, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = currentSpeaklyColors().myAiTutor.loader)
    }
}

/**
 * Entry composable for the challenge; the dialog and sheet below are drawn after the animated
 * content, so they sit above whichever state screen is showing.
 */
@Composable
fun SentenceChallengeScreen(
    innerPadding: PaddingValues,
    viewModel: SentenceChallengeViewModel
) {
    val sessionState = viewModel.sessionState.collectAsStateWithLifecycle()
    val isCompleted = viewModel.isCompleted.collectAsStateWithLifecycle()
    val completedData = viewModel.completedData.collectAsStateWithLifecycle()
    val showExitDialog = viewModel.showExitDialog.collectAsStateWithLifecycle()
    val isSavingSession = viewModel.isSaving.collectAsStateWithLifecycle()

    // Keyed on Unit, so the saved session is requested only when this screen enters composition,
    // not on recomposition.
    androidx.compose.runtime.LaunchedEffect(Unit) {
        viewModel.fetchSavedSession()
    }

    // Intercepts system back and routes it to onCloseClick instead of letting navigation pop the
    // screen directly.
    BackHandler {
        viewModel.onCloseClick()
    }

    // Each change of sessionState fades the old layout out and the new one in over 300 ms
    // together.
    AnimatedContent(
        targetState = sessionState.value,
        transitionSpec = {
            androidx.compose.animation.fadeIn(
                animationSpec = androidx.compose.animation.core.tween(300)
            ) togetherWith fadeOut(
                animationSpec = androidx.compose.animation.core.tween(300)
            )
        },
        label = "sentenceChallengeScreenState"
    ) { state ->
        when (state) {
            SessionState.Loading -> {
                com.dalrivan.speakly.feature.sentencechallenge.ui.LoadingScreen()
            }
            SessionState.Ready -> {
                com.dalrivan.speakly.feature.sentencechallenge.ui.ChatScreen(
                    innerPadding = innerPadding,
                    viewModel = viewModel
                )
            }
            else -> {
                // Any state other than Loading or Ready shows the error layout, whose retry calls
                // viewModel.retry and whose close matches the chat close.
                ErrorScreen(
                    innerPadding = innerPadding,
                    onCloseClick = { viewModel.onCloseClick() },
                    onRetryClick = { viewModel.retry() }
                )
            }
        }
    }

    // Confirm restarts the challenge through onDoAgainClick, and dismiss leaves through
    // onBackToWordBankClick.
    SentenceChallengeCompletedDialog(
        visible = isCompleted.value,
        data = completedData.value,
        onConfirm = { viewModel.onDoAgainClick() },
        onDismiss = { viewModel.onBackToWordBankClick() }
    )

    // The exit sheet follows showExitDialog; primary saves progress, secondary exits the chat, and
    // isSelected turns false while a save is running.
    ImageSheet(
        visible = showExitDialog.value,
        image = SheetImage.Drawable(R.drawable.img_sheet_exit_progress),
        isSelected = !isSavingSession.value,
        onDismiss = { viewModel.onLeaveSheetDismiss() },
        onPrimaryAction = { viewModel.onSaveProgressClick() },
        onSecondaryAction = { viewModel.onExitChatClick() }
    )
}

/*
 * Builds the AI tutor's bottom sheets in Jetpack Compose: a topic picker, a topic preview with
 * loading and error states, an image-headed continue sheet and a grammar review, plus the buttons,
 * text styles and rows they share. Most sheets go through ModalImageSheet, which owns the sheet
 * state and passes its content two callbacks. hideThen waits for the hide animation before running
 * an action, while runThenHide runs the action at once and hides afterwards. The sheets return
 * before composing anything when their flag, state or title says there is nothing to show, which
 * also drops their remembered sheet state. Colors come from currentSpeaklyColors().myAiTutor, and
 * a suspend helper at the end waits for frames to settle.
 */
@file:JvmName("PracticeSheetUiKt")

package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.composables.MarkdownText
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.aitutorchat.model.Topic
import com.dalrivan.speakly.feature.aitutorchat.model.TopicPreview
import kotlinx.coroutines.launch

/**
 * Lists the topics as plain centered text, not as choices, so onSelect takes no topic. Both the
 * close button and the call-to-action wait for the hide animation before calling back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopicPickerSheet(
    visible: Boolean,
    topics: List<Topic>,
    onDismiss: () -> Unit,
    onSelect: () -> Unit,
) {
    // Leaving composition here discards sheetState, so the next time visible turns true the sheet
    // starts hidden and animates in again.
    if (!visible) return

    val sheetColors = currentSpeaklyColors().myAiTutor
    // With skipPartiallyExpanded the sheet has no half-open stop, so it opens fully and hide()
    // goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // Hides the sheet first and runs the action once the animation is over.
    val hideThen: (() -> Unit) -> Unit = { action ->
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { action() }
    }

    // onDismissRequest fires when the user swipes the sheet down or taps the scrim, and then calls
    // onDismiss directly without hideThen.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 38.dp, topEnd = 38.dp),
        containerColor = sheetColors.sheetBackground,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            SheetHeader(onClose = { hideThen(onDismiss) })
            // Topics are repeated in list order with no key, so an empty list leaves only the
            // header and the button.
            topics.forEach { topic ->
                SubtitleText(text = topic.translatedTitle)
            }
            TopicActionButton(
                text = getString2(R.string.aiTutor_startConversationCta),
                onClick = { hideThen(onSelect) },
            )
        }
    }
}

/**
 * Passes only the topic title and image URL to TopicSheet. When preview or its topic is null the
 * title is null, so TopicSheet shows nothing.
 */
@Composable
private fun TopicPreviewSheet(
    preview: TopicPreview?,
    onDismiss: () -> Unit,
    onStartConversation: () -> Unit,
) {
    val topic = preview?.topic
    TopicSheet(
        title = topic?.translatedTitle,
        image = preview?.imageUrl?.let(SheetImage::Url),
        onDismiss = onDismiss,
        onPrimaryAction = onStartConversation,
    )
}

/**
 * Chooses the sheet body from the load state: title and start button when Ready, a spinner when
 * Loading, and an error line with retry for any other state.
 */
@Composable
internal fun TopicSheetContent(
    state: TopicSheetState?,
    onDismiss: () -> Unit,
    onStartConversation: () -> Unit,
    onTryAgain: () -> Unit,
) {
    // A null state shows no sheet at all; Loading shows a spinner until the preview is Ready.
    if (state == null) return

    // Only a Ready preview gives an image. While Loading the header frame stays empty, and once
    // Ready arrives the header's Crossfade fades the picture in over 250 ms.
    val image = (state as? TopicSheetState.Ready)?.preview?.imageUrl?.let(SheetImage::Url)

    ModalImageSheet(
        image = image,
        onDismiss = onDismiss,
    ) { _, runThenHide ->
        when (state) {
            is TopicSheetState.Ready -> {
                // A Ready preview without a topic skips the headline but still offers the start
                // button.
                state.preview.topic?.let { topic -> Headline(text = topic.translatedTitle) }
                TopicActionButton(
                    text = getString2(R.string.aiTutor_startConversationCta),
                    onClick = { runThenHide(onStartConversation) },
                )
            }

            // The state is an object here, so it is matched by equality rather than by type.
            TopicSheetState.Loading -> LoadingIndicator(isLoading = true)

            else -> {
                // The retry button does not hide the sheet, so the result of onTryAgain replaces
                // this body in place.
                SubtitleText(text = getString2(R.string.aiTutor_topicLoadErrorTitle))
                TopicActionButton(
                    text = getString2(R.string.aiTutor_tryAgainCta),
                    onClick = onTryAgain,
                )
            }
        }
    }
}

/**
 * Each topic becomes an option that hides the sheet before onSelect gets that topic. Any state
 * other than Ready lists no options and leaves only the retry button.
 */
@Composable
internal fun TopicPickerImageSheet(
    state: TopicPickerSheetState?,
    image: SheetImage.Drawable,
    onDismiss: () -> Unit,
    onSelect: (Topic) -> Unit,
    onRetry: () -> Unit,
) {
    if (state == null) return

    ModalImageSheet(
        image = image,
        onDismiss = onDismiss,
    ) { hideThen, _ ->
        (state as? TopicPickerSheetState.Ready)?.topics.orEmpty().forEach { (topic) ->
            SelectableOption(
                text = topic.translatedTitle,
                isSelected = false,
                onClick = { hideThen { onSelect(topic) } },
            )
        }
        // This retry button is shown for every state, Ready included, and it calls onRetry without
        // closing the sheet.
        TopicActionButton(
            text = getString2(R.string.aiTutor_tryAgainCta),
            onClick = onRetry,
        )
    }
}

/**
 * The header's close runs onSecondaryAction only after the hide animation. The tip card button
 * runs onPrimaryAction at once and then hides.
 */
@Composable
fun ImageSheet(
    visible: Boolean,
    image: SheetImage?,
    isSelected: Boolean,
    onDismiss: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    if (!visible) return

    ModalImageSheet(
        image = image,
        onDismiss = onDismiss,
    ) { hideThen, runThenHide ->
        SheetHeader(onClose = { hideThen(onSecondaryAction) })
        // With bottomPadding 0f the card ends up with 8 dp of bottom padding, and its button can
        // only be pressed while isSelected is true.
        TopicTipCard(
            message = getString2(R.string.aiTutor_continuePracticingCta),
            isEnabled = isSelected,
            bottomPadding = 0f,
            onAction = { runThenHide(onPrimaryAction) },
        )
    }
}

/**
 * Shows a title over a start button. The optional secondary action adds a try-again link that
 * leaves the sheet open.
 */
@Composable
fun TopicSheet(
    title: String?,
    image: SheetImage?,
    onDismiss: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: (() -> Unit)? = null,
) {
    // A null title stands for "nothing to show", and the image alone never opens the sheet.
    if (title == null) return

    ModalImageSheet(
        image = image,
        onDismiss = onDismiss,
    ) { _, runThenHide ->
        Headline(text = title)
        TopicActionButton(
            text = getString2(R.string.aiTutor_startConversationCta),
            onClick = { runThenHide(onPrimaryAction) },
        )
        // When onSecondaryAction is null the link is left out, so the sheet has no try-again
        // entry.
        if (onSecondaryAction != null) {
            ClickableText(
                text = getString2(R.string.aiTutor_tryAgainCta),
                color = currentSpeaklyColors().myAiTutor.actionContent,
                onClick = onSecondaryAction,
            )
        }
    }
}

/**
 * Review of the grammar practice: the header's close button hides the sheet before dismissing;
 * a null onChangeTopicClick leaves the change-topic action out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewSheet(
    visible: Boolean,
    reviewSections: List<ReviewSection>,
    requestDismiss: () -> Unit,
    onChangeTopicClick: (() -> Unit)?,
) {
    // Same early return as the other sheets: hiding the sheet in composition also resets its
    // state.
    if (!visible) return

    val sheetColors = currentSpeaklyColors().myAiTutor
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Swiping down or tapping the scrim calls requestDismiss at once, while the header close
    // button waits for its coroutine first.
    ModalBottomSheet(
        onDismissRequest = requestDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 38.dp, topEnd = 38.dp),
        containerColor = sheetColors.sheetBackground,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Launches the given block in the remembered scope and calls requestDismiss once that
            // job completes. invokeOnCompletion also fires if the job is cancelled.
            SheetHeader(onClose = {
                coroutineScope.launch(block = PracticeSheetUiGrammarReviewBottomSheetHideThenClosure1x1x1(sheetState))
                    .invokeOnCompletion { requestDismiss() }
            })
            // Sections are stacked with the column's 12 dp spacing, and an empty list leaves only
            // the header and the optional link.
            reviewSections.forEach { ReviewSectionCard(it) }
            if (onChangeTopicClick != null) {
                ClickableText(
                    text = getString2(R.string.aiTutor_changeTopicCta),
                    color = sheetColors.actionContent,
                    onClick = onChangeTopicClick,
                )
            }
        }
    }
}

/**
 * Shared frame for the image sheets: it owns the sheet state and scope, draws the image header and
 * passes content the two hide helpers as hideThen and runThenHide.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ModalImageSheet(
    image: SheetImage?,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.(
        hideThen: (() -> Unit) -> Unit,
        runThenHide: (() -> Unit) -> Unit,
    ) -> Unit,
) {
    val sheetColors = currentSpeaklyColors().myAiTutor
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // Runs the callback only once the sheet is really gone.
    val closeSheet: (() -> Unit) -> Unit = { onClosed ->
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
            // If hide() was cancelled or the sheet is somehow still visible, onClosed is skipped,
            // so onDismiss only follows a finished hide.
            if (!sheetState.isVisible) onClosed()
        }
    }
    // invokeOnCompletion runs after the hide finishes or is cancelled, so the action runs in both
    // cases.
    val hideThen: (() -> Unit) -> Unit = { action ->
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { action() }
    }
    // The action runs before the hide even starts, so its effects show while the sheet is still
    // sliding away.
    val runThenHide: (() -> Unit) -> Unit = { action ->
        action()
        coroutineScope.launch { sheetState.hide() }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 38.dp, topEnd = 38.dp),
        containerColor = sheetColors.sheetBackground,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The header's close button uses closeSheet, not hideThen, so it dismisses only once
            // the sheet is actually hidden.
            TopicImageHeader(image = image, onClick = { closeSheet(onDismiss) })
            content(hideThen, runThenHide)
        }
    }
}

/**
 * Stacks four layers in a 132 dp box, in drawing order: a cropped background picture, a 55 dp
 * color band along the bottom, a close button at the top left, and a round topic image frame
 * centred on the bottom edge.
 */
@Composable
fun TopicImageHeader(
    image: SheetImage?,
    onClick: () -> Unit,
) {
    val sheetColors = currentSpeaklyColors().myAiTutor
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(132.dp)
                .background(sheetColors.imageHeaderBackground),
    ) {
        Image(
            painter = painterResource(id = R.drawable.mm_new_backgroud_image),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )

        // The band covers the lower 55 dp of the 132 dp header, behind the image frame that shares
        // its bottom edge.
        ColorCanvas(
            color = sheetColors.imageOverlay,
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(55.dp),
        )

        // Its clickable area is the 40 dp clipped square, placed 16 dp from the start and 20 dp
        // from the top.
        Box(
            modifier =
                Modifier
                    .padding(start = 16.dp, top = 20.dp)
                    .size(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(sheetColors.closeBackground)
                    .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.sheet_close_icon),
                contentDescription = null,
                tint = sheetColors.closeIcon,
                modifier = Modifier.size(24.dp),
            )
        }

        // Modifier order matters here. The outer clip and color fill 88 dp, the 4 dp padding
        // shrinks what follows to 80 dp, and the inner clip, color and 1 dp border are drawn on
        // that inner circle, leaving a 4 dp outer ring.
        Box(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .size(88.dp)
                    .clip(CircleShape)
                    .background(sheetColors.imageFrameOuter)
                    .padding(4.dp)
                    .clip(CircleShape)
                    .background(sheetColors.imageFrameInner)
                    .border(width = 1.dp, color = sheetColors.imageFrameBorder, shape = CircleShape),
        ) {
            // Cross-fades whenever the image value changes, for example from null to a Url. A null
            // image matches neither branch and draws nothing inside the frame.
            Crossfade(
                targetState = image,
                animationSpec = tween(durationMillis = 250),
                label = "topicImage",
            ) { targetImage ->
                when (targetImage) {
                    is SheetImage.Drawable ->
                        Image(
                            painter = painterResource(id = targetImage.res),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize(),
                        )

                    is SheetImage.Url ->
                        AsyncImage(
                            model = targetImage.url,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize(),
                        )

                    else -> Unit
                }
            }
        }
    }
}

/**
 * Draws a drag handle above a 44 dp row with the close button at the bottom start and a centred
 * title. The title is always the review header string, whichever sheet uses this header.
 */
@Composable
fun SheetHeader(onClose: () -> Unit) {
    val sheetColors = currentSpeaklyColors().myAiTutor
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The handle is a 36 by 5 dp pill, clipped to CircleShape so its ends are round.
        Box(
            modifier =
                Modifier
                    .padding(top = 5.dp)
                    .width(36.dp)
                    .height(5.dp)
                    .clip(CircleShape)
                    .background(sheetColors.handle),
        )

        Spacer(modifier = Modifier.height(6.dp))

        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 16.dp),
        ) {
            Box(
                modifier =
                    Modifier
                        .align(Alignment.BottomStart)
                        .size(40.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(sheetColors.closeBackground)
                        .clickable(onClick = onClose),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.sheet_close_icon),
                    contentDescription = null,
                    tint = sheetColors.closeIcon,
                    modifier = Modifier.size(24.dp),
                )
            }

            // The 48 dp side padding keeps the text clear of the 40 dp close button and leaves it
            // centred in the row.
            Text(
                text = getString2(R.string.aiTutor_reviewHeaderTitle),
                color = sheetColors.sheetTitle,
                fontFamily = primaryFontFamily,
                fontSize = 20.sp,
                lineHeight = 28.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 48.dp),
            )
        }
    }
}

/**
 * A full-width 48 dp button with text and a trailing icon, both in the action content color, which
 * is also the ripple color.
 */
@Composable
private fun TopicActionButton(
    text: String,
    onClick: () -> Unit,
) {
    val sheetColors = currentSpeaklyColors().myAiTutor
    // The interaction source is remembered, so it stays the same across recompositions of this
    // button.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(sheetColors.actionBackground)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = sheetColors.actionContent),
                    onClick = onClick,
                )
                .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = sheetColors.actionContent,
            fontFamily = primaryFontFamily,
            fontSize = 16.sp,
            lineHeight = 24.sp,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            painter = painterResource(id = R.drawable.leaderboard_screen_7f080151),
            contentDescription = null,
            tint = sheetColors.actionContent,
            modifier = Modifier.size(20.dp),
        )
    }
}

/**
 * A rounded card with a title and a markdown body. The same shape is used for the clip and the
 * border, so the border follows the clipped corners.
 */
@Composable
private fun ReviewSectionCard(section: ReviewSection) {
    val sheetColors = currentSpeaklyColors().myAiTutor
    val cardShape = RoundedCornerShape(16.dp)
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(cardShape)
                .background(sheetColors.reviewBackground)
                .border(width = 1.dp, color = sheetColors.reviewBorder, shape = cardShape)
                .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = section.title,
            color = sheetColors.reviewTitle,
            fontFamily = primaryFontFamily,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            modifier = Modifier.fillMaxWidth(),
        )
        MarkdownText(
            text = section.body,
            color = sheetColors.reviewBody,
            fontFamily = quinaryFontFamily,
            fontSize = 15.sp,
            lineHeight = 24.sp,
        )
    }
}

/**
 * Full-width centred body text in the subtitle color, used for topic names and the load error
 * line.
 */
@Composable
fun SubtitleText(text: String) {
    Text(
        text = text,
        color = currentSpeaklyColors().myAiTutor.subtitle,
        fontFamily = secondaryFontFamily,
        fontSize = 15.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Reserves 244 dp of height while isLoading is true and 192 dp otherwise, with the spinner
 * centred.
 */
@Composable
private fun LoadingIndicator(isLoading: Boolean) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(if (isLoading) 244.dp else 192.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = currentSpeaklyColors().myAiTutor.progress)
    }
}

/**
 * Kotlin's uppercase() is locale-invariant, so the label reads the same in every device language.
 */
@Composable
private fun UppercaseLabel(text: String) {
    Text(
        text = text.uppercase(),
        color = currentSpeaklyColors().myAiTutor.label,
        fontFamily = secondaryFontFamily,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
fun Headline(text: String) {
    Text(
        text = text,
        color = currentSpeaklyColors().myAiTutor.headline,
        fontFamily = primaryFontFamily,
        fontSize = 28.sp,
        lineHeight = 36.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Two icon labels side by side, each built from a format string with the argument 4.
 */
@Composable
private fun StatsRow() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        IconLabel(
            iconRes = R.drawable.flame,
            label = getString2(R.string.aiTutor_firewordCount, 4),
        )
        IconLabel(
            iconRes = R.drawable.fishes,
            label = getString2(R.string.aiTutor_createVolumeCount, 4),
        )
    }
}

/**
 * Icon and text share the statLabel color and sit 4 dp apart, centred vertically.
 */
@Composable
private fun IconLabel(
    iconRes: Int,
    label: String,
) {
    val sheetColors = currentSpeaklyColors().myAiTutor
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = sheetColors.statLabel,
            modifier = Modifier.size(20.dp),
        )
        Text(
            text = label,
            color = sheetColors.statLabel,
            fontFamily = secondaryFontFamily,
            fontSize = 15.sp,
            lineHeight = 24.sp,
        )
    }
}

/**
 * Taps register only when isEnabled is true and isLoading is false. For example, isEnabled true
 * with isLoading true keeps the enabled colors but shows a spinner and ignores taps.
 */
@Composable
fun LoadingButton(
    text: String,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    val sheetColors = currentSpeaklyColors().myAiTutor
    // Only the background and text colors follow isEnabled. The spinner and ripple always use
    // primaryButtonContent.
    val buttonColor = if (isEnabled) sheetColors.primaryButton else sheetColors.disabledButton
    val contentColor = if (isEnabled) sheetColors.primaryButtonContent else sheetColors.disabledButtonContent

    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(buttonColor)
                .clickable(
                    enabled = isEnabled && !isLoading,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = sheetColors.primaryButtonContent),
                    onClick = onClick,
                ),
        contentAlignment = Alignment.Center,
    ) {
        // While loading, the spinner replaces the text instead of sitting beside it, so the
        // button's size stays the same.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = sheetColors.primaryButtonContent,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = text,
                color = contentColor,
                fontFamily = primaryFontFamily,
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )
        }
    }
}

/**
 * Has no background. The clip only bounds the ripple to a rounded 48 dp area across the full
 * width.
 */
@Composable
private fun ClickableText(
    text: String,
    color: Color,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable(enabled = isEnabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = color,
            fontFamily = primaryFontFamily,
            fontSize = 16.sp,
            lineHeight = 24.sp,
        )
    }
}

/**
 * An unselected option uses the sheet background and differs from it only by its border. Selecting
 * switches both the fill and the border color.
 */
@Composable
fun SelectableOption(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val sheetColors = currentSpeaklyColors().myAiTutor
    val optionShape = RoundedCornerShape(16.dp)
    // clickable comes before padding, so the whole padded area, including the 16 dp inset, takes
    // taps.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(optionShape)
                .background(if (isSelected) sheetColors.optionSelected else sheetColors.sheetBackground)
                .border(
                    width = 1.dp,
                    color = if (isSelected) sheetColors.optionSelectedBorder else sheetColors.optionBorder,
                    shape = optionShape,
                )
                .clickable(onClick = onClick)
                .padding(16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = text,
            color = sheetColors.optionText,
            fontFamily = secondaryFontFamily,
            fontSize = 15.sp,
            lineHeight = 24.sp,
        )
    }
}

/**
 * The caller's modifier is applied directly to the text.
 */
@Composable
private fun EmptyStateText(modifier: Modifier = Modifier) {
    Text(
        text = getString2(R.string.aiTutor_topicsEmpty),
        color = currentSpeaklyColors().myAiTutor.emptyState,
        fontFamily = secondaryFontFamily,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        modifier = modifier,
    )
}

/**
 * Wraps one LoadingButton in a shadowed panel. bottomPadding is read as dp and increased by 8, so
 * 24f gives 32 dp below the button.
 */
@Composable
fun TopicTipCard(
    message: String,
    isEnabled: Boolean,
    bottomPadding: Float,
    onAction: () -> Unit,
) {
    val tipColors = currentSpeaklyColors().myAiTutor
    // The shadow comes before the background, so it is cast around the filled panel. The button's
    // loading flag stays at its false default.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 8.dp,
                    ambientColor = tipColors.tipShadow,
                    spotColor = tipColors.tipShadow,
                )
                .background(tipColors.tipBackground)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = bottomPadding.dp + 8.dp,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LoadingButton(
            text = message,
            isEnabled = isEnabled,
            onClick = onAction,
        )
    }
}

/**
 * A text row with an optional 40 dp icon button at the end. The text takes all width the button or
 * spacer leaves over.
 */
@Composable
fun TopicTextRowWithButton(
    text: String,
    showButton: Boolean,
    onClick: () -> Unit,
) {
    val tipColors = currentSpeaklyColors().myAiTutor
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(tipColors.optionBackground)
                .border(width = 1.dp, color = tipColors.rowBorder)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = tipColors.textPrimary,
            fontFamily = secondaryFontFamily,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            modifier = Modifier.weight(1f),
        )

        // Either branch takes the same 40 dp, so toggling showButton never changes how the text
        // wraps.
        if (showButton) {
            Box(
                modifier =
                    Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(tipColors.buttonBackground)
                        .clickable(onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.tip_card_button_icon),
                    contentDescription = null,
                    tint = tipColors.iconTint,
                    modifier = Modifier.size(20.dp),
                )
            }
        } else {
            Spacer(modifier = Modifier.size(40.dp))
        }
    }
}

/**
 * Fills the whole area given by modifier with one solid color.
 */
@Composable
private fun ColorCanvas(
    color: Color,
    modifier: Modifier,
) {
    Canvas(modifier = modifier) {
        drawRect(color = color)
    }
}

// Waits until a frame arrives less than 25 ms after the previous one, giving up after 12 frames.
internal suspend fun awaitSmoothFrame() {
    // The first frame only sets a baseline; durations are measured between later frames.
    var previousFrameNanos = withFrameNanos { it }
    var frameCount = 0

    // At most 12 gaps are measured, so the call waits for no more than 13 frames before returning
    // anyway.
    while (frameCount < 12) {
        val frameNanos = withFrameNanos { it }
        val frameDurationNanos = frameNanos - previousFrameNanos

        // 25_000_000 ns is 25 ms. A 16.7 ms gap at 60 Hz returns on the first pass, while steady
        // 33 ms gaps use all 12 passes.
        if (frameDurationNanos < 25_000_000L) {
            return
        }

        // Each new gap is measured from the latest frame, not from the first one.
        previousFrameNanos = frameNanos
        frameCount += 1
    }
}

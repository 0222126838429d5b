/*
 * Renders the live situation detail screen: a header with back, section and info buttons, a
 * scrolling list of conversation bubbles, and a bottom bar that plays the whole conversation,
 * toggles translations and starts practice. LsInfoContent keeps the screen's UI state in
 * remembered holders and passes it down: bubbles read the playing flag, the highlight index and
 * the translation flag, and receive the selectedTooltip holder itself. Two LaunchedEffect blocks
 * link that state to tooltip selection and to the audio player. A tooltip overlay is drawn over
 * the column inside one Box, and LsInfoBottomSheet appears while the info flag is set and clears
 * it when dismissed.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R.drawable as Drawables
import com.dalrivan.speakly.R.raw as Raws
import com.dalrivan.speakly.R.string as Strings

import kotlinx.coroutines.launch

/**
 * Modal sheet with the live situation tip; the caller owns the visibility flag and must stop
 * composing this sheet when onDismissRequest runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LsInfoBottomSheet(
    onDismissRequest: () -> Unit,
) {
    val colors = localSpeaklyColors.current.liveSituation
    // Skipping the partially expanded state makes the sheet open straight to full height, so
    // hide() below animates from fully shown to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // With dragHandle set to null, the header row below acts as the visible close control, along
    // with a swipe down or a tap on the scrim, which reach onDismissRequest directly.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp),
        containerColor = colors.background,
        dragHandle = null,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The sheet is animated away first and onDismissRequest runs only once the
                        // hide coroutine completes, so the caller's flag is not cleared
                        // mid-animation; invokeOnCompletion also fires if the coroutine is
                        // cancelled, so dismissal is still reported in that case.
                        coroutineScope.launch { sheetState.hide() }
                            .invokeOnCompletion { onDismissRequest() }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Icon(
                    painter = painterResource(Drawables.ic_livesituation_arrow_down),
                    contentDescription = null,
                    tint = colors.headerForeground,
                    modifier = Modifier.size(22.dp),
                )
                Text(
                    text = getString(Strings.livesituationDetailsTipTitle),
                    color = colors.headerForeground,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 13.sp,
                )
            }

            // The link label is fetched separately and passed as a format argument, so the tip
            // string must contain a placeholder for it.
            val linkText = getString(Strings.livesituationDetailsTipLink)
            Text(
                text = getString(Strings.livesituationDetailsTip, linkText),
                color = colors.infoDialogText,
                fontFamily = getPrimaryFontFamily(),
            )
        }
    }
}

/**
 * Stateless towards its caller: the conversation data, the player and the navigation callbacks
 * come in, and all screen-local state below is remembered here and lost when this leaves
 * composition.
 */
@Suppress("FunctionName")
@Composable
fun LsInfoContent(
    paddings: PaddingValues,
    full: LiveSituationFull,
    player: AudioPlayer,
    onPractice: () -> Unit,
    onBackClick: () -> Unit,
    onSecondaryAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = localSpeaklyColors.current.liveSituation
    val bgPlayerBrush = colors.controlsBackground
    val buttonBackground = colors.controlButtonBackground

    // Starts false, so translations are hidden until the toggle button in the bottom bar flips
    // this.
    val showTranslations = remember { mutableStateOf(false) }
    val isPlaying = remember { mutableStateOf(false) }
    // Bubble indices start at 0, so -1 means no bubble is highlighted; a bubble is highlighted
    // only when this equals its index.
    val currentHighlightIndex = remember { mutableIntStateOf(-1) }
    val showInfoSheet = remember { mutableStateOf(false) }

    val animationComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(Raws.pulse_green),
    )

    // selectedTooltip is what bubbles are given; lastSelectedTooltip and tooltipVisible drive the
    // overlay, so the overlay can keep its content after selectedTooltip is cleared.
    val selectedTooltip = remember { mutableStateOf<LsTooltipInfo?>(null) }
    val tooltipVisible = remember { mutableStateOf(false) }
    val lastSelectedTooltip = remember { mutableStateOf<LsTooltipInfo?>(null) }
    // Set on each layout of the outer Box and used as the tooltip's maximum width; it stays 0
    // until the first layout pass has run.
    val containerWidthPx = remember { mutableFloatStateOf(0f) }

    // The block is restarted whenever selectedTooltip.value changes and is handed the three
    // tooltip holders, which the overlay condition further down reads.
    LaunchedEffect(
        selectedTooltip.value,
        LsInfoContentLsInfoContentClosure1x1(selectedTooltip, lastSelectedTooltip, tooltipVisible),
    )

    // Keyed only on the player, so the block keeps running across recompositions and restarts only
    // when a different AudioPlayer instance is passed; it receives the isPlaying and
    // currentHighlightIndex holders that the bubbles and the play button read.
    LaunchedEffect(
        player,
        LsInfoContentLsInfoContentClosure2x1(player, full, isPlaying, currentHighlightIndex),
    )

    // The outer Box fills the screen so its measured width matches the area the tooltip overlay
    // can use, and it lets the overlay stack on top of the column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                containerWidthPx.floatValue = coordinates.size.width.toFloat()
            }
    ) {
        // Only the top inset from paddings is applied here; the bottom inset is filled by the
        // coloured spacer at the end of the column.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(colors.background)
                .padding(top = paddings.calculateTopPadding())
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(buttonBackground)
                        .clickable(onClick = onBackClick),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(Drawables.ic_back_angle),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = colors.headerForeground,
                    )
                }

                // The weighted spacer pushes the section button and info button to the right edge
                // of the header.
                Spacer(modifier = Modifier.weight(1f))

                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .border(1.dp, colors.secondaryButtonBorder, RoundedCornerShape(10.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onSecondaryAction,
                        )
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = getString(Strings.lsDetailsSectionTitle),
                        color = colors.headerForeground,
                        fontFamily = getPrimaryFontFamily(),
                        fontSize = 13.sp,
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))

                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(buttonBackground)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { showInfoSheet.value = true },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(Drawables.ic_livesituation_info),
                        contentDescription = null,
                        tint = colors.headerForeground,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }

            // Weight 1 makes the list take all height left between the header and the bottom bar,
            // so the bar stays pinned.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
            ) {
                itemsIndexed(
                    items = full.conversation,
                    key = { index, _ -> "script_$index" },
                ) { index, line ->
                    LsConversationBubble(
                        line = line,
                        index = index,
                        colors = colors,
                        isPlaying = isPlaying.value,
                        isHighlighted = currentHighlightIndex.intValue == index,
                        showTranslations = showTranslations.value,
                        selectedTooltip = selectedTooltip,
                        full = full,
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(bgPlayerBrush)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(buttonBackground)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // Queues the audio URL of every conversation line in list order, with
                            // a new ArrayList on each tap; an empty conversation yields an empty
                            // queue.
                            player.setUrlsQueue(ArrayList(full.conversation.map { it.audioUrl }))
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The play control shows the looping pulse animation while isPlaying is true
                    // and the static play icon otherwise.
                    if (isPlaying.value) {
                        LottieAnimation(
                            composition = animationComposition,
                            modifier = Modifier.size(32.dp, 24.dp),
                            iterations = LottieConstants.IterateForever,
                        )
                    } else {
                        Icon(
                            painter = painterResource(Drawables.ic_livesituation_play),
                            contentDescription = null,
                            tint = colors.headerForeground,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }

                Spacer(modifier = Modifier.width(12.dp))

                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(buttonBackground)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // Toggles the shared flag, which recomposes every bubble with the new
                            // showTranslations value and swaps this button's icon.
                            showTranslations.value = !showTranslations.value
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(
                            if (showTranslations.value) Drawables.ic_livesituation_pause
                            else Drawables.ic_livesituation_resume
                        ),
                        contentDescription = null,
                        tint = colors.headerForeground,
                        modifier = Modifier.size(24.dp)
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(colors.practiceButtonBackground)
                        .clickable(onClick = onPractice),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = getString(Strings.lsActionPractice),
                        color = colors.practiceButtonText,
                        fontFamily = getPrimaryFontFamily(),
                        fontSize = 15.sp,
                    )
                }
            }

            // Fills the bottom system inset with the control bar background so the bar visually
            // reaches the screen edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(paddings.calculateBottomPadding())
                    .background(bgPlayerBrush)
            )
        }

        // Both checks are needed: lastSelectedTooltip supplies the content and tooltipVisible
        // keeps the overlay composed until its onHidden callback runs, even after selectedTooltip
        // is cleared.
        if (tooltipVisible.value && lastSelectedTooltip.value != null) {
            // The tooltip is anchored at the left edge and at the stored windowTopY of the
            // selected info; onDismiss clears only the selection, and onHidden then removes the
            // overlay.
            LsTranslationsTooltip(
                info = lastSelectedTooltip.value!!,
                anchorX = 0f,
                anchorY = lastSelectedTooltip.value!!.windowTopY,
                maxWidth = containerWidthPx.floatValue,
                onDismiss = { selectedTooltip.value = null },
                onHidden = { tooltipVisible.value = false },
            )
        }
    }

    // Composed outside the Box so it stays independent of the screen layout; dismissing it resets
    // the flag so the next info tap can open it again.
    if (showInfoSheet.value) {
        LsInfoBottomSheet(onDismissRequest = { showInfoSheet.value = false })
    }
}

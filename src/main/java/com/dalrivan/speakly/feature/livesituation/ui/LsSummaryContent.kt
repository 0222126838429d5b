/*
 * Renders the summary screen for a finished live situation: a back header, a scrolling list of
 * conversation bubbles with translations, and a bottom bar with a play-all button and a finish
 * button. Remembered local state records whether the whole conversation is being replayed and
 * which bubble is highlighted. The play button sets and clears that state, and the effect built
 * from the player also receives it. Bubbles get openTranslation as their selected tooltip, and an
 * effect copies each selection into the overlay state. Whether finish is enabled or loading comes
 * from LsSummaryState, and leaving the screen goes through the onBack and onFinish callbacks.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.feature.livesituation.LsSummaryState
import com.dalrivan.speakly.R

@Composable
fun LsSummaryContent(
    values: PaddingValues,
    liveSituation: LiveSituationFull,
    state: LsSummaryState,
    player: AudioPlayer,
    onFinish: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = localSpeaklyColors.current.liveSituation
    val isPlaying = remember { mutableStateOf(false) }
    // The value -1 means no bubble is highlighted; any other value is compared with each bubble's
    // list index.
    val playingIndex = remember { mutableIntStateOf(-1) }
    // Loads the speaking animation that the play button shows while the conversation replays.
    val lottie = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.speaking_animation))
    // Selection shared with the bubbles; setting it to null is how the overlay's dismiss is
    // reported.
    val openTranslation = remember { mutableStateOf<LsTooltipInfo?>(null) }
    // Visibility of the overlay, kept apart from the selection so the overlay can stay up after
    // the selection is cleared.
    val isTooltipOpened = remember { mutableStateOf(false) }
    // Last non-null selection, which the overlay keeps drawing after openTranslation goes back to
    // null.
    val openedTooltipInfo = remember { mutableStateOf<LsTooltipInfo?>(null) }
    // Y position of the outer Box in root coordinates, used to turn a bubble's window Y into a
    // local offset for the tooltip.
    val anchorTop = remember { mutableFloatStateOf(0f) }
    // Runs again on each change of the selection; a null selection returns early, so clearing it
    // never closes the overlay here, while a new selection replaces the shown info at once.
    LaunchedEffect(openTranslation.value) {
        val info = openTranslation.value ?: return@LaunchedEffect
        openedTooltipInfo.value = info
        isTooltipOpened.value = true
    }

    // Tracks which conversation item is playing while the whole conversation is replayed
    LaunchedEffect(
        player,
        LsSummaryContentLsSummaryContentClosure2x1(player, liveSituation, isPlaying, playingIndex)
    )

    // This updates anchorTop after every layout pass, so the tooltip offset follows the screen if
    // it moves.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                anchorTop.floatValue = coordinates.positionInRoot().y
            }
    ) {
        // Only the top inset is applied here; the bottom inset is filled by the coloured Box at
        // the end of the column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background)
                .padding(top = values.calculateTopPadding())
        ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colors.controlButtonBackground)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_back_outline),
                    contentDescription = null,
                    tint = colors.headerForeground,
                    modifier = Modifier.size(22.dp)
                )
            }
        }

        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(16.dp)
        ) {
            // Keys are list positions, so remembered state inside a bubble stays with its index
            // rather than with its line.
            itemsIndexed(liveSituation.conversation, key = { index, _ -> index }) { index, item ->
                val botNumber = (index + 1)
                LsConversationBubble(
                    line = item,
                    index = index,
                    colors = colors,
                    isPlaying = isPlaying.value,
                    isHighlighted = playingIndex.intValue == index,
                    showTranslations = true,
                    selectedTooltip = openTranslation,
                    full = liveSituation,
                )

                // Spacers go only between bubbles: with three lines, indices 0 and 1 get one and
                // index 2 does not.
                if (liveSituation.conversation.size - 1 != index) {
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }

        // Bottom controls: play all (left), finish (right)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.controlsBackground)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Own interaction source with no indication, so the button shows no ripple when
            // pressed.
            val replayInteractionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colors.controlButtonBackground)
                    .clickable(
                        interactionSource = replayInteractionSource,
                        indication = null,
                        onClick = {
                            val audioUrls = liveSituation.conversation.map { item -> item.audioUrl }

                            if (audioUrls.isNotEmpty()) {
                                // Toggles replay: stopping clears the flag and the highlight at
                                // once, while starting sets the flag and queues every line's URL
                                // in conversation order. playingIndex is not set here, and an
                                // empty conversation makes the tap do nothing.
                                if (isPlaying.value) {
                                    player.stop().let {
                                        isPlaying.value = false
                                        playingIndex.intValue = -1
                                    }
                                } else {
                                    isPlaying.value = true
                                    player.setUrlsQueue(ArrayList(audioUrls))
                                }
                            }
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The looping animation replaces the play icon for as long as the replay flag is
                // true.
                if (isPlaying.value) {
                    LottieAnimation(
                        composition = lottie.value,
                        modifier = Modifier.size(width = 32.dp, height = 24.dp),
                        iterations = LottieConstants.IterateForever
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_play_circle_outline),
                        contentDescription = null,
                        tint = colors.headerForeground,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.width(12.dp))

            // When finish is not enabled, the button is drawn at half alpha and ignores taps.
            val allCompleted = state.isFinishEnabled
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        if (allCompleted) colors.finishButtonBackground
                        else colors.finishButtonBackground.copy(alpha = 0.5f)
                    )
                    .then(
                        if (allCompleted && !state.isFinishLoading) {
                            // The button is clickable only when finish is enabled and not loading,
                            // so taps while loading do not call onFinish again.
                            Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onFinish
                            )
                        } else {
                            Modifier
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A spinner replaces the label while finishing is in progress.
                if (state.isFinishLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = colors.finishButtonText,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(
                        text = getString2(R.string.label_finish),
                        color = colors.finishButtonText,
                        fontFamily = primaryFontFamily,
                        fontSize = 15.sp
                    )
                }
            }
        }

        // Fills the bottom inset with the controls colour, so the bar reaches down under the
        // system area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(values.calculateBottomPadding())
                .background(colors.controlsBackground)
        )
        }

        // Translations tooltip overlay
        if (isTooltipOpened.value && openedTooltipInfo.value != null) {
            // The overlay is drawn only while it is marked open and has info to show.
            LsTranslationsTooltip(
                info = openedTooltipInfo.value!!,
                anchorX = 0f,
                anchorY = openedTooltipInfo.value!!.windowTopY - anchorTop.floatValue,
                maxWidth = Float.MAX_VALUE,
                onDismiss = {
                    openTranslation.value = null
                },
                onHidden = { isTooltipOpened.value = false })
        }
    }
}

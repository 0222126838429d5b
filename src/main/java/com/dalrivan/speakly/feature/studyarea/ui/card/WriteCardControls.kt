/*
 * Builds the bottom controls of a write-style study card: BottomPanel lays out repeat, slow-play,
 * record and next buttons, with a tooltip anchor above them and a tap-through text below, while
 * SkipWriteBottomSheet slides a skip, already-know and cancel sheet up from the bottom.
 * BottomPanel works out audio and click flags for each button from the current WriteCardState and
 * passes them to the two play buttons, which swap their icon for a looping Lottie while their
 * audio loads or plays. Every handler is a callback from the caller, so state changes happen
 * outside these composables and come back in as new parameters. Two LaunchedEffects drive the
 * tooltip, and the sheet keeps its own offset animation and measured height across recompositions.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.stringResource
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.R

/**
 * Must be called inside a Box, because it aligns itself to the bottom centre. Each recomposition
 * recomputes every button decision below from the current state, input flag and click flags.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxScope.BottomPanel(
    state: WriteCardState,
    stateHolder: MutableState<WriteCardState>,
    onStateClick: () -> Unit,
    audioPlayer: com.dalrivan.speakly.core.audioutils.player.AudioPlayer,
    soundPlayer: com.dalrivan.speakly.core.audioutils.player.SoundPlayer,
    text: String,
    key: Int,
    isFlipped: Boolean,
    wasClicked: Boolean,
    onPlayClick: () -> Unit,
    onSlowClick: () -> Unit,
    hasAnyInput: Boolean,
    tooltipTexts: Map<String, String>,
    queue: ArrayList<String>,
    onTooltip: (Boolean) -> Unit,
    onSkipClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    // The persistent tooltip stays open until it is dismissed instead of timing out.
    // shouldHideTooltip lets tooltipVisibilityEffect take the tooltip anchor out of composition
    // entirely.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val shouldHideTooltip = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Restarted, cancelling the previous run, whenever the card state, the flip flag or key
    // changes. coroutineScope belongs to BottomPanel's composition rather than to this effect, so
    // anything showTooltipEffect launches in it is not cancelled when these keys change.
    LaunchedEffect(state, isFlipped, key) {
        showTooltipEffect(
            state = state,
            isFlipped = isFlipped,
            key = key,
            onPlayClick = onPlayClick,
            coroutineScope = coroutineScope,
            onSlowClick = onSlowClick,
            tooltipState = tooltipState
        )
    }

    // Keyed only on tooltip visibility, so state and isFlipped are captured as they were when
    // visibility last changed, not as later card changes leave them.
    LaunchedEffect(tooltipState.isVisible) {
        tooltipVisibilityEffect(
            tooltipState = tooltipState,
            state = state,
            isFlipped = isFlipped,
            shouldHideTooltip = shouldHideTooltip
        )
    }

    Column(
        modifier = Modifier.align(Alignment.BottomCenter)
    ) {
        // Once this flag is set the TooltipBox leaves composition, and tooltipState is no longer
        // attached to any anchor.
        if (!shouldHideTooltip.value) {
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = { WriteCardTooltip(state) },
                state = tooltipState
            ) {
                // Zero-size anchor: the tooltip is positioned against this point above the button
                // row without taking any layout space.
                Spacer(modifier = Modifier.size(0.dp))
            }
        }

        Row {
            Spacer(modifier = Modifier.width(12.dp))
            // Only the four interactive states carry audio state holders. Any other state reads as
            // idle, so it never counts as playing.
            val frontAudioState = when (state) {
                is WriteCardState.Write -> state.repeatAudioState.value
                is WriteCardState.Checking -> state.repeatAudioState.value
                is WriteCardState.WriteAgain -> state.repeatAudioState.value
                is WriteCardState.Success -> state.repeatAudioState.value
                else -> AudioState.AudioIdle
            }
            val backAudioState = when (state) {
                is WriteCardState.Write -> state.slowAudioState.value
                is WriteCardState.Checking -> state.slowAudioState.value
                is WriteCardState.WriteAgain -> state.slowAudioState.value
                is WriteCardState.Success -> state.slowAudioState.value
                else -> AudioState.AudioIdle
            }
            // Combines both buttons, so while the repeat audio is loading the slow button is
            // disabled too, and the other way round.
            val isAnyAudioPlaying = frontAudioState is AudioState.AudioLoading ||
                       frontAudioState is AudioState.AudioPlaying ||
                       backAudioState is AudioState.AudioLoading ||
                       backAudioState is AudioState.AudioPlaying

            // The click flags for each button become that button's wasClicked, which decides
            // whether a loading or playing state shows the Lottie instead of the icon.
            val repeatClicked = when (state) {
                is WriteCardState.Write -> state.repeatButtonClicked.value
                is WriteCardState.Checking -> state.repeatButtonClicked.value
                is WriteCardState.WriteAgain -> state.repeatButtonClicked.value
                is WriteCardState.Success -> state.repeatButtonClicked.value
                else -> false
            }
            val slowClicked = when (state) {
                is WriteCardState.Write -> state.slowButtonClicked.value
                is WriteCardState.Checking -> state.slowButtonClicked.value
                is WriteCardState.WriteAgain -> state.slowButtonClicked.value
                is WriteCardState.Success -> state.slowButtonClicked.value
                else -> false
            }
            // These are positional arguments: BottomPanel's wasClicked lands in isAnimatingOut,
            // and repeatClicked or slowClicked lands in wasClicked. Both buttons play the same
            // text and differ only in isSlow.
            PlayRepeatButton(state, frontAudioState, wasClicked, repeatClicked, isAnyAudioPlaying, { playCardAudio(state, audioPlayer, text, isSlow = false) })
            PlaySlowButton(state, backAudioState, wasClicked, slowClicked, isAnyAudioPlaying, { playCardAudio(state, audioPlayer, text, isSlow = true) })
            RecordButton(state = state, onStateClick)
            Spacer(modifier = Modifier.weight(1f))

            // Next button is active once something is typed, or after success
            val isNextEnabled = (state is WriteCardState.Write && hasAnyInput) ||
                                (state is WriteCardState.WriteAgain && hasAnyInput) ||
                                state is WriteCardState.Success

            // Runs on every recomposition of the row. For example, Write with no input gives
            // false, WriteAgain with input gives true, Checking gives false whatever the input,
            // and Success gives true.
            logEvent("BottomPanel: state=${state::class.simpleName}, hasAnyInput=$hasAnyInput, isNextEnabled=$isNextEnabled")
            NextButton(isEnabled = isNextEnabled, state = state, { onNextClick() })
            Spacer(modifier = Modifier.width(12.dp))
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Reads stateHolder instead of the state parameter, so the overlay fades out as soon as
        // the holder becomes Success, even before a new state parameter arrives.
        AnimatedVisibility(visible = stateHolder.value !is WriteCardState.Success) {
            TapToWriteOverlay(state = state, onClick = onSkipClick)
        }
    }

}

/**
 * The caller owns visibility through the shared MutableState. The sheet writes to it only from the
 * back handler; the three option callbacks leave it unchanged here.
 */
@Composable
fun SkipWriteBottomSheet(
    visible: MutableState<Boolean>,
    density: Float,
    onSkip: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Intercepts system back only while the sheet is shown, and hides the sheet by clearing the
    // shared flag, which starts the slide-out below.
    BackHandler(enabled = visible.value) {
        visible.value = false
    }
    // Latest measured sheet height in pixels, used as the off-screen target when the sheet slides
    // out.
    val sheetHeightPx = remember { mutableIntStateOf(0) }
    // Vertical draw offset in pixels, remembered across recompositions; 0 means fully shown.
    val offsetY = remember { Animatable(1000f) }
    val isContentVisible = remember { mutableStateOf(false) }

    // Handle both animation and content visibility
    LaunchedEffect(visible.value) {
        // Content is composed before the slide-in, so it can be measured and drawn while it moves.
        // On hide it is removed only after the slide-out finishes. Example: a 400 px sheet slides
        // from 0 to 400 when hidden, then from 400 back to 0 on the next show.
        if (visible.value) {
            isContentVisible.value = true
            offsetY.animateTo(0f)
        } else {
            offsetY.animateTo(sheetHeightPx.intValue.toFloat())
            isContentVisible.value = false
        }
    }

    if (isContentVisible.value) {
        // The height is recorded before offset is applied. Offset only shifts where the sheet is
        // drawn and does not change the measured size.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { sheetHeightPx.intValue = it.size.height }
                .offset { IntOffset(0, offsetY.value.toInt()) }
                .background(LocalSpeaklyColors.current.studyArea.cardBackground, shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
                .shadow(0.dp, shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
        ) {
            // Three actions follow, each calling a callback from the caller: skip (onSkip),
            // already know (onConfirm) and cancel (onDismiss). Only the skip row sets a tinted
            // ripple; the others use clickable's default indication.
            Spacer(modifier = Modifier.height(24.dp))
            // Skip Option
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = LocalSpeaklyColors.current.studyArea.speakCard.skipCardsTint),
                        onClick = onSkip
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(LocalSpeaklyColors.current.studyArea.speakCard.skipCardsBackground, shape = RoundedCornerShape(10.dp))
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_skip),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        tint = LocalSpeaklyColors.current.studyArea.speakCard.skipCardsTint
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = stringResource(R.string.study_area_card_skip_word),
                    color = LocalSpeaklyColors.current.studyArea.speakCard.skipText,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 15.sp,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Confirmed Option
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onConfirm),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(LocalSpeaklyColors.current.studyArea.speakCard.skipClockBackground, shape = RoundedCornerShape(10.dp))
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_confirmed),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        tint = LocalSpeaklyColors.current.studyArea.speakCard.skipClockTint
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = stringResource(R.string.study_area_card_already_know_word),
                    color = LocalSpeaklyColors.current.studyArea.speakCard.skipText,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 15.sp,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Spacer(modifier = Modifier.height(12.dp))
            // A 1 dp line separates the two options from the cancel row.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(LocalSpeaklyColors.current.studyArea.speakCard.revealBottomSheetDivider, RectangleShape)
            )
            // Cancel
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onDismiss)
            ) {
                Text(
                    text = stringResource(R.string.core_androidutils_cancel),
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalSpeaklyColors.current.studyArea.speakCard.skipText,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 13.sp
                )
            }
            // density is a plain Float added as dp. For example, 2.75 gives 10.75 dp of bottom
            // spacing.
            Spacer(modifier = Modifier.height(8.dp + density.dp))
        }
    }
}

/**
 * The text is always drawn, but taps reach onClick only in Write, Checking and WriteAgain. In
 * Success or any other state the box ignores touches.
 */
@Composable
fun TapToWriteOverlay(
    state: WriteCardState,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (state is WriteCardState.Write || state is WriteCardState.Checking || state is WriteCardState.WriteAgain) {
                    Modifier.clickable(onClick = onClick)
                } else {
                    Modifier
                }
            )
            .padding(horizontal = 20.dp, vertical = 8.dp)
    ) {
        Text(
            text = stringResource(R.string.study_area_card_i_dont_know),
            modifier = Modifier.align(Alignment.Center),
            color = LocalSpeaklyColors.current.studyArea.writeCardColors.cantListenSkipText,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 13.sp
        )
    }
}

/**
 * Takes the BoxScope as a parameter instead of a receiver, and enters it with with(scope) so align
 * can pin the column to the bottom centre. Clip and clickable come after the 16 dp padding, so the
 * tap area is inset on both sides.
 */
@Composable
fun ActionButton(
    scope: BoxScope,
    onClick: () -> Unit
) {
    with(scope) {
        Column(
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = LocalSpeaklyColors.current.studyArea.writeCardColors.cantListenSkipText),
                        onClick = onClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.study_area_card_i_dont_know),
                    color = LocalSpeaklyColors.current.studyArea.writeCardColors.cantListenSkipText,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Enabled only in Write, Checking, WriteAgain or Success while no card audio is loading or
 * playing. The icon becomes the looping loading Lottie only when this button was clicked and its
 * own audio is loading or playing; isAnimatingOut forces the plain icon.
 */
@Composable
fun PlayRepeatButton(
    state: WriteCardState,
    audioState: AudioState,
    isAnimatingOut: Boolean,
    wasClicked: Boolean,
    isAnyAudioPlaying: Boolean,
    onClick: () -> Unit
) {
    Logger.logEvent("PlayRepeatButton: isAnimatingOut = $isAnimatingOut, audioState = ${audioState::class.simpleName}, state = ${state::class.simpleName}, wasClicked = $wasClicked, isAnyAudioPlaying = $isAnyAudioPlaying")
    // Example: Checking with isAnyAudioPlaying false gives true. The same state while the slow
    // audio plays gives false, which drops clickable so taps do nothing.
    val canPerformAction =
        (state is WriteCardState.Write && !isAnyAudioPlaying) || (state is WriteCardState.Checking && !isAnyAudioPlaying) || (state is WriteCardState.WriteAgain && !isAnyAudioPlaying) || (state is WriteCardState.Success && !isAnyAudioPlaying)
    val btnModifier = Modifier
        .size(48.dp)
        .clip(RoundedCornerShape(10.dp))
        .then(
            if (canPerformAction) {
                // This remember lives inside the branch: it is forgotten when canPerformAction
                // turns false, and a fresh interaction source is created when it turns true again.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = LocalSpeaklyColors.current.studyArea.writeCardColors.bottomButtonTint),
                    onClick = onClick
                )
            } else {
                Modifier
            }
        )

    Box(
        modifier = btnModifier,
        contentAlignment = Alignment.Center
    ) {
        val isLoadingOrPlaying =
            audioState is AudioState.AudioLoading || audioState is AudioState.AudioPlaying
        // Used only for logging. It matches the when below and is true exactly when the second
        // branch is taken.
        val showLottie = !isAnimatingOut && wasClicked && isLoadingOrPlaying
        logEvent("PlayRepeatButton: showingLottie = $showLottie")

        // Order matters: isAnimatingOut is checked first, so it wins even during loading. Example:
        // wasClicked true with AudioLoading shows the Lottie, while AudioIdle or wasClicked false
        // shows the icon.
        when {
            isAnimatingOut -> {
                logEvent("PlayRepeatButton: Showing ICON because isAnimatingOut = true")
                Icon(
                    painter = painterResource(R.drawable.ic_repeat),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalSpeaklyColors.current.studyArea.writeCardColors.bottomButtonTint
                )
            }
            wasClicked && isLoadingOrPlaying -> {
                logEvent("PlayRepeatButton: Showing LOTTIE because audioState = ${audioState::class.simpleName} and wasClicked = true")
                LoadingLottieIcon()
            }
            else -> {
                logEvent("PlayRepeatButton: Showing ICON because audioState = ${audioState::class.simpleName} or wasClicked = false")
                Icon(
                    painter = painterResource(R.drawable.ic_repeat),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalSpeaklyColors.current.studyArea.writeCardColors.bottomButtonTint
                )
            }
        }
    }
}

/**
 * Follows the same enabling and icon rules as PlayRepeatButton, but uses the snail icon and the
 * slow audio state that BottomPanel passes in.
 */
@Composable
fun PlaySlowButton(
    state: WriteCardState,
    audioState: AudioState,
    isAnimatingOut: Boolean,
    wasClicked: Boolean,
    isAnyAudioPlaying: Boolean,
    onClick: () -> Unit
) {
    Logger.logEvent("PlaySlowButton: isAnimatingOut = $isAnimatingOut, audioState = ${audioState::class.simpleName}, state = ${state::class.simpleName}, wasClicked = $wasClicked, isAnyAudioPlaying = $isAnyAudioPlaying")
    val canPerformAction =
        (state is WriteCardState.Write && !isAnyAudioPlaying) || (state is WriteCardState.Checking && !isAnyAudioPlaying) || (state is WriteCardState.WriteAgain && !isAnyAudioPlaying) || (state is WriteCardState.Success && !isAnyAudioPlaying)
    val btnModifier = Modifier
        .size(48.dp)
        .clip(RoundedCornerShape(10.dp))
        .then(
            if (canPerformAction) {
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = LocalSpeaklyColors.current.studyArea.writeCardColors.bottomButtonTint),
                    onClick = onClick
                )
            } else {
                Modifier
            }
        )

    Box(
        modifier = btnModifier,
        contentAlignment = Alignment.Center
    ) {
        val isLoadingOrPlaying =
            audioState is AudioState.AudioLoading || audioState is AudioState.AudioPlaying
        val showLottie = !isAnimatingOut && wasClicked && isLoadingOrPlaying
        logEvent("PlaySlowButton: showingLottie = $showLottie")

        // As in the repeat button, isAnimatingOut takes priority over the loading check.
        when {
            isAnimatingOut -> {
                logEvent("PlaySlowButton: Showing ICON because isAnimatingOut = true")
                Icon(
                    painter = painterResource(R.drawable.ic_snail),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalSpeaklyColors.current.studyArea.writeCardColors.bottomButtonTint
                )
            }
            wasClicked && isLoadingOrPlaying -> {
                logEvent("PlaySlowButton: Showing LOTTIE because audioState = ${audioState::class.simpleName} and wasClicked = true")
                LoadingLottieIcon()
            }
            else -> {
                logEvent("PlaySlowButton: Showing ICON because audioState = ${audioState::class.simpleName} or wasClicked = false")
                Icon(
                    painter = painterResource(R.drawable.ic_snail),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalSpeaklyColors.current.studyArea.writeCardColors.bottomButtonTint
                )
            }
        }
    }
}

/**
 * Clickable with a default ripple in the four interactive states; in other states the mic icon is
 * drawn but taps are ignored. Unlike the play buttons, it does not check whether audio is playing.
 */
@Composable
fun RecordButton(
    state: WriteCardState,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(10.dp))
            .then(
                if (state is WriteCardState.Write
                    || state is WriteCardState.Checking
                    || state is WriteCardState.WriteAgain
                    || state is WriteCardState.Success
                ) {
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick
                    )
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_mic),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalSpeaklyColors.current.studyArea.writeCardColors.bottomButtonTint
        )
    }
}

/**
 * Background and arrow colour each animate over 250 ms when the state enters or leaves Success. In
 * Success the background takes the button tint and the arrow takes the success colour; otherwise
 * the background is transparent and the arrow uses the button tint.
 */
@Composable
fun NextButton(
    isEnabled: Boolean,
    state: WriteCardState,
    onClick: () -> Unit
) {
    Logger.logEvent("NextButton: isEnabled = $isEnabled, state = ${state::class.simpleName}")

    val backgroundColor = animateColorAsState(
        when (state) {
            is WriteCardState.Success -> LocalSpeaklyColors.current.studyArea.writeCardColors.bottomButtonTint
            else -> Color.Transparent
        },
        animationSpec = tween(250),
        label = "nextButtonBackgroundColor"
    )

    val iconColor = animateColorAsState(
        when (state) {
            is WriteCardState.Success -> LocalSpeaklyColors.current.studyArea.writeCardColors.nextArrowSuccess
            else -> LocalSpeaklyColors.current.studyArea.writeCardColors.bottomButtonTint
        },
        animationSpec = tween(250),
        label = "nextButtonIconColor"
    )

    val buttonModifier = Modifier
        .size(48.dp)
        .clip(RoundedCornerShape(10.dp))
        .background(backgroundColor.value)

    // Disabled means no clickable modifier and 50 percent alpha on the whole button, background
    // included.
    val finalModifier = if (isEnabled) {
        Logger.logEvent("NextButton: Adding clickable modifier")
        buttonModifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = if (state is WriteCardState.Success) {
                ripple()
            } else {
                ripple(color = LocalSpeaklyColors.current.studyArea.writeCardColors.bottomButtonTint)
            },
            onClick = { onClick() }
        )
    } else {
        Logger.logEvent("NextButton: Not clickable (disabled)")
        buttonModifier
    }

    Box(
        modifier = finalModifier.alpha(if (isEnabled) 1f else 0.5f),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.baseline_arrow_forward_24),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = iconColor.value
        )
    }
}

/**
 * A full-width 1 dp line, inset 12 dp on each side, in the bottom panel divider colour.
 */
@Composable
fun Divider() {
    Box(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .height(1.dp)
            .background(LocalSpeaklyColors.current.studyArea.writeCardColors.bottomPanelDivider, RectangleShape)
    )
}

/**
 * The raw Lottie resource is loaded through rememberLottieComposition, so it is kept across
 * recompositions, and loops forever at 24 dp.
 */
@Composable
fun LoadingLottieIcon() {
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.lottie_faces))
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .size(24.dp),
        iterations = LottieConstants.IterateForever
    )
}

/**
 * Centres a looping 175 by 124 dp Lottie in the enclosing Box. The caller drives the fade through
 * alpha, which applies to the whole full-width wrapper.
 */
@Composable
fun BoxScope.FadingLottieAnimation(alpha: Float) {
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.lottie_hand))
    Box(modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.Center)
        .alpha(alpha), contentAlignment = Alignment.Center) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(175.dp,124.dp),
            iterations = LottieConstants.IterateForever
        )
    }
}

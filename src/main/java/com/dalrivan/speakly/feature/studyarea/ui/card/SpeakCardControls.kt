/*
 * Draws the bottom control panel of a speak card and decides from a SpeakCardState which controls
 * appear: the reveal buttons and divider, the press-and-hold or blocked mic, the analyzing
 * indicator, the continue button, and the replay and favourite buttons. RevealBottomPanel makes
 * that choice and stacks the controls with Box layers, so controls that replace each other share
 * one slot and cross-fade. Each control keeps its own Animatable opacity. That opacity is seeded
 * once inside remember from the state's has…Animated flags, and a LaunchedEffect keyed on the
 * state drives it afterwards. User actions go upward only through the lambda parameters, except
 * microphone permission, which MicIcon requests itself and tracks in local state.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.R

/** Progress indicator shown while the recording is analyzed and after an incorrect attempt. */
@Composable
private fun AnalyzingProgressBar(state: SpeakCardState) {
    // Analyzing always shows the indicator. Each incorrect-attempt state shows it only until its
    // hasProgressBarFadeOutAnimated flag is set. For example, IncorrectSecondAttempt with the flag
    // false gives true, so the alpha below starts at 1.
    val isVisible = state is SpeakCardState.Analyzing || when (state) {
        is SpeakCardState.IncorrectFirstAttempt -> !state.hasProgressBarFadeOutAnimated
        is SpeakCardState.IncorrectSecondAttempt -> !state.hasProgressBarFadeOutAnimated
        is SpeakCardState.IncorrectThirdAttempt -> !state.hasProgressBarFadeOutAnimated
        else -> false
    }
    // remember has no key, so this start value is computed on the first composition only. Later
    // state changes reach the alpha only through the effect below.
    val progressBarAlpha = remember { Animatable(if (isVisible) 1f else 0f) }
    // The effect is keyed on state, so each new state cancels the running effect and launches a
    // new one.
    LaunchedEffect(state, SpeakCardControlsAnalyzingProgressBarClosure1x1(state, progressBarAlpha))

    // The indicator stays composed at alpha 0, so it always fills its 48dp slot. In the panel it
    // shares that slot with the mic.
    Box(
        modifier = Modifier
            .size(48.dp)
            .alpha(progressBarAlpha.value),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the indicator spins indefinitely instead of showing a
        // fraction.
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = LocalSpeaklyColors.current.studyArea.speakCard.bottomActionTint,
            strokeWidth = 3.dp
        )
    }
}

/** Mic button used while the microphone is blocked; a tap reports through [onClick]. */
@Composable
private fun BlockedMicIconContent(
    micIconTint: Color,
    micBackground: Color,
    micAlpha: Float,
    onClick: () -> Unit,
) {
    // The same source feeds the ripple and the pointer handler. The indication only draws for
    // interactions emitted into this source, because it does not detect touches by itself.
    val micButtonInteractionSource = remember { MutableInteractionSource() }
    // Input is accepted only above half opacity. While the 175ms fade in MicIcon runs from 1 to 0,
    // the button stops reacting at the midpoint. The flag is also the pointerInput key, so the
    // handler restarts each time the flag flips.
    val isEnabled = micAlpha > 0.5f

    // clip comes before the indication and background, so both the ripple and the fill get the
    // 10dp corners. The 12dp vertical padding shrinks the drawn icon inside the 48dp square.
    Icon(
        modifier = Modifier
            .size(48.dp)
            .graphicsLayer(alpha = micAlpha)
            .clip(RoundedCornerShape(10.dp))
            .indication(interactionSource = micButtonInteractionSource, indication = ripple())
            .pointerInput(
                isEnabled,
                SpeakCardControlsBlockedMicIconContentClosure2x1(micButtonInteractionSource, onClick, isEnabled)
            )
            .background(color = micBackground, shape = RoundedCornerShape(10.dp))
            .padding(vertical = 12.dp),
        painter = painterResource(R.drawable.ic_mic),
        contentDescription = null,
        tint = micIconTint
    )
}

/** Full-width "can't record / skip" action aligned to the bottom of the enclosing box. */
@Composable
internal fun BoxScope.TextActionButton(onClick: () -> Unit, isClickEnabled: Boolean) {
    // The Spacer below gives the button a 16dp gap from the bottom edge of the enclosing box.
    Column(modifier = Modifier.align(Alignment.BottomCenter)) {
        // Padding comes before background and clickable, so the fill and the tap area are both
        // inset 16dp on each side and match each other.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp)
                .background(
                    color = LocalSpeaklyColors.current.studyArea.speakCard.cantRecordSkipBackground,
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable(enabled = isClickEnabled, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getString2(R.string.study_area_cant_record_skip),
                color = LocalSpeaklyColors.current.studyArea.speakCard.cantRecordSkipText,
                fontSize = 15.sp,
                fontFamily = getPrimaryFontFamily(),
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Shows the Continue action that replaces the mic after the third incorrect attempt. It only
 * reacts to taps in that state.
 */
@Composable
private fun ContinueButton(state: SpeakCardState, onContinue: () -> Unit) {
    val isThirdAttempt = state is SpeakCardState.IncorrectThirdAttempt
    // The alpha starts at 1 only when the third-attempt state already marks its fade-in as done.
    // In every other case it starts at 0 and the effect below fades it in.
    val continueButtonAlpha = remember {
        Animatable(
            if (state is SpeakCardState.IncorrectThirdAttempt && state.hasContinueButtonFadeInAnimated) 1f else 0f
        )
    }
    // The effect is keyed on state, so a new state object restarts it with the same Animatable.
    LaunchedEffect(state, SpeakCardControlsContinueButtonClosure2x1(state, continueButtonAlpha))

    val colors = LocalSpeaklyColors.current.studyArea.speakCard

    // clip comes before alpha and clickable, so the ripple stays inside the 12dp corners. The
    // panel composes this button only for IncorrectThirdAttempt, so enabled is true wherever it is
    // shown.
    Row(
        modifier = Modifier
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .alpha(continueButtonAlpha.value)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = colors.checkedCorrectText),
                enabled = isThirdAttempt,
                onClick = onContinue
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = getString2(R.string.study_area_continue),
            color = colors.checkedCorrectText,
            fontSize = 18.sp,
            fontFamily = getPrimaryFontFamily(),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The arrow sits 8dp after the label and is tinted with the same colour, so the text and
        // icon read as one control.
        Icon(
            painter = painterResource(id = R.drawable.ic_continue_arrow),
            contentDescription = null,
            tint = colors.checkedCorrectText,
            modifier = Modifier.size(24.dp)
        )
    }
}

/**
 * Mic button with its tooltip. A blocked mic gets a badge; otherwise a missing
 * microphone permission is requested through a tap area over the button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MicIcon(
    state: SpeakCardState,
    isMicBlocked: Boolean,
    isTooltipEnabled: Boolean,
    onStartRecording: () -> Unit,
    onStopRecording: () -> Unit,
    onBlockedMicClick: () -> Unit
) {
    // The context is used only for the first permission check below.
    val context = LocalContext.current
    // Despite its name, this holds the whole speak-card colour group. The tint, background and
    // bottomActionTint colours below are all taken from it.
    val iveLearnedItCheckTint = LocalSpeaklyColors.current.studyArea.speakCard

    // The scale starts at 1. No other line in this method writes it; only the state-keyed effect
    // at 233 receives it.
    val preRecMicIconScale = remember { Animatable(1f) }
    // The mic fades out within 175ms once the answer is being analyzed, skipped or accepted. This
    // same opacity later sets the 0.5 cut-off for input and for the permission tap area.
    val preRecMicIconOpacity = animateFloatAsState(
        targetValue = when {
            state is SpeakCardState.Analyzing -> 0f
            state is SpeakCardState.Skipped -> 0f
            state is SpeakCardState.Success -> 0f
            else -> 1f
        },
        animationSpec = tween(175),
        label = "MicIconAlpha"
    )
    // The permission is read once, on first composition. After that the value changes only through
    // the launcher result below.
    val hasMicPermission = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED
        )
    }
    // A grant or a denial from the system dialog writes this state, so a grant removes the
    // permission tap area on the next recomposition.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> hasMicPermission.value = granted }

    // Only state is a key. A change in isMicBlocked alone does not restart this effect, although
    // the effect is handed the value current at launch.
    LaunchedEffect(state, SpeakCardControlsMicIconClosure4x1(state, isMicBlocked, preRecMicIconScale))

    // Swapped colours draw attention to the mic after a reveal or a failed attempt.
    val preRecMicIconTint = if (!isMicBlocked && (state is SpeakCardState.ThirdReveal ||
                state is SpeakCardState.CouldNotIdentifySound ||
                state is SpeakCardState.IncorrectFirstAttempt ||
                state is SpeakCardState.IncorrectSecondAttempt ||
                state is SpeakCardState.IncorrectThirdAttempt)
    ) {
        // A blocked mic never takes the swapped colours, whatever the state.
        iveLearnedItCheckTint.micBackground
    } else {
        iveLearnedItCheckTint.bottomActionTint
    }
    val backgroundColor = if (!isMicBlocked && (state is SpeakCardState.ThirdReveal ||
                state is SpeakCardState.CouldNotIdentifySound ||
                state is SpeakCardState.IncorrectFirstAttempt ||
                state is SpeakCardState.IncorrectSecondAttempt ||
                state is SpeakCardState.IncorrectThirdAttempt)
    ) {
        iveLearnedItCheckTint.micTint
    } else {
        iveLearnedItCheckTint.micBackground
    }
    // Both colours cross-fade over 300ms, so a state change eases between the normal and the
    // swapped look.
    val micTint = animateColorAsState(
        targetValue = preRecMicIconTint,
        animationSpec = tween(300),
        label = "micTintAnimation"
    )
    val micBackground = animateColorAsState(
        targetValue = backgroundColor,
        animationSpec = tween(300),
        label = "micBackgroundAnimation"
    )

    // A persistent tooltip does not time out by itself; it stays shown until it is dismissed.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val isRevealState = state is SpeakCardState.FirstReveal || state is SpeakCardState.ThirdReveal
    val showTooltip = isTooltipEnabled && isRevealState && !isMicBlocked
    // Other states get an empty string, but showTooltip is false for them, so the empty text is
    // never composed.
    val tooltipText = if (state is SpeakCardState.FirstReveal) {
        getString2(R.string.speak_card_hold_mic_tooltip)
    } else if (state is SpeakCardState.ThirdReveal) {
        getString2(R.string.speak_card_reveal_all_tooltip)
    } else {
        ""
    }
    // The keys are state and isTooltipEnabled. showTooltip also depends on isMicBlocked, but a
    // change in isMicBlocked alone does not relaunch the effect.
    LaunchedEffect(state, isTooltipEnabled, SpeakCardControlsMicIconClosure5x1(showTooltip, tooltipState))

    Box {
        // When showTooltip is false the tooltip slot composes nothing, so no tooltip can appear
        // even if tooltipState asks for one.
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = { if (showTooltip) PlainTooltip { Text(tooltipText) } },
            state = tooltipState,
        ) {
            // The blocked mic only reports taps. The normal mic turns press and release into start
            // and stop of a recording.
            if (isMicBlocked) {
                BlockedMicIconContent(
                    micIconTint = micTint.value,
                    micBackground = micBackground.value,
                    micAlpha = preRecMicIconOpacity.value,
                    onClick = onBlockedMicClick,
                )
            } else {
                MicIconContent(
                    micIconTint = micTint.value,
                    micBackground = micBackground.value,
                    micScaleAmount = preRecMicIconScale.value,
                    micAlpha = preRecMicIconOpacity.value,
                    onStartRecording = onStartRecording,
                    onStopRecording = onStopRecording,
                )
            }
        }
        // Children after the TooltipBox are drawn above the mic. The badge sits at the top-right
        // corner and fades with the mic.
        if (isMicBlocked) {
            Image(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = (-4).dp, y = 3.dp)
                    .alpha(preRecMicIconOpacity.value),
                painter = painterResource(R.drawable.ic_revealed_turtle_p1),
                contentDescription = null,
            )
        } else {
            // The tap area is composed last, so it lies over the mic and takes taps first. It uses
            // the same 0.5 opacity cut-off that enables the mic.
            MicPermissionClickArea(
                hasMicPermission = hasMicPermission.value,
                permissionLauncher = permissionLauncher,
                isVisible = preRecMicIconOpacity.value > 0.5f
            )
        }
    }
}

/** Press-and-hold mic button: pressing starts the recording, releasing stops it. */
@Composable
private fun MicIconContent(
    micIconTint: Color,
    micBackground: Color,
    micScaleAmount: Float,
    micAlpha: Float,
    onStartRecording: () -> Unit,
    onStopRecording: () -> Unit,
) {
    val micButtonInteractionSource = remember { MutableInteractionSource() }
    val isEnabled = micAlpha > 0.5f
    // The scope belongs to this composition, so any coroutine the pointer handler starts in it is
    // cancelled when the button leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // The pressed flag is remembered across recompositions and handed to the pointer handler
    // together with both callbacks.
    val isPressed = remember { mutableStateOf(false) }

    // graphicsLayer scales only what is drawn, not the layout. Any scale from MicIcon leaves the
    // 48dp slot and its neighbours unchanged.
    Icon(
        modifier = Modifier
            .size(48.dp)
            .graphicsLayer(scaleX = micScaleAmount, scaleY = micScaleAmount, alpha = micAlpha)
            .clip(RoundedCornerShape(10.dp))
            .indication(interactionSource = micButtonInteractionSource, indication = ripple())
            .pointerInput(
                isEnabled,
                SpeakCardControlsMicIconContentClosure3x1(
                    isEnabled,
                    coroutineScope,
                    onStartRecording,
                    onStopRecording,
                    isPressed,
                    micButtonInteractionSource
                )
            )
            .background(color = micBackground, shape = RoundedCornerShape(10.dp))
            .padding(vertical = 12.dp),
        painter = painterResource(R.drawable.ic_mic),
        contentDescription = null,
        tint = micIconTint
    )
}

/**
 * The area has the same 48dp size and 10dp corners as the mic and is placed at the same top-start
 * corner of the shared Box, so it covers the mic exactly.
 */
@Composable
internal fun MicPermissionClickArea(
    hasMicPermission: Boolean,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    isVisible: Boolean
) {
    // The area only exists while permission is missing and the mic is visible. Once permission is
    // granted, taps fall through to the mic itself.
    if (!hasMicPermission && isVisible) {
        // Invisible tap target over the mic that asks for the microphone permission.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // The result comes back to the launcher's callback in MicIcon, which stores it
                    // in hasMicPermission.
                    permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
        )
    }
}

/**
 * Shows the "Reveal all" action. It is clickable only in SecondReveal and shares a slot with the
 * "Reveal more" button.
 */
@Composable
private fun RevealAllButton(state: SpeakCardState, onRevealAll: () -> Unit) {
    val revealAllButtonOpacity = remember {
        // In Listening the button starts visible only when the frozen display state is
        // SecondReveal and the fade-out is not done. In Skipped it starts hidden when the previous
        // state was CouldNotIdentifySound.
        Animatable(
            when (state) {
                is SpeakCardState.FirstReveal -> 0f
                is SpeakCardState.SecondReveal -> if (state.hasRevealAllFadeInAnimated) 1f else 0f
                is SpeakCardState.ThirdReveal -> if (state.hasRevealAllFadeOutAnimated) 0f else 1f
                is SpeakCardState.Listening -> if (state.hasRevealAllFadeOutAnimated) 0f else if (state.frozenDisplayState is SpeakCardState.SecondReveal) 1f else 0f
                is SpeakCardState.Skipped -> if (state.hasRevealAllFadeOutAnimated) 0f else if (state.previousState is SpeakCardState.CouldNotIdentifySound) 0f else 1f
                // Hide "Reveal all" button in any other state
                else -> 0f
            }
        )
    }
    LaunchedEffect(state, SpeakCardControlsRevealAllButtonClosure2x1(state, revealAllButtonOpacity))

    val revealAllButtonTint = LocalSpeaklyColors.current.studyArea.speakCard.bottomActionTint
    // In ThirdReveal and Skipped the button can be drawn while fading, but it ignores taps.
    val isClickable = state is SpeakCardState.SecondReveal

    Row(
        modifier = Modifier
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .alpha(revealAllButtonOpacity.value)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = revealAllButtonTint),
                enabled = isClickable,
                onClick = onRevealAll
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_reveal_all),
            contentDescription = null,
            tint = revealAllButtonTint,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .size(48.dp)
        )

        Text(
            text = getString2(R.string.study_area_reveal_all),
            color = revealAllButtonTint,
            fontSize = 15.sp,
            fontFamily = getPrimaryFontFamily(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(end = 20.dp)
                .offset(y = 1.dp)
        )
    }
}

/**
 * Lays out the whole bottom panel: reveal controls on the left, the mic slot on the right, and the
 * continue or audio rows stacked over them. The panel fades as one unit through
 * progressBarOpacity.
 */
@Composable
internal fun RevealBottomPanel(
    studyState: SpeakCardState,
    isMicBlocked: Boolean,
    isFavourite: Boolean,
    isTooltipEnabled: Boolean,
    isAudioDisabled: Boolean,
    onRevealMore: () -> Unit,
    onRevealAll: () -> Unit,
    onStartRecording: () -> Unit,
    onStopRecording: () -> Unit,
    onBlockedMicClick: () -> Unit,
    onPlayUserAudio: () -> Unit,
    onToggleFavourite: () -> Unit,
    onContinue: () -> Unit
) {
    val progressBarOpacity = remember {
        // && binds tighter than ||, so the fade-in flag applies only to FirstReveal. For example,
        // FirstReveal with the flag false starts at 0, while SecondReveal starts at 1. Listening,
        // SpeakLouder and the first two incorrect states also start at 0.
        Animatable(
            if (studyState is SpeakCardState.FirstReveal && studyState.hasFirstRevealBottomPanelFadeInAnimated ||
                studyState is SpeakCardState.SecondReveal ||
                studyState is SpeakCardState.ThirdReveal ||
                studyState is SpeakCardState.Analyzing ||
                studyState is SpeakCardState.CouldNotIdentifySound ||
                studyState is SpeakCardState.Success ||
                studyState is SpeakCardState.Skipped ||
                studyState is SpeakCardState.IncorrectThirdAttempt
            ) 1f else 0f
        )
    }
    LaunchedEffect(studyState, SpeakCardControlsRevealBottomPanelClosure9x1(studyState, progressBarOpacity))

    // The height is 60dp: the 48dp controls plus the 12dp spacer at the bottom.
    Column(
        modifier = Modifier
            .height(60.dp)
            .alpha(progressBarOpacity.value)
    ) {
        // The outer Box draws the audio row on top of the control rows in the same area. The inner
        // Box does the same for the continue row over the mic row.
        Box {
            Box {
                Row {
                    Spacer(modifier = Modifier.width(12.dp))
                    // The left group is shown in FirstReveal, SecondReveal, ThirdReveal, Skipped
                    // and any state not listed here. During Listening, for example, the else
                    // branch puts only a weighted spacer there, which pushes the mic to the right
                    // edge.
                    if (studyState !is SpeakCardState.Listening && studyState !is SpeakCardState.SpeakLouder &&
                        studyState !is SpeakCardState.Analyzing && studyState !is SpeakCardState.CouldNotIdentifySound &&
                        studyState !is SpeakCardState.IncorrectFirstAttempt &&
                        studyState !is SpeakCardState.IncorrectSecondAttempt &&
                        studyState !is SpeakCardState.IncorrectThirdAttempt &&
                        studyState !is SpeakCardState.Success
                    ) {
                        // Both reveal buttons share one Box, so in SecondReveal "Reveal more" can
                        // fade out in the same spot where "Reveal all" fades in.
                        Box {
                            if (studyState !is SpeakCardState.ThirdReveal) {
                                RevealMoreButton(studyState, onRevealMore)
                            }
                            if (studyState is SpeakCardState.SecondReveal || studyState is SpeakCardState.ThirdReveal ||
                                studyState is SpeakCardState.Skipped
                            ) {
                                RevealAllButton(studyState, onRevealAll)
                            }
                        }
                        // The weighted spacer takes all free width, so the divider and the mic end
                        // up at the right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        VerticalDivider(studyState)
                        Spacer(modifier = Modifier.width(12.dp))
                    } else {
                        // Reveal buttons and divider are hidden while speaking and after an answer.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // The mic and the analyzing indicator overlap in one 48dp slot. In
                    // IncorrectThirdAttempt the mic is not composed, which leaves the indicator
                    // and the continue row above it.
                    Box {
                        if (studyState !is SpeakCardState.IncorrectThirdAttempt) {
                            MicIcon(
                                studyState,
                                isMicBlocked,
                                isTooltipEnabled,
                                onStartRecording,
                                onStopRecording,
                                onBlockedMicClick
                            )
                        }
                        AnalyzingProgressBar(studyState)
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                }
                // The weighted spacer right-aligns the continue button over the mic slot, 12dp
                // from the edge.
                if (studyState is SpeakCardState.IncorrectThirdAttempt) {
                    Row {
                        Spacer(modifier = Modifier.weight(1f))
                        ContinueButton(studyState, onContinue)
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                }
            }
            // Listening counts only when its frozen display state is the first or second incorrect
            // attempt.
            val showAudioRow = studyState is SpeakCardState.Success || studyState is SpeakCardState.Skipped ||
                    studyState is SpeakCardState.IncorrectFirstAttempt ||
                    studyState is SpeakCardState.IncorrectSecondAttempt ||
                    studyState is SpeakCardState.IncorrectThirdAttempt ||
                    (studyState is SpeakCardState.Listening &&
                            (studyState.frozenDisplayState is SpeakCardState.IncorrectFirstAttempt ||
                                    studyState.frozenDisplayState is SpeakCardState.IncorrectSecondAttempt))
            // This row overlaps the left side of the control row. In Skipped both rows are
            // composed in the same area, and their separate opacities decide what is seen.
            if (showAudioRow) {
                Row {
                    Spacer(modifier = Modifier.width(12.dp))
                    SpeakCardAudioButton(studyState, isAudioDisabled, onPlayUserAudio)
                    if (studyState is SpeakCardState.Success || studyState is SpeakCardState.Skipped ||
                        studyState is SpeakCardState.IncorrectThirdAttempt
                    ) {
                        // Favourite appears only for the final outcomes, which are the same three
                        // states in which its button accepts taps.
                        SpeakCardFavouriteButton(studyState, isFavourite, onToggleFavourite)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Shows the "Reveal more" action. It is clickable only in FirstReveal and not composed in
 * ThirdReveal.
 */
@Composable
private fun RevealMoreButton(state: SpeakCardState, onRevealMore: () -> Unit) {
    val isFirstReveal = state is SpeakCardState.FirstReveal
    val revealMoreButtonOpacity = remember {
        // In Listening the button starts visible only if the frozen display state is FirstReveal
        // and its fade-out has not run. In Skipped it also needs a previous state other than
        // CouldNotIdentifySound.
        Animatable(
            when (state) {
                is SpeakCardState.FirstReveal -> 1f
                is SpeakCardState.SecondReveal -> if (state.hasRevealMoreFadeOutAnimated) 0f else 1f
                is SpeakCardState.ThirdReveal -> 0f
                is SpeakCardState.Listening -> if (!state.hasRevealMoreFadeOutAnimated && state.frozenDisplayState is SpeakCardState.FirstReveal) 1f else 0f
                is SpeakCardState.Skipped -> if (!state.hasRevealMoreFadeOutAnimated && state.previousState !is SpeakCardState.CouldNotIdentifySound) 1f else 0f
                else -> 0f
            }
        )
    }
    LaunchedEffect(state, SpeakCardControlsRevealMoreButtonClosure2x1(state, revealMoreButtonOpacity))

    val revealMoreButtonTint = LocalSpeaklyColors.current.studyArea.speakCard.bottomActionTint

    Row(
        modifier = Modifier
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .alpha(revealMoreButtonOpacity.value)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = revealMoreButtonTint),
                enabled = isFirstReveal,
                onClick = onRevealMore
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_reveal_more),
            contentDescription = null,
            tint = revealMoreButtonTint,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .size(48.dp)
        )

        Text(
            text = getString2(R.string.study_area_reveal_more),
            color = revealMoreButtonTint,
            fontSize = 15.sp,
            fontFamily = getPrimaryFontFamily(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(end = 20.dp)
                .offset(y = 1.dp)
        )
    }
}

/**
 * Shows the button that replays the user's recording. The icon follows the card's audio state, and
 * the button is clickable only after an attempt, a success or a skip.
 */
@Composable
private fun SpeakCardAudioButton(state: SpeakCardState, isAudioDisabled: Boolean, onPlayUserAudio: () -> Unit) {
    val audioButtonOpacity = remember {
        // Each state reads its own completion flag. In Listening the start value is 1 only while
        // the frozen incorrect display has not yet faded the button out.
        Animatable(
            when (state) {
                is SpeakCardState.Success -> if (state.hasAudioButtonAnimated) 1f else 0f
                is SpeakCardState.IncorrectFirstAttempt -> if (state.hasAudioButtonFadeInAnimated) 1f else 0f
                is SpeakCardState.IncorrectSecondAttempt -> if (state.hasAudioButtonFadeInAnimated) 1f else 0f
                is SpeakCardState.IncorrectThirdAttempt -> if (state.hasAudioButtonFadeInAnimated) 1f else 0f
                is SpeakCardState.Listening -> if (!state.hasAudioButtonFadeOutAnimated &&
                    (state.frozenDisplayState is SpeakCardState.IncorrectFirstAttempt ||
                            state.frozenDisplayState is SpeakCardState.IncorrectSecondAttempt)
                ) 1f else 0f
                is SpeakCardState.Skipped -> if (state.hasAudioButtonAnimated) 1f else 0f
                else -> 0f
            }
        )
    }
    LaunchedEffect(state, SpeakCardControlsSpeakCardAudioButtonClosure1x1(state, audioButtonOpacity))

    // The derived state is remembered without a key. The icon choice and the Icon-or-Image choice
    // below both read it.
    val currentAudioState = remember { derivedStateOf { state.audioState.value } }

    // A disabled button always shows the idle icon.
    val audioIconRes = if (isAudioDisabled) {
        R.drawable.ic_user_voice
    } else {
        // Loading and playing share one icon; an error gets its own icon, and every other audio
        // state shows the idle icon.
        when (currentAudioState.value) {
            is AudioState.AudioPlaying, is AudioState.AudioLoading -> R.drawable.ic_user_voice_playing
            is AudioState.AudioError -> R.drawable.ic_user_voice_error
            else -> R.drawable.ic_user_voice
        }
    }

    val baseModifier = Modifier
        .size(50.dp)
        .alpha(audioButtonOpacity.value)
        .clip(RoundedCornerShape(12.dp))
    // In Listening the button may still be visible while fading, but no click modifier is
    // attached, so taps are ignored.
    val clickModifier = if (state is SpeakCardState.Success || state is SpeakCardState.Skipped ||
        state is SpeakCardState.IncorrectFirstAttempt || state is SpeakCardState.IncorrectSecondAttempt ||
        state is SpeakCardState.IncorrectThirdAttempt
    ) {
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = true, color = LocalSpeaklyColors.current.studyText.bottomIconRipple),
            onClick = onPlayUserAudio
        )
    } else {
        Modifier
    }

    // The 13dp padding inside the 50dp box leaves a 24dp area for the icon (50 − 2 × 13).
    Box(modifier = baseModifier.then(clickModifier).padding(13.dp)) {
        // This branch reads the audio state directly, not isAudioDisabled. A disabled button whose
        // audio is in error therefore draws the idle icon, tinted as an Icon. Other cases use
        // Image, which keeps the drawable's own colours.
        if (currentAudioState.value is AudioState.AudioError) {
            Icon(
                painter = painterResource(audioIconRes),
                contentDescription = null,
                tint = LocalSpeaklyColors.current.studyText.bottomIconTint,
                modifier = Modifier.align(Alignment.Center)
            )
        } else {
            Image(
                painter = painterResource(audioIconRes),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Shows the favourite toggle after a success, a skip or the third incorrect attempt. The filled or
 * empty icon follows isFavourite.
 */
@Composable
private fun SpeakCardFavouriteButton(
    state: SpeakCardState,
    isFavourite: Boolean,
    onToggleFavourite: () -> Unit,
) {
    val favouriteButtonOpacity = remember {
        // The start value is 1 only when the state's favourite fade flag is already set; every
        // other state starts at 0.
        Animatable(
            when (state) {
                is SpeakCardState.Success -> if (state.hasFavouriteButtonAnimated) 1f else 0f
                is SpeakCardState.IncorrectThirdAttempt -> if (state.hasFavouriteButtonFadeInAnimated) 1f else 0f
                is SpeakCardState.Skipped -> if (state.hasFavouriteButtonAnimated) 1f else 0f
                else -> 0f
            }
        )
    }
    // Keyed on state, so each new state relaunches the fade with the same Animatable.
    LaunchedEffect(state, SpeakCardControlsSpeakCardFavouriteButtonClosure1x1(state, favouriteButtonOpacity))

    val baseModifier = Modifier
        .size(50.dp)
        .alpha(favouriteButtonOpacity.value)
        .clip(RoundedCornerShape(12.dp))
    val clickModifier = if (state is SpeakCardState.Success || state is SpeakCardState.Skipped ||
        state is SpeakCardState.IncorrectThirdAttempt
    ) {
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = true, color = LocalSpeaklyColors.current.studyText.bottomIconRipple),
            onClick = onToggleFavourite
        )
    } else {
        Modifier
    }

    // Same 50dp box and 13dp padding as the audio button, so the two icons line up at 24dp.
    Box(modifier = baseModifier.then(clickModifier).padding(13.dp)) {
        Icon(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(if (isFavourite) R.drawable.ic_state_favourite else R.drawable.ic_state_not_favourite),
            contentDescription = null,
            tint = LocalSpeaklyColors.current.studyText.bottomIconTint
        )
    }
}

/** Vertical divider shown during the first reveal and after a skip until it fades out. */
@Composable
private fun VerticalDivider(
    studyState: SpeakCardState,
) {
    val dividerOpacity = remember {
        Animatable(
            if (studyState is SpeakCardState.FirstReveal ||
                (studyState is SpeakCardState.Skipped && !studyState.hasAudioButtonAnimated)
            ) 1f else 0f
        )
    }
    // A new studyState relaunches the effect, which is given the divider's Animatable.
    LaunchedEffect(studyState, SpeakCardControlsVerticalDividerClosure1x1(studyState, dividerOpacity))

    // The row aligns its children to the top, so the 8dp offset centres the 32dp bar in the 48dp
    // controls: (48 − 32) / 2 = 8.
    Box(
        modifier = Modifier
            .height(32.dp)
            .width(2.dp)
            .alpha(dividerOpacity.value)
            .offset(y = 8.dp)
            .background(
                LocalSpeaklyColors.current.studyArea.speakCard.verticalDivider,
                RectangleShape
            )
    )
}

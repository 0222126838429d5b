/*
 * Four composables draw the bottom controls of a multiple-choice memorize card: grammar, audio,
 * favourite and next buttons. Each keeps a remembered Animatable that drives the button's alpha,
 * starting at 1 or 0 depending on the state seen on first composition, and a LaunchedEffect keyed
 * on the state then moves that alpha when the state changes. A button is clickable only while the
 * state is CorrectRevealed or IncorrectRevealed. AudioButton writes hasAudioButtonAnimated back
 * into the state object, so its fade-in runs once per state instance and later passes snap
 * straight to full opacity.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.R
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

@Composable
internal fun GrammarButton(
    state: MultipleChoiceMemorizeCardState,
    highlighted: Boolean,
    onClick: () -> Unit,
) {
    // The initial value is computed only on first composition because remember has no keys, so it
    // starts visible only when the card is already revealed; later state changes reach the alpha
    // only through the effect below.
    val alpha = remember {
        Animatable(
            if (state is MultipleChoiceMemorizeCardState.CorrectRevealed
                || state is MultipleChoiceMemorizeCardState.IncorrectRevealed
            ) 1f else 0f
        )
    }
    // The closure object is the suspend block of the effect, restarted whenever state changes; it
    // receives the same Animatable that the Box reads for alpha.
    LaunchedEffect(state, MultipleChoiceMemorizeCardControlsGrammarButtonClosure1x1(state, alpha))
    val isButtonClickable = state is MultipleChoiceMemorizeCardState.CorrectRevealed
        || state is MultipleChoiceMemorizeCardState.IncorrectRevealed
    // Modifier order matters: clip comes before clickable so the bounded ripple follows the 12 dp
    // rounded corners, and padding comes after clickable so the full 50 dp square is the touch
    // target while the icon gets 50 - 2 * 13 = 24 dp.
    Box(
        modifier = Modifier
            .size(50.dp)
            .alpha(alpha.value)
            .clip(RoundedCornerShape(12.dp))
            .then(
                if (isButtonClickable)
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true,
                            color = localSpeaklyColors.current.studyText.bottomIconRipple
                        ),
                        onClick = onClick
                    ) else Modifier
            )
            .padding(13.dp)
    ) {
        // When highlighted, the filled grammar drawable is used and nudged 1 dp to the left.
        Icon(
            modifier = Modifier
                .align(Alignment.Center)
                .then(
                    if (highlighted) Modifier.offset(x = (-1).dp)
                    else Modifier
                ),
            painter = painterResource(if (highlighted) R.drawable.ic_grammar_filled else R.drawable.ic_grammar),
            contentDescription = null,
            tint = localSpeaklyColors.current.studyText.bottomIconTint
        )
    }
}

@Composable
internal fun AudioButton(
    state: MultipleChoiceMemorizeCardState,
    onClick: () -> Unit,
) {
    // Starts fully opaque only if the revealed state already records that the fade ran, so
    // recreating the composable for the same state does not flash from 0.
    val audioButtonAnimated = remember { if (state is MultipleChoiceMemorizeCardState.CorrectRevealed && state.hasAudioButtonAnimated
        || state is MultipleChoiceMemorizeCardState.IncorrectRevealed && state.hasAudioButtonAnimated
        ) Animatable(1f)
    else Animatable(0f)  }
    // Both revealed branches do the same thing: the first time, they set the flag before the 300
    // ms fade so a restart mid-animation snaps instead of replaying; later runs just snap to 1.
    // Other states leave the alpha unchanged.
    LaunchedEffect(state) {
        when (state) {
            is MultipleChoiceMemorizeCardState.CorrectRevealed -> {
                if (!state.hasAudioButtonAnimated) {
                    state.hasAudioButtonAnimated = true
                    audioButtonAnimated.animateTo(1f, tween(300))
                } else {
                    audioButtonAnimated.snapTo(1f)
                }
            }
            is MultipleChoiceMemorizeCardState.IncorrectRevealed -> {
                if (!state.hasAudioButtonAnimated) {
                    state.hasAudioButtonAnimated = true
                    audioButtonAnimated.animateTo(1f, tween(300))
                } else {
                    audioButtonAnimated.snapTo(1f)
                }
            }
            else -> Unit
        }
    }

    // Null for any state that is not revealed, which leaves pronunciationState null and makes the
    // icon choice fall through to the idle drawable.
    val pronunciationState = when (state) {
        is MultipleChoiceMemorizeCardState.CorrectRevealed -> state.pronunciationState
        is MultipleChoiceMemorizeCardState.IncorrectRevealed -> state.pronunciationState
        else -> null
    }?.value

    val isButtonClickable = state is MultipleChoiceMemorizeCardState.CorrectRevealed
        || state is MultipleChoiceMemorizeCardState.IncorrectRevealed
    // True when either revealed variant records hasNextClicked; a safe cast to the other variant
    // yields null, which compares unequal to true.
    val hasNextClicked = ((state as? MultipleChoiceMemorizeCardState.CorrectRevealed)?.hasNextClicked == true
        || (state as? MultipleChoiceMemorizeCardState.IncorrectRevealed)?.hasNextClicked == true)

    // Branches are checked in order, so hasNextClicked wins over any audio state: a card still
    // playing after next was clicked shows the idle icon. Loading and playing share the pause
    // icon.
    val iconId = when {
        hasNextClicked -> R.drawable.ic_studyarea_audio_idle
        pronunciationState is AudioState.AudioPlaying -> R.drawable.ic_studyarea_audio_pause
        pronunciationState is AudioState.AudioLoading -> R.drawable.ic_studyarea_audio_pause
        pronunciationState is AudioState.AudioError -> R.drawable.ic_studyarea_audio_idle_empty
        else -> R.drawable.ic_studyarea_audio_idle
    }
    Box(
        modifier = Modifier
            .size(50.dp)
            .alpha(audioButtonAnimated.value)
            .clip(RoundedCornerShape(12.dp))
            .then(
                if (isButtonClickable)
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true,
                            color = localSpeaklyColors.current.studyText.bottomIconRipple
                        ),
                        onClick = onClick
                    ) else Modifier
            )
            .padding(13.dp)
    ) {
        // The error icon is drawn without a tint, so the drawable keeps its own colours; every
        // other icon gets the theme tint.
        if (pronunciationState is AudioState.AudioError) {
            Icon(
                modifier = Modifier
                    .align(Alignment.Center),
                painter = painterResource(iconId),
                contentDescription = null
            )
        } else {
            Icon(
                modifier = Modifier
                    .align(Alignment.Center),
                painter = painterResource(iconId),
                contentDescription = null,
                tint = localSpeaklyColors.current.studyText.bottomIconTint
            )
        }

    }
}

@Composable
internal fun FavouriteButton(
    state: MultipleChoiceMemorizeCardState,
    favourite: Boolean,
    onClick: () -> Unit,
) {
    // Same first-composition rule as the audio button, but it reads hasFavouriteButtonAnimated.
    val favouriteAnimated = remember { if (state is MultipleChoiceMemorizeCardState.CorrectRevealed && state.hasFavouriteButtonAnimated
        || state is MultipleChoiceMemorizeCardState.IncorrectRevealed && state.hasFavouriteButtonAnimated
        ) Animatable(1f)
        else Animatable(0f) }
    // The effect block is the closure object, restarted on every state change with the state and
    // this Animatable.
    LaunchedEffect(state, MultipleChoiceMemorizeCardControlsFavouriteButtonClosure1x1(state, favouriteAnimated))
    val isButtonClickable = state is MultipleChoiceMemorizeCardState.CorrectRevealed
        || state is MultipleChoiceMemorizeCardState.IncorrectRevealed
    Box(
        modifier = Modifier
            .size(50.dp)
            .alpha(favouriteAnimated.value)
            .clip(RoundedCornerShape(12.dp))
            .then(
                if (isButtonClickable)
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true,
                            color = localSpeaklyColors.current.studyText.bottomIconRipple
                        ),
                        onClick = onClick
                    ) else Modifier
            )
            .padding(13.dp)
    ) {
        // The filled star shows when favourite is true and the empty star otherwise; the favourite
        // flag is independent of the card state.
        Icon(
            modifier = Modifier
                .align(Alignment.Center),
            painter = painterResource(
                if (favourite) R.drawable.ic_selected_star else R.drawable.ic_empty_star
            ),
            contentDescription = null,
            tint = localSpeaklyColors.current.studyText.bottomIconTint
        )
    }
}

@Composable
internal fun NextButton(
    state: MultipleChoiceMemorizeCardState,
    onClick: () -> Unit,
) {
    // Starts at 1 only when a revealed state already has hasNextButtonAnimated set; otherwise it
    // starts hidden at 0.
    val nextButtonAnimated = remember { if (state is MultipleChoiceMemorizeCardState.CorrectRevealed && state.hasNextButtonAnimated
        || state is MultipleChoiceMemorizeCardState.IncorrectRevealed && state.hasNextButtonAnimated
        ) Animatable(1f)
    else Animatable(0f) }
    // The effect block is the closure object, relaunched per state with this button's Animatable.
    LaunchedEffect(state, MultipleChoiceMemorizeCardControlsNextButtonClosure1x1(state, nextButtonAnimated))

    val isButtonClickable = state is MultipleChoiceMemorizeCardState.CorrectRevealed
        || state is MultipleChoiceMemorizeCardState.IncorrectRevealed
    // Unlike the other buttons, this one paints a background, and the background is drawn after
    // the clip so it fills only the rounded square. Its clickable uses the default indication
    // rather than the themed ripple, and 12 dp padding leaves a 26 dp icon area.
    Box(
        modifier = Modifier
            .size(50.dp)
            .alpha(nextButtonAnimated.value)
            .clip(RoundedCornerShape(12.dp))
            .background(localSpeaklyColors.current.studyText.nextArrowBackground)
            .then(
                if (!isButtonClickable) Modifier
                else Modifier
                    .clickable(onClick = onClick)
            )
            .padding(12.dp)
    ) {
        Icon(
            modifier = Modifier
                .align(Alignment.Center),
            painter = painterResource(R.drawable.right_arrow),
            contentDescription = null,
            tint = localSpeaklyColors.current.studyText.nextArrowTint
        )
    }
}

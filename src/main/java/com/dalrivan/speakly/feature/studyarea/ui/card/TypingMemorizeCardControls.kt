/*
 * Draws the 50dp rounded bottom controls of a typing-memorize card: a hint toggle, a flip toggle,
 * a memorize status button, an audio button and a next button. Each control is a clipped Box with
 * one centred icon. Each takes its colours from LocalSpeaklyColors and passes taps to the caller's
 * onClick, so the caller owns all card state. The audio and next buttons both read
 * TypingMemorizeCardState. When the nextButtonState flag of Success, OneMistake or Skipped is
 * true, the audio icon resets to idle and the next button is disabled, so both must receive the
 * same current state.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.Image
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors

/**
 * The showFirst flag only picks which hint drawable is shown, and the caller flips it on click.
 * Padding comes after clickable, so the whole 50dp square takes taps and ripples while the icon
 * gets 50 − 2×13 = 24dp.
 */
@Composable
fun ToggleIconButton(
    showFirst: Boolean,
    onClick: () -> Unit,
){
    Box(
        modifier = Modifier
            .size(50.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                indication = ripple(bounded = true, color = LocalSpeaklyColors.current.studyText.bottomIconRipple),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick
            )
            .padding(13.dp)
    ) {
        Icon(painter = painterResource(id = if (showFirst) R.drawable.ic_typing_card_hint_first else R.drawable.ic_typing_card_hint), contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = LocalSpeaklyColors.current.studyText.bottomIconTint)
    }
}

@Composable
fun FlippableIconButton(
    flipped: Boolean,
    onClick: () -> Unit,
){
    Box(
        modifier = Modifier
            .size(50.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                indication = ripple(bounded = true, color = LocalSpeaklyColors.current.studyText.bottomIconRipple),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick
            )
            .padding(13.dp)
    ) {
        // In the flipped state the icon is also shifted 1dp to the left. The unflipped icon stays
        // exactly centred.
        Icon(
            painter = painterResource(id = if (flipped) R.drawable.ic_typing_card_flipped else R.drawable.ic_typing_card_flip), contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .then(if (flipped) Modifier.offset(x = (-1).dp) else Modifier),
            tint = LocalSpeaklyColors.current.studyText.bottomIconTint
        )
    }
}

/**
 * A true optionalMemorization disables the click, so taps do nothing while the optional icon or
 * the memorized image is shown in that mode.
 */
@Composable
fun MemorizeStatusButton(
    memorized: Boolean,
    optionalMemorization: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(50.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                indication = ripple(bounded = true, color = LocalSpeaklyColors.current.studyText.bottomIconRipple),
                interactionSource = remember { MutableInteractionSource() },
                enabled = !optionalMemorization,
                onClick = onClick
            )
            .padding(13.dp)
    ) {
        // Branch order matters. A memorized card shows the memorized image even when
        // optionalMemorization is true, and the click stays disabled in that case.
        when{
            memorized -> {
                // Image is used instead of Icon, so the memorized drawable keeps its own colours
                // and is not tinted.
                Image(painter = painterResource(id = R.drawable.ic_typing_card_memorized), contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center))
            }
            optionalMemorization -> Icon(painter = painterResource(id = R.drawable.ic_typing_card_memorize_optional), contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center),
                tint = LocalSpeaklyColors.current.studyText.bottomTintIconDisabled)
            else -> Icon(painter = painterResource(id = R.drawable.ic_typing_card_memorize), contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center),
                    tint = LocalSpeaklyColors.current.studyText.bottomIconTint)
        }
    }
}

@Composable
fun AudioButton(
    state: TypingMemorizeCardState,
    audioState: AudioState,
    nextRound: Boolean,
    onClick: () -> Unit,
) {
    // Only Success, OneMistake and Skipped carry nextButtonState, and every other state counts as
    // false.
    val nextButtonState = when (state) {
        is TypingMemorizeCardState.Success -> state.nextButtonState
        is TypingMemorizeCardState.OneMistake -> state.nextButtonState
        is TypingMemorizeCardState.Skipped -> state.nextButtonState
        else -> false
    }

    // Loading reuses the playing drawable, so the user sees no separate loading look.
    var drawableId = when{
        audioState is AudioState.AudioError -> R.drawable.ic_typing_card_audio_error
        audioState is AudioState.AudioPlaying -> R.drawable.ic_typing_card_audio_playing
        audioState is AudioState.AudioLoading -> R.drawable.ic_typing_card_audio_playing
        else -> R.drawable.ic_typing_card_audio_idle
    }

    // This override wins over the audio state. For example, AudioPlaying with nextRound true, or
    // Success with nextButtonState true, both show the idle drawable.
    drawableId = if (nextRound || nextButtonState) R.drawable.ic_typing_card_audio_idle else drawableId

    // Taps are handled only in Success, WriteAgain, Skipped and OneMistake. In any other state the
    // plain Modifier adds no click and no ripple.
    val buttonModifier =
        when(state) {
            is TypingMemorizeCardState.Success,
            is TypingMemorizeCardState.WriteAgain,
            is TypingMemorizeCardState.Skipped,
            is TypingMemorizeCardState.OneMistake -> Modifier.clickable(
                indication = ripple(
                    bounded = true, color = LocalSpeaklyColors.current.studyText.bottomIconRipple
                ),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick
            )
            else -> Modifier
        }

    Box(
        modifier = Modifier
            .size(50.dp)
            .clip(RoundedCornerShape(12.dp))
            .then(buttonModifier)
            .padding(13.dp)
    ) {
        // The tint follows audioState, not drawableId. AudioError draws with Color.Unspecified so
        // the drawable's own colours show, and every other state uses bottomIconTint.
        when(audioState){
            is AudioState.AudioError -> Icon(painter = painterResource(id = drawableId), contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center),
                tint = Color.Unspecified)

            else -> Icon(painter = painterResource(id = drawableId), contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center),
                tint = LocalSpeaklyColors.current.studyText.bottomIconTint
            )
        }
    }
}


/**
 * The padding is 12dp here, so the icon gets 26dp. No indication is passed, so clickable uses the
 * default one.
 */
@Composable
fun NextButton(
    state: TypingMemorizeCardState,
    onClick: () -> Unit
) {
    // Checking always disables the button. Success, OneMistake and Skipped disable it while
    // nextButtonState is true, which is the same flag that forces the audio icon to idle. Every
    // other state leaves it enabled.
    val nextButtonEnabled = when (state) {
        is TypingMemorizeCardState.Checking -> false
        is TypingMemorizeCardState.Success -> !state.nextButtonState
        is TypingMemorizeCardState.OneMistake -> !state.nextButtonState
        is TypingMemorizeCardState.Skipped -> !state.nextButtonState
        else -> true
    }

    Box(modifier = Modifier
        .size(50.dp)
        .clip(RoundedCornerShape(12.dp))
        .background(LocalSpeaklyColors.current.studyText.nextArrowBackground)
        .clickable(enabled = nextButtonEnabled, onClick = onClick)
        .padding(12.dp)
    ) {
        Icon(painter = painterResource(id = R.drawable.ic_typing_card_next), contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center),
            tint = LocalSpeaklyColors.current.studyText.nextArrowTint)
    }
}

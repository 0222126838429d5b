/*
 * Most composables here take a WriteCardState and hide themselves with zero alpha instead of
 * leaving composition, so each text keeps its layout space and a caller can switch between them by
 * state alone. The write and write-again texts also move up 30 dp in their active states. On a
 * success state, the translated phrase and the check badge fade in over 250 ms, and a flag stored
 * on that state object keeps each fade from running twice. tipInstructions centres a tip icon and
 * text inside a caller's Box.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.R

@Composable
fun initialInstructionsText(state: WriteCardState) {
    // The switch is instant; in every other state the text is invisible but still measured.
    val alpha = if (state is WriteCardState.Initial) 1F else 0F

    Text(
        text = getString2(R.string.write_instruction_initial),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .alpha(alpha),
        color = localSpeaklyColors.current.studyArea.writeCardColors.instructionsText,
        fontSize = 16.sp,
        fontFamily = primaryFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun listeningInstructionsText(state: WriteCardState) {
    // Works like the initial text, but is visible only while Listening.
    val alpha = if (state is WriteCardState.Listening) 1F else 0F

    Text(
        text = getString2(R.string.write_instruction_listening),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .alpha(alpha),
        color = localSpeaklyColors.current.studyArea.writeCardColors.instructionsText,
        fontSize = 16.sp,
        fontFamily = primaryFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun WriteInstructionsText(state: WriteCardState) {
    // Checking counts as enabled, so the text stays raised during a check instead of dropping
    // back.
    val isEnabled = state is WriteCardState.Write || state is WriteCardState.Checking

    // A negative y moves the text up. For example, Write targets -30 dp, and a later Listening
    // state animates it back to 0 with the default spec of animateDpAsState.
    val targetOffsetValue = if (isEnabled) -30F else 0F
    val animatedOffset by animateDpAsState(
        targetValue = targetOffsetValue.dp,
        label = "writeInstructionsOffset",
    )
    // Starts opaque only if the first composition already sees Write; otherwise it starts at 0.
    // remember has no key, so later state changes do not reset it.
    val alpha = remember { Animatable(if (state is WriteCardState.Write) 1F else 0F) }

    // Restarts whenever state changes and cancels the previous run; its body is the object built
    // from state and alpha.
    LaunchedEffect(state, WriteCardInstructionsWriteInstructionsTextClosure1x1(state, alpha))

    Text(
        text = getString2(R.string.write_instruction_write),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .alpha(alpha.value * if (isEnabled) 1F else 0F)
            .offset(y = animatedOffset),
        color = localSpeaklyColors.current.studyArea.writeCardColors.instructionsText,
        fontSize = 16.sp,
        fontFamily = primaryFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun WriteAgainInstructionsText(state: WriteCardState) {
    // Uses the same 30 dp lift as WriteInstructionsText, but here the offset jumps instead of
    // animating.
    val maxOffsetValue = -30F
    val alpha = when (state) {
        is WriteCardState.WriteAgain -> 1F
        else -> 0F
    }
    val translateOffsetY = when (state) {
        is WriteCardState.WriteAgain -> maxOffsetValue
        else -> 0F
    }

    // Starts at 0 on every new composition, so the text stays hidden until the effect changes it.
    val animatedAlpha = remember { Animatable(0F) }
    LaunchedEffect(state, WriteCardInstructionsWriteAgainInstructionsTextClosure1x1(state, animatedAlpha))

    Text(
        text = getString2(R.string.write_instruction_write_again),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .alpha(alpha * animatedAlpha.value)
            .offset(y = translateOffsetY.dp),
        color = localSpeaklyColors.current.studyArea.writeCardColors.instructionsText,
        fontSize = 16.sp,
        fontFamily = primaryFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun successInstructionsText(state: WriteCardState) {
    // Unlike the write texts, visibility and the -30 dp lift both apply at once with no animation.
    val maxOffsetValue = -30F
    val alpha = when (state) {
        is WriteCardState.Success -> 1F
        else -> 0F
    }
    val translateOffsetY = when (state) {
        is WriteCardState.Success -> maxOffsetValue
        else -> 0F
    }

    Text(
        text = getString2(R.string.write_instruction_success),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .alpha(alpha)
            .offset(y = translateOffsetY.dp),
        color = localSpeaklyColors.current.studyArea.writeCardColors.instructionsText,
        fontSize = 16.sp,
        fontFamily = primaryFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun BoxScope.tipInstructions() {
    // Needs BoxScope so that align can centre the column in the parent Box.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_ect_tip),
            modifier = Modifier.size(16.dp),
            contentDescription = null,
            tint = localSpeaklyColors.current.studyArea.writeCardColors.instructionsText,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = getString2(R.string.write_instruction_tip_dot),
            fontSize = 13.sp,
            fontFamily = secondaryFontFamily,
            textAlign = TextAlign.Center,
            color = localSpeaklyColors.current.studyArea.writeCardColors.instructionsText,
        )
        // The trailing spacer is part of the centred column, so it raises the icon and text 8 dp
        // above the Box's centre.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun PhraseInBlang(data: WriteCardData, state: WriteCardState.Success) {
    // Reads the flag stored on the success state, so recomposing with the same object after the
    // fade shows the phrase at once instead of flashing from 0.
    val alpha = remember { Animatable(if (state.hasPhraseInBlangAnimated) 1F else 0F) }

    // Fade the phrase in only the first time this success state is shown.
    LaunchedEffect(state) {
        if (!state.hasPhraseInBlangAnimated) {
            // The flag is set before animating, so a fade cancelled midway is not replayed: a new
            // composition with the same state starts at full alpha.
            state.hasPhraseInBlangAnimated = true
            alpha.animateTo(
                targetValue = 1F,
                animationSpec = tween(durationMillis = 250),
            )
        }
    }

    // The first two paddings sit outside the rounded background and the last one sits inside it,
    // so the panel is inset 12 dp at the sides and 8 dp at the top, with 12 dp around the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .padding(top = 8.dp)
            .alpha(alpha.value)
            .background(
                color = localSpeaklyColors.current.studyArea.writeCardColors.phraseInBlangBackground,
                shape = RoundedCornerShape(10.dp),
            )
            .padding(all = 12.dp),
    ) {
        Text(
            text = data.fullTranslation,
            fontSize = 13.sp,
            fontFamily = primaryFontFamily,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = localSpeaklyColors.current.studyArea.writeCardColors.phraseInBlangText,
        )
    }
}

@Composable
fun CheckIcon(state: WriteCardState) {
    // Any non-success state leaves the badge at alpha 0. The flag makes a success state that has
    // already faded in show the badge immediately.
    val alpha = remember { Animatable(if (state is WriteCardState.Success && state.hasCheckIconAnimated) 1F else 0F) }
    // Fade the check in only the first time this success state is shown.
    LaunchedEffect(state) {
        (state as? WriteCardState.Success)
            ?.takeIf { !it.hasCheckIconAnimated }?.let {
                // Marked before the fade, as in PhraseInBlang, so a cancelled fade is not run
                // again.
                it.hasCheckIconAnimated = true
                alpha.animateTo(
                    targetValue = 1F,
                    animationSpec = tween(
                        durationMillis = 250,
                    ),
                )
            }
    }
    // The badge takes its colours from the speak card palette, not the write card one.
    val colors = localSpeaklyColors.current.studyArea.speakCard
    // A 32 dp square with 8 dp padding on each side leaves 16 dp for the icon.
    Box(
        modifier = Modifier
            .padding(start = 6.dp, top = 6.dp)
            .size(size = 32.dp)
            .alpha(alpha.value)
            .background(
                color = colors.correctAnswerBadgeBackground,
                shape = RoundedCornerShape(10.dp),
            )
            .padding(8.dp),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_ect_check),
            modifier = Modifier.align(Alignment.Center),
            tint = colors.iveLearnedItCheckTint,
            contentDescription = null,
        )
    }
}

/*
 * Draws the speak card's instruction text, tap-to-continue prompt, initial phrase, hint text,
 * time-to-speak text and hint phrase, each fading according to the current SpeakCardState. Every
 * composable follows one pattern: it maps the state to a start alpha of 0f or 1f and keeps that
 * value in an Animatable remembered on first composition. It then hands the state and the
 * Animatable to a closure object that a LaunchedEffect keyed on the state runs. Each element reads
 * the Animatable's value in its alpha modifier, so changes made by that coroutine recompose it
 * frame by frame. Passing a new state cancels the running effect and starts a new one.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.StudyText
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.Analyzing
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.CouldNotIdentifySound
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.FirstReveal
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.IncorrectFirstAttempt
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.IncorrectSecondAttempt
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.IncorrectThirdAttempt
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.Initial
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.SecondReveal
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.Skipped
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.Success
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState.ThirdReveal

@Composable
internal fun InstructionsText(
    revealState: SpeakCardState
) {
    // `&&` binds tighter than `||`, so FirstReveal counts only when its fade-out flag is set. For
    // example, FirstReveal with the flag false, Initial or IncorrectFirstAttempt give 1f, while
    // Success gives 0f.
    val instructionsTextAlpha = if (revealState is FirstReveal && revealState.hasInstructionsTextFadeOutAnimated
        || revealState is SecondReveal
        || revealState is ThirdReveal
        || revealState is Analyzing
        || revealState is CouldNotIdentifySound
        || revealState is Success
        || revealState is Skipped
        || revealState is IncorrectThirdAttempt
    ) 0f
    else 1f
    // The keyless remember uses this alpha only on first composition; after that, state changes
    // reach the Animatable only through the effect below.
    val instructionsTextAnimationAlpha = remember {
        Animatable(instructionsTextAlpha)
    }
    // Each new state cancels the previous coroutine and launches the closure again. Remembering
    // the block keeps the same closure object across recompositions where neither key changed.
    LaunchedEffect(
        revealState,
        block = remember(revealState, instructionsTextAnimationAlpha) {
            SpeakCardInstructionsInstructionsTextClosure1x1(revealState, instructionsTextAnimationAlpha)
        }
    )
    // The alpha reads the Animatable's current value, so the text recomposes while that value is
    // being animated.
    Text(
        text = getString(R.string.study_card_instructions),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .alpha(instructionsTextAnimationAlpha.value),
        color = localSpeaklyColors.current.studyArea.speakCard.instructionsText,
        fontSize = 16.sp,
        fontFamily = getPrimaryFontFamily(),
        textAlign = TextAlign.Center,
    )
}

@Composable
internal fun TapToContinue(
    revealState: SpeakCardState
) {
    val initialPhraseAlphaAnimation = remember {
        // Starts visible only in the Initial state; every other state starts it hidden.
        Animatable(if (revealState is Initial) 1f else 0f)
    }
    // Same keyed-effect pattern as InstructionsText: a new state restarts the closure with this
    // Animatable.
    LaunchedEffect(
        revealState,
        block = remember(revealState, initialPhraseAlphaAnimation) {
            SpeakCardInstructionsTapToContinueClosure1x1(revealState, initialPhraseAlphaAnimation)
        }
    )
    // The column has a fixed height of 60dp. The weighted spacer takes whatever the text and the
    // bottom 16dp spacer leave, which pushes the prompt toward the bottom.
    Column(modifier = Modifier
        .fillMaxWidth()
        .height(60.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = getString(R.string.study_tap_to_continue),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .alpha(initialPhraseAlphaAnimation.value),
            color = localSpeaklyColors.current.studyText.tapToContinueText,
            fontSize = 15.sp,
            fontFamily = getSecondaryFontFamily(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
internal fun BoxScope.InitialPhrase(
    revealState: SpeakCardState,
    studyTextUi: SpeakCardData
) {
    // Unlike InstructionsText, FirstReveal starts this at 0f whatever its flags are.
    // IncorrectThirdAttempt, Initial and the other unlisted states start at 1f.
    val initialPhraseAlpha = if (revealState is FirstReveal
        || revealState is SecondReveal
        || revealState is ThirdReveal
        || revealState is Analyzing
        || revealState is CouldNotIdentifySound
        || revealState is Success
        || revealState is Skipped
    ) {
        0f
    } else {
        1f
    }
    val initialPhraseAlphaAnimation = remember {
        Animatable(initialPhraseAlpha)
    }
    LaunchedEffect(
        revealState,
        block = remember(revealState, initialPhraseAlphaAnimation) {
            // The closure receives this state and Animatable; it is rebuilt only when either of
            // them changes.
            SpeakCardInstructionsInitialPhraseClosure1x1(revealState, initialPhraseAlphaAnimation)
        }
    )
    // The rounded background is drawn first, and the inner 24dp padding then insets the phrase
    // from that background.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .background(
                localSpeaklyColors.current.studyArea.speakCard.initialPhraseBackground,
                RoundedCornerShape(10.dp)
            )
            .padding(24.dp)
            .align(Alignment.Center)
            .alpha(initialPhraseAlphaAnimation.value),
        contentAlignment = Alignment.Center
    ) {
        // Shows the card's textInBlang value at 22sp with 34sp line height, so wrapped lines keep
        // extra spacing.
        Text(
            text = studyTextUi.textInBlang,
            color = localSpeaklyColors.current.studyArea.speakCard.initialPhraseText,
            fontSize = 22.sp,
            fontFamily = getPrimaryFontFamily(),
            textAlign = TextAlign.Center,
            lineHeight = 34.sp,
        )
    }
}

@Composable
internal fun HintText(
    revealState: SpeakCardState
) {
    // Starts visible for SecondReveal, or for FirstReveal once its hint fade-in flag is set.
    // ThirdReveal and every unlisted state start at 0f.
    val hintTextAlpha = if (revealState is FirstReveal && revealState.hasHintTextFadeInAnimated
        || revealState is SecondReveal
    ) {
        1f
    } else {
        0f
    }
    val hintTextAlphaAnimation = remember {
        Animatable(hintTextAlpha)
    }
    LaunchedEffect(
        revealState,
        block = remember(revealState, hintTextAlphaAnimation) {
            // The closure receives this state and the hint Animatable; a new state cancels the
            // previous run.
            SpeakCardInstructionsHintTextClosure1x1(revealState, hintTextAlphaAnimation)
        }
    )
    Text(
        text = getString(R.string.study_card_info_box_hint),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .alpha(hintTextAlphaAnimation.value),
        color = localSpeaklyColors.current.studyArea.speakCard.instructionsText,
        fontSize = 16.sp,
        fontFamily = getPrimaryFontFamily(),
        textAlign = TextAlign.Center,
    )
}

@Composable
internal fun TimeToSpeakText(
    revealState: SpeakCardState
) {
    // Only ThirdReveal with its fade-in flag set starts visible. Every other state, including
    // ThirdReveal without the flag, starts at 0f.
    val timeToSpeakTextAlpha = if (
        revealState is ThirdReveal && revealState.hasTimeToSpeakTextFadeInAnimated
    ) {
        1f
    } else {
        0f
    }
    val alphaAnimation = remember {
        Animatable(timeToSpeakTextAlpha)
    }
    LaunchedEffect(
        revealState,
        block = remember(revealState, alphaAnimation) {
            // A new state restarts this closure with the same alphaAnimation instance.
            SpeakCardInstructionsTimeToSpeakTextClosure1x1(revealState, alphaAnimation)
        }
    )
    Text(
        text = getString(R.string.study_card_info_box_speak_time),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .alpha(alphaAnimation.value),
        color = localSpeaklyColors.current.studyArea.speakCard.instructionsText,
        fontSize = 16.sp,
        fontFamily = getPrimaryFontFamily(),
        textAlign = TextAlign.Center
    )
}

@Composable
fun BoxScope.HintPhrase(
    revealState: SpeakCardState,
    studyTextUi: SpeakCardData
) {
    // Logs on every recomposition of this composable, not only when the state changes.
    logEvent("hint phrase: state = $revealState")
    // Starts at 1f for FirstReveal with its flag set and for each listed state. FirstReveal
    // without the flag, Initial, Analyzing and CouldNotIdentifySound start at 0f.
    val hintPhraseAlphaValue: Float = if (
        revealState is FirstReveal && revealState.hasHintPhraseFadeInAnimated
        || revealState is SecondReveal
        || revealState is ThirdReveal
        || revealState is IncorrectFirstAttempt
        || revealState is IncorrectSecondAttempt
        || revealState is IncorrectThirdAttempt
        || revealState is Success
        || revealState is Skipped
    ) {
        1f
    } else {
        0f
    }
    val hintPhraseAlphaAnimation = remember {
        Animatable(hintPhraseAlphaValue)
    }
    // Targets the success color only in the Success state and blends over 175ms. Leaving Success
    // therefore fades back to the hint color over the same duration.
    val hintPhraseBackgroundColor = animateColorAsState(
        targetValue = if (revealState is Success) {
            localSpeaklyColors.current.studyArea.speakCard.successBackground
        } else {
            localSpeaklyColors.current.studyArea.speakCard.hintPhraseBackground
        },
        animationSpec = tween(
            durationMillis = 175
        ),
        label = "hintPhraseBackgroundColor"
    )
    LaunchedEffect(
        revealState,
        block = remember(revealState, hintPhraseAlphaAnimation) {
            // The closure is keyed on the state and the alpha Animatable; the background color
            // animation above runs independently of it.
            SpeakCardInstructionsHintPhraseClosure1x1(revealState, hintPhraseAlphaAnimation)
        }
    )
    // The alpha is applied before the background, so the rounded background fades together with
    // its contents, unlike InitialPhrase.
    Box(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 0.dp)
            .fillMaxWidth()
            .align(Alignment.Center)
            .alpha(hintPhraseAlphaAnimation.value)
            .background(hintPhraseBackgroundColor.value, RoundedCornerShape(10.dp))
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // Wraps textInFlangParts in a single SpeakCardText item and passes the current state
            // on to StudyTextUi.
            StudyTextUi(
                items = listOf(
                    StudyText.SpeakCardText(studyTextUi.textInFlangParts)
                ),
                horizontalArrangement = Arrangement.Center,
                state = revealState,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The card's textInBlang appears again here, smaller, in the secondary font, below the
            // parts row.
            Text(
                text = studyTextUi.textInBlang,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                color = localSpeaklyColors.current.studyArea.speakCard.hintBlangText,
                fontSize = 13.sp,
                fontFamily = getSecondaryFontFamily(),
                textAlign = TextAlign.Center
            )
            // The bottom spacer balances the 32dp top spacer so the background extends below the
            // smaller text.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

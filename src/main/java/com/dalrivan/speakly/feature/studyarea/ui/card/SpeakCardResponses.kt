/*
 * Renders the speak card's response captions and its correct-answer badge, each as a composable
 * that takes the current SpeakCardState and shows or hides its content by alpha rather than adding
 * or removing it. Each composable works out a starting alpha from the state and remembers an
 * Animatable seeded with it. It then hands the state and that Animatable to a closure object,
 * which LaunchedEffect runs keyed on the state. Because the remember calls have no keys, later
 * states never reset the starting value and only the effect moves it. An invisible caption still
 * takes its layout space.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalrivan.speakly.core.androidutils.getPluralString
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.R

/**
 * Example: IncorrectSecondAttempt with isPhraseCorrect true starts at 0f, and Success without
 * showRobotGreeting starts at 1f. Listening, and any state not listed, falls to the else branch
 * and starts hidden.
 */
@Composable
fun AnalyzingText(
  state: SpeakCardState,
) {
  // Initial visibility of the analyzing text for the state it is first shown with
  val analyzingTextAlpha: Float = when (state) {
    is SpeakCardState.Analyzing -> if (state.showAnalyzingText) 1f else 0f
    is SpeakCardState.IncorrectFirstAttempt -> if(state.isPhraseCorrect) 0f else 1f
    is SpeakCardState.IncorrectSecondAttempt -> if(state.isPhraseCorrect) 0f else 1f
    is SpeakCardState.IncorrectThirdAttempt -> if(state.isPhraseCorrect) 0f else 1f
    is SpeakCardState.Success -> if (state.showRobotGreeting) 0f else 1f
    else -> 0f
  }
  // Seeded only on first composition, so the alpha worked out above counts only for the state this
  // composable enters with. Later states reach the Animatable only through the effect.
  val animatedTextAlpha = remember { Animatable(analyzingTextAlpha) }
  // The closure is the effect body and is relaunched each time state changes. Compose cancels the
  // previous run first, so a new state interrupts an unfinished animation.
  LaunchedEffect(state, SpeakCardResponsesAnalyzingTextClosure1x1(state, animatedTextAlpha))
  Text(
    text = getString2(R.string.card_analyzing_text),
    color = LocalSpeaklyColors.current.studyArea.speakCard.instructionsText,
    fontFamily = getPrimaryFontFamily(),
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    modifier = Modifier
      .padding(horizontal = 16.dp)
      .fillMaxWidth()
      .alpha(animatedTextAlpha.value),
  )
}

/**
 * Starts opaque only when the first state is a Success with showCorrectAnswerBadge set. A Success
 * without that flag, or any other state, starts at 0f.
 */
@Composable
fun CorrectAnswerBadge(state: SpeakCardState) {
  val correctAnswerBadgeColors = LocalSpeaklyColors.current.studyArea.speakCard
  val alphaAnimatable = remember {
    Animatable(
      if (state is SpeakCardState.Success && state.showCorrectAnswerBadge) 1f else 0f
    )
  }
  LaunchedEffect(state, SpeakCardResponsesCorrectAnswerBadgeClosure1x1(state, alphaAnimatable))

  // Modifier order matters here. The 6dp start/top padding sits outside the 32dp box, and alpha is
  // applied before background, so the rounded fill fades with the icon. The inner 8dp padding
  // leaves 32 - 2 × 8 = 16dp for the icon.
  Box(
    modifier = Modifier
      .padding(start = 6.dp, top = 6.dp)
      .size(32.dp)
      .alpha(alphaAnimatable.value)
      .background(
        color = correctAnswerBadgeColors.correctAnswerBadgeBackground,
        shape = RoundedCornerShape(10.dp)
      )
      .padding(all = 8.dp)
  ) {
    // With a null contentDescription, accessibility services do not announce the icon.
    Icon(
      painter = painterResource(id = R.drawable.ic_quiz_completed),
      contentDescription = null,
      modifier = Modifier.align(Alignment.Center),
      tint = correctAnswerBadgeColors.correctAnswerBadgeTint,
    )
  }
}

@Composable
fun CouldNotIdentifySoundText(
  state: SpeakCardState,
) {

  val root = LocalSpeaklyColors.current.studyArea.speakCard
  // Starts at 0f whatever the state, so this text becomes visible only through the effect, even
  // when it first appears with a matching state.
  val alphaAnimatable = remember { Animatable(0f) }

  LaunchedEffect(state, SpeakCardResponsesCouldNotIdentifySoundTextClosure1x1(state, alphaAnimatable))

  Text(
    text = getString2(R.string.card_tiebreaker_1_description),
    color = root.instructionsText,
    fontFamily = getPrimaryFontFamily(),
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    modifier = Modifier
      .padding(horizontal = 16.dp)
      .fillMaxWidth()
      .alpha(alphaAnimatable.value)
  )
}

@Composable
fun IncorrectFirstAttemptText(
  state: SpeakCardState,
) {

  val root = LocalSpeaklyColors.current.studyArea.speakCard
  // While listening again, the text stays visible only if the card came from this attempt
  val incorrectFirstAttemptTextAlpha: Float = when {
    // Example: IncorrectFirstAttempt with showSubtitle false gives 0f, and with showSubtitle true
    // gives 1f.
    state is SpeakCardState.IncorrectFirstAttempt -> if (!state.showSubtitle) 0f else 1f
    // Example: Listening with isRecording false and returnState an IncorrectFirstAttempt gives 1f.
    // Once isRecording is true, or returnState is any other state, it gives 0f.
    state is SpeakCardState.Listening ->
      if (state.isRecording || state.returnState !is SpeakCardState.IncorrectFirstAttempt) 0f else 1f
    else -> 0f
  }
  val incorrectFirstAttemptTextAlphaAnimatable = remember {
    Animatable(
      incorrectFirstAttemptTextAlpha
    )
  }
  LaunchedEffect(
    state,
    SpeakCardResponsesIncorrectFirstAttemptTextClosure1x1(state, incorrectFirstAttemptTextAlphaAnimatable)
  )
  // Passes 2 to the attempts-left plural. The second-attempt text passes 1, and the third attempt
  // uses a plain string instead.
  Text(
    text = getPluralString(R.plurals.card_subtitle_3_attempts_left, 2, 2),
    color = root.instructionsText,
    fontFamily = getPrimaryFontFamily(),
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    modifier = Modifier
      .padding(horizontal = 16.dp)
      .fillMaxWidth()
      .alpha(incorrectFirstAttemptTextAlphaAnimatable.value),
  )
}

@Composable
fun IncorrectSecondAttemptText(
  state: SpeakCardState,
) {

  val root = LocalSpeaklyColors.current.studyArea.speakCard
  val incorrectSecondAttemptTextAlpha: Float =when {
    state is SpeakCardState.IncorrectSecondAttempt -> if (!state.showSubtitle) 0f else 1f
    // This branch checks isHighlighting, not isRecording as the first-attempt text does. So a
    // Listening state returning to IncorrectSecondAttempt starts visible whenever isHighlighting
    // is false, whatever isRecording is.
    state is SpeakCardState.Listening ->
      if (state.isHighlighting || state.returnState !is SpeakCardState.IncorrectSecondAttempt) 0f else 1f
    else -> 0f
  }
  val incorrectSecondAttemptTextAlphaAnimatable = remember {
    Animatable(
      incorrectSecondAttemptTextAlpha
    )
  }
  LaunchedEffect(
    state,
    SpeakCardResponsesIncorrectSecondAttemptTextClosure1x1(state, incorrectSecondAttemptTextAlphaAnimatable)
  )
  Text(
    text = getPluralString(R.plurals.card_subtitle_3_attempts_left, 1, 1),
    color = root.instructionsText,
    fontFamily = getPrimaryFontFamily(),
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    modifier = Modifier
      .padding(horizontal = 16.dp)
      .fillMaxWidth()
      .alpha(incorrectSecondAttemptTextAlphaAnimatable.value),
  )
}

@Composable
fun IncorrectThirdAttemptText(
  state: SpeakCardState,
) {

  val root = LocalSpeaklyColors.current.studyArea.speakCard
  // Only IncorrectThirdAttempt can start this text visible. Unlike the first two attempt texts, a
  // Listening state always starts it at 0f, whatever its returnState.
  val incorrectThirdAttemptTextAlpha: Float =when {
    state is SpeakCardState.IncorrectThirdAttempt -> if (state.showSubtitle) 1f else 0f
    else -> 0f
  }
  val incorrectThirdAttemptTextAlphaAnimatable = remember {
    Animatable(
      incorrectThirdAttemptTextAlpha
    )
  }
  LaunchedEffect(
    state,
    SpeakCardResponsesIncorrectThirdAttemptTextClosure1x1(state, incorrectThirdAttemptTextAlphaAnimatable)
  )
  Text(
    text = getString2(R.string.card_subtitle_disabled),
    color = root.instructionsText,
    fontFamily = getPrimaryFontFamily(),
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    modifier = Modifier
      .padding(horizontal = 16.dp)
      .fillMaxWidth()
      .alpha(incorrectThirdAttemptTextAlphaAnimatable.value),
  )
}

@Composable
fun ListeningText(
  state: SpeakCardState,
) {

  val root = LocalSpeaklyColors.current.studyArea.speakCard
  // Always starts hidden, so the wave and caption appear only once the effect raises the alpha.
  val listeningTextAlphaAnimatable = remember { Animatable(0f) }
  // The result's value is null until the raw resource has been parsed. Until then LottieAnimation
  // draws nothing, while the caption beside it can already show.
  val listeningLottieComposition = rememberLottieComposition(
    spec = LottieCompositionSpec.RawRes(R.raw.lottie_listening_wave)
  )

  LaunchedEffect(state, SpeakCardResponsesListeningTextClosure1x1(state, listeningTextAlphaAnimatable))

  Row(
    Modifier
      .fillMaxWidth()
      .alpha(listeningTextAlphaAnimatable.value),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // IterateForever keeps the wave playing even while the row is at alpha 0. The -2dp offset
    // raises the icon slightly against the text baseline.
    LottieAnimation(
      listeningLottieComposition.value,
      Modifier.size(24.dp).offset(y = (-2).dp),
      iterations = LottieConstants.IterateForever,
    )
    Spacer(modifier = Modifier.width(12.dp))
    Text(
      text = getString2(R.string.card_subtitle_listening),
      color = root.instructionsText,
      fontFamily = getPrimaryFontFamily(),
      fontSize = 16.sp,
      textAlign = TextAlign.Center,
    )
  }
}

@Composable
fun SpeakLouderText(
  state: SpeakCardState,
) {

  val root = LocalSpeaklyColors.current.studyArea.speakCard
  // Same layout and wave resource as ListeningText, also starting at 0f. Only the caption string
  // and the effect closure differ.
  val speakLouderAnimatable = remember { Animatable(0f) }
  val listeningLottieComposition = rememberLottieComposition(
    spec = LottieCompositionSpec.RawRes(R.raw.lottie_listening_wave)
  )

  LaunchedEffect(state, SpeakCardResponsesSpeakLouderTextClosure1x1(state, speakLouderAnimatable))

  Row(
    Modifier
      .fillMaxWidth()
      .alpha(speakLouderAnimatable.value),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    LottieAnimation(
      listeningLottieComposition.value,
      Modifier
        .size(24.dp)
        .offset(y = (-2).dp),
      iterations = LottieConstants.IterateForever,
    )
    Spacer(modifier = Modifier.width(12.dp))
    Text(
      text = getString2(R.string.card_subtitle_speak_louder),
      color = root.instructionsText,
      fontFamily = getPrimaryFontFamily(),
      fontSize = 16.sp,
      textAlign = TextAlign.Center,
    )
  }
}

@Composable
fun SuccessInstructionText(
  state: SpeakCardState,
) {
  val root = LocalSpeaklyColors.current.studyArea.speakCard
  val successInstructionTextAlphaAnimatable = remember {
    // Starts opaque for any Success state without checking a flag, unlike the badge, which also
    // requires showCorrectAnswerBadge.
    Animatable(
      if (state is SpeakCardState.Success) 1f else 0f
    )
  }
  LaunchedEffect(
    state,
    SpeakCardResponsesSuccessInstructionTextClosure1x1(state, successInstructionTextAlphaAnimatable)
  )
  Text(
    text = getString2(R.string.card_success_instruction_text),
    color = root.instructionsText,
    fontFamily = getPrimaryFontFamily(),
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    modifier = Modifier
      .padding(horizontal = 16.dp)
      .fillMaxWidth()
      .alpha(successInstructionTextAlphaAnimatable.value),
  )
}

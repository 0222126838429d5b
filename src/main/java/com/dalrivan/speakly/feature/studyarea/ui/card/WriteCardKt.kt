/*
 * Builds a writing-practice study card and the small header pieces that fade in and out with its
 * WriteCardState. WriteCard shares the caller's MutableState with its effects: it resets the state
 * to Initial once, plays the pronunciation whenever the state becomes Listening, and turns Success
 * into a flip toward the back. FlipCard then shows WriteCardFront or WriteCardBack. TypingIcon,
 * WriteCardFlameIcon and WritingTopText each read only the current state value.
 */
@file:JvmName("WriteCardKt")
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.R

import java.util.Locale

import kotlinx.coroutines.flow.SharedFlow

@Composable
public fun TypingIcon(state: WriteCardState) {
  // Target is 1 only in Initial or Listening, so every other state fades the icon out, animated by
  // the default spec of animateFloatAsState.
  val alpha: State<Float> =
      androidx.compose.animation.core.animateFloatAsState(if (state is WriteCardState.Initial || state is WriteCardState.Listening)
      1.0F else 0.0F, label = "typingIconAlpha")
  // Padding is start and top only. Alpha sits on the outer Box so the badge background fades along
  // with the icon.
  Box(modifier = Modifier.padding(1.dp * 6, 1.dp * 6, 1.dp * 0, 1.dp * 0).alpha(alpha.value),
      content = {
    Box(modifier = Modifier.size(1.dp * 32).background(color =
        LocalSpeaklyColors.current.studyArea.writeCardColors.typingIconBackground, shape =
        RoundedCornerShape(1.dp * 10)), content = {
      Icon(painter = painterResource(id = R.drawable.notepad), contentDescription = null, modifier =
          Modifier.padding(1.dp * 8), tint =
          LocalSpeaklyColors.current.studyArea.writeCardColors.typingIconTint)
    })
  })
}

@Composable
public fun WriteCard(
  data: WriteCardData,
  state: MutableState<WriteCardState>,
  player: AudioPlayer,
  soundPlayer: SoundPlayer,
  screenIndex: Int,
  showHints: Boolean,
  isAnimatingOut: Boolean = false,
  onRetryClick: () -> Unit,
  onTextChanged: () -> Unit,
  onPositioned: (Int) -> Unit,
  isSubmitting: () -> Unit,
  enabled: Boolean = true,
  onAnswer: ((String) -> Unit)?,
  onFocusChanged: ((Boolean) -> Unit)?,
  flow: SharedFlow<*>?,
) {
  // Runs on every recomposition, logging the class name of the current state.
  Logger.logEvent("WriteCard: isAnimatingOut = $isAnimatingOut, state = ${state.component1()::class.simpleName}")

  // A state-backed map, so reads inside composition recompose on change. WriteCardFront receives
  // it and is the only shown code that can fill it.
  val currentErrors: MutableMap<String, Boolean> = androidx.compose.runtime.remember {
    mutableStateMapOf()
  }

  // derivedStateOf notifies only when the boolean result changes. For example, {a=false} becoming
  // {a=true} flips it to true, but adding a second true entry afterwards does not.
  val hasAnyInput: State<Boolean> = androidx.compose.runtime.remember {
    derivedStateOf { currentErrors.values.any { it } }
  }

  LaunchedEffect(hasAnyInput.value, block = {
    logEvent("WriteCard: hasAnyInput changed to ${hasAnyInput.value}")
  })

  LaunchedEffect(isAnimatingOut, block = {
    logEvent("WriteCard: isAnimatingOut changed to $isAnimatingOut")
  })

  // Keyed on the state value, so it restarts on every state change, but only Listening starts
  // playback. Speed is set to 1 first so any earlier speed setting does not carry into this
  // playback.
  LaunchedEffect(state.component1(), block = {
    if (state.component1() is WriteCardState.Listening) run {
      player.setPlaybackSpeed(1f)
      player.play2(data.pronunciationUrl)
    }
  })

  // Runs once when WriteCard enters composition and overwrites whatever state the caller passed in
  // with Initial.
  LaunchedEffect(Unit, block = {
    state.component2().invoke(WriteCardState.Initial)
  })

  // Runs once per card: player events move Listening to Write and drive the controls' audio states.
  LaunchedEffect(Unit, block = { WriteCardPlayerEventsCollector(player, state, data)(this) })

  // The remember block reads the state before the reset effect runs. A card composed already in
  // Success therefore starts flipped (1). The state-keyed effect below then animates it back to 0
  // once Initial is set.
  val flipProgress: Animatable<Float, AnimationVector1D> = androidx.compose.runtime.remember {
    val initialValue: Float = when (state.component1()) {
      is WriteCardState.Success -> 1.0F
      else -> 0.0F
    }

    Animatable(initialValue)
  }

  // Each state change cancels the previous run and animates from the current progress. Success
  // goes to 1 and any other state goes to 0, over 350 ms with no delay.
  LaunchedEffect(state.component1(), block = {
    flipProgress.animateTo(when (state.component1()) {
      is WriteCardState.Success -> 1.0F
      else -> 0.0F
    }, tween(350, 0, FastOutSlowInEasing))
  })

  // Reading hasAnyInput.value here makes WriteCard recompose whenever that derived flag flips.
  FlipCard(main = {
    WriteCardFront(state, flipProgress, onFocusChanged, enabled, onTextChanged, onAnswer,
        onRetryClick, isSubmitting, onPositioned, showHints, data, player, soundPlayer,
        screenIndex, currentErrors, flow, isAnimatingOut, hasAnyInput.value)
  }, back = {
    WriteCardBack(data)
  })
}

@Composable
public fun WriteCardFlameIcon(state: WriteCardState) {
  // Only the Checking and Success variants carry cameFromWriteAgain. Any other state counts as
  // false.
  val cameFromWriteAgain: Boolean =
      (state is WriteCardState.Checking && state.cameFromWriteAgain) ||
          (state is WriteCardState.Success && state.cameFromWriteAgain)

  // The flame is visible unless the state is Checking or came from write-again. For example,
  // Success(cameFromWriteAgain = true) gives 0 and Success(false) gives 1.
  val flameAlpha: Animatable<Float, AnimationVector1D> = androidx.compose.runtime.remember {
    val initialValue: Float = if (state !is WriteCardState.Checking && !cameFromWriteAgain) 1.0F else 0.0F
    Animatable(initialValue)
  }

  // Keyed on the whole state object, so a new instance of the same type also restarts the 200 ms
  // fade.
  androidx.compose.runtime.LaunchedEffect(state, block = {
    flameAlpha.animateTo(if (state !is WriteCardState.Checking && !cameFromWriteAgain) 1.0F else 0.0F,
        tween(200))
  })

  // Padding is top and end, which mirrors TypingIcon's start-and-top padding.
  Box(modifier = Modifier.padding(1.dp * 0, 1.dp * 6, 1.dp * 6, 1.dp * 0), content = {
    Image(painter = painterResource(id = R.drawable.flame), contentDescription = null, modifier =
        Modifier.size(1.dp * 32).alpha(flameAlpha.value))
  })
}

@Composable
public fun RowScope.WritingTopText(state: WriteCardState) {
  // Uses the same visibility rule as TypingIcon, so the label and the typing icon fade together.
  val alpha: State<Float> =
      androidx.compose.animation.core.animateFloatAsState(if (state is WriteCardState.Initial || state is WriteCardState.Listening)
      1.0F else 0.0F, label = "writingTopTextAlpha")
  // weight(1f, fill = true) takes the row width left over by the side icons, which is why this
  // needs a RowScope receiver.
  Box(modifier = Modifier.padding(1.dp * 0, 1.dp * 6, 1.dp * 0, 1.dp * 0).weight(1.0F, true),
      content = {
    Text(text =
        getString(R.string.study_session_writing_card_written_active).uppercase(Locale.ROOT),
        modifier = Modifier.alpha(alpha.value), color =
        LocalSpeaklyColors.current.studyArea.writeCardColors.writingText, fontSize =
        12.sp, fontFamily = primaryFontFamily, letterSpacing =
        2.sp)
  })
}

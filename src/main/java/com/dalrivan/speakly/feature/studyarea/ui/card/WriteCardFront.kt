package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.stringResource
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklymodel.StudyText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * The write card's front: its header, the instruction for the state, the sentence with an input
 * for each missing word, and the bottom panel. Typing fills [currentErrors] (input key to "has
 * text"); next checks the words (Success, or Checking while the sentence plays, then WriteAgain
 * with the wrong ones marked) and, once right, gives the typed words to [onAnswer].
 */
@Composable
fun WriteCardFront(
    state: MutableState<WriteCardState>,
    flipProgress: Animatable<Float, AnimationVector1D>,
    onFocusChanged: ((Boolean) -> Unit)?,
    enabled: Boolean,
    onTextChanged: () -> Unit,
    onAnswer: ((String) -> Unit)?,
    onRetryClick: () -> Unit,
    isSubmitting: () -> Unit,
    onPositioned: (Int) -> Unit,
    showHints: Boolean,
    data: WriteCardData,
    player: AudioPlayer,
    soundPlayer: SoundPlayer,
    screenIndex: Int,
    currentErrors: MutableMap<String, Boolean>,
    flow: SharedFlow<*>?,
    isAnimatingOut: Boolean,
    hasAnyInput: Boolean,
) {
    val typed = remember(data.pronunciationUrl, data.fullTranslation) { mutableStateMapOf<String, String>() }
    val inputs = data.studyTexts.filterIsInstance<StudyText.Input>()
    val key = { input: StudyText.Input -> "input_${inputs.indexOf(input)}" }
    val onNext: () -> Unit = {
        val current = state.value
        if (current is WriteCardState.Success) {
            onAnswer?.invoke(inputs.joinToString(" ") { typed[key(it)].orEmpty() })
        } else {
            isSubmitting()
            val answers = inputs.associate { key(it) to typed[key(it)].orEmpty() }
            val correct = inputs.associate { key(it) to isWordRight(it, typed[key(it)].orEmpty()) }.toMutableMap()
            if (correct.values.all { it }) {
                soundPlayer.play(Sound.ANSWER_CORRECT)
                state.value = WriteCardState.Success(emptyMap(), correct, cameFromWriteAgain = current is WriteCardState.WriteAgain)
            } else {
                soundPlayer.play(Sound.ANSWER_INCORRECT)
                // The sentence plays while the card checks; its end moves the card to WriteAgain (WriteCardAudioCollector).
                state.value = WriteCardState.Checking(answers.mapValues { androidx.compose.ui.text.input.TextFieldValue(it.value) }, cameFromWriteAgain = current is WriteCardState.WriteAgain)
                    .also { it.repeatButtonClicked.value = true }
                player.setPlaybackSpeed(1f)
                player.createPlayer("Normal").play2(data.pronunciationUrl, isReplay = true)
            }
        }
    }
    Box(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TypingIcon(state.value)
                Spacer(Modifier.width(12.dp))
                WritingTopText(state.value)
                Spacer(Modifier.width(12.dp))
                WriteCardFlameIcon(state.value)
            }
            Spacer(Modifier.height(18.dp))
            Box {
                initialInstructionsText(state.value)
                listeningInstructionsText(state.value)
                WriteInstructionsText(state.value)
                WriteAgainInstructionsText(state.value)
                successInstructionsText(state.value)
            }
            Spacer(Modifier.height(24.dp))
            StudyTextUi(
                items = data.studyTexts,
                horizontalArrangement = Arrangement.Center,
                interactive = enabled && state.value !is WriteCardState.Success,
                onInputEvent = { input, text, _, _ ->
                    typed[key(input)] = text
                    currentErrors[key(input)] = text.isNotEmpty()
                    if (state.value is WriteCardState.Initial || state.value is WriteCardState.Listening) {
                        state.value = WriteCardState.Write()
                    }
                    onTextChanged()
                },
            )
            Spacer(Modifier.height(120.dp))
        }
        BottomPanel(
            state.value, state, { state.value = WriteCardState.Listening }, player, soundPlayer, data.pronunciationUrl,
            screenIndex, flipProgress.value > 0.5f, false, {}, {}, hasAnyInput, emptyMap(), arrayListOf(), {},
            onRetryClick, onNext,
        )
    }
}

/** A typed word is right when each letter passes the shared input's check (`evaluateChar`). */
private fun isWordRight(input: StudyText.Input, answer: String): Boolean =
    answer.length == input.text.length && answer.indices.all { evaluateChar(input, answer[it], it).isCorrect }

/** The write card's back: what the sentence says. */
@Composable
fun WriteCardBack(data: WriteCardData) {
    SharedCardTitle(data.fullTranslation)
}

/** The write card's tooltip: how to go on from this state. */
@Composable
fun WriteCardTooltip(state: WriteCardState) {
    Text(if (state is WriteCardState.WriteAgain) stringResource(R.string.write_instruction_write_again) else stringResource(R.string.write_instruction_write))
}

/** Shows the tooltip while the learner is to write and the card shows its front. */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun showTooltipEffect(
    state: WriteCardState,
    isFlipped: Boolean,
    key: Int,
    onPlayClick: () -> Unit,
    coroutineScope: CoroutineScope,
    onSlowClick: () -> Unit,
    tooltipState: TooltipState,
) {
    if (state is WriteCardState.WriteAgain && !isFlipped) tooltipState.show()
}

/** Once the tooltip has closed after the learner wrote, it is not shown again on this card. */
@OptIn(ExperimentalMaterial3Api::class)
fun tooltipVisibilityEffect(
    tooltipState: TooltipState,
    state: WriteCardState,
    isFlipped: Boolean,
    shouldHideTooltip: MutableState<Boolean>,
) {
    if (!tooltipState.isVisible && (state is WriteCardState.Success || isFlipped)) shouldHideTooltip.value = true
}

/** Plays the sentence (slowly for the slow button) and marks that button as the one pressed. */
fun playCardAudio(state: WriteCardState, audioPlayer: AudioPlayer, text: String, isSlow: Boolean) {
    val clicked = when (state) {
        is WriteCardState.Write -> if (isSlow) state.slowButtonClicked else state.repeatButtonClicked
        is WriteCardState.Checking -> if (isSlow) state.slowButtonClicked else state.repeatButtonClicked
        is WriteCardState.WriteAgain -> if (isSlow) state.slowButtonClicked else state.repeatButtonClicked
        is WriteCardState.Success -> if (isSlow) state.slowButtonClicked else state.repeatButtonClicked
        else -> null
    }
    clicked?.value = true
    // The tag tells the card's player events which control they belong to.
    audioPlayer.createPlayer(if (isSlow) "Slow" else "Normal")
    audioPlayer.setPlaybackSpeed(if (isSlow) 0.6f else 1f)
    audioPlayer.play2(text, isReplay = true)
}

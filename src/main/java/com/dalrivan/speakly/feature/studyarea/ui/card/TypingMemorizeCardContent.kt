/*
 * Draws the typing card from its current state and routes typing and the next button back into
 * that state. Each composition reads state.value once and derives from its type what is finished,
 * answered, typed and checked. That is packed into the params for the study text. Typed words are
 * written straight into the current state's map under input_ keys. Next either runs the check
 * through onDoneInputAction or, on a finished or skipped card, reports a result once through
 * onNext. The controls row shows audio, grammar, favourite and next according to the state.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklymodel.StudyText
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import kotlinx.coroutines.flow.SharedFlow

/**
 * The typing card's face: the tag diode, the top texts and the flame, the skip and one-mistake messages,
 * the sentence with an input for each word to type, the prompt, and the controls. Typing fills the
 * state's typed words; next checks them ([onDoneInputAction]) and, on a finished card, gives
 * [onNext] whether it was right at the first go.
 */
@Composable
internal fun TypingMemorizeCardContent(
    onPlayAudio: (TypingMemorizeCardData) -> Unit,
    state: MutableState<TypingMemorizeCardState>,
    backgroundAlpha: Animatable<Float, AnimationVector1D>,
    barAlpha: Animatable<Float, AnimationVector1D>,
    data: TypingMemorizeCardData,
    isDisabled: Boolean,
    selectedIndex: Int?,
    onInputFocused: (Boolean) -> Unit,
    showHint: MutableState<Boolean>,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    onSpeakClick: (String) -> Unit,
    sharedActionFlow: SharedFlow<InputStudyAction>?,
    topTextShownCount: MutableIntState,
    isRevealed: MutableState<Boolean>,
    nextRound: Boolean,
    grammarOpen: MutableState<Boolean>,
    favourite: MutableState<Boolean>,
    onFavouriteClickListener: StudyAreaCardManager.OnFavouriteClickListener,
    onNext: (Boolean) -> Unit,
) {
    val current = state.value
    // Only the inputs are indexed, so a word's key input_N counts inputs alone, not the plain
    // texts around them. indexOf gives -1 for an input not in this list, which makes the key
    // input_-1.
    val inputs = data.studyTexts.filterIsInstance<StudyText.Input>()
    val background = LocalSpeaklyColors.current.studyArea.typingMemorizeCardColors.color1
    // OneMistake counts as finished, and isSuccess below is true for it too. Answered also takes
    // in WriteAgain and Skipped, and only then do the grammar and favourite buttons appear.
    val finished = current is TypingMemorizeCardState.Success || current is TypingMemorizeCardState.OneMistake
    val answered = finished || current is TypingMemorizeCardState.WriteAgain || current is TypingMemorizeCardState.Skipped
    // Covers all seven states. Skipped is the only one that gives null, so the study text gets no
    // typed words even though that state holds a map.
    val typed = when (current) {
        is TypingMemorizeCardState.Initial -> current.inputTextsMap
        is TypingMemorizeCardState.Checking -> current.inputTextsMap
        is TypingMemorizeCardState.Rechecking -> current.inputTextsMap
        is TypingMemorizeCardState.WriteAgain -> current.inputTextsMap
        is TypingMemorizeCardState.OneMistake -> current.inputTextsMap
        is TypingMemorizeCardState.Success -> current.inputTextsMap
        is TypingMemorizeCardState.Skipped -> null
    }
    // Only states reached after a check have correctness per input; Initial, Checking and Skipped
    // give null.
    val correct = when (current) {
        is TypingMemorizeCardState.Rechecking -> current.correctInputTextsMap
        is TypingMemorizeCardState.WriteAgain -> current.correctInputTextsMap
        is TypingMemorizeCardState.OneMistake -> current.correctInputTextsMap
        is TypingMemorizeCardState.Success -> current.correctInputTextsMap
        else -> null
    }
    // The hint is active only while writing again with showHint on. Only WriteAgain supplies its
    // background animation map and its wrong words as the original texts.
    val params = InputStudyTextParams(
        isHintActivated = current is TypingMemorizeCardState.WriteAgain && showHint.value,
        inputTextsMap = typed,
        isChecking = current is TypingMemorizeCardState.Checking || current is TypingMemorizeCardState.Rechecking,
        isSkipped = current is TypingMemorizeCardState.Skipped,
        isWriteAgain = current is TypingMemorizeCardState.WriteAgain,
        isSuccess = finished,
        onDoneAction = { onDoneInputAction(state, audioPlayer, soundPlayer, data) },
        backgroundAnimationMap = (current as? TypingMemorizeCardState.WriteAgain)?.hasBackgroundAnimatedMap,
        correctInputTextsMap = correct,
        originalInputTextsMap = (current as? TypingMemorizeCardState.WriteAgain)?.wrongInputTextsMap,
    )
    // Next checks the typed words; on a finished card it is taken once and reports the result.
    val onNextClick: () -> Unit = {
        when (val value = state.value) {
            is TypingMemorizeCardState.Success -> if (!value.nextButtonState) {
                // The flag is set before the audio stops and onNext is called, so a second tap on
                // the same state object finds it set and does nothing.
                value.nextButtonState = true
                audioPlayer.stop()
                // Success reports its isCorrect value, while OneMistake and Skipped below always
                // report false.
                onNext(value.isCorrect)
            }
            is TypingMemorizeCardState.OneMistake -> if (!value.nextButtonState) {
                value.nextButtonState = true
                audioPlayer.stop()
                onNext(false)
            }
            is TypingMemorizeCardState.Skipped -> if (!value.nextButtonState) {
                value.nextButtonState = true
                audioPlayer.stop()
                onNext(false)
            }
            else -> onDoneInputAction(state, audioPlayer, soundPlayer, data)
        }
    }
    Box(Modifier.fillMaxWidth()) {
        // The card background is fully opaque on Success and otherwise follows backgroundAlpha;
        // for example, 0.3 draws the colour at 30 percent.
        Column(
            Modifier
                .fillMaxWidth()
                .background(background.copy(alpha = if (current is TypingMemorizeCardState.Success) 1f else backgroundAlpha.value))
        ) {
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(6.dp))
                // A tap on the tag shows its top text again.
                Diode(data.tag, current) {
                    // Only Initial, Checking and Rechecking have topTextFadePlayed, and clearing
                    // it lets the top-text fade play again. The shared counter is raised in every
                    // state, including those with no flag to clear.
                    when (current) {
                        is TypingMemorizeCardState.Initial -> current.topTextFadePlayed = false
                        is TypingMemorizeCardState.Checking -> current.topTextFadePlayed = false
                        is TypingMemorizeCardState.Rechecking -> current.topTextFadePlayed = false
                        else -> Unit
                    }
                    topTextShownCount.intValue++
                }
                Spacer(Modifier.width(12.dp))
                Box(Modifier.weight(1f)) { TopTextDefaultTmc(data.tag, current, topTextShownCount) }
                Spacer(Modifier.width(12.dp))
                FlameIcon(current)
                Spacer(Modifier.width(6.dp))
            }
            Box(Modifier.fillMaxWidth()) {
                // Both messages are drawn in one Box, so they occupy the same spot and overlap
                // rather than stack.
                TopMessage(current)
                oneMistakeMessage(current)
            }
            Spacer(Modifier.height(20.dp))
            // Inputs accept typing only in Initial and WriteAgain, and only when the card is not
            // disabled. onInputEvent reads state.value again when each event arrives and writes
            // into that state's plain map, which does not by itself trigger recomposition.
            StudyTextUi(
                modifier = Modifier.padding(horizontal = 16.dp),
                items = data.studyTexts,
                horizontalArrangement = Arrangement.Center,
                params = params,
                interactive = (current is TypingMemorizeCardState.Initial || current is TypingMemorizeCardState.WriteAgain) && !isDisabled,
                checkedState = true,
                onInputEvent = { input, text, _, _ ->
                    // Typed words count while the card asks for them (first go or writing again).
                    when (val value = state.value) {
                        is TypingMemorizeCardState.Initial -> value.inputTextsMap["input_${inputs.indexOf(input)}"] = text
                        is TypingMemorizeCardState.WriteAgain -> value.inputTextsMap["input_${inputs.indexOf(input)}"] = text
                        else -> Unit
                    }
                },
                onSpeakClick = onSpeakClick,
                sharedActionFlow = sharedActionFlow,
            )
            Spacer(Modifier.height(20.dp))
            CardText(current, data)
            Spacer(Modifier.height(if (current is TypingMemorizeCardState.WriteAgain) 58.dp else 56.dp))
            // The bar is the reverse of the card on Success: fully transparent while the card is
            // fully opaque. Otherwise it follows barAlpha.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(background.copy(alpha = if (current is TypingMemorizeCardState.Success) 0f else barAlpha.value))
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // There is no audio button before the first check. From Checking on, it shows the
                // current state's audio state and plays the card's audio through onPlayAudio.
                if (current !is TypingMemorizeCardState.Initial) {
                    AudioButton(current, current.audioState.value, nextRound) { onPlayAudio(data) }
                }
                if (data.grammar != null && answered) {
                    FlippableIconButton(grammarOpen.value) { grammarOpen.value = !grammarOpen.value }
                }
                if (answered) {
                    ToggleIconButton(favourite.value) { onFavouriteClickListener.onFavouriteClicked(!favourite.value) }
                }
                Spacer(Modifier.weight(1f))
                // Next is hidden only while Rechecking. A tap in Checking falls to the else branch
                // and goes to onDoneInputAction, as in Initial and WriteAgain.
                if (current !is TypingMemorizeCardState.Rechecking) {
                    NextButton(current, onNextClick)
                }
            }
        }
        // The check icon comes after the column inside the outer Box, so it is drawn on top of the
        // card.
        if (current is TypingMemorizeCardState.Success) {
            CheckIcon(current)
        }
    }
}

/** Under the card while the grammar is open: the sentence's full translation and the grammar tip. */
@Composable
internal fun TypingMemorizeCardBottomContent(
    expandState: MutableTransitionState<Boolean>,
    data: TypingMemorizeCardData,
    expanded: MutableState<Boolean>,
    onMainButtonClick: () -> Unit,
    audioPlayer: AudioPlayer,
    state: MutableState<TypingMemorizeCardState>,
    onNext: (Boolean) -> Unit,
) = CardGrammarFooter(expandState, data.fullTranslation, data.grammar)

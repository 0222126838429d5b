/*
 * Renders one level-test multiple-choice question: an audio play button, the prompt sentence with
 * some words blanked out, and a numbered list of answer sentences. The correct sentence goes into
 * a random slot among the incorrect ones. The slot, the option list and the answer state are
 * remembered per data object, so a new question resets them. Tapping an option moves the card
 * state to AnswerSelected once and reports through onAnswerSelected whether the pick was right. It
 * also reveals the blanked words and colors the tapped option. The audio button state is fed by a
 * collector of the player's events, and the player is stopped when the card leaves composition.
 */
package com.dalrivan.speakly.feature.leveltest.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklymodel.SentenceData
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardWithContent
import kotlin.random.Random

@Composable
fun LevelTestMultipleChoiceCard(
    data: LevelTestMultipleChoiceCardData,
    questionAudioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    onAnswerSelected: (Boolean) -> Unit
) {
    val exerciseContent = data.exerciseContent
    val options = data.choiceCount
    val colors = LocalSpeaklyColors.current.levelTest

    // State management for answer selection
    val cardState = remember(data) { mutableStateOf<LevelTestMCCardState>(LevelTestMCCardState.Initial) }
    // Random.nextInt(options) needs options above zero and yields 0 until options, so with 4
    // options the correct sentence lands in slot 0, 1, 2 or 3.
    val correctOptionIndex = remember(data) { Random.nextInt(options) }
    // Place the correct sentence at a random position among the incorrect ones
    val allOptions = remember(data) {
        // Needs at least options - 1 incorrect sentences, or the index access below throws.
        // counter walks them in order and skips the correct slot, so with 4 options and
        // correctOptionIndex 2 the list is incorrect[0], incorrect[1], correct, incorrect[2].
        val usedIncorrectSentences = exerciseContent.incorrectSentences.toMutableList()
        val selectedOptions = ArrayList<String>()

        var counter = 0

        for (i in 0 until options) {
            if (i == correctOptionIndex) {
                // A null sentence text becomes an empty option label.
                selectedOptions.add(exerciseContent.correctSentence.text.orEmpty())
            } else {
                selectedOptions.add(usedIncorrectSentences[counter].text.orEmpty())
                counter++
            }
        }
        selectedOptions
    }

    // Derived again on every recomposition from cardState, so the visuals below follow the
    // selection as soon as it is set.
    val answered = cardState.value is LevelTestMCCardState.AnswerSelected
    val answerState = cardState.value as? LevelTestMCCardState.AnswerSelected
    // True only after a pick whose index equals the stored correct index, and false before any
    // answer.
    val isCorrect = answerState != null && answerState.selectedIndex == answerState.correctIndex

    // State for audio button
    val audioButtonState = remember { mutableStateOf(AudioPlaybackState.IDLE) }
    val audioFinished = remember { mutableStateOf(false) }

    // Keyed to Unit, so the player is stopped once, when the card leaves composition, not on each
    // new question.
    DisposableEffect(Unit) {
        onDispose { questionAudioPlayer.stop() }
    }
    // Mirrors the player's events into the audio button state
    LaunchedEffect(
        Unit,
        block = LevelTestMultipleChoiceCardLevelTestMultipleChoiceCardClosure2x1(
            questionAudioPlayer,
            audioFinished,
            audioButtonState
        )
    )
    // Recreated at 0 for each new question, and the effect below relaunches whenever cardState
    // changes.
    val answerAlpha = remember(data) { Animatable(0f) }
    LaunchedEffect(
        cardState.value,
        block = LevelTestMultipleChoiceCardLevelTestMultipleChoiceCardClosure3x1(answered, isCorrect, answerAlpha)
    )

    SharedCardWithContent { Column {
        // Each tap asks the player to play the question audio, whatever state the button is in.
        AudioControlSection(
            state = audioButtonState.value,
            onClick = {
                questionAudioPlayer.play2(data.audioUrl)
            }
        )
        // Blanked words stay hidden until an answer is chosen, after which every word is shown.
        WordsText(
            words = data.sentenceWords,
            defaultColor = colors.text,
            highlightColor = colors.text,
            showAll = answered,
            modifier = Modifier.fillMaxWidth()
        )
        // Options list
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            allOptions.forEachIndexed { i, sentence ->
                val selectedIndex = answerState?.selectedIndex
                // selectedIndex is null before answering, so no option counts as selected yet.
                val isSelected = selectedIndex == i
                val isCorrectAnswer = i == correctOptionIndex
                // Only the tapped option is colored, so after a wrong pick the correct option
                // keeps its neutral look.
                AnswerOption(
                    index = "${i + 1}",
                    text = sentence,
                    answered = answered,
                    correct = isSelected && isCorrectAnswer,
                    wrong = isSelected && !isCorrectAnswer,
                    correctColor = colors.correct,
                    wrongColor = colors.incorrect,
                    neutralColor = colors.text
                ) {
                    // Ignores taps after the first answer. AnswerOption also drops its click
                    // handler once answered, so onAnswerSelected fires at most once per question.
                    if (!answered) {
                        cardState.value = LevelTestMCCardState.AnswerSelected(i, correctOptionIndex)
                        onAnswerSelected(isCorrectAnswer)
                    }
                }
            }
        }
    } }
}

@Composable
fun AudioControlSection(
    state: AudioPlaybackState,
    onClick: () -> Unit
) {
    // Loading and playing both show the looping animation, and any other state shows the play
    // icon.
    val isActive = state == AudioPlaybackState.LOADING || state == AudioPlaybackState.PLAYING

    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        if (isActive) {
            val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.audio))
            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier.size(30.dp),
                iterations = LottieConstants.IterateForever
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.play_icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.White
            )
        }
    }
}

@Composable
fun AnswerOption(
    index: String,
    text: String,
    answered: Boolean,
    correct: Boolean,
    wrong: Boolean,
    correctColor: Color,
    wrongColor: Color,
    neutralColor: Color,
    onClick: () -> Unit
) {
    // Fades the fill from invisible to full over 300 ms once answered, but only for the tapped
    // option; untouched options stay at alpha 0.
    val answerAlpha = remember { Animatable(0f) }
    LaunchedEffect(answered) {
        if (answered && (correct || wrong)) {
            answerAlpha.animateTo(1f, animationSpec = tween(durationMillis = 300))
        }
    }
    val backgroundColor = when {
        correct -> correctColor
        wrong -> wrongColor
        else -> Color.Transparent
    }

    // A tapped option takes its result color, while every other option keeps the neutral border,
    // answered or not.
    val borderColor = when {
        answered && correct -> correctColor
        answered && wrong -> wrongColor
        answered -> neutralColor
        else -> neutralColor
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .then(
                if (!answered) {
                    // Clicks are wired only while no answer exists.
                    Modifier.clickable(onClick = onClick)
                } else {
                    Modifier
                }
            )
    ) {
        // Background color
        Box(
            modifier = Modifier
                .matchParentSize()
                .alpha(answerAlpha.value)
                .background(color = backgroundColor, shape = RoundedCornerShape(10.dp))
        )
        // Border
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(2.dp, borderColor, RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "$index.",
                modifier = Modifier.width(28.dp),
                color = LocalSpeaklyColors.current.levelTest.text,
                fontSize = 15.sp,
                fontFamily = primaryFontFamily
            )
            Text(
                text = text,
                color = LocalSpeaklyColors.current.levelTest.text,
                fontSize = 15.sp,
                fontFamily = primaryFontFamily
            )
        }
    }
}

@Composable
fun WordsText(
    words: List<SentenceData.Word>,
    defaultColor: Color,
    highlightColor: Color,
    showAll: Boolean,
    modifier: Modifier
) {
    // Cleared and refilled by the string builder on each composition and read later by drawBehind,
    // so it matches the text last composed.
    val wordInfos = remember { ArrayList<WordInfo>() }
    // Set by onTextLayout, so until the first layout arrives no underlines are drawn.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    val text = buildAnnotatedString {
        wordInfos.clear()
        words.forEachIndexed { i, word ->
            if (i > 0) {
                withStyle(SpanStyle(color = defaultColor)) {
                    append(" ")
                }
            }
            val start = length
            // Hidden words are drawn transparent until everything is shown
            val wordColor = if (!showAll && word.visibly) Color.Transparent else defaultColor
            withStyle(SpanStyle(color = wordColor)) {
                append(word.word)
            }
            // A word counts as hidden while showAll is false and its visibly flag is set.
            wordInfos.add(WordInfo(start until length, !showAll && word.visibly))
        }
    }

    Text(
        text = text,
        modifier = modifier.drawBehind {
            val layout = textLayoutResult.value ?: return@drawBehind
            wordInfos.forEach { info ->
                if (info.isHidden && !info.range.isEmpty()) {
                    // Underline in place of a hidden word
                    val first = layout.getBoundingBox(info.range.first)
                    // The line runs from the bottom-left of the word's first character to the
                    // bottom-right of its last. Empty words are skipped above because their range
                    // has no last index.
                    val last = layout.getBoundingBox(info.range.last)
                    drawLine(
                        color = highlightColor,
                        start = Offset(first.left, first.bottom),
                        end = Offset(last.right, last.bottom),
                        strokeWidth = 2.dp.toPx()
                    )
                }
            }
        },
        fontSize = 18.sp,
        fontFamily = primaryFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 38.sp,
        onTextLayout = { textLayoutResult.value = it }
    )
}

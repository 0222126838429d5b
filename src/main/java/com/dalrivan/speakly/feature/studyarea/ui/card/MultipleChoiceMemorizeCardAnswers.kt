/*
 * Renders a multiple-choice card's answer choices as a vertical stack, putting the correct
 * sentence at the state's correct index and filling the other slots in order from the incorrect
 * sentences. Each word becomes card text that carries translations looked up under a normalized
 * key. Each answer stacks three layers: a bordered box sized by invisible text that takes taps
 * only in the Initial state, an optional highlight, and the visible words. The highlight's alpha
 * fades in once per reveal, tracked by flags written onto the shared state object. Only the
 * correct answer, once revealed, colors its study words and forwards word taps to showStudyWords.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.speaklymodel.StudyText
import com.dalrivan.speakly.core.speaklymodel.Word
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

import java.util.Locale

@Composable
internal fun Answers(
    data: MultipleChoiceMemorizeCardData,
    answerState: MultipleChoiceMemorizeCardState,
    submittedAnswerIndex: Int?,
    showStudyWords: ((String) -> Unit)?,
    onAnswerClick: (Int) -> Unit,
) {
    val sentence = data.exerciseContent
    // The mapping is remembered per data instance, so it reruns only when data changes and not on
    // every answer-state change.
    val correctWords = remember(data) {
        sentence.correctSentence.words.map { word ->
            toCardText(data, word)
        }
    }
    val incorrectWords = remember(data) {
        sentence.incorrectSentences.map { incorrectSentence ->
            incorrectSentence.words.map { word -> toCardText(data, word) }
        }
    }

    // This cursor advances once for each slot that is not the correct one. With choiceCount 3 and
    // correctAnswerIndex 1, slot 0 takes incorrect sentence 0 and slot 2 takes incorrect sentence
    // 1. incorrectSentences must cover every non-correct slot, or indexing throws.
    var incorrectIndex = 0
    for (i in 0 until data.choiceCount) {
        val isCorrect = i == answerState.correctAnswerIndex
        val answerWords = if (isCorrect) {
            correctWords
        } else {
            incorrectWords[incorrectIndex++]
        }
        // The spacer goes only between answers, never above the first one.
        if (i != 0) {
            Spacer(
                modifier = Modifier.height(12.dp)
            )
        }
        Answer(
            isCorrect = isCorrect,
            isIncorrect = answerState is MultipleChoiceMemorizeCardState.IncorrectRevealed
                    && answerState.incorrectAnswerIndex == i,
            words = answerWords,
            answerState = answerState,
            submittedAnswerIndex = submittedAnswerIndex,
            onClick = { onAnswerClick(i) },
            onWordClick = if (isCorrect && showStudyWords != null) {
                { selectedText, _, _, _ ->
                    showStudyWords(selectedText)
                }
            } else null
        )
    }
}

internal fun toCardText(data: MultipleChoiceMemorizeCardData, word: Word): StudyText.MultipleChoiceMemorizeCardText {
    // Lowercasing uses the ROOT locale and trimming happens before the bracket, punctuation and
    // inverted marks are stripped. So "¿Hola!" becomes "hola", but "hola ." becomes "hola " with
    // its space kept.
    val key = word.text.lowercase(Locale.ROOT).trim()
        .replace(Regex("[\\Q][(){},.;!?<>%¡¿\\E]"), "")
    // A missing map or key yields an empty list. Each stored entry must have at least two
    // elements, the first two forming the translation pair.
    val translation = data.wordTranslations?.get(key)?.map {
        StudyText.TextTranslation(it[0], it[1])
    }.orEmpty()

    return StudyText.MultipleChoiceMemorizeCardText(
        text = word.text,
        isStudyWord = word.isStudyWord,
        translations = translation,
    )
}

@Composable
internal fun Answer(
    isCorrect: Boolean,
    isIncorrect: Boolean,
    words: List<StudyText.MultipleChoiceMemorizeCardText>,
    answerState: MultipleChoiceMemorizeCardState,
    submittedAnswerIndex: Int?,
    onClick: () -> Unit,
    onWordClick: ((String, List<Int>, Int, Int) -> Unit)?,
) {
    val studyAreaColors = localSpeaklyColors.current.studyArea
    // Despite its name, this color fills the highlight layer; the drawn border uses the theme's
    // border color.
    val borderColor = when {
        isCorrect -> localSpeaklyColors.current.levelTest.correctBackground
        isIncorrect -> localSpeaklyColors.current.levelTest.incorrectBackground
        else -> Color.Transparent
    }

    // This is remembered once per composition of the Answer. If the state's flags show the fade
    // already ran, a highlighted answer that re-enters composition starts at full alpha instead of
    // flashing from zero.
    val alphaAnim = remember {
        val hasAnimated = when (answerState) {
            is MultipleChoiceMemorizeCardState.CorrectRevealed -> answerState.hasCorrectBackgroundAnimated
            is MultipleChoiceMemorizeCardState.IncorrectRevealed ->
                answerState.hasCorrectBackgroundAnimated || answerState.hasIncorrectBackgroundAnimated
            else -> false
        }
        Animatable(initialValue = if ((isCorrect || isIncorrect) && hasAnimated) 1.0f else 0.0f)
    }
    // The flags on the state make the highlight fade in only the first time it is shown
    LaunchedEffect(answerState) {
        // The flags live on the state object, so every Answer reading that state sees them. Each
        // flag is set before its fade starts, so a relaunch or cancelled fade snaps to 1 instead
        // of replaying.
        when {
            isCorrect && answerState is MultipleChoiceMemorizeCardState.CorrectRevealed -> {
                if (!answerState.hasCorrectBackgroundAnimated) {
                    answerState.hasCorrectBackgroundAnimated = true
                    alphaAnim.snapTo(0.0f)
                    alphaAnim.animateTo(targetValue = 1.0f, tween(durationMillis = 300))
                } else {
                    alphaAnim.snapTo(targetValue = 1.0f)
                }
            }

            isCorrect && answerState is MultipleChoiceMemorizeCardState.IncorrectRevealed -> {
                if (!answerState.hasCorrectBackgroundAnimated) {
                    answerState.hasCorrectBackgroundAnimated = true
                    alphaAnim.snapTo(0.0f)
                    alphaAnim.animateTo(targetValue = 1.0f, tween(durationMillis = 300))
                } else {
                    alphaAnim.snapTo(targetValue = 1.0f)
                }
            }

            // The chosen wrong answer uses its own flag, so the correct and incorrect highlights
            // each fade in once, independently.
            isIncorrect && answerState is MultipleChoiceMemorizeCardState.IncorrectRevealed -> {
                if (!answerState.hasIncorrectBackgroundAnimated) {
                    answerState.hasIncorrectBackgroundAnimated = true
                    alphaAnim.snapTo(0.0f)
                    alphaAnim.animateTo(targetValue = 1.0f, tween(durationMillis = 300))
                } else {
                    alphaAnim.snapTo(targetValue = 1.0f)
                }
            }

            // Going back to Initial hides the highlight at once; an answer that is neither correct
            // nor chosen keeps its alpha unchanged.
            answerState is MultipleChoiceMemorizeCardState.Initial -> {
                alphaAnim.snapTo(targetValue = 0.0f)
            }
        }
    }

    // Study-word coloring and word taps turn on only for the correct answer, after either kind of
    // reveal.
    val isRevealedCorrect = isCorrect &&
            (answerState is MultipleChoiceMemorizeCardState.CorrectRevealed ||
                    answerState is MultipleChoiceMemorizeCardState.IncorrectRevealed)
    val submittedAnswers = if (isCorrect && submittedAnswerIndex != null) setOf(submittedAnswerIndex) else emptySet()

    Box {
        // An invisible copy of the text sizes the bordered answer; the highlight and the visible text are stacked over it
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 16.dp)
                .border(
                    width = 2.dp,
                    color = localSpeaklyColors.current.levelTest.border,
                    shape = RoundedCornerShape(10.dp),
                )
                .clip(RoundedCornerShape(10.dp))
                .clickable(
                    enabled = answerState is MultipleChoiceMemorizeCardState.Initial,
                    onClick = onClick,
                )
                .padding(vertical = 12.dp)
        ) {
            // This transparent text gives the bordered box its height. The click on this box is
            // enabled only in Initial, so answers cannot be picked after a reveal.
            StudyTextUi(
                modifier = Modifier.align(Alignment.CenterStart).alpha(0f),
                words = words,
                horizontalArrangement = Arrangement.Start,
            )
        }
        // The highlight exists only for the correct or the chosen wrong answer. It repeats the
        // same padding and invisible text, so it exactly covers the bordered box.
        if (isCorrect || isIncorrect) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp)
                    .clip(
                        shape = RoundedCornerShape(10.dp)
                    )
                    .alpha(alphaAnim.value)
                    .background(color = borderColor)
                    .padding(vertical = 12.dp)
            ) {
                StudyTextUi(
                    modifier = Modifier.align(Alignment.CenterStart).alpha(0f),
                    words = words,
                    horizontalArrangement = Arrangement.Start,
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 16.dp)
                .padding(vertical = 12.dp)
        ) {
            StudyTextUi(
                modifier = Modifier.align(Alignment.CenterStart),
                words = words,
                horizontalArrangement = Arrangement.Start,
                showTranslation = isRevealedCorrect,
                submittedAnswers = submittedAnswers,
                onWordClick = if (isRevealedCorrect) onWordClick else null
            )
        }
    }
}

/** An answer's words in a row; once revealed, tapping a word reports it with its index. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun StudyTextUi(
    modifier: Modifier = Modifier,
    words: List<StudyText.MultipleChoiceMemorizeCardText>,
    horizontalArrangement: Arrangement.Horizontal,
    showTranslation: Boolean = false,
    submittedAnswers: Set<Int> = emptySet(),
    onWordClick: ((String, List<Int>, Int, Int) -> Unit)? = null,
) {
    val colors = localSpeaklyColors.current.studyText
    FlowRow(modifier = modifier, horizontalArrangement = horizontalArrangement) {
        // Each word gets a trailing space. A tap passes the word's text, a one-element list of its
        // index, and the index twice. Study words take the revealed color only when
        // showTranslation is set.
        words.forEachIndexed { i, word ->
            Text(
                text = word.text + " ",
                modifier = if (onWordClick != null) Modifier.clickable { onWordClick(word.text, listOf(i), i, i) } else Modifier,
                color = if (showTranslation && word.isStudyWord) colors.revealedTextColor else colors.mcmcTextDefault,
                fontSize = 17.sp,
                fontFamily = getSecondaryFontFamily(),
            )
        }
    }
}

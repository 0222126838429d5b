/*
 * Builds the pieces of the live situation's chat and practice area from the situation's
 * conversation list, picking lines by fixed positions: the user's answers at items 1 and 3, the
 * bot's second line at item 2. Word tooltips share one LsTooltipInfo, tagged with the message
 * index it belongs to, or -1 for the practice answer, so only the tagged piece highlights a word.
 * A MutableIntState of pending audio holds the conversation index of the audio started from here:
 * setting it when playing drives the translation and loading cues, and the practice button clears
 * it with -1. The answer's words are drawn either hidden by reveal stage or coloured by a speech
 * match.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklymodel.SentenceData
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.feature.livesituation.PracticeState
import com.dalrivan.speakly.feature.livesituation.RevealState
import com.dalrivan.speakly.feature.livesituation.Step
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.core.speaklyui.theme.LiveSituationColors

/**
 * One line of the situation's script: the bot's lines as the character's bubble, the user's as
 * the user's bubble; lines after the one playing are dimmed (the body of the script list's item).
 */
@Composable
internal fun LsConversationBubble(
    line: LiveSituationFull.ConversationItem,
    index: Int,
    colors: LiveSituationColors,
    isPlaying: Boolean,
    isHighlighted: Boolean,
    showTranslations: Boolean,
    selectedTooltip: MutableState<LsTooltipInfo?>,
    full: LiveSituationFull,
) {
    // The shared tooltip highlights a word here only when it was opened on this line's index; a
    // tooltip on any other line gives null, so at most one line shows a selection.
    val selectedWord = selectedTooltip.value?.let { if (it.messageIndex == index) it.wordIndex else null }
    // A tapped word stores its translations, its top and bottom position, this line's index and
    // the word's index into the shared tooltip state.
    val onWordTap = { t: List<Pair<String, String>>, top: Float, bottom: Float, word: Int ->
        selectedTooltip.value = LsTooltipInfo(t, top, bottom, index, word)
    }
    // Lines are dimmed to 0.6 only while audio plays and this line is not the highlighted one;
    // with nothing playing, every line is at full opacity.
    Box(Modifier.alpha(if (isPlaying && !isHighlighted) 0.6f else 1f)) {
        // A Bot author gets the character's bubble with the person's name, and every other author
        // gets the user's bubble.
        if (line.author == LiveSituationFull.ConversationItem.Author.Bot) {
            CharacterChatBubble(
                line.text, full.person.name, line.textTranslation, showTranslations, full.wordTranslations,
                selectedWord, onWordTap, { selectedTooltip.value = null },
            )
        } else {
            UserChatBubble(
                line.text, line.textTranslation, showTranslations, full.wordTranslations,
                selectedWord, onWordTap, { selectedTooltip.value = null },
            )
        }
    }
    // Lines are separated by a 12 dp gap, with none after the last line.
    if (index < full.conversation.lastIndex) Spacer(Modifier.height(12.dp))
}

/** A user's line of the conversation: kind 0 the second answer (item 3), any other the first (item 1). */
@Composable
internal fun LiveSituationChat(kind: Int, liveSituation: LiveSituationFull) {
    // Kind 0 reads item 3 and any other kind item 1, the same indices as Step SECOND and FIRST, so
    // kind 0 needs at least four conversation items.
    val item = liveSituation.conversation[if (kind == 0) 3 else 1]
    Column {
        Spacer(Modifier.height(12.dp))
        // This bubble is shown without its translation.
        UserChatBubble(item.text, item.textTranslation, false)
    }
}

/** The bot's second line (item 2): plays its audio on tap and opens a word's translations. */
@Composable
internal fun LsWordFeedback(
    isOnLeft: Boolean,
    exercise: LiveSituationFull,
    audioPlayerState: AudioPlayer,
    pendingAudioJobs: MutableIntState,
    isSelectionEnabled: Boolean,
    selectedTooltipInfo: LsTooltipInfo?,
    isDimmed: Boolean,
    onSelectionEnabledChanged: (Boolean) -> Unit,
    onTooltipInfoChanged: (LsTooltipInfo?) -> Unit,
) {
    // Reads item 2, so the conversation needs at least three items.
    val item = exercise.conversation[2]
    // The whole bubble, gap included, is dimmed to 0.6 when isDimmed is set.
    Column(Modifier.alpha(if (isDimmed) 0.6f else 1f)) {
        Spacer(Modifier.height(12.dp))
        // Playing sets the pending audio index to 2, which turns on this bubble's translation; the
        // tooltip is tagged with message index 2, so only a tooltip opened here highlights a word.
        // Retry flips the selection flag through onSelectionEnabledChanged.
        InteractiveChatBubble(
            text = item.text,
            showTranslation = pendingAudioJobs.intValue == 2,
            isUser = isOnLeft,
            translation = item.textTranslation,
            translations = exercise.wordTranslations,
            selectedIndex = selectedTooltipInfo?.takeIf { it.messageIndex == 2 }?.wordIndex,
            onWordTap = { t, top, bottom, word -> onTooltipInfoChanged(LsTooltipInfo(t, top, bottom, 2, word)) },
            onLongPress = { onTooltipInfoChanged(null) },
            onPlay = {
                pendingAudioJobs.intValue = 2
                audioPlayerState.play2(item.audioUrl, true)
            },
            onRetry = { onSelectionEnabledChanged(!isSelectionEnabled) },
        )
    }
}

/**
 * The practice controls of the current step: the step's prompt, the answer as far as revealed,
 * and its buttons (reveal, next, record, play the answer, go on).
 */
@Composable
internal fun LiveSituationStepContent(
    liveSituation: LiveSituationFull,
    onShowTranslations: () -> Unit,
    onWordSelected: (Boolean) -> Unit,
    onRetry: () -> Unit,
    audioPlayerState: AudioPlayer,
    onSpellingResult: () -> Unit,
    onPersonTypingStarted: () -> Unit,
    onSayIt: () -> Unit,
    currentStep: Step,
    persistedExerciseState: PracticeState,
    pendingAudioJobs: MutableIntState,
    tooltipInfo: MutableState<LsTooltipInfo?>,
) {
    // The prompt title is read from the state's own step while the played answer comes from
    // currentStep, so the two match only when these steps agree.
    val state = persistedExerciseState
    // The answer is the user's line at the step's index, item 1 for FIRST and item 3 for SECOND.
    val answer = liveSituation.conversation[currentStep.conversationIndex]
    // A match result is passed only for TryAgain and EndOfStep, and null for other states.
    // Practice stops audio and sets the pending index to -1, which matches no conversation item,
    // before calling onSpellingResult. Playing the answer stores the step's index, so isLoading
    // stays on while that index is pending. Answer tooltips use message index -1, so a tooltip
    // opened in a chat line highlights nothing here.
    PracticeControls(
        state = state,
        title = liveSituation.conversation[state.step.conversationIndex].textTranslation,
        matchResult = (state as? PracticeState.TryAgain)?.matchResult ?: (state as? PracticeState.EndOfStep)?.matchResult,
        translationMap = liveSituation.wordTranslations,
        onPlayPreview = onShowTranslations,
        onWordTapped = onWordSelected,
        onNext = onRetry,
        onPractice = {
            audioPlayerState.stop()
            pendingAudioJobs.intValue = -1
            onSpellingResult()
        },
        onRecord = onPersonTypingStarted,
        onDismiss = onSayIt,
        onPlayAudio = {
            pendingAudioJobs.intValue = currentStep.conversationIndex
            audioPlayerState.play2(answer.audioUrl, true)
        },
        isLoading = pendingAudioJobs.intValue == currentStep.conversationIndex,
        highlightedIndex = tooltipInfo.value?.takeIf { it.messageIndex == -1 }?.wordIndex,
        onWordTap = { t, top, bottom, word -> tooltipInfo.value = LsTooltipInfo(t, top, bottom, -1, word) },
        onRevealSentence = { tooltipInfo.value = null },
        modifier = Modifier.padding(16.dp),
    )
}

/**
 * The answer's words as far as [revealState] shows them (hidden words as dots, then their first
 * letter); with a recognition result, the words said right and wrong in their colours.
 */
@Composable
internal fun AnswerRevealContent(
    answerWords: List<SentenceData.Word>,
    revealState: RevealState,
    contentModifier: Modifier,
    normalTextColor: Color,
    speechToTextMatch: List<String>?,
    translationMap: Map<String, List<List<String>>>,
    highlightedIndex: Int?,
    onWordTap: ((List<Pair<String, String>>, Float, Float, Int) -> Unit)?,
    onRevealSentence: (() -> Unit)?,
) {
    // The right and wrong colours come from the theme's live situation group.
    val colors = LocalSpeaklyColors.current.liveSituation
    // With a recognition result, the answer is drawn as coloured plain text with no underlines or
    // taps, and the reveal state is ignored.
    if (speechToTextMatch != null) {
        Text(
            buildAnnotatedString {
                answerWords.forEachIndexed { i, w ->
                    if (i > 0) append(" ")
                    // A word counts as said when any recognised string equals it with non-letters
                    // trimmed from both ends, ignoring case and position. Example: answer "Hello,"
                    // against ["hello"] trims to "Hello" and is coloured correct.
                    val said = speechToTextMatch.any { it.equals(w.word.trim { c -> !c.isLetter() }, ignoreCase = true) }
                    // The word is appended as written, punctuation included; only the comparison
                    // uses the trimmed form.
                    withStyle(SpanStyle(color = if (said) colors.checkedCorrectText else colors.checkedIncorrectText)) { append(w.word) }
                }
            },
            contentModifier,
            fontSize = 15.sp,
        )
        return
    }
    // Hidden words keep their length as dots; at PARTIALLY_1 "apple" becomes ".....".
    val text = answerWords.joinToString(" ") { w ->
        when {
            // FULL shows every word, and a word marked visibly shows at every stage.
            revealState == RevealState.FULL || w.visibly -> w.word
            // Example: "apple" becomes "a....". The maxOf keeps an empty word at an empty result.
            revealState == RevealState.PARTIALLY_2 -> w.word.take(1) + ".".repeat(maxOf(w.word.length - 1, 0))
            else -> ".".repeat(w.word.length)
        }
    }
    // Only this revealed form is underlined and tappable, with the highlighted index and the tap
    // and reveal callbacks passed through.
    UnderlinedMessageText(
        text, normalTextColor, translationMap, colors.userWordUnderline, colors.userWordSelectedUnderline,
        highlightedIndex, onWordTap, onRevealSentence, contentModifier,
    )
}

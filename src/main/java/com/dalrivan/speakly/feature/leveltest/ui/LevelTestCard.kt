package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklymodel.ExerciseType
import com.dalrivan.speakly.core.speaklymodel.StudyText
import com.dalrivan.speakly.core.speaklymodel.Symbols
import com.dalrivan.speakly.core.speaklymodel.generalizeString
import com.dalrivan.speakly.core.speaklymodel.getFullTranslationForWrite
import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import com.dalrivan.speakly.feature.leveltest.ui.card.LevelTestMultipleChoiceCard
import com.dalrivan.speakly.feature.leveltest.ui.card.LevelTestMultipleChoiceCardData
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCard
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardData
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState
import com.dalrivan.speakly.feature.studyarea.ui.card.splitPhrase
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The exercise on screen: a sentence with its loaded content is asked as a multiple-choice card, a
 * write sentence on the study area's write card, its
 * result (right at the first go) handed on like the multiple-choice answer.
 */
@Composable
fun LevelTestCard(
    card: LevelTestData,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    onVisualVariantChanged: (Any?, Any?) -> Unit,
    onSubmit: (Boolean) -> Unit,
    errorProgress: Float,
    pendingCard: MutableState<Any?>,
    feedbackCards: MutableState<List<Any>>,
    feedbackEvents: MutableSharedFlow<Any>,
    onSpecialCharsTap: (Any) -> Unit,
    onDismissFeedback: (Float) -> Unit,
) {
    val exercise = card.exercise ?: return
    val sentence = exercise.sentence
    if (sentence.exerciseType == ExerciseType.WRITE) {
        // Each word is typed, each punctuation mark shown; no language code or special characters reach the card here.
        val symbols = card.symbols ?: Symbols(emptyList())
        val studyTexts = splitPhrase(sentence.phrase.orEmpty()).map { word ->
            if (Regex("\\p{P}").matches(word)) StudyText.Text(word) else StudyText.WriteCardText(word, word.generalizeString(symbols), "")
        }
        val blangId = sentence.translations.firstOrNull()?.blang ?: 0L
        val writeData = WriteCardData(ArrayList(studyTexts), sentence.getFullTranslationForWrite(blangId), sentence.pronunciationUrl, emptyList())
        val state = remember(sentence.id) { mutableStateOf<WriteCardState>(WriteCardState.Initial) }
        WriteCard(
            writeData, state, audioPlayer, soundPlayer, 0, true,
            onRetryClick = {}, onTextChanged = {}, onPositioned = {}, isSubmitting = {},
            onAnswer = { onSubmit((state.value as? WriteCardState.Success)?.cameFromWriteAgain == false) }, onFocusChanged = null, flow = null,
        )
        return
    }
    val content = exercise.content ?: return
    val data = LevelTestMultipleChoiceCardData(
        // The card shows the sentence's words and options; the translation is carried, not shown.
        sentence.translations.firstOrNull()?.phrase.orEmpty(),
        content,
        sentence.pronunciationUrl,
        (sentence.hintJson ?: sentence.words).orEmpty(),
    )
    LevelTestMultipleChoiceCard(data, audioPlayer, soundPlayer, onSubmit)
}

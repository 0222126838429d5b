package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import com.dalrivan.speakly.feature.leveltest.ui.card.LevelTestMultipleChoiceCard
import com.dalrivan.speakly.feature.leveltest.ui.card.LevelTestMultipleChoiceCardData
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The exercise on screen: a sentence with its loaded content is asked as a multiple-choice card
 * (the write card stays out of the build, so an exercise without content shows nothing).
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
    val content = exercise.content ?: return
    val sentence = exercise.sentence
    val data = LevelTestMultipleChoiceCardData(
        // The card shows the sentence's words and options; the translation is carried, not shown.
        sentence.translations.firstOrNull()?.phrase.orEmpty(),
        content,
        sentence.pronunciationUrl,
        (sentence.hintJson ?: sentence.words).orEmpty(),
    )
    LevelTestMultipleChoiceCard(data, audioPlayer, soundPlayer, onSubmit)
}

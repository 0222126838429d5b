package com.dalrivan.speakly.feature.leveltest.ui.card

import com.dalrivan.speakly.core.speaklymodel.ExerciseContent
import com.dalrivan.speakly.core.speaklymodel.SentenceData

data class LevelTestMultipleChoiceCardData(
    val hiddenWordsTranslation: String,
    val exerciseContent: ExerciseContent,
    val audioUrl: String,
    val sentenceWords: List<SentenceData.Word>,
) {
    /**
     * The number of incorrect sentences plus one; for example, three incorrect sentences give 4.
     * It is computed once at construction.
     */
    val choiceCount: Int = exerciseContent.incorrectSentences.size + 1
}

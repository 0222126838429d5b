/*
 * Holds what one multiple-choice memorize card needs: the sentence content, translations, audio
 * URL, tag, optional grammar and a mutable favourite flag.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.core.speaklymodel.ExerciseContent
import com.dalrivan.speakly.core.speaklymodel.ExerciseGrammar

/**
 * isFavourite is a constructor var, so changing it changes equals and hashCode.
 */
data class MultipleChoiceMemorizeCardData(
    val hiddenWordsTranslation: String,
    val exerciseContent: ExerciseContent,
    val wordTranslations: Map<String, List<List<String>>>?,
    val fullTranslation: String,
    val audioUrl: String,
    val tag: Tag,
    val grammar: ExerciseGrammar?,
    var isFavourite: Boolean
) {
    // The correct sentence plus every incorrect one.
    val choiceCount = exerciseContent.incorrectSentences.size + 1

    /**
     * An empty companion gives extensions a place to attach as
     * MultipleChoiceMemorizeCardData.Companion members.
     */
    companion object
}

/*
 * Holds the content of a new-word card: study texts, two translations, a pronunciation URL,
 * optional grammar and a mutable favourite flag.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.core.speaklymodel.ExerciseGrammar

data class NewWordCardData(
    val studyTexts: java.util.ArrayList<*>,
    val newWordsTranslation: String,
    val fullTranslation: String,
    val pronunciationUrl: String,
    val grammar: ExerciseGrammar?,
    var isFavourite: Boolean
) {
    companion object
}

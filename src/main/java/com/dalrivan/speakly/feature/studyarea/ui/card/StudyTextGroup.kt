/*
 * Holds either a list of new-word study texts or one study text of any kind.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.core.speaklymodel.StudyText

sealed class StudyTextGroup {
    data class NewWordsGroup(val newWords: ArrayList<StudyText.NewWords>) : StudyTextGroup()
    data class Single(val studyText: StudyText) : StudyTextGroup()
}

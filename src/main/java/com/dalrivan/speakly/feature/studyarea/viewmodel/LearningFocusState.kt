/*
 * Either Hidden, or Visible carrying the case whose value picks the continue handler's branch.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.feature.learningfocus.LearningFocusCase

sealed class LearningFocusState {
    data object Hidden : LearningFocusState()

    data class Visible(val case: LearningFocusCase) : LearningFocusState()
}

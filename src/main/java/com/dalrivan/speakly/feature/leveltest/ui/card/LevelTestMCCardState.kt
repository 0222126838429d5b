/*
 * State of a multiple choice card: Initial, or AnswerSelected holding the selected and correct
 * indexes.
 */
package com.dalrivan.speakly.feature.leveltest.ui.card

sealed interface LevelTestMCCardState {
    data object Initial : LevelTestMCCardState
    data class AnswerSelected(val selectedIndex: Int, val correctIndex: Int) : LevelTestMCCardState
}

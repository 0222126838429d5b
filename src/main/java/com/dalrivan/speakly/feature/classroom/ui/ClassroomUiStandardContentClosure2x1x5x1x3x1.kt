/*
 * Forwards a tap to the view model's practice-grammar handler, with no arguments and no result.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomUiStandardContentClosure2x1x5x1x3x1(
    private val viewModel: ClassroomViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onPracticeGrammarClick()
    }
}

/*
 * Click handler that passes the action straight to onGrammarGetStartedClick on the view model it
 * holds.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure34x1(
    private val viewModel: ClassroomViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onGrammarGetStartedClick()
    }
}

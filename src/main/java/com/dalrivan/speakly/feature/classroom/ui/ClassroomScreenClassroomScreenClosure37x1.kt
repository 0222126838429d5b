/*
 * Click handler that opens the AI tutor topic list through the view model's navigator.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure37x1(
    private val viewModel: ClassroomViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateToAiTutorTopicList()
    }
}

/*
 * Click handler that opens the AI tutor chat through the view model's navigator, passing false.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure36x1(
    private val viewModel: ClassroomViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateToAiTutorChat(false)
    }
}

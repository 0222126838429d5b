/*
 * Forwards dismissal of the community intro dialog, with the page index shown at that moment, to
 * the view model.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure10x1(
    private val viewModel: ClassroomViewModel
) : (Int) -> Unit {

    override fun invoke(currentPage: Int) {
        viewModel.dismissCommunityIntroDialog(currentPage)
    }
}

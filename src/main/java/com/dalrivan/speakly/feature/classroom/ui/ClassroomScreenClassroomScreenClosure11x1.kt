/*
 * Forwards the explore action from the community intro, with the current page index, to the view
 * model.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure11x1(
    private val viewModel: ClassroomViewModel
) : (Int) -> Unit {

    override fun invoke(currentPage: Int) {
        viewModel.onCommunityIntroExplore(currentPage)
    }
}

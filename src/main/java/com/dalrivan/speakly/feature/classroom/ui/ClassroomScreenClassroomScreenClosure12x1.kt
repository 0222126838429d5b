/*
 * Records a swipe in the community onboarding intro popup and attaches the page reached as the
 * slide_index pair.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure12x1(
    private val viewModel: ClassroomViewModel
) : (Int) -> Unit {

    override fun invoke(currentPage: Int) {
        // currentPage is sent exactly as received, with no offset or bounds check.
        viewModel.screenViewTracker.trackWithPairs(
            ScreenView.CommunityOnboarding,
            ScreenAction.COMMUNITY_INTRO_POPUP_SWIPE,
            "slide_index" to currentPage
        )
    }
}

package com.dalrivan.speakly.features.classroom.viewModel

/**
 * Written from its caller (the classroom's start-study popup view model): the popup's three
 * choices.
 */
interface ClassroomStartStudyPopupActions {
    fun onStartFromBeginning()

    fun onTakeLevelTest()

    fun onContinueStudy()
}

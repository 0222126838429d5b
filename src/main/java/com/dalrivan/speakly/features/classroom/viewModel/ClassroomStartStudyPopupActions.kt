package com.dalrivan.speakly.features.classroom.viewModel

/**
 * The classroom start-study popup's three choices (its view model calls them).
 */
interface ClassroomStartStudyPopupActions {
    fun onStartFromBeginning()

    fun onTakeLevelTest()

    fun onContinueStudy()
}

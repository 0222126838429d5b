package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure33x1(
    private val viewModel: ClassroomViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The view model keeps the index "Get started" reads and moves the sheet's selection,
        // e.g. index 2 selects the third topic.
        viewModel.onGrammarTopicSelected(index)
    }
}

/*
 * Dismiss action: cancels grammarTopicsJob if one is set, then clears topicPickerState to null.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel

internal class ClassroomScreenClassroomScreenClosure32x1(
    private val viewModel: ClassroomViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.grammarTopicsJob?.cancel()
        viewModel.topicPickerState.value = null
    }
}

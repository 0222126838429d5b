/*
 * Tracks the classroom screen view by calling the trackScreenView extension on the view model; the
 * coroutineScope argument is not used.
 */
package com.dalrivan.speakly.feature.classroom.ui

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.classroom.trackScreenView
import kotlinx.coroutines.CoroutineScope

internal class ClassroomScreenClassroomScreenClosure1x1(fieldMediaModel: ClassroomViewModel) :
    suspend (CoroutineScope) -> Unit {
    private val viewModel = fieldMediaModel

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.trackScreenView()
    }
}

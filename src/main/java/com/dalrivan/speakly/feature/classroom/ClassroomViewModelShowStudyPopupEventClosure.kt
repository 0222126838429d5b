/*
 * Suspend block that only asks the view model to send its study popup event.
 */
package com.dalrivan.speakly.feature.classroom

import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelShowStudyPopupEventClosure(
    private val viewModel: ClassroomViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendStudyPopupEvent()
    }
}

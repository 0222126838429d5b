package com.dalrivan.speakly.feature.classroom

import kotlinx.coroutines.CoroutineScope

/** After the reload: shows the next study pop-up over the reloaded classroom. */
internal class ClassroomViewModelCheckAndShowOverlaysClosure(
    private val viewModel: ClassroomViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendStudyPopupEvent()
    }
}

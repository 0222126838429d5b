package com.dalrivan.speakly.feature.classroom.ui

import android.content.Context
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import kotlinx.coroutines.CoroutineScope

// Forwards the view model's screen events to a collector bound to the given context.
internal class ClassroomScreenClassroomScreenClosure5x1(
    private val viewModel: ClassroomViewModel,
    private val context: Context,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the flow keeps emitting; cancelling the launching scope is what
     * stops collection, so events arriving after that are not handled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.levelChangedEvents.collect(
            ClassroomScreenClassroomScreenClosure5x1x1(context, message),
        )
    }
}

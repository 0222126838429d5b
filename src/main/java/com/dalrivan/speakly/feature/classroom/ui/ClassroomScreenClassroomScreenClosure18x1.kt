/*
 * Finishes the host activity each time trialReminderEvents emits; the emitted value itself is
 * ignored.
 */
package com.dalrivan.speakly.feature.classroom.ui

import android.app.Activity
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import kotlinx.coroutines.CoroutineScope

internal class ClassroomScreenClassroomScreenClosure18x1(
    private val viewModel: ClassroomViewModel,
    private val activity: Activity?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        viewModel.trialReminderEvents.collect {
            // With a null activity, each emission does nothing.
            activity?.finish()
        }
    }
}

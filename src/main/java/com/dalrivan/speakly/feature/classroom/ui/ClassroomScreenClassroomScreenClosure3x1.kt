/*
 * Suspend block that collects streakEvents and, through ResourceToastCollector, shows the fixed
 * text as a toast on every event, whatever value it carries.
 */
package com.dalrivan.speakly.feature.classroom.ui

import android.content.Context
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import kotlinx.coroutines.CoroutineScope

internal class ClassroomScreenClassroomScreenClosure3x1(
    private val viewModel: ClassroomViewModel,
    private val context: Context,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.streakEvents.collect(ResourceToastCollector(context, text))
    }
}

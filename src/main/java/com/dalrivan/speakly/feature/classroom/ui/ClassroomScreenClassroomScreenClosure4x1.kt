/*
 * Suspend block that collects streakErrors and, through ErrorToastCollector, shows the same fixed
 * text as a toast for every error emitted, ignoring its contents.
 */
package com.dalrivan.speakly.feature.classroom.ui

import android.content.Context
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import kotlinx.coroutines.CoroutineScope

internal class ClassroomScreenClassroomScreenClosure4x1(
    private val viewModel: ClassroomViewModel,
    private val context: Context,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.streakErrors.collect(ErrorToastCollector(context, text))
    }
}

/*
 * A flow collector that shows one fixed toast per emitted value, whatever its type, so it can
 * collect any flow.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import android.content.Context
import com.dalrivan.speakly.core.androidutils.showToast
import kotlinx.coroutines.flow.FlowCollector

internal class StudyAreaScreenStudyAreaScreenClosure6x1x1<T>(
    private val context: Context,
    private val text: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        showToast(context, text)
    }
}

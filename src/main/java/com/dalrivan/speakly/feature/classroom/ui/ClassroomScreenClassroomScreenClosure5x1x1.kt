/*
 * Flow collector that reacts only to Resource.Success values: it logs an event and then shows the
 * fixed text as a short toast.
 */
package com.dalrivan.speakly.feature.classroom.ui

import android.content.Context
import android.widget.Toast
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ClassroomScreenClassroomScreenClosure5x1x1(
    private val context: Context,
    private val text: String
) : FlowCollector<com.dalrivan.speakly.core.androidutils.Resource<*>> {
    override suspend fun emit(value: com.dalrivan.speakly.core.androidutils.Resource<*>) {
        // Any other Resource subtype is dropped silently, so nothing is logged or shown for it.
        if (value is com.dalrivan.speakly.core.androidutils.Resource.Success) {
            Logger.logEvent("on success event level changed")
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}

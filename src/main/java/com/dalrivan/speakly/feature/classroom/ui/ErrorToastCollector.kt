/*
 * Flow collector that ignores each emitted value, null included, and shows the same text through
 * showToast every time.
 */
package com.dalrivan.speakly.feature.classroom.ui

import android.content.Context
import com.dalrivan.speakly.core.androidutils.showToast
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorToastCollector(
    private val context: Context,
    private val text: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        showToast(context, text)
    }
}

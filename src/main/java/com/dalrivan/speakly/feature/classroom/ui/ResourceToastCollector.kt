/*
 * Collector that shows the fixed text through showToast on every emission; the value itself, null
 * included, is never read.
 */
package com.dalrivan.speakly.feature.classroom.ui

import android.content.Context
import com.dalrivan.speakly.core.androidutils.showToast
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceToastCollector(
    private val context: Context,
    private val text: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        showToast(context, text)
    }
}

/*
 * Shows each Throwable it collects as a long Toast made of a fixed prefix and the throwable's
 * message; a null message prints as "null".
 */
package com.dalrivan.speakly.myaitutor.ui

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorToastCollector(
    private val context: Context
) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        Toast.makeText(context, "AI Tutor error: ${value.message}", Toast.LENGTH_LONG).show()
    }
}

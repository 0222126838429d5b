/*
 * Shows the fixed message as a long toast for each emission; the Unit values themselves carry
 * nothing.
 */
package com.dalrivan.speakly.feature.announcements.ui

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

internal class AnnouncementToastCollector(
    private val context: Context,
    private val message: String
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}

/*
 * Flow collector that shows its fixed message as a long toast for each emitted Unit, ignoring the
 * value itself.
 */
package com.dalrivan.speakly.feature.paywall.ui

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

internal class ToastCollector(
    private val context: Context,
    private val message: String,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}

/*
 * Flow collector that ignores each Unit value it receives and shows its fixed message as a long
 * Android toast.
 */
package com.dalrivan.speakly.feature.paywall.ui.exitoffer

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

internal class ToastCollector(
    private val context: Context,
    private val message: String
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}

/*
 * Suspend effect that collects the view model's errors flow into ErrorToastCollector, so each
 * error becomes a toast; it suspends until the flow completes or the coroutine is cancelled.
 */
package com.dalrivan.speakly.myaitutor.ui

import android.content.Context
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel
import kotlinx.coroutines.CoroutineScope

internal class MyAiTutorScreenMyAiTutorScreenClosure3x1(
    private val viewModel: MyAiTutorViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errors.collect(ErrorToastCollector(context))
    }
}

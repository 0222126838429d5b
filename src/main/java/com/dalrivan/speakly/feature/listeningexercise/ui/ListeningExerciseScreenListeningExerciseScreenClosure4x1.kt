/*
 * Shows each value emitted by viewModel.loopingModeLabels as a short Toast, using the Context
 * passed in.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import android.content.Context
import android.widget.Toast
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import kotlinx.coroutines.CoroutineScope

internal class ListeningExerciseScreenListeningExerciseScreenClosure4x1(
    private val viewModel: ListeningExerciseViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * The collector stays active only as long as the coroutine that runs this function.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted value is a string resource id
        viewModel.loopingModeLabels.collect { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}

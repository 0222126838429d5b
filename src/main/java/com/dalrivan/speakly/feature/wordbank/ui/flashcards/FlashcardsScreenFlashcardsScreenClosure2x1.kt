/*
 * For as long as its coroutine lives, listens to the view model's page change events and shows
 * each one as a short toast.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import android.content.Context
import android.widget.Toast
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel
import kotlinx.coroutines.CoroutineScope

internal class FlashcardsScreenFlashcardsScreenClosure2x1(
    private val viewModel: FlashcardsViewModel,
    private val addedMessage: String,
    private val removedMessage: String,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Known event keys are replaced by their messages; any other text is shown as is.
        viewModel.pageChangedEvents.collect { event ->
            val text = when (event) {
                "added" -> addedMessage
                "removed" -> removedMessage
                else -> event
            }
            // Each event makes its own toast with the captured context.
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Turns each save result into feedback for the user: a success shows a saved toast and empties
 * both text fields, and an error shows an error toast.
 */
package com.dalrivan.speakly.feature.settings.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.R
import kotlinx.coroutines.flow.FlowCollector

internal class SaveResultCollector(
    private val context: Context,
    private val name: TextFieldState,
    private val interests: TextFieldState,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // Any other Resource subtype falls through to else and does nothing.
        when (value) {
            is Resource.Success -> {
                Toast.makeText(context, context.getString(R.string.saved), Toast.LENGTH_SHORT).show()
                // Fields are cleared only on success, so a failed save leaves the user's input in
                // place for another try.
                name.clearText()
                interests.clearText()
            }

            is Resource.Error -> {
                Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT).show()
            }

            else -> Unit
        }
    }
}

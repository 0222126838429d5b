/*
 * Runs as a suspend block that feeds every save result from the view model to SaveResultCollector,
 * which shows a toast and may clear the two text fields.
 */
package com.dalrivan.speakly.feature.settings.ui

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import com.dalrivan.speakly.feature.settings.viewmodel.AccountViewModel
import kotlinx.coroutines.CoroutineScope

internal class AccountScreenAccountScreenClosure2x1(
    private val viewModel: AccountViewModel,
    private val context: Context,
    private val name: TextFieldState,
    private val interests: TextFieldState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the calling scope is cancelled.
        viewModel.saveResults.collect(SaveResultCollector(context, name, interests))
    }
}

/*
 * Suspending block that listens for level change results. On success it shows a short toast with
 * the given message, then hides the bottom sheet and sets the shared boolean state to false.
 */
package com.dalrivan.speakly.feature.settings.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class SettingsMenuScreenSettingsMenuScreenClosure2x1(
    private val viewModel: SettingsMenuViewModel,
    private val context: Context,
    private val message: String,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.levelChangeEventsFlow.collect { resource ->
            if (resource is Resource.Success) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT)
                    .show()
                // hide suspends while the sheet animates, so it runs in its own launch and does
                // not hold up collecting; the state turns false only after hiding completes.
                scope.launch {
                    sheetState.hide()
                    state.value = false
                }
            }
        }
    }
}

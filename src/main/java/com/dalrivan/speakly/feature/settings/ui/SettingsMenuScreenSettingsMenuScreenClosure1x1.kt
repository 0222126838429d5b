/*
 * Suspending block that listens for settings menu item clicks from the view model and sets the
 * shared boolean state to true for each one.
 */
package com.dalrivan.speakly.feature.settings.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel
import kotlinx.coroutines.CoroutineScope

internal class SettingsMenuScreenSettingsMenuScreenClosure1x1(
    private val viewModel: SettingsMenuViewModel,
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The emitted value is ignored, and collect keeps suspending here for as long as the flow
        // emits.
        viewModel.menuItemClickEventsFlow.collect {
            state.value = true
        }
    }
}

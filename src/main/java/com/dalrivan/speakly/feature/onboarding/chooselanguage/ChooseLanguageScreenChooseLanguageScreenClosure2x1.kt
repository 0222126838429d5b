/*
 * Compose effect block that starts the view model's flag-loading coroutine.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Helper class for loading flags effect
internal class ChooseLanguageScreenChooseLanguageScreenClosure2x1(
    private val viewModel: ChooseLanguageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launched in viewModelScope, not the effect scope, so loading outlives this effect and
        // invoke returns without waiting for it.
        this.viewModel.viewModelScope.launch(block = ChooseLanguageViewModelLoadFlangsClosure(this.viewModel))
    }
}

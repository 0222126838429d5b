/*
 * Launches LandingViewModelLoadBlangsClosure in the view model's scope and returns without waiting
 * for it.
 */
package com.dalrivan.speakly.feature.onboarding.landing

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LandingScreenLandingScreenClosure1x1(
    private val context: Context,
    private val viewModel: LandingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Using viewModelScope instead of the given scope ties the job to the ViewModel's
        // lifetime.
        viewModel.viewModelScope.launch(block = LandingViewModelLoadBlangsClosure(context, viewModel))
    }
}

/*
 * Only when show is true, waits two seconds and then starts the view model's filters-popup work in
 * the view model's own scope.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CommunityFindScreenCommunityFindScreenClosure5x1(
    private val viewModel: CommunityFindViewModel,
    private val show: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!show) return
        delay(2000L)
        // If the caller's scope is cancelled during the delay, nothing is launched; once launched,
        // the work belongs to viewModelScope.
        viewModel.viewModelScope.launch(block = CommunityFindViewModelOnFiltersPopupDueClosure(viewModel))
    }
}

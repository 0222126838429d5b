/*
 * Click callback that launches the home view model's community-tab coroutine in viewModelScope,
 * tying that work to the view model's lifetime.
 */
package com.dalrivan.speakly.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class HomeScreenHomeScreenClosure3x2x1(
    val viewModel: HomeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = HomeViewModelOnCommunityTabClickClosure(viewModel))
    }
}

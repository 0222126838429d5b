/*
 * Launches the premium refresh closure in the main view model's scope rather than the caller's
 * scope, so the refresh is not cancelled with the calling effect, and the call returns at once.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CommunityMainScreenCommunityMainScreenClosure5x1(
    private val mainViewModel: CommunityMainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mainViewModel.viewModelScope.launch(block = CommunityMainViewModelRefreshPremiumClosure(mainViewModel))
    }
}

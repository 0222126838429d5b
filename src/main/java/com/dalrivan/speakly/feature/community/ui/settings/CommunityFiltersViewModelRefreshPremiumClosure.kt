/*
 * Coroutine body that only calls the view model's syncPremium and does not use the scope it
 * receives.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import kotlinx.coroutines.CoroutineScope

internal class CommunityFiltersViewModelRefreshPremiumClosure(
    private val viewModel: CommunityFiltersViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.syncPremium()
    }
}

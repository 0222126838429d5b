/*
 * Collects the view model's sheet event flow for as long as the calling coroutine runs. The
 * emitted value is never read, and the paywall is always opened from the advanced filters entry
 * point.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.feature.community.CommunityNavigator
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.CoroutineScope

// Opens the paywall every time the view model emits an event.
internal class CommunityFiltersScreenCommunityFiltersScreenClosure3x1(
    private val viewModel: CommunityFiltersViewModel,
    private val navigator: CommunityNavigator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here until the flow completes or the caller is cancelled, so code
        // placed after it will not run while events keep arriving.
        viewModel.sheetEventFlow.collect {
            navigator.navigateToPaywall(
                openedFrom = PaywallOpenedFrom.CommunityAdvancedFilters,
            )
        }
    }
}

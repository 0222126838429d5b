package com.dalrivan.speakly.ui

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelOnPaywallIconTappedClosure(
    private val model: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The tap is forwarded first. The state check runs afterwards, so the feature sees every tap.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.paywallFeature.onPaywallIconTapped()
        // A non-null icon state is treated as unreachable here
        if (model.paywallIconState.value != null) {
            throw NullPointerException()
        }
    }
}

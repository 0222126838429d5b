/*
 * Collects the view model's events flow while the calling coroutine runs, routing each true to
 * onTrue and each false to onFalse through BooleanCallbackCollector.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import kotlinx.coroutines.CoroutineScope

internal class CommunityProfileSetupScreenCommunityProfileSetupScreenClosure1x1(
    private val viewModel: CommunityProfileSetupViewModel,
    private val onTrue: () -> Unit,
    private val onFalse: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.collect(BooleanCallbackCollector(onTrue, onFalse))
    }
}

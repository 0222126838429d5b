package com.dalrivan.speakly.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the feature announcements each time the app comes back to the foreground (HomeViewModel's
 * init starts it; it chains the filter and reload collectors).
 */
internal class HomeViewModelReloadFeatureAnnouncementsOnForegroundClosure(
    private val model: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.appForegroundState.isForeground.collect(
            HomeViewModelReloadFeatureAnnouncementsOnForegroundInvokeSuspendInlinedFilterClosure1x1x2(
                HomeViewModelReloadFeatureAnnouncementsOnForegroundClosure1x2(model)
            )
        )
    }
}

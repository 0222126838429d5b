/*
 * Suspend function object that completes one discovery through the view model's repository, inside
 * the coroutine scope it is given.
 */
package com.dalrivan.speakly.feature.todaydiscovery

import kotlinx.coroutines.CoroutineScope

internal class TodayDiscoveryViewModelOnCompleteClickClosure(
    private val viewModel: TodayDiscoveryViewModel,
    private val discoveryId: Long,
    private val culturalTopic: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the repository flow finishes, passing each emitted value to a collector built
     * from scope and viewModel.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.todayDiscoveryRepository.completeTodayDiscovery(discoveryId, culturalTopic).collect(
            TodayDiscoveryViewModelOnCompleteClickClosure1x1(
                scope,
                viewModel
            )
        )
}

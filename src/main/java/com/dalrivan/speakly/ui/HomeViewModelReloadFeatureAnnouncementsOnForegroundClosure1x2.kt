/*
 * Reloads feature announcements for each received value, whether the Boolean is true or false.
 */
package com.dalrivan.speakly.ui

import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelReloadFeatureAnnouncementsOnForegroundClosure1x2(
    private val model: HomeViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        model.featureAnnouncementsRepository.load()
    }
}

/*
 * When invoked as a suspend block in a coroutine scope, it saves the given push wave through the
 * campaign's BlackFridayFeature.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications

import kotlinx.coroutines.CoroutineScope

internal class BlackFridayCampaignOnPushOpenedClosure1x1(
    private val campaign: BlackFridayCampaign,
    private val pushWave: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        campaign.blackFridayFeature.savePushWave(pushWave)
    }
}

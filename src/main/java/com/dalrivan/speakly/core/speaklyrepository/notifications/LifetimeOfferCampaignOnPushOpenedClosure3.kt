package com.dalrivan.speakly.core.speaklyrepository.notifications

import kotlinx.coroutines.CoroutineScope

// Saves the campaign id and show number carried by an opened push.
internal class LifetimeOfferCampaignOnPushOpenedClosure3(
    private val campaign: LifetimeOfferCampaign,
    private val campaignId: String?,
    private val showNumber: Int?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; only the save is performed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        campaign.lifetimeOfferFeature.save(campaignId, showNumber)
    }
}

package com.dalrivan.speakly.core.speaklyrepository.notifications

import com.dalrivan.speakly.core.speaklymodel.billing.LaunchedOffer

/**
 * A user-facing offer campaign that reports lifecycle events to the analytics backend.
 */
interface OfferCampaign {
    /**
     * Call before the other events so entry point and time on screen are measured from this open.
     */
    fun trackOfferOpened()
    fun trackPlanViewed(offer: LaunchedOffer?)
    fun trackPlanSelected(offer: LaunchedOffer?)
    fun trackPurchaseClicked(offer: LaunchedOffer?)
    fun trackPaymentResult(offer: LaunchedOffer?, result: OfferPaymentResult, errorCode: String?)
    /**
     * Ends the offer session and clears its entry point and open time.
     */
    fun trackClose(method: OfferCloseMethod)
    fun trackOfferLeft()
}

/*
 * Sealed result of a purchase attempt: a success carrying the package, trial flag, trial length
 * and email-prompt flag, or cancellation, pending, or an error with an optional cause.
 */
package com.dalrivan.speakly.feature.paywall.purchase

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage

sealed class PurchaseOutcome {
    data class Success(
        val plan: SpeaklyPackage,
        val isTrial: Boolean,
        val askForEmail: Boolean,
        val trialDays: Int
    ) : PurchaseOutcome()

    data object Cancelled : PurchaseOutcome()
    data object Pending : PurchaseOutcome()
    data class Error(val throwable: Throwable?) : PurchaseOutcome()
}

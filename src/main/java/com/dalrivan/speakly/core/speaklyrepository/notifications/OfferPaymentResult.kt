package com.dalrivan.speakly.core.speaklyrepository.notifications

/**
 * Outcome of an offer purchase, logged by the campaigns under its wire name.
 */
enum class OfferPaymentResult(val wireName: String) {
    Success("success"),
    Pending("pending"),
    Failed("failed"),
}

package com.dalrivan.speakly.libraries.analytics

import android.app.Activity

/**
 * Receives the deep link values that AppsFlyer or an opened link delivers.
 */
interface AppsFlyerDeepLinkHandler {
    fun onDeepLinkReceived(activity: Activity, deepLinkValue: String?, data: Map<String, Any?>)
}

/**
 * The install attribution AppsFlyer reports, kept for the start-trial event.
 */
data class AfConversion(val mediaSource: String?, val campaign: String?)

/**
 * The sign-in method sent with AppsFlyer's registration and login events.
 */
enum class AfAuthMethod(val value: String) {
    Email("email"),
    Google("google")
}

/**
 * The events handed to Analytics.trackBranchEvent.
 */
sealed class BranchAnalyticsEvent {
    data class Registration(val method: String, val flangCode: String, val blangCode: String) : BranchAnalyticsEvent()

    data class Login(val method: String) : BranchAnalyticsEvent()

    data class Purchase(
        val price: String,
        val discount: String,
        val totalAmount: String,
        val currencyCode: String,
        val flang: String,
        val blang: String,
        val packageTerm: String
    ) : BranchAnalyticsEvent()
}

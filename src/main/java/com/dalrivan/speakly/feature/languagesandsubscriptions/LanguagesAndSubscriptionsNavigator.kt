/*
 * Navigation actions a caller implements; only the paywall action takes an argument, saying where
 * it was opened from.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

interface LanguagesAndSubscriptionsNavigator {
    fun navigateBack()
    fun navigateToChangeBlang()
    fun navigateToLevelTest()
    fun navigateToPaywall(openedFrom: PaywallOpenedFrom)
    fun navigateToFaq()
}

/*
 * Navigation keys for the paywall flow, each serializable so it can sit on a NavBackStack.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class PaywallKey : NavKey {
    @Serializable
    data class PaywallScreenKey(val openedFrom: String, val preselectedPlan: String? = null) : PaywallKey()

    @Serializable
    data object ExitOfferScreenKey : PaywallKey()
}

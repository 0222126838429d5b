/*
 * Defines the single serializable NavKey for the Today Discovery screen.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class TodayDiscoveryKey : NavKey {
    @Serializable
    data object TodayDiscoveryScreenKey : TodayDiscoveryKey()
}

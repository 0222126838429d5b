/*
 * Declares the one navigation action this feature exposes: going back.
 */
package com.dalrivan.speakly.feature.todaydiscovery

interface TodayDiscoveryNavigator {
    fun navigateBack()
}

/*
 * Back-navigation callback that casts its receiver to TodayDiscoveryViewModel and calls
 * navigateBack on that view model's navigator.
 */
package com.dalrivan.speakly.feature.todaydiscovery.ui

import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryViewModel

internal class TodayDiscoveryScreenTodayDiscoveryScreenClosure1x1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    /**
     * The cast throws unless receiver is a TodayDiscoveryViewModel.
     */
    override fun invoke() {
        (receiver as TodayDiscoveryViewModel).navigator.navigateBack()
    }
}

/*
 * Completion callback that casts its receiver to TodayDiscoveryViewModel and forwards the click to
 * that view model's onCompleteClick.
 */
package com.dalrivan.speakly.feature.todaydiscovery.ui

import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryViewModel

internal class TodayDiscoveryScreenTodayDiscoveryScreenClosure1x4x1(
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
        (receiver as TodayDiscoveryViewModel).onCompleteClick()
    }
}

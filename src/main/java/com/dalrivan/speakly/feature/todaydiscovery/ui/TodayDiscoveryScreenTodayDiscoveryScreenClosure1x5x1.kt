package com.dalrivan.speakly.feature.todaydiscovery.ui

import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TodayDiscoveryScreenTodayDiscoveryScreenClosure1x5x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    /**
     * Same back navigation as the other close action; the receiver must be a
     * TodayDiscoveryViewModel or the cast throws.
     */
    override fun invoke() {
        (receiver as TodayDiscoveryViewModel).navigator.navigateBack()
    }
}

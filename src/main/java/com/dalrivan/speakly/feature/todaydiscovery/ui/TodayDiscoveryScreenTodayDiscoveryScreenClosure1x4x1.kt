package com.dalrivan.speakly.feature.todaydiscovery.ui

import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TodayDiscoveryScreenTodayDiscoveryScreenClosure1x4x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    /**
     * The receiver must be a TodayDiscoveryViewModel or the cast throws; the completion handling
     * itself is done in onCompleteClick.
     */
    override fun invoke() {
        (receiver as TodayDiscoveryViewModel).onCompleteClick()
    }
}

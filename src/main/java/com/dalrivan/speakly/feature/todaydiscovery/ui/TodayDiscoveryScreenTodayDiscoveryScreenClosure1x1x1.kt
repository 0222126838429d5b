package com.dalrivan.speakly.feature.todaydiscovery.ui

import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TodayDiscoveryScreenTodayDiscoveryScreenClosure1x1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    /**
     * The bound receiver must be a TodayDiscoveryViewModel, or this cast throws ClassCastException
     * when invoked.
     */
    override fun invoke() {
        (receiver as TodayDiscoveryViewModel).navigator.navigateBack()
    }
}

package com.dalrivan.speakly.feature.paywall.purchase

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.User
import kotlinx.coroutines.flow.FlowCollector

// Collects the user reload flow and ignores the emitted values.
internal object PurchaseFlowReloadUserClosure3 : FlowCollector<Resource<User>> {
    /**
     * Empty on purpose: the reload is run for its side effects, so every emitted value is dropped.
     */
    override suspend fun emit(value: Resource<User>) {
    }
}

/*
 * Singleton collector for Resource<User> flows. Collecting a flow with it runs the upstream flow
 * while keeping none of its values.
 */
package com.dalrivan.speakly.billing

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.User
import kotlinx.coroutines.flow.FlowCollector

internal object PurchaseRecoveryServiceRecoverPurchaseClosure3 : FlowCollector<Resource<User>> {
    // Emitted values are ignored.
    override suspend fun emit(value: Resource<User>) {}
}

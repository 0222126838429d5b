/*
 * Error handler that takes a flow collector and a throwable. It logs, through the collector's
 * logError extension, that the user could not be reloaded after an already-acknowledged purchase,
 * and does nothing else.
 */
package com.dalrivan.speakly.billing

import com.dalrivan.speakly.core.androidutils.logError
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseRecoveryServiceRecoverPurchaseClosure2 :
    suspend (FlowCollector<Resource<User>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<User>>, error: Throwable) {
        collector.logError("Recovery: failed to reload user after already-acknowledged", error)
    }
}

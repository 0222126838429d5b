/*
 * Fits the Flow catch handler signature and reports user reload failures through Sentry's logcat
 * adapter.
 */
package com.dalrivan.speakly.feature.paywall.purchase

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.User
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector

// Logs a failure of the user reload flow without rethrowing it.
internal class PurchaseFlowReloadUserClosure2 : suspend (FlowCollector<Resource<User>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<User>>, throwable: Throwable) {
        // The collector is left unused, so no fallback value is emitted.
        SentryLogcatAdapter.e("PurchaseFlow", "Failed to reload user", throwable)
    }
}

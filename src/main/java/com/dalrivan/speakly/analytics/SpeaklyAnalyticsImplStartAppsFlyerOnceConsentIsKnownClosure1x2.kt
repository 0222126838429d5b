/*
 * Collects consent states. Each state's ads-granted choice is first applied to AppsFlyer through
 * the impl. Only when the impl then allows AppsFlyer for that choice is it asked to start
 * AppsFlyer if needed.
 */
package com.dalrivan.speakly.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.dalrivan.speakly.core.speaklylocal.consent.ConsentState
import kotlinx.coroutines.flow.FlowCollector

internal class SpeaklyAnalyticsImplStartAppsFlyerOnceConsentIsKnownClosure1x2(
    private val impl: SpeaklyAnalyticsImpl,
    private val appsflyer: AppsFlyerLib,
    private val context: Context
) : FlowCollector<ConsentState> {
    override suspend fun emit(value: ConsentState) {
        impl.applyAppsFlyerConsent(appsflyer, value.adsGranted)
        if (impl.isAppsFlyerAllowed(value.adsGranted)) {
            impl.startAppsFlyerIfNeeded(appsflyer, context)
        }
    }
}

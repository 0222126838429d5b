/*
 * Suspend block that saves an AppsFlyer conversion's media source and campaign through the
 * analytics impl's conversion store; the scope argument is not used.
 */
package com.dalrivan.speakly.analytics

import kotlinx.coroutines.CoroutineScope

internal class SpeaklyAnalyticsImplInitAppsFlyerConversionDataListenerOnConversionDataSuccessClosure1x1x1(
    private val impl: SpeaklyAnalyticsImpl,
    private val mediaSource: String,
    private val campaign: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        impl.appsFlyerConversionStore.saveConversion(mediaSource, campaign)
    }
}

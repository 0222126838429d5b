/*
 * A collector that accepts any value, null included, and holds no downstream collector or data
 * source.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import kotlinx.coroutines.flow.FlowCollector

class OnboardingRemoteDataSourceImplGoogleSignUpInlinedMapClosure1x2 : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw NullPointerException()
    }
}

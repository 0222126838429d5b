/*
 * Runs the Google guest-connect sign-in as a flow body. The request result is wrapped as a
 * Resource, passed through error processing and per-result handling, then forwarded to the
 * caller's collector.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.feature.onboarding.remote.GoogleGuestConnectFormDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

internal class OnboardingRepositoryImplGoogleGuestConnectClosure2(
    private val impl: OnboardingRepositoryImpl,
    private val token: String
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        // These two side effects run before the request, so they happen even if the remote call
        // later fails.
        impl.softNudgeFeature.resetAll()
        impl.onUserRegisteredCallback.onUserRegistered()

        val communityToken = impl.communityRepository.getValidToken()
        // Only whether a community token exists is logged, never its value; a null token is still
        // put in the form.
        impl.logEvent("[community-token] googleGuestConnect attaching communityToken=${communityToken != null}")
        val request = GoogleGuestConnectFormDto(token, communityToken)
        val remoteFlow = GoogleGuestConnectMapFlow(impl.remoteDataSource.googleGuestConnect(request), impl)
            .mapToResource()

        // transformLatest cancels the handling of an earlier result once a newer one arrives.
        val signInFlow = ErrorsProcessErrorsInlinedMapClosure(remoteFlow)
            .transformLatest(OnboardingRepositoryImplGoogleGuestConnectInvokeSuspendInlinedFlatMapLatestClosure2x1(impl))

        signInFlow.collect(OnboardingRepositoryImplGoogleGuestConnectClosure2x3(collector))
    }
}

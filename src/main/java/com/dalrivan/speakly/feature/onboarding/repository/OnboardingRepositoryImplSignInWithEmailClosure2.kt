/*
 * Runs an email sign-in as a flow body. It resets soft nudges, looks up a community token and
 * passes it to the remote sign-in, and stores each returned token. Responses are wrapped as
 * Resource values, passed through the error-processing wrapper, and each result's handling flow is
 * forwarded to the collector.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.mapToResource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Signs in with email: resets soft nudges, attaches the community token, stores the auth token
 * in the user repository, processes errors and emits the handled sign-in results.
 */
internal class OnboardingRepositoryImplSignInWithEmailClosure2(
    private val repository: OnboardingRepositoryImpl,
    private val email: String,
    private val password: String
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        repository.softNudgeFeature.resetAll()
        val communityToken = repository.communityRepository.getValidToken()
        // Only whether a token exists is logged, never the token itself.
        repository.logEvent("[community-token] signInWithEmail attaching communityToken=${communityToken != null}")
        // Each response's token is saved with a "Token " prefix before the response continues
        // downstream. For example, token abc is stored as "Token abc".
        val authFlow = repository.remoteDataSource.signIn(email, password, communityToken).map {
            repository.userRepository.updateFlang("Token ${it.token}")
            it
        }.mapToResource()
        // transformLatest cancels the handling of an earlier result as soon as a newer one
        // arrives.
        collector.emitAll(
            ErrorsProcessErrorsInlinedMapClosure(authFlow).transformLatest { resource ->
                emitAll(flow(OnboardingRepositoryImplHandleSignInResultClosure(resource, repository)))
            }
        )
    }
}

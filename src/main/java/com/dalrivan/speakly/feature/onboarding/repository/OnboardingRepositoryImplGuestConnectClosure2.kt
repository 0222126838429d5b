/*
 * Builds the body of a guest-connect flow. It first resets soft nudge state, fires the
 * registration callback and reads a community token. It then sends a connect form and writes each
 * value it gets back into the local profile. Every emission is wrapped as a Resource, passed
 * through a transformLatest closure, and forwarded to the caller's collector.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.speaklymodel.UserProfile
import com.dalrivan.speakly.feature.onboarding.remote.GuestConnectFormDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * 게스트로 서버에 연결하고, 받은 토큰으로 로컬 user 를 업데이트한다
 */
internal class OnboardingRepositoryImplGuestConnectClosure2(
    private val repository: OnboardingRepositoryImpl,
    private val email: String,
    private val password: String,
    private val name: String,
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        // These two steps run before any network call, so they happen even if the connect later
        // fails.
        repository.softNudgeFeature.resetAll()
        repository.onUserRegisteredCallback.onUserRegistered()
        // communityToken을 서버 연결 시 함께 전달
        val communityToken = repository.communityRepository.getValidToken()
        // Only the token's presence is logged as true or false, never its value.
        repository.logEvent("[community-token] guestConnect attaching communityToken=" + (communityToken != null))
        // The name is sent as firstName, and communityToken is null when getValidToken gives none.
        // The resulting flow is wrapped together with the repository and name.
        val connectTokenFlow = OnboardingRepositoryImplGuestConnectInvokeSuspendInlinedMapClosure2x1(
            repository.remoteDataSource.guestConnect(
                GuestConnectFormDto(
                    email = email,
                    password = password,
                    firstName = name,
                    communityToken = communityToken,
                )
            ),
            repository,
            name
        )

        // Nothing runs until the final collect. The inner collect waits for observeProfile's flow
        // to finish before each mapping completes, and transformLatest cancels the previous block
        // whenever a newer Resource arrives.
        ErrorsProcessErrorsInlinedMapClosure(
            connectTokenFlow.map {
                // server responds token
                // update local user with new token
                repository.userRepository.observeProfile(
                    UserProfile(it, null, null, null, null, null)
                ).collect { }
            }.mapToResource()
        ).transformLatest(
            OnboardingRepositoryImplGuestConnectInvokeSuspendInlinedFlatMapLatestClosure2x1(repository)
        ).collect(OnboardingRepositoryImplGuestConnectClosure2x4(collector))
    }
}

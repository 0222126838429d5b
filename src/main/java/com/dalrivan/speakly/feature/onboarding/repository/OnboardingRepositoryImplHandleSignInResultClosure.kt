/*
 * Turns one sign-in Resource into a Resource<Unit> stream. Idle, Loading and Error are re-emitted
 * once. Success switches to observing subscriptions and emits each user-load result, broadcasting
 * UserSignedIn whenever that result is a Success.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

internal class OnboardingRepositoryImplHandleSignInResultClosure(
    private val resource: Resource<*>,
    private val repository: OnboardingRepositoryImpl,
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        when (resource) {
            is Resource.Idle -> {
                collector.emit(Resource.Idle)
            }

            is Resource.Loading -> {
                collector.emit(Resource.Loading)
            }

            is Resource.Error -> {
                // A new Error is built so the type becomes Resource<Unit>, while the throwable and
                // auxiliary data are kept.
                collector.emit(Resource.Error(resource.throwable, resource.auxiliaryErrorData))
            }

            // 1. 알맞은 Resource 를 emit 한다
            // 2. 성공하면 현재 user flow 로 user를 로드한다
            // 3. user 로드 결과를 emit 한다
            is Resource.Success -> {
                // This collect stays suspended for as long as observeSubscriptions keeps emitting.
                // Each new subscription value cancels the load still running for the previous one.
                repository.userRepository.observeSubscriptions()
                    .transformLatest {
                        emitAll(flow(OnboardingRepositoryImplHandleUserLoadResultClosure(it, repository)))
                    }.collect {
                        // The event fires on every Success, so repeated subscription updates can
                        // broadcast UserSignedIn more than once.
                        if (it is Resource.Success) {
                            broadcastAppEvent(SpeaklyAppEvent.UserSignedIn)
                        }
                        collector.emit(it)
                    }
            }
        }
    }
}

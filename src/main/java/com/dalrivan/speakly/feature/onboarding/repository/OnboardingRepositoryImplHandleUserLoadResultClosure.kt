/*
 * Turns a user-load Resource into Resource<Unit> values. Idle, Loading and Error are re-emitted as
 * the same state. Success fetches settings and, if they exist, follows the study-progress flow for
 * their id. Each progress state is reduced to a Unit-typed state and handed to a separate
 * collector that wraps the outer one.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the user loading result: based on Resource, either emits idle/loading/error or,
 * on success, loads the user's language and collects its situations.
 */
internal class OnboardingRepositoryImplHandleUserLoadResultClosure(
    private val resource: Resource<*>,
    private val repository: OnboardingRepositoryImpl
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        when (resource) {
            is Resource.Idle -> collector.emit(Resource.Idle)
            is Resource.Loading -> collector.emit(Resource.Loading)
            is Resource.Error -> collector.emit(
                Resource.Error(resource.throwable, resource.auxiliaryErrorData)
            )
            is Resource.Success -> {
                val fLang = repository.userRepository.fetchSettings()
                // With no settings, the failure is reported to analytics and a single bare error
                // is emitted. The early return means study progress is never loaded.
                if (fLang == null) {
                    repository.analytics.report(message = "getFlangSync() is null in OnboardingRepository")
                    collector.emit(Resource.Error())
                    return
                }
                // The settings id selects which progress stream is followed, and collect suspends
                // here until that stream completes.
                repository.userRepository.loadStudyProgress(fLang.id)
                    .map { progress ->
                        when (progress) {
                            is Resource.Success -> Resource.Success(Unit)
                            is Resource.Error -> progress
                            // Loading and Idle carry no payload, so they pass through unchanged;
                            // only Success is rebuilt, dropping its value in favour of Unit.
                            Resource.Loading -> Resource.Loading
                            Resource.Idle -> Resource.Idle
                        }
                    }
                    .collect(OnboardingRepositoryImplHandleUserLoadResultClosure1x1(collector))
            }
        }
    }
}

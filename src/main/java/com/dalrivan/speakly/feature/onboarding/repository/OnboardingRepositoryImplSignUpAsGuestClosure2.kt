/*
 * Runs guest sign-up and forwards each resulting Resource<Unit> to the caller's collector. It
 * builds a form from the default zone's offset, the guest id and the device id, then sends it. The
 * response flow goes through SignUpAsGuestResponseFlow, which saves the account data, and is then
 * mapped to resources and processed.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.feature.onboarding.remote.RegistrationFormAsGuestDto
import java.util.TimeZone
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingRepositoryImplSignUpAsGuestClosure2(
    val repository: OnboardingRepositoryImpl,
    val guestId: Long,
    val deviceId: Long
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        // The default zone is read at call time, so a change to the default before this runs
        // changes the offset sent.
        val timeZone: TimeZone = TimeZone.getDefault()
        // Raw offset of the default time zone in seconds.
        val rawOffset: Int = timeZone.rawOffset / 1000
        val remoteDataSource = repository.remoteDataSource
        val responses = remoteDataSource.signupAsGuest(
            RegistrationFormAsGuestDto(rawOffset, guestId, deviceId)
        )
        val resources = SignUpAsGuestResponseFlow(responses, repository).mapToResource()
        val processedResources = ErrorsProcessErrorsInlinedMapClosure(resources)
        processedResources.collect(SignUpAsGuestResultCollector(repository, collector))
    }

}

/*
 * Exposes the onboarding network calls as flows. Every method follows one pattern: a cold flow
 * calls the matching OnboardingApi method only when collected and emits its single result. That
 * result then passes through responseProcessor.process, and the processed value is what the
 * collector gets. No state is shared between calls.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.dto.ApplyFreemiumResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.GoogleSignInFormDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OnboardingRemoteDataSourceImpl @Inject constructor(
    private val api: OnboardingApi,
    private val responseProcessor: RemoteResponseProcessor
) : OnboardingRemoteDataSource {

    override fun signIn(
        username: String,
        password: String,
        deviceId: String?
    ): Flow<AuthResponseDto> {
        // The request is made inside flow, so nothing is sent until collection, and each new
        // collection sends it again. An exception from the call reaches the collector, not the
        // caller of signIn. A null deviceId is passed on unchanged.
        return flow { emit(api.signIn(username, password, deviceId)) }
            .map { responseProcessor.process(it) }
    }

    override fun signupAsGuest(form: RegistrationFormAsGuestDto): Flow<SignupAsGuestResponseDto> {
        return flow { emit(api.signupAsGuest(form)) }
            .map { responseProcessor.process(it) }
    }

    override fun guestConnect(form: GuestConnectFormDto): Flow<GuestConnectResponseDto> {
        return flow { emit(api.guestConnect(form)) }
            .map { responseProcessor.process(it) }
    }

    override fun googleGuestConnect(form: GoogleGuestConnectFormDto):
            Flow<GoogleGuestConnectResponseDto> {
        return flow { emit(api.googleGuestConnect(form)) }
            .map { responseProcessor.process(it) }
    }

    override fun googleSignIn(form: GoogleSignInFormDto):
            Flow<AuthResponseDto> {
        return flow { emit(api.googleSignIn(form)) }
            .map { responseProcessor.process(it) }
    }

    /**
     * The processed value is Unit, so collectors only learn whether the request completed or
     * threw.
     */
    override fun sendNewPasswordCode(email: String): Flow<Unit> {
        return flow { emit(api.sendNewPasswordCode(email)) }
            .map { responseProcessor.process(it) }
    }

    override fun setNewPassword(
        code: String,
        email: String,
        password: String,
        confirmPassword: String
    ): Flow<Unit> {
        return flow { emit(api.setNewPassword(code, email, password, confirmPassword)) }
            .map { responseProcessor.process(it) }
    }

    /**
     * The same userId collected twice produces two separate requests.
     */
    override fun applyFreemium(userId: Long): Flow<ApplyFreemiumResponseDto> {
        return flow { emit(api.applyFreemium(userId)) }
            .map { responseProcessor.process(it) }
    }
}

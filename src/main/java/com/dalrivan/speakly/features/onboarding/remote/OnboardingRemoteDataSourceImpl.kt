/*
 * Connects the onboarding endpoints of OnboardingApi to the OnboardingRemoteDataSource contract:
 * guest sign-up and connect, password reset, email and Google sign-in, and freemium activation.
 * Each public method follows the same chain. It wraps a private request builder in
 * Observable.defer, the builder calls the matching api method, and map passes each retrofit
 * Response to a private mapper. The mapper runs responseProcessor.process and casts the result to
 * the DTO that the method promises. No state is kept between calls apart from the two injected
 * collaborators.
 */
package com.dalrivan.speakly.features.onboarding.remote

import com.dalrivan.speakly.features.onboarding.remote.dto.ApplyFreemiumResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.AuthResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignInV2FormDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignUpGuestConnectDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignUpGuestConnectResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationFormAsGuest
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationFormGuestConnectDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationGuestConnectResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.SignupAsGuestResponseDTO
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import io.reactivex.Observable
import retrofit2.Response

/**
 * responseProcessor is internal, which lets the closure classes in this package reach it through
 * their dataSource field, while api stays private.
 */
class OnboardingRemoteDataSourceImpl(
    private val api: OnboardingApi,
    internal val responseProcessor: RemoteResponseProcessor
): OnboardingRemoteDataSource {
    override fun signupAsGuest(
        registrationFormAsGuest: RegistrationFormAsGuest
    ): Observable<SignupAsGuestResponseDTO> {
        // defer postpones the api call until subscription, so each new subscriber, including a
        // retry, builds and sends a fresh request rather than reusing one built when signupAsGuest
        // was called.
        return Observable.defer { signUpAsGuestRequest(registrationFormAsGuest) }
    }

    private fun signUpAsGuestRequest(
        registrationFormAsGuest: RegistrationFormAsGuest
    ): Observable<SignupAsGuestResponseDTO> {
        return api.signupAsGuest(registrationFormAsGuest).map { mapSignupAsGuestResponse(it) }
    }

    /**
     * Takes Response<*> because the body type is left to responseProcessor. The unchecked cast
     * throws ClassCastException when process returns anything else, and because this runs inside
     * map, RxJava delivers that exception as onError.
     */
    private fun mapSignupAsGuestResponse(response: Response<*>): SignupAsGuestResponseDTO {
        return responseProcessor.process(response) as SignupAsGuestResponseDTO
    }

    override fun signUpGuestConnect(
        registrationFormGuestConnectDTO: RegistrationFormGuestConnectDTO
    ): Observable<RegistrationGuestConnectResponseDTO> {
        // Same deferral as signupAsGuest, so every subscription triggers its own guest-connect
        // request.
        return Observable.defer { signUpGuestConnectRequest(registrationFormGuestConnectDTO) }
    }

    private fun signUpGuestConnectRequest(
        registrationFormGuestConnectDTO: RegistrationFormGuestConnectDTO
    ): Observable<RegistrationGuestConnectResponseDTO> {
        return api.signUpGuestConnect(registrationFormGuestConnectDTO).map {
            mapGuestConnectResponse(it)
        }
    }

    private fun mapGuestConnectResponse(response: Response<*>): RegistrationGuestConnectResponseDTO {
        return responseProcessor.process(response) as RegistrationGuestConnectResponseDTO
    }

    override fun sendNewPasswordCode(email: String): Observable<Unit> {
        return Observable.defer { sendNewPasswordCodeRequest(email) }
    }

    private fun sendNewPasswordCodeRequest(email: String): Observable<Unit> {
        return api.sendNewPasswordCode(email).map { mapSendNewPasswordCodeResponse(it) }
    }

    /**
     * Calls process only for its effect on the response and drops the value it returns, so the
     * function returns Unit, which the Observable<Unit> from map emits on success.
     */
    private fun mapSendNewPasswordCodeResponse(response: Response<*>) {
        responseProcessor.process<Any?>(response)
    }

    override fun setNewPassword(code: String, email: String, password: String): Observable<Unit> {
        return Observable.defer { setNewPasswordRequest(code, email, password) }
    }

    private fun setNewPasswordRequest(
        code: String, email: String, password: String
    ): Observable<Unit> {
        // The same password value is passed as both the third and the fourth argument of
        // api.setNewPassword.
        return api.setNewPassword(code, email, password, password)
            .map { mapSetNewPasswordResponse(it) }
    }

    /**
     * Like mapSendNewPasswordCodeResponse, this discards the processed value, so the stream emits
     * Unit.
     */
    private fun mapSetNewPasswordResponse(response: Response<*>) {
        responseProcessor.process<Any?>(response)
    }

    override fun signIn(email: String, password: String): Observable<AuthResponseDTO> {
        return Observable.defer { signInRequest(email, password) }
    }

    private fun signInRequest(email: String, password: String): Observable<AuthResponseDTO> {
        return api.signIn(email, password).map { mapSignInResponse(it) }
    }

    /**
     * Email sign-in and Google sign-in both resolve to AuthResponseDTO, so this mapper and
     * mapGoogleSignInV2Response have the same shape.
     */
    private fun mapSignInResponse(response: Response<*>): AuthResponseDTO {
        return responseProcessor.process(response) as AuthResponseDTO
    }

    override fun applyFreemium(id: Long): Observable<ApplyFreemiumResponseDTO> {
        return Observable.defer { applyFreemiumRequest(id) }
    }

    private fun applyFreemiumRequest(id: Long): Observable<ApplyFreemiumResponseDTO> {
        return api.applyFreemium(id).map { mapApplyFreemiumResponse(it) }
    }

    private fun mapApplyFreemiumResponse(response: Response<*>): ApplyFreemiumResponseDTO {
        return responseProcessor.process(response) as ApplyFreemiumResponseDTO
    }

    override fun googleSignInV2(
        googleSignInForm: GoogleSignInV2FormDTO
    ): Observable<AuthResponseDTO> {
        return Observable.defer { googleSignInV2Request(googleSignInForm) }
    }

    private fun googleSignInV2Request(
        googleSignInForm: GoogleSignInV2FormDTO
    ): Observable<AuthResponseDTO> {
        return api.googleSignInV2(googleSignInForm).map { mapGoogleSignInV2Response(it) }
    }

    private fun mapGoogleSignInV2Response(response: Response<*>): AuthResponseDTO {
        return responseProcessor.process(response) as AuthResponseDTO
    }

    override fun googleSignUpGuestConnect(
        googleSignUpGuestConnectDTO: GoogleSignUpGuestConnectDTO
    ): Observable<GoogleSignUpGuestConnectResponseDTO> {
        return Observable.defer { googleSignUpGuestConnectRequest(googleSignUpGuestConnectDTO) }
    }

    private fun googleSignUpGuestConnectRequest(
        googleSignUpGuestConnectDTO: GoogleSignUpGuestConnectDTO
    ): Observable<GoogleSignUpGuestConnectResponseDTO> {
        return api.googleSignUpGuestConnect(googleSignUpGuestConnectDTO).map {
            mapGoogleSignUpGuestConnectResponse(it)
        }
    }

    /**
     * As with the other mappers, a body of the wrong type surfaces as onError on the
     * googleSignUpGuestConnect stream instead of being thrown to the caller.
     */
    private fun mapGoogleSignUpGuestConnectResponse(
        response: Response<*>
    ): GoogleSignUpGuestConnectResponseDTO {
        return responseProcessor.process(response) as GoogleSignUpGuestConnectResponseDTO
    }
}

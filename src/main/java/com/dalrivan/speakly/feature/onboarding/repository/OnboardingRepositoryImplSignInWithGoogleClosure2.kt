/*
 * Runs Google sign-in and writes each resulting Resource<Unit> into the caller's collector. It
 * first resets soft-nudge state, then sends the ID token and any community token to the remote
 * source. Each response passes through SignInWithGoogleAuthFlow, which stores the auth token, and
 * is then mapped to a Resource. The result passes through ErrorsProcessErrorsInlinedMapClosure and
 * transformLatest before reaching the collector.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.speaklyremote.dto.GoogleSignInFormDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

internal class OnboardingRepositoryImplSignInWithGoogleClosure2(
    val repository: OnboardingRepositoryImpl,
    val idToken: String
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        // Reset the soft-nudge state before signing in.
        repository.softNudgeFeature.resetAll()
        // Read the community token (if any) and send it along with the sign-in form.
        val communityToken: String? = repository.communityRepository.getValidToken()
        // Logs only whether a community token exists, never its value.
        repository.logEvent(
            "[community-token] signInWithGoogle attaching communityToken=${communityToken != null}",
        )
        val authResponses = repository.remoteDataSource.googleSignIn(GoogleSignInFormDto(idToken, communityToken))
        val resources = SignInWithGoogleAuthFlow(authResponses, repository).mapToResource()
        // transformLatest cancels the running transform block for an earlier value as soon as a
        // newer value arrives, so only the latest one finishes.
        ErrorsProcessErrorsInlinedMapClosure(resources)
                .transformLatest(
                OnboardingRepositoryImplSignInWithGoogleInvokeSuspendInlinedFlatMapLatestClosure2x1(repository)
        )
                .collect(
                OnboardingRepositoryImplSignInWithGoogleClosure2x3(repository, collector)
        )
    }
}

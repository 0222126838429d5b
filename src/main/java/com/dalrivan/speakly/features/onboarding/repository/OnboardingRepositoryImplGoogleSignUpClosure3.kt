/*
 * Hands a possibly null Resource to the owning repository cache's googleSignUpResult, so a sign-up
 * result can be passed on as a function value.
 */
package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource

internal class OnboardingRepositoryImplGoogleSignUpClosure3(
    private val repository: OnboardingRepositoryImpl,
) : (Resource?) -> Unit {
    override fun invoke(resource: Resource?) {
        repository.cache.googleSignUpResult(resource)
    }
}

/*
 * Returns whatever the owning repository's cache gives from googleSignUpRequest, deferring that
 * read until this () -> Resource function is invoked.
 */
package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource

internal class OnboardingRepositoryImplGoogleSignUpV2Closure2(
    private val repository: OnboardingRepositoryImpl,
) : () -> Resource {
    override fun invoke(): Resource {
        return repository.cache.googleSignUpRequest()
    }
}

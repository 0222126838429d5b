/*
 * Returns the result of calling resetState on the given Resource, as a stateless singleton
 * matching a (Resource) -> Resource function type.
 */
package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.resetState

internal object OnboardingRepositoryImplSignUpClosure1x1 : (Resource) -> Resource {
    override fun invoke(it: Resource): Resource {
        return it.resetState()
    }
}

/*
 * Returns the result of calling resetState on the given Resource, as a stateless singleton usable
 * wherever a (Resource) -> Resource function is expected.
 */
package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.resetState

internal object OnboardingRepositoryImplCompleteUserSignUpClosure2x2 : (Resource) -> Resource {
    override fun invoke(it: Resource): Resource {
        return it.resetState()
    }
}

/*
 * Supplies a UserRepository on each invocation by asking the object reached through getKoin() for
 * that class.
 */
package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import org.koin.core.qualifier.d

class OnboardingRepositoryImplSpecialInlinedInjectDefaultClosure2(private val qualifierName: String?) : Function0<UserRepository?> {
    override fun invoke(): UserRepository? {
        // A null qualifierName passes a null qualifier instead of calling d.
        return getKoin().i().d().f(UserRepository::class, qualifierName?.let { d(it) }, null)
    }
}

/*
 * Supplies a StudyRepository on each invocation by asking the object reached through getKoin() for
 * that class.
 */
package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import org.koin.core.qualifier.d

class OnboardingRepositoryImplSpecialInlinedInjectDefaultClosure3(private val qualifierName: String?) : Function0<StudyRepository?> {
    override fun invoke(): StudyRepository? {
        // A null qualifierName passes a null qualifier instead of calling d.
        return getKoin().i().d().f(StudyRepository::class, qualifierName?.let { d(it) }, null)
    }
}

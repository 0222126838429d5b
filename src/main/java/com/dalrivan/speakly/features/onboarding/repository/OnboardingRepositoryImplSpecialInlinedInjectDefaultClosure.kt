package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.libraries.androidUtils.koinApp
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import org.koin.core.qualifier.d

// Lazily resolves the GlobalRepository from the DI container, optionally by a string qualifier
class OnboardingRepositoryImplSpecialInlinedInjectDefaultClosure(
    private val qualifierName: String?,
) : () -> GlobalRepository {
    override fun invoke(): GlobalRepository {
        // A null qualifierName means no qualifier, so the unqualified GlobalRepository binding is
        // resolved.
        val qualifier = if (qualifierName != null) d(qualifierName) else null
        // Resolution happens on each invoke rather than at construction, so the container must be
        // started first.
        return koinApp().i().d().f(GlobalRepository::class, qualifier, null)
    }
}

/*
 * Looks up the UserRepository binding in Koin's root scope on each call, using the qualifier name
 * when one is given.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import org.koin.core.qualifier.named

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class LearningJourneyFeatureControllerSpecialInlinedInjectDefaultClosure2(private val qualifierName: String?) : () -> UserRepository {
    /**
     * Koin throws when the root scope has no matching definition, and the final null supplies no
     * parameters.
     */
    override fun invoke(): UserRepository =
        getKoin().scopeRegistry.rootScope.get(
            UserRepository::class,
            qualifierName?.let { named(it) },
            null
        )
}

/*
 * Resolves FeatureFlags from Koin's root scope each time it is called, with an optional string
 * qualifier.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import org.koin.core.qualifier.named

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class LearningJourneyFeatureControllerSpecialInlinedInjectDefaultClosure(private val qualifierName: String?) : () -> FeatureFlags {
    /**
     * A null qualifierName selects the unqualified binding, and the trailing null means no
     * injection parameters are passed.
     */
    override fun invoke(): FeatureFlags =
        getKoin().scopeRegistry.rootScope.get(
            FeatureFlags::class,
            qualifierName?.let { named(it) },
            null
        )
}

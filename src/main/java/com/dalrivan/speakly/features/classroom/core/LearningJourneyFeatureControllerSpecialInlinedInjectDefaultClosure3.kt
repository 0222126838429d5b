/*
 * Fetches StudyPopups from Koin's root scope on each invocation, turning a non-null qualifierName
 * into a named qualifier.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopups
import org.koin.core.qualifier.named

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class LearningJourneyFeatureControllerSpecialInlinedInjectDefaultClosure3(private val qualifierName: String?) : () -> StudyPopups {
    /**
     * Only the root scope is searched, so definitions that exist only in other scopes are not
     * found here.
     */
    override fun invoke(): StudyPopups =
        getKoin().scopeRegistry.rootScope.get(
            StudyPopups::class,
            qualifierName?.let { named(it) },
            null
        )
}

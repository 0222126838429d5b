/*
 * Resolves FeatureFlags from the Koin application when invoked, optionally by a named qualifier.
 */
package com.dalrivan.speakly.features.studyArea.core

import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.androidUtils.koinApplication
import org.koin.core.qualifier.named

class StudyAreaFeatureControllerSpecialInlinedInjectDefaultClosure(private val qualifierName: String?): Function0<Any> {
    override fun invoke(): Any {
        // A null qualifierName gives a null qualifier, so the unqualified definition is looked up.
        val qualifier = qualifierName?.let { named(name = it) }
        return koinApplication().get<FeatureFlags>(qualifier = qualifier)
    }
}

/*
 * Resolves FeatureFlags from Koin each time it is invoked; a non-null qualifierName selects the
 * named definition, and null selects the default one.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

class ClassroomFeatureTabControllerSpecialInlinedInjectDefaultClosure2(private val qualifierName: String?) : (() -> FeatureFlags) {

    override fun invoke(): FeatureFlags {
        val qualifier: StringQualifier? = qualifierName?.let { named(it) }
        // Resolution fails if no matching definition exists.
        return getKoin().get(FeatureFlags::class, qualifier, null)
    }
}

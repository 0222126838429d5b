package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.androidUtils.getDiComponent
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.d

class ClassroomFeatureTabControllerSpecialInlinedInjectDefaultClosure2(private val qualifierName: String?) : (() -> FeatureFlags?) {

    override fun invoke(): FeatureFlags? {
        // A null name means unqualified lookup; otherwise the name becomes a string qualifier.
        val qualifier: StringQualifier? = qualifierName?.let { d(it) }
        // May return null when no FeatureFlags binding matches.
        return getDiComponent().i().d()
            .f(FeatureFlags::class, qualifier, null)
    }
}

/*
 * Resolves StudyPopups from the Koin container on each call, using a named qualifier when one is
 * given and the default definition otherwise.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopups
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

class ClassroomFeatureTabControllerSpecialInlinedInjectDefaultClosure(
    private val qualifierName: String?
) : (() -> StudyPopups) {

    override fun invoke(): StudyPopups {
        val qualifier: StringQualifier? = qualifierName?.let { named(it) }
        // Koin throws if no StudyPopups definition matches this qualifier.
        return getKoin().get(StudyPopups::class, qualifier, null)
    }
}

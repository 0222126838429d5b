package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.androidUtils.getDiComponent
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopups
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.d

class ClassroomFeatureTabControllerSpecialInlinedInjectDefaultClosure(
    private val qualifierName: String?
) : (() -> StudyPopups?) {

    override fun invoke(): StudyPopups? {
        // A null name means lookup without a qualifier, giving the default binding.
        val qualifier: StringQualifier? = qualifierName?.let { d(it) }
        // May return null when no StudyPopups binding matches.
        return getDiComponent().i().d()
            .f(StudyPopups::class, qualifier, null)
    }
}

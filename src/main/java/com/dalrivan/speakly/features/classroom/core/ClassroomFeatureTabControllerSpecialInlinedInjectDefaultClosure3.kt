package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.androidUtils.getDiComponent
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.d

class ClassroomFeatureTabControllerSpecialInlinedInjectDefaultClosure3(
    private val qualifierName: String?
) : (() -> UserRepository?) {

    override fun invoke(): UserRepository? {
        // A null name means unqualified lookup; otherwise the name becomes a string qualifier.
        val qualifier: StringQualifier? = qualifierName?.let { d(it) }
        // May return null when no UserRepository binding matches.
        return getDiComponent().i().d()
            .f(UserRepository::class, qualifier, null)
    }
}

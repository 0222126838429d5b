/*
 * Resolves the UserRepository from Koin on every call, looking it up by named qualifier when
 * qualifierName is set and by type alone when it is null.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

class ClassroomFeatureTabControllerSpecialInlinedInjectDefaultClosure3(
    private val qualifierName: String?
) : (() -> UserRepository) {

    override fun invoke(): UserRepository {
        val qualifier: StringQualifier? = qualifierName?.let { named(it) }
        return getKoin().get(UserRepository::class, qualifier, null)
    }
}

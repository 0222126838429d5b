/*
 * Resolves GlobalRepository from Koin on each invocation rather than at construction. It uses a
 * named qualifier when qualifierName is non-null and the default binding otherwise.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import org.koin.core.qualifier.named

class UserRepositoryImplSpecialInlinedInjectDefaultClosure(
    private val qualifierName: String?
) : () -> GlobalRepository {

    override fun invoke(): GlobalRepository {
        return getKoin().get(
            GlobalRepository::class,
            qualifierName?.let {
                named(it)
            },
            null
        )
    }
}

package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import org.koin.core.qualifier.named

/**
 * Resolves GlobalRepository from the Koin root scope each time it is invoked, optionally under a
 * named qualifier.
 */
class UserRepositoryImplSpecialInlinedInjectDefaultClosure(
    private val qualifierName: String?
) : () -> Any {

    override fun invoke(): Any {
        return getKoin().scopeRegistry.rootScope.get(
            GlobalRepository::class,
            qualifierName?.let {
                named(it)
            },
            null
        )
    }
}

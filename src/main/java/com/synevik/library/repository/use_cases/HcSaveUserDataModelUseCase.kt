/*
 * Hands the given user, which may be null, straight to CustomerRepository.setUser; callers use the
 * instance like a function through invoke.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.core.models.user.HCUser
import com.synevik.library.repository.storage.local.client.CustomerRepository

internal class HcSaveUserDataModelUseCase(
    private val customerRepository: CustomerRepository
) : UseCase {

    /** Stores the customer the chat sends as. */
    operator fun invoke(user: HCUser?) {
        customerRepository.setUser(user)
    }
}

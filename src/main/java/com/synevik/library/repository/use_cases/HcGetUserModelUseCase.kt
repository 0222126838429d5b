package com.synevik.library.repository.use_cases

import com.synevik.library.core.models.user.HCUser
import com.synevik.library.repository.storage.local.client.CustomerRepository

/**
 * Takes a CustomerRepository and declares no members beyond the UseCase interface.
 */
internal class HcGetUserModelUseCase(
    private val customerRepository: CustomerRepository
) : UseCase {

    /** The stored customer, or null before one is set. */
    operator fun invoke(): HCUser? = customerRepository.user
}

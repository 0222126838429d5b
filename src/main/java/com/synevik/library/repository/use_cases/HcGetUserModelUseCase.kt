package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.local.client.CustomerRepository

/**
 * Takes a CustomerRepository and declares no members beyond the UseCase interface.
 */
internal class HcGetUserModelUseCase(
    private val customerRepository: CustomerRepository
) : UseCase

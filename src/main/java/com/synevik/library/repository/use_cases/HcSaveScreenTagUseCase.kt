/*
 * Holds a CustomerRepository and implements UseCase, declaring no body of its own.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.local.client.CustomerRepository

internal class HcSaveScreenTagUseCase(
    private val customerRepository: CustomerRepository
) : UseCase

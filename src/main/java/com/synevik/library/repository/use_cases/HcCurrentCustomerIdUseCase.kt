/*
 * Gives the stored customer's user id, or -1 when the customer repository returns null.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.local.client.CustomerRepository

internal class HcCurrentCustomerIdUseCase(
    private val customerRepository: CustomerRepository
) : UseCase {

    operator fun invoke() = customerRepository.getUserId() ?: -1
}

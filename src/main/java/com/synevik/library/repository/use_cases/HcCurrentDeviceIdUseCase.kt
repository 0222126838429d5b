/*
 * Gives the device id exactly as the customer repository returns it, with no default.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.local.client.CustomerRepository

internal class HcCurrentDeviceIdUseCase(
    private val customerRepository: CustomerRepository
) : UseCase {

    operator fun invoke() = customerRepository.getDeviceId()
}

package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.storage.local.client.CustomerRepository

/**
 * Sends a customer event under this device's registration; answers the event's name.
 */
internal class HcSendCustomerEventUseCase(
    private val customerRepository: CustomerRepository,
    private val remoteRepository: HcRemoteRepository
) : UseCase {

    suspend operator fun invoke(name: String, data: Map<String, Any>?): String =
        remoteRepository.sendCustomerEvent(customerRepository.getDeviceId(), name, data)
}

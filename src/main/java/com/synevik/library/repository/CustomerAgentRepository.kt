/*
 * Serves customer and user lookups behind CustomerAgentRepositoryI by delegating to two stores:
 * the customer id comes from the local CustomerRepository, users from the InMemoryRepository.
 */
package com.synevik.library.repository

import com.synevik.library.repository.storage.CustomerAgentRepositoryI
import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.ui.models.chat.HcUserModel

class CustomerAgentRepository(
    private val inMemoryRepository: InMemoryRepository,
    private val customerRepository: CustomerRepository,
) : CustomerAgentRepositoryI {

    override fun getCustomerId(): Int? {
        return customerRepository.getCustomerId()
    }

    /**
     * Returns whatever the in-memory store holds for this id.
     */
    override fun getUserById(id: Int): HcUserModel? {
        return inMemoryRepository.getUserById(id)
    }
}

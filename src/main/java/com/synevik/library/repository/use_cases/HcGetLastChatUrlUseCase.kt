/*
 * Holds customer and domain repositories and declares no members of its own, so it adds nothing
 * beyond the UseCase type.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.storage.local.domain.DomainRepository

internal class HcGetLastChatUrlUseCase(
    private val customerRepository: CustomerRepository,
    private val domainRepository: DomainRepository
) : UseCase {
}

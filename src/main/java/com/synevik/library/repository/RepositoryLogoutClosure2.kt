package com.synevik.library.repository

import kotlinx.coroutines.CoroutineScope

internal class RepositoryLogoutClosure2(
    private val repository: Repository,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Clears session state on logout.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The secure entry and stored customer are removed only when a domain is stored, while the
        // memory repository is always cleared.
        repository.domainRepository.get()?.let {
            repository.secureRepository.remove(it)
            repository.customerRepository.clearCustomer()
        }
        repository.memoryRepository.clear()
    }
}

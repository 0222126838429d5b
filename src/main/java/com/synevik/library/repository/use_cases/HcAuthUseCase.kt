package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.storage.local.domain.DomainRepository
import com.synevik.library.repository.storage.local.token.SecureRepository
import com.synevik.library.repository.storage.local.token.Token

/**
 * Signs the registered device's customer in and keeps its tokens under the organization, then
 * connects the chat socket as that customer.
 */
internal class HcAuthUseCase(
    private val domainRepository: DomainRepository,
    private val customerRepository: CustomerRepository,
    private val secureRepository: SecureRepository,
    private val remoteRepository: HcRemoteRepository,
    private val initSocketRepositoryUseCase: HcInitSocketRepositoryUseCase
) : UseCase {

    /** [userId] is the host's id for a customer named for the first time; [force] reconnects the socket. */
    suspend operator fun invoke(force: Boolean, userId: String?) {
        val domain = domainRepository.get() ?: error("Domain not found")
        val registration = secureRepository.getRegistrationData()
        val response = remoteRepository.authApi.auth(
            organization = domain,
            userId = userId,
            customerId = customerRepository.getUserId(),
            device = customerRepository.getDeviceId(),
            headers = mapOf(
                "Authorization" to "Bearer product=\"${registration?.id ?: -1}\" secret=\"${registration?.secret.orEmpty()}\""
            )
        )
        secureRepository.saveToken(domain, Token(response.data.expiresIn, domain, response.data.accessToken))
        secureRepository.saveRefreshToken(domain, Token(response.data.expiresIn, domain, response.data.refreshToken))
        initSocketRepositoryUseCase.initSocket(force)
    }
}

package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.local.InitModel
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.storage.local.domain.DomainRepository
import com.synevik.library.repository.storage.local.token.SecureRepository

/**
 * Stores the organization, application id and secret given at initialization. The organization is
 * the domain the requests go to; another organization or application drops the stored customer.
 */
internal class HcSaveInitDataUseCase(
    private val secureRepository: SecureRepository,
    private val domainRepository: DomainRepository,
    private val customerRepository: CustomerRepository
) : UseCase {

    operator fun invoke(initModel: InitModel) {
        val previous = secureRepository.getRegistrationData()
        if (previous != null && previous != initModel) {
            customerRepository.clearUserData(true)
        }
        secureRepository.saveRegistrationData(initModel)
        domainRepository.setDomain(initModel.organization)
    }
}

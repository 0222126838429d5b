package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.mappers.departments.DepartmentItemMapper
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.token.SecureRepository

internal class HcLoadDepartmentsUseCase(
    private val secureRepository: SecureRepository,
    private val remoteRepository: HcRemoteRepository,
    private val inMemoryRepository: InMemoryRepository
) : UseCase {

    /**
     * Without registration data this returns an empty list and makes no request.
     */
    suspend fun loadDepartments() =
        secureRepository.getRegistrationData()?.let { application ->
            val appId = application.id
            val data = remoteRepository.loadDepartments(appId)
            val mapper = DepartmentItemMapper()

            // The list offered follows the team status held in memory (it is kept as the
            // chats-enabled flag, which the chat config reads as the organization being online), so
            // it should be current before this call; the server returns both lists in one response.
            if (inMemoryRepository.isChatsEnabled()) {
                mapper.listMap(data.online)
            } else {
                mapper.listMap(data.offline)
            }
        } ?: emptyList()
}

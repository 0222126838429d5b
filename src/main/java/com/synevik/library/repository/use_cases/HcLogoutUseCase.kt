package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.socket.SocketRepository
import com.synevik.library.repository.storage.database.RoomRepository
import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.storage.local.domain.DomainRepository
import com.synevik.library.repository.storage.local.token.SecureRepository
import com.synevik.library.ui.screens.chats_list.delegates.ChatsUpdatesDelegate
import com.synevik.library.utils.constants.isValidId

internal class HcLogoutUseCase(
    private val remoteRepository: HcRemoteRepository,
    private val socketRepository: SocketRepository,
    private val domainRepository: DomainRepository,
    private val secureRepository: SecureRepository,
    private val customerRepository: CustomerRepository,
    private val inMemoryRepository: InMemoryRepository,
    private val roomRepository: RoomRepository,
    private val messagesSender: MessagesSender,
    private val chatsUpdatesDelegate: ChatsUpdatesDelegate,
) : UseCase {
    suspend fun logout() {
        // A null or blank domain ends logout at once, so no server call is made and no local state
        // is cleared.
        val token = domainRepository.get().takeIf { !it.isNullOrBlank() } ?: return

        try {
            try {
                // A missing user id becomes -1, so isValidId alone decides whether it counts.
                val userId = customerRepository.getUserId() ?: -1
                val deviceId = customerRepository.getDeviceId()
                // The server is told only when the user id or the device id is valid; otherwise
                // only local state is cleared.
                if (userId.isValidId() || deviceId.isValidId()) {
                    remoteRepository.hcApi.logoutAsync()
                }
            } catch (e: Exception) {
                // Errors from the server call are swallowed, so they never reach the caller.
                e.printStackTrace()
            }
        } finally {
            // Local state is cleared even when the server call fails
            socketRepository.disconnect()
            // The domain value read above is the key removed from secure storage.
            secureRepository.remove(token)
            // If any clearing step throws, the steps after it are skipped.
            inMemoryRepository.reset()
            customerRepository.clearUserData(all = false)
            roomRepository.clear()
            messagesSender.clear()
            chatsUpdatesDelegate.clearLoadedChats()
        }
    }
}

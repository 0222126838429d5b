/*
 * Builds the model that says which chat screen to restore. Without a stored token it sets only the
 * SDK-enabled flag and leaves every other field at its default. With a token it also fills in the
 * last screen, the chat id and the broadcast flag. Caller arguments take priority, and stored
 * customer values fill in when they are missing.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.storage.local.token.SecureRepository
import com.synevik.library.ui.models.chat.LastScreenModel
import com.synevik.library.utils.constants.isValidId

class HcGetLastChatModelUseCase(
    private val secureRepository: SecureRepository,
    private val customerRepository: CustomerRepository,
    private val inMemoryRepository: InMemoryRepository
) : UseCase {

    fun getLastScreenModel(chatId: Int?, isBroadcast: Boolean?): LastScreenModel {
        val token = secureRepository.getToken()

        return if (token != null) {
            val isSdkEnabled = inMemoryRepository.isSdkEnabled()
            // When no screen is stored, the chats list screen name is used.
            val lastScreen = customerRepository.getChatScreen() ?: "HCChatsListFragment"
            // A chatId that fails isValidId is replaced by the stored last chat id, and a valid
            // one is used as given.
            val lastChatId = if (chatId.isValidId().not()) {
                customerRepository.getLastChat()
            } else {
                chatId
            }
            // The broadcast flag is chosen apart from the chat id. A valid chatId passed with a
            // null isBroadcast is therefore paired with the stored last chat's flag.
            val isLastChatBroadcast = isBroadcast ?: customerRepository.isLastChatBroadcast()
            LastScreenModel(
                isSdkEnabled = isSdkEnabled,
                lastScreen = lastScreen,
                chatId = lastChatId,
                isBroadcast = isLastChatBroadcast
            )
        } else {
            LastScreenModel(
                isSdkEnabled = inMemoryRepository.isSdkEnabled()
            )
        }
    }
}

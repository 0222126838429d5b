package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.mappers.messages.NMessageListToMessageItemsListMapper
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.ui.models.messages.MessagesDataBundle
import com.synevik.library.utils.extensions.mapError

internal class HcMessagesPageUseCase(
    private val remoteRepository: HcRemoteRepository,
    private val getUnsentMessagesUseCase: GetUnsentMessagesUseCase,
) : UseCase {
    suspend fun loadMessagesPage(
        chatId: Int,
        perPage: Int,
        page: Int,
        isBroadcast: Boolean
    ) : MessagesDataBundle {
        return try {
            // Page is zero-based: perPage 20 and page 2 give offset 40.
            val params = HashMap<String, Any>().apply {
                set("limit", perPage)
                set("offset", perPage * page)
            }
            // Broadcast chats use their own endpoint but take the same paging params.
            val response = if (isBroadcast) {
                remoteRepository.hcApi.getBroadcastChatMessagesAsync(chatId, params)
            } else {
                remoteRepository.hcApi.getChatMessagesAsync(chatId, params)
            }

            val messagesFromResponse = response.let {
                NMessageListToMessageItemsListMapper().map(it.messages)
            }

            when(page) {
                // The first page is prefixed with messages not yet sent
                0 -> {
                    val unsentMessages = getUnsentMessagesUseCase.getUnsentMessages(chatId)
                    // Unsent messages come before the fetched ones in the returned list.
                    val allMessages = unsentMessages + messagesFromResponse.messages

                    messagesFromResponse.copy(
                        messages = allMessages
                    )
                }
                else -> messagesFromResponse
            }
        } catch (e: Exception) {
            // Every failure, including the unsent lookup, is rethrown through mapError.
            throw e.mapError()
        }
    }
}

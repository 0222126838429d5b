/*
 * Fetches one chat by id from either the broadcast or the regular endpoint and maps its data to
 * ChatData, converting any failure before rethrowing it.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.mappers.chat.NChatDataToChatInfoMapper
import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatResponse
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.utils.extensions.mapError

internal class HcLoadChatUseCase(
    private val remoteRepository: HcRemoteRepository,
    private val chatInfoMapper: NChatDataToChatInfoMapper
) : UseCase {

    suspend fun loadChat(id: Int, isBroadcast: Boolean): ChatData =
        try {
            val response: NChatResponse = if (isBroadcast) {
                remoteRepository.hcApi.getBroadcastChatAsync(id)
            } else {
                remoteRepository.hcApi.getChatAsync(id)
            }
            chatInfoMapper.map(response.data)
        } catch (e: Exception) {
            // Catches failures of both the request and the mapping, so the caller only sees what
            // mapError turns them into.
            throw e.mapError()
        }
}

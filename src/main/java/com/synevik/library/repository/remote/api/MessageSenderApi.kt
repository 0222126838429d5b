/*
 * Lists the send-side chat calls without HTTP verbs or paths: create chat, send message, broadcast
 * reply, option-selection reply and message update. Code can depend on these calls without tying
 * itself to one concrete service. HcApi extends this interface and redeclares the first four with
 * their endpoints and annotations.
 */
package com.synevik.library.repository.remote.api

import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatResponse
import com.synevik.library.repository.models.remote.messages.NSentResponse
import com.synevik.library.repository.remote.messages.model.ChatOutModel
import com.synevik.library.repository.remote.messages.model.MessageSendModel
import com.synevik.library.repository.remote.messages.model.MessageUpdateModel
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Path

internal interface MessageSenderApi {

    suspend fun createChatAsync(@Body chat: ChatOutModel): NChatResponse?

    suspend fun sendMessageAsync(
        @Path("chatId") chatId: Int,
        @Body message: MessageSendModel
    ): NSentResponse?

    suspend fun replyBroadcastChatAsync(
        @Path("chatId") chatId: Int,
        @Body chat: HashMap<String, Any>
    ): NChatResponse

    suspend fun sendOptionSelectionReplyAsync(
        @Path("chatId") chatId: Int,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): NSentResponse

    suspend fun updateMessageAsync(
        @Path("chatId") chatId: Int,
        @Path("messageId") messageId: Int,
        @Body message: MessageUpdateModel
    ): NSentResponse
}

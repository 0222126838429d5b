/*
 * Turns a network chat list item into the UI ChatData, joined with the draft stored for that chat.
 * Missing timestamps fall back to 0, missing agent and department ids to -1, and a missing
 * customer to a default user model. The unread count, provider and creation source are derived
 * from raw fields, and communicated agents are added after construction. map is final, so
 * subclasses of this open class cannot change the conversion.
 */
package com.synevik.library.repository.models.mappers.chat

import com.synevik.library.repository.DraftMessagesRepositoryI
import com.synevik.library.repository.models.mappers.user_model.NCustomerToHcUserModelMapper
import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatData
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.models.chat.ChatInfo
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.Mapper

internal open class NChatDataToChatInfoMapper(
    private val userId: Int?,
    private val draftMessagesRepository: DraftMessagesRepositoryI,
    private val customerMapper: NCustomerToHcUserModelMapper,
) : Mapper<NChatData, ChatData> {

    final override suspend fun map(chatData: NChatData): ChatData {
        return toChatData(chatData)
    }

    /**
     * Suspends only on the draft repository lookup; everything else is direct field mapping.
     */
    private suspend fun toChatData(chatData: NChatData): ChatData {
        val id = chatData.id
        // The chat's draft, shown below unless the status check discards it.
        val rawDraftText = draftMessagesRepository.getDraftMessage(id)
        val nLastMsg = chatData.lastMessage
        val lastMessage = nLastMsg?.let { it.toMessageModel() }
        // Prefers heardFrom, then lastMessageAt, then 0. For example, a chat with only
        // lastMessageAt set takes that value.
        val timestamp = chatData.heardFrom?.timestamp
            ?: chatData.lastMessageAt?.timestamp
            ?: 0L
        val status = chatData.status
        val startedAt = chatData.createdAt?.timestamp
        val dateToSort = chatData.dateToSort?.timestamp ?: 0L
        val lastMessageAt = chatData.lastMessageAt?.timestamp ?: 0L
        val nCustomer = chatData.customer
        val customer = nCustomer?.let { NCustomerToHcUserModelMapper.toHcUserModel(it) }
            ?: HcUserModel()
        val closedAt = chatData.closedAt?.timestamp
        val ratingModel = chatData.rating
        // -1 stands in for a missing agent, so the field stays non-null.
        val agentId = chatData.agent ?: -1
        val isOnline = chatData.customer?.online ?: false

        // no draft preview for chats with status 5
        val draftMessage = rawDraftText?.takeIf { chatData.status != 5 }
            ?.let {
                MessageModel.fromText(text = it)
            }
        val unreadCountRaw = chatData.unreadMessagesCount
        // The last message counts here only if one exists, its sender is not CUSTOMER, and userId
        // is null or differs from the chat id.
        val isAdmin = lastMessage != null
                && lastMessage.from != MessageModel.From.CUSTOMER
                && (userId == null || userId != id)
        // The raw unread count is kept only in that case. Otherwise, or when the raw count is
        // null, the result is 0; for example, a raw count of 4 with a customer as sender gives 0.
        val unreadCount = if (isAdmin && unreadCountRaw != null) unreadCountRaw else 0
        val isBroadcastChat = chatData.isBroadcastChat()
        val departmentId = chatData.department ?: -1
        // Falls back to the first listed application when applicationId is absent. If both are
        // missing, the result is null.
        val applicationId = chatData.applicationId ?: chatData.applications?.firstOrNull()
        // A null or blank error string counts as no error.
        val hasIntegrationError = chatData.integrationError.isNullOrBlank().not()
        // A null lock flag is treated as unlocked.
        val isLocked = chatData.locked == true
        val createdWith = chatData.createdBy
        val createdWithType = ChatInfo.CreatedWith.findByValue(createdWith)
        val communicatedAgents = chatData.communicatedAgents
        // Provider strings match exactly and case-sensitively. Any other value, or null, leaves
        // chatProvider null.
        val provider = when (chatData.provider) {
            "facebook" -> ChatData.ChatProvider.Facebook
            "telegram" -> ChatData.ChatProvider.Telegram
            "instagram" -> ChatData.ChatProvider.Instagram
            "whatsapp" -> ChatData.ChatProvider.WhatsApp
            "viber" -> ChatData.ChatProvider.Viber
            "android" -> ChatData.ChatProvider.Android
            "ios" -> ChatData.ChatProvider.IOS
            "web" -> ChatData.ChatProvider.Web
            "email" -> ChatData.ChatProvider.Email
            "multichannel" -> ChatData.ChatProvider.Multichannel
            else -> null
        }
        // lastSeenAt is always null in the result of this mapper.
        return ChatData(
            id = id,
            timestamp = timestamp,
            status = status,
            startedAt = startedAt,
            dateToSort = dateToSort,
            lastMessageAt = lastMessageAt,
            lastMessage = lastMessage,
            draftMessage = draftMessage,
            customer = customer,
            agentId = agentId,
            closedAt = closedAt,
            rating = ratingModel,
            isOnline = isOnline,
            lastSeenAt = null,
            unreadCount = unreadCount,
            isBroadcastChat = isBroadcastChat,
            department = departmentId,
            applicationId = applicationId,
            isLocked = isLocked,
            hasIntegrationError = hasIntegrationError,
            createdWith = createdWithType,
            chatProvider = provider
        ).apply {
            // Communicated agents are added to the list held by the new ChatData after
            // construction rather than passed in. A null source leaves that list as constructed.
            communicatedAgents?.let { this.communicatedAgents.addAll(it) }
        }
    }

}

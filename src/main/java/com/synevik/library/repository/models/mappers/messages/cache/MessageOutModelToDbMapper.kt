/*
 * Flattens a MessageOutModel into a DMessageOutModel row for the cache. Parts go through
 * MessagePartsToContentMapper, and only the resulting contentBlocks are stored, as JSON. Files,
 * department, knowledge base and bot answer are each written with gson.toJson. Two flags are
 * derived here: flagCreateChat when chatId fails isValidId, and flagBotAnswer from hasBotReply.
 */
package com.synevik.library.repository.models.mappers.messages.cache

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.synevik.library.repository.models.mappers.messages.content.MessagePartsToContentMapper
import com.synevik.library.repository.remote.messages.model.MessageContentBundle
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel
import com.synevik.library.utils.Mapper
import com.synevik.library.utils.constants.isValidId

internal class MessageOutModelToDbMapper : Mapper<MessageOutModel, DMessageOutModel> {

    /**
     * Only Uri gets a custom adapter here, so any Uri field is written as its string form.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Uri::class.java, UriJsonAdapter())
        .create()

    override suspend fun map(sourceModel: MessageOutModel): DMessageOutModel {
        val contentBundle: MessageContentBundle = MessagePartsToContentMapper().map(sourceModel.parts)
        // gson.toJson(null) returns the text "null", so a missing department, knowledge base or
        // bot answer is stored as that string rather than a null column.
        // MessageOutModelFromDbMapper parses it back to null.
        return DMessageOutModel(
            cid = sourceModel.cid,
            id = sourceModel.id,
            emailSubject = sourceModel.emailSubject,
            contentParts = gson.toJson(contentBundle.contentBlocks),
            type = sourceModel.type,
            from = sourceModel.from,
            time = sourceModel.time,
            files = gson.toJson(sourceModel.files),
            department = gson.toJson(sourceModel.department),
            article = gson.toJson(sourceModel.knowledgeBase),
            botAnswer = gson.toJson(sourceModel.botAnswer),
            timeMilliseconds = sourceModel.timeMillis,
            agentId = sourceModel.agentId,
            chatId = sourceModel.chatId,
            flagCreateChat = !sourceModel.chatId.isValidId(),
            flagBotAnswer = sourceModel.hasBotReply(),
            isBroadcastChat = sourceModel.isBroadcast,
            isPrivate = sourceModel.isHidden,
            customerId = sourceModel.customerId,
        )
    }
}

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

/**
 * Flattens an outgoing message into a cache row, storing nested objects as JSON text.
 */
internal class MessageOutModelToDbMapper : Mapper<MessageOutModel, DMessageOutModel> {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Uri::class.java, UriJsonAdapter())
        .create()

    override suspend fun map(sourceModel: MessageOutModel): DMessageOutModel {
        // Content parts are converted to content items before storage, so the row holds items, not
        // MessagePart objects.
        val contentBundle: MessageContentBundle = MessagePartsToContentMapper().map(sourceModel.content)
        // A null department, article or bot answer is stored as the text "null", which reads back
        // as null.
        return DMessageOutModel(
            localId = sourceModel.localId,
            chatId = sourceModel.chatId,
            text = sourceModel.text,
            content = gson.toJson(contentBundle.contentItems),
            type = sourceModel.type,
            format = sourceModel.format,
            caption = sourceModel.caption,
            files = gson.toJson(sourceModel.files),
            department = gson.toJson(sourceModel.department),
            kbArticle = gson.toJson(sourceModel.kbArticle),
            botAnswer = gson.toJson(sourceModel.botAnswer),
            createdAt = sourceModel.createdAt,
            senderId = sourceModel.senderId,
            parentId = sourceModel.parentId,
            isRootMessage = !sourceModel.parentId.isValidId(),
            isOwndMessage = sourceModel.isOwn,
            isSending = sourceModel.isSending,
            isFailed = sourceModel.isFailed,
            replyId = sourceModel.replyId,
        )
    }
}

/*
 * Rebuilds a MessageOutModel from a cached DMessageOutModel row, whose content, files, department,
 * article and bot answer columns hold JSON strings. One Gson instance with custom MessagePart and
 * Uri adapters parses each column. Null JSON columns become null fields, and empty content or
 * blank files become empty lists. All other fields are copied across unchanged.
 */
package com.synevik.library.repository.models.mappers.messages.cache

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.synevik.library.repository.models.remote.messages.NContentItem
import com.synevik.library.repository.remote.messages.model.KbOutModel
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.utils.Mapper

internal class MessageOutModelFromDbMapper : Mapper<DMessageOutModel, MessageOutModel> {

    /**
     * Any MessagePart met during parsing comes back null through MessagePartJsonDeserializer, and
     * Uri values are read by UriJsonAdapter.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(MessagePart::class.java, MessagePartJsonDeserializer())
        .registerTypeAdapter(Uri::class.java, UriJsonAdapter())
        .create()

    override suspend fun map(dbModel: DMessageOutModel): MessageOutModel {
        // An empty string skips Gson entirely; a non-empty one must be a JSON array of
        // NContentItem, otherwise Gson throws.
        val content = if (dbModel.contentParts.isNotEmpty()) {
            // Typed as nullable because Gson returns null for the JSON literal null, which orEmpty
            // then turns into no parts. When children is present its texts are joined, so children
            // "Hi " and "there" give Text("Hi there") and item.text is ignored; item.text is used
            // only when children is null.
            val nContent = gson.fromJson<List<NContentItem>?>(
                dbModel.contentParts,
                object : TypeToken<List<NContentItem>>() {}.type
            )
            // Each stored block's text comes back as one text part of the message.
            nContent.orEmpty().map { item ->
                MessagePart.Text(item.children?.joinToString("") { it.text.orEmpty() } ?: item.text.orEmpty())
            }
        } else {
            emptyList()
        }
        // Department, article and botAnswer are parsed only when the column is non-null; a stored
        // "null" string also parses to null.
        return MessageOutModel(
            emailSubject = dbModel.emailSubject,
            contentParts = content,
            type = dbModel.type,
            from = dbModel.from,
            time = dbModel.time,
            files = if (!dbModel.files.isNullOrBlank()) {
                // Only a non-blank string is parsed, so both null and "" yield an empty file list.
                gson.fromJson(
                    dbModel.files,
                    object : TypeToken<List<MessageOutModel.File>>() {}.type
                )
            } else {
                emptyList()
            },
            department = dbModel.department?.let { gson.fromJson(it, MessageOutModel.Department::class.java) },
            article = dbModel.article?.let { gson.fromJson(it, KbOutModel::class.java) },
            botAnswer = dbModel.botAnswer?.let { gson.fromJson(it, MessageOutModel.BotAnswer::class.java) },
            timeMilliseconds = dbModel.timeMilliseconds,
            agentId = dbModel.agentId,
            chatId = dbModel.chatId,
            id = dbModel.id,
            isBroadcastChat = dbModel.isBroadcastChat,
            isPrivate = dbModel.isPrivate,
            cid = dbModel.cid,
            customerId = dbModel.customerId,
        )
    }

}

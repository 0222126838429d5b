/*
 * Room entity for one outgoing chat message, keyed by the string `cid`. Files, department, article
 * and bot answer are stored as nullable strings beside the chat, agent and customer ids and the
 * send flags.
 */
package com.synevik.library.repository.storage.database.models.chat.messages

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only `cid` is unique, so several rows may share the same numeric `id`.
 */
@Entity
internal data class DMessageOutModel(

    @PrimaryKey
    val cid: String,

    val id: Int,

    val emailSubject: String? = null,

    val contentParts: String,

    val type: String,

    val from: String,

    val time: String,

    val files: String?,

    val department: String?,

    val article: String?,

    val botAnswer: String?,

    val timeMilliseconds: Long,

    val agentId: Int,

    val chatId: Int,

    val flagCreateChat: Boolean,

    val flagBotAnswer: Boolean,

    val isBroadcastChat: Boolean,

    val isPrivate: Boolean,

    val customerId: Int?

)

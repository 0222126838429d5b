/*
 * Room entity holding at most one draft per chat, because the `chat_id` column is the primary key;
 * the text may be null.
 */
package com.synevik.library.repository.storage.database.models.chat.draft

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class DDraftMessage(

    @PrimaryKey
    @ColumnInfo(name = "chat_id")
    val chatId: Int,

    val text: String?,

    val timestamp: Long

)

/*
 * Declares the Room database for rating and viewing history, agents, files, drafts and outgoing
 * messages, and exposes a DAO for each data area. Room generates the concrete class from this
 * abstract one, each listed entity becomes a table, and the version is what the migrations are
 * matched against.
 */
package com.synevik.library.repository.storage.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.synevik.library.repository.storage.database.dao.DraftMessagesDao
import com.synevik.library.repository.storage.database.dao.FilesDao
import com.synevik.library.repository.storage.database.dao.KbDao
import com.synevik.library.repository.storage.database.dao.MessagesDao
import com.synevik.library.repository.storage.database.models.chat.agents.DAgent
import com.synevik.library.repository.storage.database.models.chat.draft.DDraftMessage
import com.synevik.library.repository.storage.database.models.chat.files.DFile
import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel
import com.synevik.library.repository.storage.database.models.kb.rating.DRatingHistory
import com.synevik.library.repository.storage.database.models.kb.viewers.DViewingHistory

/**
 * Changing an entity needs a higher version and a matching Migration, or existing databases cannot
 * be opened unless the builder allows destructive migration.
 */
@Database(
    entities = [
        DRatingHistory::class,
        DViewingHistory::class,
        DAgent::class,
        DFile::class,
        DDraftMessage::class,
        DMessageOutModel::class
    ],
    version = 7
)
/**
 * No converter classes are listed, so this registers none.
 */
@TypeConverters
internal abstract class HcSdkDatabase: RoomDatabase()
{
    abstract fun getMessagesDao(): MessagesDao
    abstract fun getKbDao(): KbDao
    abstract fun getDraftMessagesDao(): DraftMessagesDao
    abstract fun getFilesDao(): FilesDao

    companion object
}

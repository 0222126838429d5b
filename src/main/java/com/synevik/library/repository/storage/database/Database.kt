/*
 * Room schema migrations that take an on-device database from version 1 to 4, one step per object.
 * Each runs raw SQL on the SupportSQLiteDatabase, and Room applies them in order when it opens an
 * older file, so each step relies on the schema left by the one before.
 */
package com.synevik.library.repository.storage.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS DViewingHistory (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                article INTEGER NOT NULL,
                customer INTEGER NOT NULL,
                locale TEXT NOT NULL
            )
        """.trimIndent())

        // SQLite needs a default to add a NOT NULL column to a table that may already hold rows,
        // so existing rating rows get an empty locale.
        database.execSQL("""
            ALTER TABLE DRatingHistory
            ADD locale TEXT NOT NULL DEFAULT ''
        """.trimIndent())
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS DFile (
                uri TEXT PRIMARY KEY NOT NULL,
                name TEXT NOT NULL,
                cdnName TEXT NOT NULL,
                size INTEGER NOT NULL,
                url TEXT NOT NULL,
                type TEXT NOT NULL,
                status TEXT NOT NULL
            )
        """.trimIndent())
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Columns, nullability and the cid primary key must match the DMessageOutModel entity,
        // because Room checks the table against it after migrating; backticks let keyword names
        // such as from be used.
        database.execSQL("CREATE TABLE IF NOT EXISTS `DMessageOutModel` (`cid` TEXT NOT NULL, `id` INTEGER NOT NULL, `emailSubject` TEXT, `contentParts` TEXT NOT NULL, `type` TEXT NOT NULL, `from` TEXT NOT NULL, `time` TEXT NOT NULL, `files` TEXT, `department` TEXT, `article` TEXT, `botAnswer` TEXT, `timeMilliseconds` INTEGER NOT NULL, `agentId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `flagCreateChat` INTEGER NOT NULL, `flagBotAnswer` INTEGER NOT NULL, `isBroadcastChat` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `customerId` INTEGER, PRIMARY KEY(`cid`))")
    }
}

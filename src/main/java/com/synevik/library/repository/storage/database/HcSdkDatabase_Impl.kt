/*
 * Sets up a six-table SQLite schema inside Room and wires it into Room's open, validate and
 * change-tracking lifecycle. When the database opens, Room uses the delegate from
 * createOpenDelegate to create the tables on a fresh file, to compare the stored columns against
 * the expected ones, and to start the invalidation tracker. The same six table names appear in
 * clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema,
 * so adding or renaming a table means changing all five. DAO objects are built lazily on first
 * request and then reused for the life of this database object.
 */
package com.synevik.library.repository.storage.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.synevik.library.repository.storage.database.dao.AgentsDao
import com.synevik.library.repository.storage.database.dao.AgentsDao_Impl
import com.synevik.library.repository.storage.database.dao.DraftMessagesDao
import com.synevik.library.repository.storage.database.dao.DraftMessagesDao_Impl
import com.synevik.library.repository.storage.database.dao.FilesDao
import com.synevik.library.repository.storage.database.dao.FilesDao_Impl
import com.synevik.library.repository.storage.database.dao.KbDao
import com.synevik.library.repository.storage.database.dao.KbDao_Impl
import com.synevik.library.repository.storage.database.dao.MessagesDao
import com.synevik.library.repository.storage.database.dao.MessagesDao_Impl

import kotlin.reflect.KClass

internal class HcSdkDatabase_Impl : HcSdkDatabase() {
  /**
   * Each DAO is created on the first call to its getter and the same instance is returned
   * afterwards. Kotlin's default lazy is synchronized, so concurrent first calls still produce
   * only one instance.
   */
  private val _kbDao: Lazy<KbDao> = lazy { KbDao_Impl(this) }

  private val _agentsDao: Lazy<AgentsDao> = lazy { AgentsDao_Impl() }

  private val _draftMessagesDao: Lazy<DraftMessagesDao> = lazy { DraftMessagesDao_Impl(this) }

  private val _filesDao: Lazy<FilesDao> = lazy { FilesDao_Impl(this) }

  private val _messagesDao: Lazy<MessagesDao> = lazy { MessagesDao_Impl(this) }

  /**
   * Deletes all rows from the six tables but keeps the tables themselves. The false argument tells
   * Room that no foreign keys need handling, which matches the empty foreign-key sets checked in
   * onValidateSchema.
   */
  public override fun clearAllTables() {
    performClear(
      false,
      "DRatingHistory",
      "DViewingHistory",
      "DAgent",
      "DFile",
      "DDraftMessage",
      "DMessageOutModel",
    )
  }

  /**
   * Returns an empty list, so Room runs no automatic migrations for this schema.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  /**
   * Change notifications cover only these six tables. The maps for shadow tables and views are
   * empty because the schema has neither. A table missing from this list would never notify
   * observers when it changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this,
        _shadowTablesMap,
        _viewTables,
        "DRatingHistory",
        "DViewingHistory",
        "DAgent",
        "DFile",
        "DDraftMessage",
        "DMessageOutModel")
  }

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The 4 is the schema version Room compares with the version stored in the file. The first
    // hash string is also the value written into room_master_table by createAllTables, so the two
    // must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "aca590f83ad121a5a93d1d991f10d705", "3750cacf3faab60252579886150eb42f") {
      // Runs only when a new database is created. IF NOT EXISTS makes each statement harmless if
      // the table is already there.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DRatingHistory` (`id` INTEGER NOT NULL, `article` INTEGER NOT NULL, `type` INTEGER NOT NULL, `customer` INTEGER NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Unlike DRatingHistory, whose id must be supplied by the caller, this table's id is
        // assigned by SQLite when a row is inserted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DViewingHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `article` INTEGER NOT NULL, `customer` INTEGER NOT NULL, `locale` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DAgent` (`id` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `role` TEXT NOT NULL, `fullName` TEXT NOT NULL, `locale` TEXT NOT NULL, `isOnline` INTEGER NOT NULL, `isDisabled` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DFile` (`uri` TEXT NOT NULL, `name` TEXT NOT NULL, `cdnName` TEXT NOT NULL, `size` INTEGER NOT NULL, `url` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`uri`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DDraftMessage` (`chatId` INTEGER NOT NULL, `text` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`chatId`))")
        // The from column is quoted with backticks because FROM is an SQL keyword and the
        // statement would not parse without the quotes. The nullable columns here (emailSubject,
        // files, department, article, botAnswer, customerId) must also be marked nullable in
        // onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DMessageOutModel` (`cid` TEXT NOT NULL, `id` INTEGER NOT NULL, `emailSubject` TEXT, `contentParts` TEXT NOT NULL, `type` TEXT NOT NULL, `from` TEXT NOT NULL, `time` TEXT NOT NULL, `files` TEXT, `department` TEXT, `article` TEXT, `botAnswer` TEXT, `timeMilliseconds` INTEGER NOT NULL, `agentId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `flagCreateChat` INTEGER NOT NULL, `flagBotAnswer` INTEGER NOT NULL, `isBroadcastChat` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `customerId` INTEGER, PRIMARY KEY(`cid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row under the same id, so running this again overwrites
        // the stored hash instead of failing on the primary key.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aca590f83ad121a5a93d1d991f10d705')")
      }

      // Removes only the six data tables, not room_master_table. createAllTables can then rebuild
      // the data tables and rewrite the hash row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DRatingHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `DViewingHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `DAgent`")
        connection.execSQL("DROP TABLE IF EXISTS `DFile`")
        connection.execSQL("DROP TABLE IF EXISTS `DDraftMessage`")
        connection.execSQL("DROP TABLE IF EXISTS `DMessageOutModel`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // The invalidation tracker has to be initialised on every open, not just on creation;
      // otherwise writes through this connection would not reach observers.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Runs before any migration step, so FTS sync triggers are removed before the migration
      // changes tables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Each table is checked in a fixed order: an expected TableInfo is built, the actual table
      // is read from the connection, and the two are compared. The first mismatch returns a
      // failure whose message shows both the expected and the found layout, and the remaining
      // tables are not checked. Success requires all six tables to match.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsDRatingHistory: MutableMap<String, Column> = mutableMapOf()
        // In Column, the third argument is whether NOT NULL is required and the fourth the primary key
        // position (1 for the key, 0 otherwise); these must match the CREATE statement.
        _columnsDRatingHistory.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsDRatingHistory.put("article", Column("article", "INTEGER", true, 0, null, 1))
        _columnsDRatingHistory.put("type", Column("type", "INTEGER", true, 0, null, 1))
        _columnsDRatingHistory.put("customer", Column("customer", "INTEGER", true, 0, null, 1))
        _columnsDRatingHistory.put("locale", Column("locale", "TEXT", true, 0, null, 1))
        val _foreignKeysDRatingHistory: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDRatingHistory: MutableSet<Index> = mutableSetOf()
        val _infoDRatingHistory: TableInfo = TableInfo("DRatingHistory", _columnsDRatingHistory,
            _foreignKeysDRatingHistory, _indicesDRatingHistory)
        // Reads the columns, foreign keys and indices that the table really has in the opened
        // file, so the comparison reflects what is on disk rather than what this code expects.
        val _existingDRatingHistory: TableInfo = TableInfo.read(connection, "DRatingHistory")
        // Equality covers every column's name, type, nullability and key position. For example, a
        // column declared NOT NULL in the file but expected as nullable makes the tables unequal.
        if (!_infoDRatingHistory.equals(_existingDRatingHistory)) {
          return ValidationResult(false,
              "DRatingHistory(com.synevik.library.repository.storage.database.models.kb.rating.DRatingHistory).\n Expected:\n${_infoDRatingHistory}\n Found:\n${_existingDRatingHistory}")
        }
        val _columnsDViewingHistory: MutableMap<String, Column> = mutableMapOf()
        _columnsDViewingHistory.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsDViewingHistory.put("article", Column("article", "INTEGER", true, 0, null, 1))
        _columnsDViewingHistory.put("customer", Column("customer", "INTEGER", true, 0, null, 1))
        _columnsDViewingHistory.put("locale", Column("locale", "TEXT", true, 0, null, 1))
        val _foreignKeysDViewingHistory: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDViewingHistory: MutableSet<Index> = mutableSetOf()
        val _infoDViewingHistory: TableInfo = TableInfo("DViewingHistory", _columnsDViewingHistory,
            _foreignKeysDViewingHistory, _indicesDViewingHistory)
        val _existingDViewingHistory: TableInfo = TableInfo.read(connection, "DViewingHistory")
        if (!_infoDViewingHistory.equals(_existingDViewingHistory)) {
          return ValidationResult(false,
              "DViewingHistory(com.synevik.library.repository.storage.database.models.kb.viewers.DViewingHistory).\n Expected:\n${_infoDViewingHistory}\n Found:\n${_existingDViewingHistory}")
        }
        val _columnsDAgent: MutableMap<String, Column> = mutableMapOf()
        _columnsDAgent.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsDAgent.put("avatar", Column("avatar", "TEXT", true, 0, null, 1))
        _columnsDAgent.put("role", Column("role", "TEXT", true, 0, null, 1))
        _columnsDAgent.put("fullName", Column("fullName", "TEXT", true, 0, null, 1))
        _columnsDAgent.put("locale", Column("locale", "TEXT", true, 0, null, 1))
        _columnsDAgent.put("isOnline", Column("isOnline", "INTEGER", true, 0, null, 1))
        _columnsDAgent.put("isDisabled", Column("isDisabled", "INTEGER", true, 0, null, 1))
        _columnsDAgent.put("isVisible", Column("isVisible", "INTEGER", true, 0, null, 1))
        val _foreignKeysDAgent: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDAgent: MutableSet<Index> = mutableSetOf()
        val _infoDAgent: TableInfo = TableInfo("DAgent", _columnsDAgent, _foreignKeysDAgent,
            _indicesDAgent)
        val _existingDAgent: TableInfo = TableInfo.read(connection, "DAgent")
        if (!_infoDAgent.equals(_existingDAgent)) {
          return ValidationResult(false,
              "DAgent(com.synevik.library.repository.storage.database.models.chat.agents.DAgent).\n Expected:\n${_infoDAgent}\n Found:\n${_existingDAgent}")
        }
        val _columnsDFile: MutableMap<String, Column> = mutableMapOf()
        _columnsDFile.put("uri", Column("uri", "TEXT", true, 1, null, 1))
        _columnsDFile.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsDFile.put("cdnName", Column("cdnName", "TEXT", true, 0, null, 1))
        _columnsDFile.put("size", Column("size", "INTEGER", true, 0, null, 1))
        _columnsDFile.put("url", Column("url", "TEXT", true, 0, null, 1))
        _columnsDFile.put("type", Column("type", "TEXT", true, 0, null, 1))
        _columnsDFile.put("status", Column("status", "TEXT", true, 0, null, 1))
        val _foreignKeysDFile: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDFile: MutableSet<Index> = mutableSetOf()
        val _infoDFile: TableInfo = TableInfo("DFile", _columnsDFile, _foreignKeysDFile, _indicesDFile)
        val _existingDFile: TableInfo = TableInfo.read(connection, "DFile")
        if (!_infoDFile.equals(_existingDFile)) {
          return ValidationResult(false,
              "DFile(com.synevik.library.repository.storage.database.models.chat.files.DFile).\n Expected:\n${_infoDFile}\n Found:\n${_existingDFile}")
        }
        // Worked example: text is the only nullable column here (third argument false), matching
        // the CREATE statement where text lacks NOT NULL. If text were made NOT NULL in the entity
        // without a migration, the existing file would still report it as nullable, and validation
        // would return false with both layouts in the message.
        val _columnsDDraftMessage: MutableMap<String, Column> = mutableMapOf()
        _columnsDDraftMessage.put("chatId", Column("chatId", "INTEGER", true, 1, null, 1))
        _columnsDDraftMessage.put("text", Column("text", "TEXT", false, 0, null, 1))
        _columnsDDraftMessage.put("timestamp", Column("timestamp", "INTEGER", true, 0, null, 1))
        val _foreignKeysDDraftMessage: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDDraftMessage: MutableSet<Index> = mutableSetOf()
        val _infoDDraftMessage: TableInfo = TableInfo("DDraftMessage", _columnsDDraftMessage,
            _foreignKeysDDraftMessage, _indicesDDraftMessage)
        val _existingDDraftMessage: TableInfo = TableInfo.read(connection, "DDraftMessage")
        if (!_infoDDraftMessage.equals(_existingDDraftMessage)) {
          return ValidationResult(false,
              "DDraftMessage(com.synevik.library.repository.storage.database.models.chat.draft.DDraftMessage).\n Expected:\n${_infoDDraftMessage}\n Found:\n${_existingDDraftMessage}")
        }
        val _columnsDMessageOutModel: MutableMap<String, Column> = mutableMapOf()
        // cid is a TEXT primary key with position 1, while id is an ordinary non-key column
        // (position 0). Rows are therefore unique by cid, not by id.
        _columnsDMessageOutModel.put("cid", Column("cid", "TEXT", true, 1, null, 1))
        _columnsDMessageOutModel.put("id", Column("id", "INTEGER", true, 0, null, 1))
        _columnsDMessageOutModel.put("emailSubject", Column("emailSubject", "TEXT", false, 0, null, 1))
        _columnsDMessageOutModel.put("contentParts", Column("contentParts", "TEXT", true, 0, null, 1))
        _columnsDMessageOutModel.put("type", Column("type", "TEXT", true, 0, null, 1))
        _columnsDMessageOutModel.put("from", Column("from", "TEXT", true, 0, null, 1))
        _columnsDMessageOutModel.put("time", Column("time", "TEXT", true, 0, null, 1))
        _columnsDMessageOutModel.put("files", Column("files", "TEXT", false, 0, null, 1))
        _columnsDMessageOutModel.put("department", Column("department", "TEXT", false, 0, null, 1))
        _columnsDMessageOutModel.put("article", Column("article", "TEXT", false, 0, null, 1))
        _columnsDMessageOutModel.put("botAnswer", Column("botAnswer", "TEXT", false, 0, null, 1))
        _columnsDMessageOutModel.put("timeMilliseconds", Column("timeMilliseconds", "INTEGER", true, 0, null, 1))
        _columnsDMessageOutModel.put("agentId", Column("agentId", "INTEGER", true, 0, null, 1))
        _columnsDMessageOutModel.put("chatId", Column("chatId", "INTEGER", true, 0, null, 1))
        _columnsDMessageOutModel.put("flagCreateChat", Column("flagCreateChat", "INTEGER", true, 0, null, 1))
        _columnsDMessageOutModel.put("flagBotAnswer", Column("flagBotAnswer", "INTEGER", true, 0, null, 1))
        _columnsDMessageOutModel.put("isBroadcastChat", Column("isBroadcastChat", "INTEGER", true, 0, null, 1))
        _columnsDMessageOutModel.put("isPrivate", Column("isPrivate", "INTEGER", true, 0, null, 1))
        _columnsDMessageOutModel.put("customerId", Column("customerId", "INTEGER", false, 0, null, 1))
        val _foreignKeysDMessageOutModel: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesDMessageOutModel: MutableSet<Index> = mutableSetOf()
        val _infoDMessageOutModel: TableInfo = TableInfo("DMessageOutModel",
            _columnsDMessageOutModel, _foreignKeysDMessageOutModel, _indicesDMessageOutModel)
        val _existingDMessageOutModel: TableInfo = TableInfo.read(connection, "DMessageOutModel")
        if (!_infoDMessageOutModel.equals(_existingDMessageOutModel)) {
          return ValidationResult(false,
              "DMessageOutModel(com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel).\n Expected:\n${_infoDMessageOutModel}\n Found:\n${_existingDMessageOutModel}")
        }
        // Reached only after all six tables have matched.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Every listed DAO maps to an empty list, so Room requires no type converters to be supplied for
   * any of them.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>,
      List<KClass<*>>> = linkedMapOf<KClass<*>, List<KClass<*>>>().apply {
      put(KbDao::class, emptyList())
      put(AgentsDao::class, emptyList())
      put(DraftMessagesDao::class, emptyList())
      put(FilesDao::class, emptyList())
      put(MessagesDao::class, emptyList())
  }

  /**
   * The getters return the lazily created instances, so repeated calls give back the same DAO
   * object.
   */
  public override fun getKbDao(): KbDao = _kbDao.value

  public override fun getDraftMessagesDao(): DraftMessagesDao = _draftMessagesDao.value

  public override fun getFilesDao(): FilesDao = _filesDao.value

  public override fun getMessagesDao(): MessagesDao = _messagesDao.value
}

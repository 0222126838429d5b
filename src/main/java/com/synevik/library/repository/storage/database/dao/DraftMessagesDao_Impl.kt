/*
 * Implements DraftMessagesDao on a RoomDatabase. Writes go through two statement adapters built
 * once in init. Reads prepare SQL, bind chatId, map each row to a DDraftMessage and close the
 * statement in finally. Insert and delete run through performSuspending as writable calls inside a
 * transaction, and getByChatId runs once as a read-only call. The two observe methods wrap their
 * query in createFlow with the DDraftMessage table, so the query runs again and emits whenever
 * that table changes.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.synevik.library.repository.storage.database.models.chat.draft.DDraftMessage

import kotlinx.coroutines.flow.Flow

internal class DraftMessagesDao_Impl(
  __db: RoomDatabase,
) : DraftMessagesDao {
  private val __db: RoomDatabase

  private val insertAdapter: EntityInsertAdapter<DDraftMessage>

  private val deleteAdapter: EntityDeleteOrUpdateAdapter<DDraftMessage>

  init {
    this.__db = __db
    // INSERT OR REPLACE, so saving a draft whose chatId already has a stored row replaces that
    // row.
    this.insertAdapter = object : EntityInsertAdapter<DDraftMessage>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DDraftMessage` (`chatId`,`text`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DDraftMessage) {
        statement.bindLong(1, entity.chatId.toLong())
        // text is nullable, so a null is bound as SQL NULL; chatId and timestamp are always bound
        // as integers.
        if (entity.text == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.text)
        }
        statement.bindLong(3, entity.timestamp)
      }
    }
    // Deletes by chatId alone, so any DDraftMessage with the right chatId removes the stored
    // draft, whatever its text or timestamp.
    this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<DDraftMessage>() {
      protected override fun createQuery(): String = "DELETE FROM `DDraftMessage` WHERE `chatId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DDraftMessage) {
        statement.bindLong(1, entity.chatId.toLong())
      }
    }
  }

  /**
   * Runs as a writable call inside a transaction (isReadOnly false, inTransaction true).
   */
  public override suspend fun insert(element: DDraftMessage): Unit = performSuspending(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, element)
  }

  /**
   * The affected-row count from handle is dropped, so deleting a chat that has no draft finishes
   * without error.
   */
  public override suspend fun delete(element: DDraftMessage) {
    performSuspending(__db, false, true) { _connection ->
      deleteAdapter.handle(_connection, element)
    }
  }

  /**
   * Emits the draft for chatId, or null when the chat has none, and emits again after any change
   * to DDraftMessage, including changes to other chats' drafts.
   */
  public override fun observeByChatId(chatId: Int): Flow<DDraftMessage?> {
    val _sql: String = "SELECT * FROM DDraftMessage WHERE chatId = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("DDraftMessage")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatId.toLong())
        // Column indexes are looked up by name after binding, and a missing column throws instead
        // of giving a partial draft.
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chatId")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: DDraftMessage?
        if (_stmt.step()) {
          val _tmpChatId: Int
          // chatId is stored as a 64-bit integer and narrowed back to Int; values written from an
          // Int come back unchanged.
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = DDraftMessage(_tmpChatId,_tmpText,_tmpTimestamp)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits every stored draft in the order SQLite returns them, since the query has no ORDER BY; an
   * empty table emits an empty list.
   */
  public override fun observeAll(): Flow<List<DDraftMessage>> {
    val _sql: String = "SELECT * FROM DDraftMessage"
    return createFlow(__db, false, arrayOf("DDraftMessage")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chatId")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<DDraftMessage> = mutableListOf()
        // step moves forward one row per pass and returns false after the last row, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: DDraftMessage
          val _tmpChatId: Int
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = DDraftMessage(_tmpChatId,_tmpText,_tmpTimestamp)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single read-only query with no flow: it returns the current draft for chatId once, or null.
   */
  public override suspend fun getByChatId(chatId: Int): DDraftMessage? {
    val _sql: String = "SELECT * FROM DDraftMessage WHERE chatId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatId.toLong())
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chatId")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: DDraftMessage?
        if (_stmt.step()) {
          val _tmpChatId: Int
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = DDraftMessage(_tmpChatId,_tmpText,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}

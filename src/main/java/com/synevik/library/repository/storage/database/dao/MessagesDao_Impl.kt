/*
 * Implements the message DAO over a Room database. Each operation obtains a connection through
 * Room's perform helpers, runs SQL against the DMessageOutModel table, and maps rows back through
 * one shared reader. Writes go through the insert adapter, the delete adapter or the private
 * execute helper, while reads go through queryList, which prepares, binds, steps and closes the
 * statement itself. Suspending methods run through performSuspending, but delete blocks the caller
 * through performBlocking. popMessageByCid wraps the interface's default implementation in a
 * transaction, so its steps commit or roll back together.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

internal class MessagesDao_Impl(
  public val database: RoomDatabase,
) : MessagesDao {
  /**
   * The INSERT lists the same 19 columns in the same order as the UPDATE adapter's SET list, and
   * bind's placeholder numbers must follow that order.
   */
  public val insertAdapter: EntityInsertAdapter<DMessageOutModel> =
      object : EntityInsertAdapter<DMessageOutModel>() {
    // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and the new row
    // is inserted, so saving an existing message overwrites it instead of failing.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DMessageOutModel` (`cid`,`id`,`emailSubject`,`contentParts`,`type`,`from`,`time`,`files`,`department`,`article`,`botAnswer`,`timeMilliseconds`,`agentId`,`chatId`,`flagCreateChat`,`flagBotAnswer`,`isBroadcastChat`,`isPrivate`,`customerId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Optional text fields bind SQL NULL when null, and Boolean flags bind 1 or 0; for example, a
    // true flagCreateChat becomes 1, which is the value the flagCreateChat = 1 queries below
    // match.
    protected override fun bind(statement: SQLiteStatement, `value`: DMessageOutModel) {
      statement.bindText(1, value.cid)
      statement.bindLong(2, value.id.toLong())
      if (value.emailSubject == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, value.emailSubject)
      }
      statement.bindText(4, value.contentParts)
      statement.bindText(5, value.type)
      statement.bindText(6, value.from)
      statement.bindText(7, value.time)
      if (value.files == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, value.files)
      }
      if (value.department == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, value.department)
      }
      if (value.article == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, value.article)
      }
      if (value.botAnswer == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, value.botAnswer)
      }
      statement.bindLong(12, value.timeMilliseconds.toLong())
      statement.bindLong(13, value.agentId.toLong())
      statement.bindLong(14, value.chatId.toLong())
      statement.bindLong(15, if (value.flagCreateChat) 1L else 0L)
      statement.bindLong(16, if (value.flagBotAnswer) 1L else 0L)
      statement.bindLong(17, if (value.isBroadcastChat) 1L else 0L)
      statement.bindLong(18, if (value.isPrivate) 1L else 0L)
      // The local copy lets the null check smart-cast the value to Int before toLong.
      val _tmpCustomerId: Int? = value.customerId
      if (_tmpCustomerId == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmpCustomerId.toLong())
      }
    }
  }

  /**
   * The delete matches by cid only and ignores the rest of the model, so any object carrying the
   * right cid removes that row.
   */
  public val deleteAdapter: EntityDeleteOrUpdateAdapter<DMessageOutModel> =
      object : EntityDeleteOrUpdateAdapter<DMessageOutModel>() {
    protected override fun createQuery(): String = "DELETE FROM `DMessageOutModel` WHERE `cid` = ?"

    protected override fun bind(statement: SQLiteStatement, `value`: DMessageOutModel) {
      statement.bindText(1, value.cid)
    }
  }

  /**
   * The arguments false and true request a writable connection inside a transaction, and
   * insertAndReturnId yields the SQLite rowid of the inserted row.
   */
  override suspend fun insertMessage(message: DMessageOutModel): Long = performSuspending(
    database,
    false,
    true,
  ) { _connection -> insertAdapter.insertAndReturnId(_connection, message) }

  // Runs the interface's default implementation inside a transaction.
  override suspend fun popMessageByCid(cid: String): DMessageOutModel? = performInTransactionSuspending(
    database,
  ) {
    super.popMessageByCid(cid)
  }

  /**
   * Returns the row with the smallest timeMilliseconds among those whose chatId is not -1, or null
   * if no row qualifies. The ordering picks the row, not chance, and the query runs read-only
   * without a transaction.
   */
  override suspend fun getRandomMessage(): DMessageOutModel? =
      performSuspending(database, true, false) { _connection ->
        queryList(_connection, "SELECT * FROM DMessageOutModel WHERE chatId != -1 ORDER BY timeMilliseconds LIMIT 1") {}
            .firstOrNull()
      }

  /**
   * This method does not suspend, because performBlocking holds the calling thread until the
   * delete completes.
   */
  override fun delete(message: DMessageOutModel) {
    performBlocking(database, false, true) { _connection -> deleteAdapter.handle(_connection, message) }
  }

  /**
   * A single statement removes every row that has flagCreateChat set or chatId equal to -1;
   * matching either condition is enough.
   */
  override suspend fun deleteNewChatMessages() {
    performSuspending(database, false, true) { _connection ->
      execute(_connection, "DELETE FROM DMessageOutModel WHERE flagCreateChat = 1 OR chatId = -1") {}
    }
  }

  override suspend fun deleteAllMessages() {
    performSuspending(database, false, true) { _connection ->
      execute(_connection, "DELETE FROM DMessageOutModel") {}
    }
  }

  /**
   * Returns rows oldest first, or an empty list when no row has flagCreateChat set.
   */
  override suspend fun getNewChatMessages(): List<DMessageOutModel> =
      performSuspending(database, true, false) { _connection ->
        queryList(_connection, "SELECT * FROM DMessageOutModel WHERE flagCreateChat = 1 ORDER BY timeMilliseconds") {}
      }

  /**
   * If several rows share a cid, the one with the largest timeMilliseconds is returned; null is
   * returned when none match.
   */
  override suspend fun getMessageByCid(cid: String): DMessageOutModel? =
      performSuspending(database, true, false) { _connection ->
        queryList(_connection, "SELECT * FROM DMessageOutModel WHERE cid = ? ORDER BY timeMilliseconds DESC LIMIT 1") {
          it.bindText(1, cid)
        }.firstOrNull()
      }

  override suspend fun deleteMessageByCid(cid: String) {
    performSuspending(database, false, true) { _connection ->
      execute(_connection, "DELETE FROM DMessageOutModel WHERE cid = ?") { it.bindText(1, cid) }
    }
  }

  /**
   * Returns rows newest first, the reverse of getNewChatMessages.
   */
  override suspend fun getMessagesByChatId(chatId: Int): List<DMessageOutModel> =
      performSuspending(database, true, false) { _connection ->
        queryList(_connection, "SELECT * FROM DMessageOutModel WHERE chatId = ? ORDER BY timeMilliseconds DESC") {
          it.bindLong(1, chatId.toLong())
        }
      }

  /**
   * Runs one write statement: bind fills the placeholders, a single step executes the statement,
   * and finally closes it even if bind or step throws.
   */
  private fun execute(connection: SQLiteConnection, sql: String, bind: (SQLiteStatement) -> Unit) {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      bind(_stmt)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Columns are looked up by name; nullable columns read SQL NULL as null, flags read nonzero as
  // true.
  private fun queryList(
    connection: SQLiteConnection,
    sql: String,
    bind: (SQLiteStatement) -> Unit,
  ): List<DMessageOutModel> {
    // This is the shared reader for every SELECT here. The caller's bind lambda fills placeholders
    // before any column lookup, and it is empty for queries that have none.
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      bind(_stmt)
      // Column indices are resolved once by name before stepping. getColumnIndexOrThrow throws if
      // a column is absent, so the SQL must return every model column, as SELECT * does.
      val cid = getColumnIndexOrThrow(_stmt, "cid")
      val id = getColumnIndexOrThrow(_stmt, "id")
      val emailSubject = getColumnIndexOrThrow(_stmt, "emailSubject")
      val contentParts = getColumnIndexOrThrow(_stmt, "contentParts")
      val type = getColumnIndexOrThrow(_stmt, "type")
      val from = getColumnIndexOrThrow(_stmt, "from")
      val time = getColumnIndexOrThrow(_stmt, "time")
      val files = getColumnIndexOrThrow(_stmt, "files")
      val department = getColumnIndexOrThrow(_stmt, "department")
      val article = getColumnIndexOrThrow(_stmt, "article")
      val botAnswer = getColumnIndexOrThrow(_stmt, "botAnswer")
      val timeMilliseconds = getColumnIndexOrThrow(_stmt, "timeMilliseconds")
      val agentId = getColumnIndexOrThrow(_stmt, "agentId")
      val chatId = getColumnIndexOrThrow(_stmt, "chatId")
      val flagCreateChat = getColumnIndexOrThrow(_stmt, "flagCreateChat")
      val flagBotAnswer = getColumnIndexOrThrow(_stmt, "flagBotAnswer")
      val isBroadcastChat = getColumnIndexOrThrow(_stmt, "isBroadcastChat")
      val isPrivate = getColumnIndexOrThrow(_stmt, "isPrivate")
      val customerId = getColumnIndexOrThrow(_stmt, "customerId")
      // An empty result yields an empty list, not null.
      val _result = mutableListOf<DMessageOutModel>()
      // step returns true while another row is available. Integer columns other than
      // timeMilliseconds are read as Long and narrowed with toInt.
      while (_stmt.step()) {
        _result.add(
          DMessageOutModel(
            _stmt.getText(cid),
            _stmt.getLong(id).toInt(),
            if (_stmt.isNull(emailSubject)) null else _stmt.getText(emailSubject),
            _stmt.getText(contentParts),
            _stmt.getText(type),
            _stmt.getText(from),
            _stmt.getText(time),
            if (_stmt.isNull(files)) null else _stmt.getText(files),
            if (_stmt.isNull(department)) null else _stmt.getText(department),
            if (_stmt.isNull(article)) null else _stmt.getText(article),
            if (_stmt.isNull(botAnswer)) null else _stmt.getText(botAnswer),
            _stmt.getLong(timeMilliseconds),
            _stmt.getLong(agentId).toInt(),
            _stmt.getLong(chatId).toInt(),
            _stmt.getLong(flagCreateChat).toInt() != 0,
            _stmt.getLong(flagBotAnswer).toInt() != 0,
            _stmt.getLong(isBroadcastChat).toInt() != 0,
            _stmt.getLong(isPrivate).toInt() != 0,
            if (_stmt.isNull(customerId)) null else _stmt.getLong(customerId).toInt(),
          )
        )
      }
      return _result
    } finally {
      // Closing in finally releases the statement even when mapping a row throws.
      _stmt.close()
    }
  }

  public companion object
}

package com.synevik.library.repository.storage.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel
import unnamed.ClientIdFilter
import unnamed.DispatchFunction
import unnamed.DispatchFunction1
import unnamed.MessageOutDaoAction

/**
 * Room DAO for DMessageOutModel rows; every query runs through the given database, with rows keyed
 * by the text column `cid`.
 */
public class MessagesDao_Impl(
  public val database: RoomDatabase,
) : MessagesDao {
  public val insertAdapter: EntityInsertAdapter<DMessageOutModel> =
      object : EntityInsertAdapter<DMessageOutModel>() {
    // REPLACE means inserting a message whose `cid` already exists overwrites that row instead of
    // failing.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DMessageOutModel` (`cid`,`id`,`emailSubject`,`contentParts`,`type`,`from`,`time`,`files`,`department`,`article`,`botAnswer`,`timeMilliseconds`,`agentId`,`chatId`,`flagCreateChat`,`flagBotAnswer`,`isBroadcastChat`,`isPrivate`,`customerId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder indexes must match the column order in the INSERT text exactly; nullable fields
    // bind SQL NULL, booleans bind as 1 or 0.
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
      // customerId is a nullable Int, so it is copied to a local before the null check and then
      // widened to Long.
      val _tmpCustomerId: Int? = value.customerId
      if (_tmpCustomerId == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmpCustomerId.toLong())
      }
    }
  }

  public val deleteAdapter: EntityDeleteOrUpdateAdapter<DMessageOutModel> =
      object : EntityDeleteOrUpdateAdapter<DMessageOutModel>() {
    // Deletion matches on `cid` alone, so only the message's cid needs to be set for the row to be
    // removed.
    protected override fun createQuery(): String = "DELETE FROM `DMessageOutModel` WHERE `cid` = ?"

    protected override fun bind(statement: SQLiteStatement, `value`: DMessageOutModel) {
      statement.bindText(1, value.cid)
    }
  }

  /**
   * The two flags after the database select a write: not read-only, and run in a transaction.
   */
  override suspend fun insertMessage(message: DMessageOutModel): Long = performSuspending(
    database,
    false,
    true,
    MessageOutDaoAction(this, message, 0.toByte()),
  ) as Long

  // Runs the interface's default implementation inside a transaction.
  override suspend fun popMessageByCid(cid: String): DMessageOutModel = performInTransactionSuspending(
    database,
  ) {
    // Calling super inside the transaction keeps the interface's read and its removal of the row
    // atomic.
    super.popMessageByCid(cid)
  }

  /**
   * Read-only queries pass true then false; the result is cast, so its type must match the
   * declared return.
   */
  override suspend fun getRandomMessage(): DMessageOutModel =
      performSuspending(database, true, false, DispatchFunction(24.toByte())) as DMessageOutModel

  /**
   * Unlike the other methods this one blocks the calling thread until the delete finishes.
   */
  override fun delete(message: DMessageOutModel) {
    performBlocking(database, false, true, MessageOutDaoAction(this, message, 1.toByte()))
  }

  override suspend fun deleteNewChatMessages() {
    performSuspending(database, false, true, DispatchFunction(23.toByte()))
  }

  override suspend fun deleteAllMessages() {
    performSuspending(database, false, true, DispatchFunction(22.toByte()))
  }

  override suspend fun getNewChatMessages(): List<DMessageOutModel> =
      performSuspending(database, true, false, DispatchFunction(21.toByte())) as List<DMessageOutModel>

  override suspend fun getMessageByCid(cid: String): DMessageOutModel {
    return performSuspending(database, true, false, ClientIdFilter(cid, 14.toByte())) as DMessageOutModel
  }

  override suspend fun deleteMessageByCid(cid: String) {
    performSuspending(database, false, true, ClientIdFilter(cid, 13.toByte()))
  }

  override suspend fun getMessageById(id: Int): DMessageOutModel {
    return performSuspending(database, true, false, DispatchFunction1(10.toByte(), id)) as DMessageOutModel
  }

  public companion object
}

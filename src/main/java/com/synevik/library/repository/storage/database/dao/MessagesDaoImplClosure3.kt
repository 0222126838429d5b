/*
 * Binds a DMessageOutModel to an UPDATE OR ABORT statement that rewrites all of the model's
 * columns in the row whose cid equals the model's cid. Optional text fields and customerId are
 * bound as SQL NULL when absent, and Boolean flags are bound as 1 or 0.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel

internal class MessagesDaoImplClosure3 : EntityDeleteOrUpdateAdapter<DMessageOutModel>() {
  /**
   * OR ABORT means a constraint violation stops this statement and undoes its changes instead of
   * replacing other rows.
   */
  protected override fun createQuery(): String = "UPDATE OR ABORT `DMessageOutModel` SET `cid` = ?,`id` = ?,`emailSubject` = ?,`contentParts` = ?,`type` = ?,`from` = ?,`time` = ?,`files` = ?,`department` = ?,`article` = ?,`botAnswer` = ?,`timeMilliseconds` = ?,`agentId` = ?,`chatId` = ?,`flagCreateChat` = ?,`flagBotAnswer` = ?,`isBroadcastChat` = ?,`isPrivate` = ?,`customerId` = ? WHERE `cid` = ?"

  /**
   * Placeholders 1 to 19 follow the SET list order, and the twentieth is the WHERE key, so cid is
   * bound twice with the same value and the row keeps its cid.
   */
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
    // This is the WHERE key, so a model whose cid matches no row updates nothing.
    statement.bindText(20, value.cid)
  }
}

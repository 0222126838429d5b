/*
 * Binds a DDraftMessage into an UPDATE OR REPLACE that rewrites the draft row keyed by chatId.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.synevik.library.repository.storage.database.models.chat.draft.DDraftMessage

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantQualifierName",
)
internal class DraftMessagesDaoImplClosure3 : EntityDeleteOrUpdateAdapter<DDraftMessage>() {
  protected override fun createQuery(): String = "UPDATE OR REPLACE `DDraftMessage` SET `chatId` = ?,`text` = ?,`timestamp` = ? WHERE `chatId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DDraftMessage) {
    statement.bindLong(1, entity.chatId.toLong())
    // A null text is bound as SQL NULL because bindText takes a non-null String.
    if (entity.text == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, entity.text)
    }
    statement.bindLong(3, entity.timestamp)
    // Placeholder 4 repeats chatId for the WHERE clause, so the row is matched by the same key it
    // is set to.
    statement.bindLong(4, entity.chatId.toLong())
  }
}

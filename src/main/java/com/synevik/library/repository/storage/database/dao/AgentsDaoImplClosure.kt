/*
 * Binds a DAgent into an INSERT OR REPLACE statement, so writing an agent whose id already exists
 * replaces the stored row instead of failing.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.synevik.library.repository.storage.database.models.chat.agents.DAgent

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantQualifierName",
)
internal class AgentsDaoImplClosure : EntityInsertAdapter<DAgent>() {
  /**
   * bind fills the eight placeholders in this column order, so changing one list without the other
   * puts values in the wrong columns.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DAgent` (`id`,`avatar`,`role`,`fullName`,`locale`,`isOnline`,`isDisabled`,`isVisible`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DAgent) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.avatar)
    statement.bindText(3, entity.role)
    statement.bindText(4, entity.fullName)
    statement.bindText(5, entity.locale)
    // Booleans are stored as integers: true binds 1 and false binds 0, the same encoding the
    // update adapter uses.
    statement.bindLong(6, (if (entity.isOnline) 1 else 0).toLong())
    statement.bindLong(7, (if (entity.isDisabled) 1 else 0).toLong())
    statement.bindLong(8, (if (entity.isVisible) 1 else 0).toLong())
  }
}

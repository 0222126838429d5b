/*
 * Rewrites every column of the DAgent row found by id, using UPDATE OR REPLACE so a constraint
 * conflict removes the conflicting row instead of aborting.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.synevik.library.repository.storage.database.models.chat.agents.DAgent

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantQualifierName",
)
internal class AgentsDaoImplClosure3 : EntityDeleteOrUpdateAdapter<DAgent>() {
  /**
   * Nine placeholders: eight for the SET list, then one for the WHERE id.
   */
  protected override fun createQuery(): String = "UPDATE OR REPLACE `DAgent` SET `id` = ?,`avatar` = ?,`role` = ?,`fullName` = ?,`locale` = ?,`isOnline` = ?,`isDisabled` = ?,`isVisible` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DAgent) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.avatar)
    statement.bindText(3, entity.role)
    statement.bindText(4, entity.fullName)
    statement.bindText(5, entity.locale)
    statement.bindLong(6, (if (entity.isOnline) 1 else 0).toLong())
    statement.bindLong(7, (if (entity.isDisabled) 1 else 0).toLong())
    statement.bindLong(8, (if (entity.isVisible) 1 else 0).toLong())
    // Placeholder 9 reuses the entity's id, so the row is found by the same id it is set to, and
    // an id with no stored row updates nothing.
    statement.bindLong(9, entity.id.toLong())
  }
}

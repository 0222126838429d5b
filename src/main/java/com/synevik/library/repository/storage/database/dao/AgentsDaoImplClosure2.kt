/*
 * Deletes a DAgent row by id: bind puts only the entity's id into the single placeholder, so no
 * other field affects which row matches.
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
internal class AgentsDaoImplClosure2 : EntityDeleteOrUpdateAdapter<DAgent>() {
  protected override fun createQuery(): String = "DELETE FROM `DAgent` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DAgent) {
    statement.bindLong(1, entity.id.toLong())
  }
}

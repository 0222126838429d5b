/*
 * Implements AgentsDao by overriding its suspend insert and delete for DAgent, with an empty
 * companion object.
 */
package com.synevik.library.repository.storage.database.dao

import com.synevik.library.repository.storage.database.models.chat.agents.DAgent

internal class AgentsDao_Impl : AgentsDao {
  public override suspend fun insert(element: DAgent) {
  }

  public override suspend fun delete(element: DAgent) {
  }

  public companion object
}

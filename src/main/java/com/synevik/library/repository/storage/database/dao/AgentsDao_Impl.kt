package com.synevik.library.repository.storage.database.dao

import com.synevik.library.repository.storage.database.models.chat.draft.DDraftMessage

/**
 * Both overrides return at once without touching the database.
 */
internal class AgentsDao_Impl : AgentsDao {
  public override suspend fun insert(element: DDraftMessage) {
  }

  public override suspend fun delete(element: DDraftMessage) {
  }

  public companion object
}

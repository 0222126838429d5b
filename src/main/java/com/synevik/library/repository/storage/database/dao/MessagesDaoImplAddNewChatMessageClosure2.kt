/*
 * Implements a no-argument suspend function type declared to return a Long.
 */
package com.synevik.library.repository.storage.database.dao

internal class MessagesDaoImplAddNewChatMessageClosure2 protected constructor() : suspend () -> Long {
  public override suspend fun invoke(): Long = throw NullPointerException()
}

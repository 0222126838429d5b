/*
 * Wraps a MessagesDao_Impl as a no-argument suspend function; each invoke calls the DAO's
 * popAllNewChatMessages and returns that list.
 */
package com.synevik.library.repository.storage.database.dao

import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel

internal class MessagesDaoImplPopAllNewChatMessagesClosure2(
    public val dao: MessagesDao_Impl,
) : suspend () -> List<DMessageOutModel> {
  public override suspend fun invoke(): List<DMessageOutModel> = dao.popAllNewChatMessages()
}

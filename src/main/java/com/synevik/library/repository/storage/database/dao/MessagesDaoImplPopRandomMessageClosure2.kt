/*
 * Implements a no-argument suspend function type that declares a non-null DMessageOutModel result
 * and has a protected constructor.
 */
package com.synevik.library.repository.storage.database.dao

import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel

internal class MessagesDaoImplPopRandomMessageClosure2 protected constructor() : suspend () -> DMessageOutModel {
  public override suspend fun invoke(): DMessageOutModel = throw NullPointerException()
}

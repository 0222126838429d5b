@file:JvmName("ConstantsKt")

package com.synevik.library.utils.constants

/**
 * Server ids start at 1; models use -1 or 0 (or null) for "no id yet".
 */
fun Int?.isValidId(): Boolean = this != null && this > 0

@JvmName("isValidIdOf")
fun isValidId(id: Int?): Boolean = id.isValidId()

/** A chat id names an existing chat only when it is a valid server id. */
fun isValidChatId(chatId: Int?): Boolean = chatId.isValidId()

fun isSet(id: Int?): Boolean = id.isValidId()

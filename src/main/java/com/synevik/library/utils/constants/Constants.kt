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

/** The kinds of image a file or avatar id is served as. */
object ImageType {
    const val AVATAR = 0
}

/**
 * An absolute address is used as it is; a stored file id is served under the library's server as
 * files/<id>/<name>. Null stays null.
 */
fun buildImageUrl(type: Int = ImageType.AVATAR, avatar: String?, name: String? = null): String? {
    avatar ?: return null
    if (avatar.startsWith("http://") || avatar.startsWith("https://")) return avatar
    return com.synevik.library.di.baseUrl("_dps_") + "files/" + avatar.trimStart('/') + "/" + name.orEmpty()
}

/*
 * A null string yields null rather than an empty list; other strings are parsed for the given
 * role.
 */
package com.synevik.library.utils.message

import com.synevik.library.ui.models.messages.MessageModel

fun String?.parseMessageList(role: MessageModel.From): List<MessageModel>? {
    if (this == null) return null
    return HCMessageUtils.parseMessageList(this, role)
}

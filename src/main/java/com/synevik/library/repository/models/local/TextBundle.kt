/*
 * Immutable holder of a sender, an enabled flag and optional text.
 */
package com.synevik.library.repository.models.local

import com.synevik.library.ui.models.messages.MessageModel

internal class TextBundle(
    val from: MessageModel.From,
    val enabled: Boolean,
    val text: String?,
)

/*
 * Contract for strategies that turn message text into parts and keep the text they worked on.
 */
package com.synevik.library.repository.models.mappers.messages.messages_text_parcer_strategy

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart

internal interface TextParserPlaceholderStrategy {
    val text: String
    /**
     * Defaults to text unless an implementation overrides it.
     */
    val formattedText get() = text
    suspend fun parse(from: MessageModel.From, text: String, message: MessageModel?): List<MessagePart>
}

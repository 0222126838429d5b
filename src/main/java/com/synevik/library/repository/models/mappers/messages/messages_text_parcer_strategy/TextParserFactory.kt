/*
 * Picks one of four placeholder strategies for a message's text and runs it. It either builds
 * display parts and writes the formatted text back onto the message, or returns only the formatted
 * string.
 */
package com.synevik.library.repository.models.mappers.messages.messages_text_parcer_strategy

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart

internal class TextParserFactory(
    val booleanStrategy: BooleanParserPlaceholderStrategy,
    val dateStrategy: DateParserPlaceholderStrategy,
    val systemStrategy: SystemParserPlaceholderStrategyI,
    val defaultStrategy: DefaultParserPlaceholderStrategy
) {

    suspend fun parseMessageText(
        message: MessageModel,
        text: String,
        from: MessageModel.From,
        parameters: MessageModel.BotParameters?
    ): List<MessagePart> {
        // Sender is checked first, so a TECH message with a BOOLEAN field still goes to the system
        // strategy.
        val strategy = when {
            from == MessageModel.From.TECH -> systemStrategy
            parameters?.fieldType == MessageModel.BotParameters.FieldType.BOOLEAN -> booleanStrategy
            parameters?.fieldType == MessageModel.BotParameters.FieldType.DATE -> dateStrategy
            else -> defaultStrategy
        }
        val list = strategy.parse(from, text, message)
        // Must follow parse, because the factory relies on the strategy filling its text during
        // parse; the message's own text is overwritten with that result.
        message.text = strategy.formattedText
        return list
    }

    suspend fun formatText(
        text: String,
        from: MessageModel.From,
        parameters: MessageModel.BotParameters?
    ): String {
        // There is no TECH branch here, so technical senders get the boolean, date or default
        // strategy.
        val strategy = when {
            parameters?.fieldType == MessageModel.BotParameters.FieldType.BOOLEAN -> booleanStrategy
            parameters?.fieldType == MessageModel.BotParameters.FieldType.DATE -> dateStrategy
            else -> defaultStrategy
        }
        // A null message is passed; the returned parts are dropped and only the text the strategy
        // stored is used.
        strategy.parse(from, text, null)
        val formattedText = strategy.text
        return formattedText
    }
}

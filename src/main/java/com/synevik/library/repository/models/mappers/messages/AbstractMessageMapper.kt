/*
 * Shared helpers for message mappers that turn raw message fields into UI message pieces. Files
 * are split into image and file parts, bot field names are resolved to field types, and delivery
 * flags are reduced to at most one broadcast kind.
 */
package com.synevik.library.repository.models.mappers.messages

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessageModel.BotParameters
import com.synevik.library.ui.models.messages.MessageModel.Broadcast
import com.synevik.library.ui.models.messages.MessagePart

internal abstract class AbstractMessageMapper {

    companion object {

        /**
         * Images become image parts carrying their preview URL and local uri, and every other type
         * wraps the file itself. The result is a mutable ArrayList.
         */
        fun toMessageParts(files: List<MessageModel.File>) = files.mapNotNull { file ->
            when (file.type) {
                MessageModel.File.Type.IMAGE -> MessagePart.Image(img = file.previewUrl, imgUri = file.uri)
                else -> MessagePart.File().apply { this.file = file }
            }
        }.toCollection(ArrayList())

        /**
         * Known field names decide the type directly. "ai" depends on option selection, and for
         * "dataCollectionReply" the type comes from the value: a literal true or false is boolean,
         * and year-month-day plus hours and minutes, with optional seconds, is a date.
         */
        fun parseFieldType(
            fieldName: String?,
            isOptionSelection: Boolean,
            isButtonQuestion: Boolean,
            value: String
        ): BotParameters.FieldType = when (fieldName) {
            "ai" -> when (isOptionSelection) {
                true -> BotParameters.FieldType.COLLECTION
                else -> BotParameters.FieldType.AI_COMMUNICATION
            }
            "dataCollectionReply" -> when {
                value == "true" || value == "false" -> BotParameters.FieldType.BOOLEAN
                value.matches("\\d{4}-\\d{2}-\\d{2}[T|\\s]\\d{2}:\\d{2}(?::\\d{2})?".toRegex()) -> BotParameters.FieldType.DATE
                else -> BotParameters.FieldType.NONE
            }
            "string" -> BotParameters.FieldType.STRING
            "url" -> BotParameters.FieldType.URL
            "date" -> BotParameters.FieldType.DATE
            "boolean" -> BotParameters.FieldType.BOOLEAN
            "float" -> BotParameters.FieldType.FLOAT
            "integer" -> BotParameters.FieldType.INT
            "optionSelection" -> BotParameters.FieldType.COLLECTION
            else -> when {
                // For unknown or null names, option selection takes precedence over a button
                // question.
                isOptionSelection -> BotParameters.FieldType.COLLECTION
                isButtonQuestion -> BotParameters.FieldType.BLOCK_INPUT
                else -> BotParameters.FieldType.NONE
            }
        }

        /**
         * Flags are checked in order and the first match wins. Private beats everything; a
         * broadcast subtype needs isBroadcast plus proactive, targeted, manual or chat manual, in
         * that order; then unseen resent comes before email reply. A broadcast with no subtype and
         * no later flag yields null.
         */
        fun createBroadcast(
            messageId: Int,
            isPrivate: Boolean,
            isBroadcast: Boolean,
            isProactive: Boolean,
            isTargeted: Boolean,
            isManual: Boolean,
            isChatManual: Boolean,
            isSendByEmailReply: Boolean,
            isUnseenResent: Boolean
        ): Broadcast? = when {
            isPrivate -> Broadcast(messageId, Broadcast.Type.PRIVATE)

            isBroadcast && isProactive -> Broadcast(messageId, Broadcast.Type.PROACTIVE)
            isBroadcast && isTargeted -> Broadcast(messageId, Broadcast.Type.TARGETED)
            isBroadcast && isManual -> Broadcast(messageId, Broadcast.Type.MANUAL_EMAIL)
            isBroadcast && isChatManual -> Broadcast(messageId, Broadcast.Type.MANUAL_CHAT)

            isUnseenResent -> Broadcast(messageId, Broadcast.Type.UNSEEN_RESENT)
            isSendByEmailReply -> Broadcast(messageId, Broadcast.Type.SENT_BY_EMAIL_REPLY)
            else -> null
        }

    }

}

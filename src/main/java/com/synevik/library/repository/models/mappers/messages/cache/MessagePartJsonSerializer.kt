/*
 * Writes a MessagePart as a JSON object with exactly one key, the runtime class's simple name,
 * whose value is the part serialized by the context. Every branch of the when makes the same call.
 * Because the when is used as a value with no else branch, a new MessagePart subtype stops this
 * from compiling until a branch is added.
 */
package com.synevik.library.repository.models.mappers.messages.cache

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.synevik.library.ui.models.messages.MessagePart
import java.lang.reflect.Type

internal class MessagePartJsonSerializer : JsonSerializer<MessagePart?> {
    override fun serialize(
        any: MessagePart?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // With no context there is no way to serialize the body, so a null context gives null, as
        // does a null part.
        if (context == null || any == null) return null
        val container = JsonObject()
        // For a MessagePart.Text, simpleName is "Text", so the output is {"Text": {...fields of
        // the part...}}.
        container.add(
            any.javaClass.simpleName,
            when (any) {
                is MessagePart.Article -> context.serialize(any)
                is MessagePart.BlockQuote -> context.serialize(any)
                is MessagePart.Bot -> context.serialize(any)
                is MessagePart.Code -> context.serialize(any)
                is MessagePart.Emoji -> context.serialize(any)
                is MessagePart.File -> context.serialize(any)
                is MessagePart.Image -> context.serialize(any)
                is MessagePart.Location -> context.serialize(any)
                is MessagePart.Story -> context.serialize(any)
                is MessagePart.System -> context.serialize(any)
                is MessagePart.Text -> context.serialize(any)
                is MessagePart.Video -> context.serialize(any)
                is MessagePart.Link -> context.serialize(any)
            }
        )
        return container
    }

}

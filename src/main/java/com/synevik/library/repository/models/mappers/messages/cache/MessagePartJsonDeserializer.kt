/*
 * Turns any JSON value for a MessagePart into null, so a Gson using it, such as
 * MessageOutModelFromDbMapper's, never builds MessagePart objects.
 */
package com.synevik.library.repository.models.mappers.messages.cache

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.synevik.library.ui.models.messages.MessagePart
import java.lang.reflect.Type

internal class MessagePartJsonDeserializer : JsonDeserializer<MessagePart?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MessagePart? {
        // Message parts are never restored from JSON; always yields null
        return null
    }
}

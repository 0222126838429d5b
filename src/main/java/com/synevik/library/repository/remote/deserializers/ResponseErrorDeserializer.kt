/*
 * Builds an NRequestError from an error body, copying code as text and taking message either from
 * a string or from the info field of an object.
 */
package com.synevik.library.repository.remote.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.synevik.library.repository.models.NRequestError

import java.lang.reflect.Type

internal class ResponseErrorDeserializer : JsonDeserializer<NRequestError> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NRequestError {
        val jsonObject = json?.asJsonObject
        val code = jsonObject?.get("code")?.asString

        // "message" is either a plain string or an object holding the text in "info"
        val messageElement = jsonObject?.get("message")
        // Example: {"code":"x","message":{"info":"Denied"}} gives message Denied, and an absent
        // message gives an empty string.
        val error = (if (messageElement != null && messageElement.isJsonObject) {
            messageElement.asJsonObject?.get("info")?.asString
        } else {
            messageElement?.asString
        }) ?: ""

        return NRequestError(
            message = error,
            code = code
        )
    }
}

package com.synevik.library.repository.remote.deserializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.synevik.library.repository.models.socket.Event

import java.lang.reflect.Type

internal class MetaDeserializer : JsonDeserializer<Event> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Event {
        return parseEvent(json, typeOfT, context)
    }

    @Throws(JsonParseException::class)
    fun parseEvent(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Event {
        // A fresh Gson has no MetaDeserializer registered, so this fromJson call cannot recurse
        // back into parseEvent.
        val gson = Gson()
        val result = gson.fromJson(json, Event::class.java)
        val jsonObj: JsonObject = json.asJsonObject
        // The signature key may arrive in either lower or capitalized form
        val signatureKey = if (jsonObj.has("signature")) "signature" else "Signature"
        // With neither spelling present, the signature is never set and the result keeps what
        // Gson parsed.
        val hasSignature = jsonObj.has(signatureKey)
        if (hasSignature) {
            val signature = jsonObj[signatureKey].asString
            result.signature = signature
        }
        return result
    }

}

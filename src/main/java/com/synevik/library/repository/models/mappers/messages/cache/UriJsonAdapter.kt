/*
 * Stores an android.net.Uri in JSON as its plain string and reads it back with Uri.parse. Reading
 * is lenient: both an empty string and an element that cannot be read as a string give Uri.EMPTY
 * instead of an error.
 */
package com.synevik.library.repository.models.mappers.messages.cache

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UriJsonAdapter : JsonSerializer<Uri>, JsonDeserializer<Uri> {

    override fun serialize(
        src: Uri,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(src.toString())
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Uri {
        // A JSON object lands in the catch below, because asString on it throws
        // UnsupportedOperationException. Other exception types are not caught and propagate.
        return try {
            val destination = json.asString
            if (destination.isNullOrEmpty()) {
                Uri.EMPTY
            } else {
                Uri.parse(destination)
            }
        } catch (e: UnsupportedOperationException) {
            Uri.EMPTY
        }
    }
}

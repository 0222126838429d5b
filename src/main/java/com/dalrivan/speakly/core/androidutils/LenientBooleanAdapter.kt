/*
 * Gson adapter that reads a boolean from true or false, from a number (nonzero is true) or from
 * null, and always writes a plain JSON boolean or null.
 */
package com.dalrivan.speakly.core.androidutils

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

internal class LenientBooleanAdapter : TypeAdapter<Boolean?>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): Boolean? {
        val token = reader.peek()
        // The peeked token picks the branch. For example, 1 and -3 read as true and 0 as false,
        // while 1.5 makes nextInt throw.
        if (token == JsonToken.BOOLEAN) {
            return reader.nextBoolean()
        } else if (token == JsonToken.NUMBER) {
            // If the number is not 0, it's true.
            return reader.nextInt() != 0
        } else if (token == JsonToken.NULL) {
            // nextNull consumes the null token so the reader moves past it.
            reader.nextNull()
            return null
        } else {
            // Strings such as "true" end up here and fail.
            throw JsonSyntaxException("Expected boolean but was " + reader.peek())
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Boolean?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value)
        }
    }
}

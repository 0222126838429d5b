/*
 * Maps every enum to and from JSON as the lowercase form of its constant's toString, so a constant
 * ACTIVE is written as "active" and read back from it.
 */
package com.synevik.library.utils.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

internal class LowercaseEnumTypeAdapterFactory : TypeAdapterFactory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
    val rawType = type.rawType
    // Returning null lets Gson try its other factories for non-enum types.
    if (rawType == null || !rawType.isEnum) {
      return null
    }
    val valuesByName = rawType.enumConstants?.associate {
      it.toString().lowercase(Locale.US) to it
    } ?: emptyMap()
    return object : TypeAdapter<T>() {
      override fun read(reader: JsonReader): T? {
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull()
          return null
        }
        // The lookup matches the lowercase keys exactly, so "ACTIVE" or any unknown string yields
        // null rather than an error.
        return valuesByName[reader.nextString()] as T?
      }

      override fun write(writer: JsonWriter, value: T?) {
        if (value == null) {
          writer.nullValue()
          return
        }
        writer.value(value.toString().lowercase(Locale.US))
      }
    }
  }
}

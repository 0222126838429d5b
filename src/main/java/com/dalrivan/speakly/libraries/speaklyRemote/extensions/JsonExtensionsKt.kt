/*
 * Nullable readers for Gson elements: a JSON null gives null instead of the exception the plain
 * accessor throws, while other mismatched types still throw.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.extensions

import com.google.gson.JsonElement
import com.google.gson.JsonNull

fun JsonElement.asBooleanOrNull() = if (this is JsonNull) null else this.asBoolean

fun JsonElement.asStringOrNull() = if (this is JsonNull) null else this.asString

fun JsonElement.asIntOrNull() = if (this is JsonNull) null else this.asInt

fun JsonElement.asLongOrNull() = if (this is JsonNull) null else this.asLong

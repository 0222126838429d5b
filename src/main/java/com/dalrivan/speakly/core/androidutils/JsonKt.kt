package com.dalrivan.speakly.core.androidutils

import com.google.gson.JsonElement
import com.google.gson.JsonNull

/**
 * A missing element (a key the object lacks) and JsonNull map to null; other non-boolean elements
 * fall to Gson's own conversion, which may throw.
 */
fun JsonElement?.toBooleanOrNull(): Boolean? {
    if (this == null || this is JsonNull) return null
    return this.asBoolean
}

fun JsonElement?.toLongOrNull(): Long? {
    if (this == null || this is JsonNull) return null
    return this.asLong
}

fun JsonElement?.toStringOrNull(): String? {
    if (this == null || this is JsonNull) return null
    return this.asString
}

/*
 * Converts a JSON time value into TimeData holding milliseconds. It tries whole seconds first,
 * then seconds with a millisecond fraction, then three date-time patterns in order.
 */
package com.synevik.library.repository.remote.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.synevik.library.repository.models.time.TimeData
import com.synevik.library.utils.extensions.parseDateWithFormats

import java.lang.reflect.Type

internal class TimeDataDeserializer : JsonDeserializer<TimeData?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TimeData {

        val timeData = TimeData()

        // JSON null yields TimeData with its default timestamp.
        if (json.isJsonNull) {
            return timeData
        }
        val input = json.asString
        // Example: "1700000000" parses as seconds and becomes 1700000000000, while a value with a
        // dot fails here and falls through.
        val timeStampBySeconds = input.toLongOrNull()?.times(1000)

        if (timeStampBySeconds != null) {
            timeData.timestamp = timeStampBySeconds
            return timeData
        }
        // seconds with milliseconds after the dot, e.g. 1234567890.123
        if (Regex("\\d{10}\\.\\d{3}").matches(input)) {
            // Dropping the dot gives milliseconds directly.
            timeData.timestamp = input.replace(".", "").toLongOrNull() ?: 0
            return timeData
        }
        timeData.timestamp = parseDateWithFormats(input, "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
        return timeData
    }
}

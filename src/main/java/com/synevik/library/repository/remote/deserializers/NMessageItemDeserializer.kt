/*
 * Parses one message JSON object into an NMessage: first a reflective parse of the whole object,
 * then manual passes over techData, file, broadcast and attachments, whose JSON shapes vary, each
 * writing onto that parsed message. TimeData values go through TimeDataDeserializer. The file pass
 * runs before the attachments pass, and the attachments pass appends to files.
 */
package com.synevik.library.repository.remote.deserializers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.synevik.library.repository.models.remote.messages.NBroadcast
import com.synevik.library.repository.models.remote.messages.NFile
import com.synevik.library.repository.models.remote.messages.NMessage
import com.synevik.library.repository.models.remote.messages.NMessageAttachment
import com.synevik.library.repository.models.remote.messages.NTechData
import com.synevik.library.repository.models.time.TimeData
import com.synevik.library.utils.extensions.getIntField

import java.lang.reflect.Type

internal class NMessageItemDeserializer : JsonDeserializer<NMessage> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): NMessage {
        // A separate Gson with only the TimeData adapter, so parsing NMessage here does not call
        // back into this deserializer; it is built anew on each call.
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(
                TimeData::class.java,
                TimeDataDeserializer()
            ).create()

        val message: NMessage = gson.fromJson(json, NMessage::class.java)
        val jsonObject = json.asJsonObject

        if (jsonObject.has("techData")) {
            // An array leaves techData as the first parse set it; a JSON null is not an array, so
            // it yields null.
            jsonObject.get("techData")?.let { techDataJson ->
                if (techDataJson.isJsonArray) {
                    //do nothing
                } else {
                    message.techData = gson.fromJson(techDataJson, NTechData::class.java)
                }
            }
        }

        if (jsonObject.has("file")) {
            // An array is used as the list, a single object becomes a one-item list, and any other
            // value leaves files unchanged.
            jsonObject.get("file")?.let { file ->
                if (file.isJsonArray) {
                    message.files = gson.fromJson(file, object : TypeToken<List<NFile?>?>() {}.type)
                } else if (file.isJsonObject) {
                    val singleFile = gson.fromJson(file, NFile::class.java)
                    message.files = listOf(singleFile)
                }
            }
        }

        // Flat broadcast fields are used only when there is no broadcast object. A null from
        // getIntField falls back to -1 for id and chat and to 0 for both types. An exception is
        // printed and leaves broadcast unchanged.
        if (!jsonObject.has("broadcast")) {
            if (jsonObject.has("broadcastId")) {
                try {
                    message.broadcast =
                        NBroadcast(
                            jsonObject.getIntField("broadcastId") ?: -1,
                            jsonObject.getIntField("broadcastType") ?: 0,
                            jsonObject.getIntField("broadcastSendingType") ?: 0,
                            jsonObject.getIntField("broadcastChat") ?: -1
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (jsonObject.has("attachments")) {
            jsonObject.get("attachments")?.let { attachment ->
                when {
                    !attachment.isJsonArray -> {
                        message.attachment = gson.fromJson(attachment, NMessageAttachment::class.java)
                    }
                    else -> {
                        val oldFiles = message.files.orEmpty()
                        val newFiles = gson.fromJson<List<NFile>>(
                            attachment, object : TypeToken<List<NFile?>?>() {}.type
                        )
                        // Example: one file object plus a two-item attachments array yields three
                        // files, with the file entry first.
                        message.files = oldFiles + newFiles
                    }
                }
            }
        }

        return message
    }
}

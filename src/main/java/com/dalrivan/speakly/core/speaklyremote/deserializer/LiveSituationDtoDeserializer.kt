/*
 * Gson deserializer that builds a LiveSituationDto with two question and answer groups from a JSON
 * object. Scalars go through the nullable conversion helpers, and the number field goes through an
 * explicit null check. Nested person, word, translation and map values are parsed by a private
 * plain Gson instance. The two answer voice recognition mapping lists are parsed last, inside one
 * try; any failure there replaces both lists with empty ones while every other field is kept, but
 * failures earlier are not caught.
 */
package com.dalrivan.speakly.core.speaklyremote.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import com.dalrivan.speakly.core.androidutils.toBooleanOrNull
import com.dalrivan.speakly.core.androidutils.toLongOrNull
import com.dalrivan.speakly.core.androidutils.toStringOrNull
import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationDto
import com.dalrivan.speakly.core.speaklyremote.dto.SentenceDto
import java.lang.reflect.Type

class LiveSituationDtoDeserializer : JsonDeserializer<LiveSituationDto> {

    /**
     * Plain Gson without custom adapters; nested values parsed with it bypass any adapters
     * registered where this deserializer is used.
     */
    val gson = Gson()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LiveSituationDto {
        // A null json throws NullPointerException, and a non-object makes asJsonObject throw;
        // nothing before the try is caught.
        val jsonObject = json!!.asJsonObject
        // One TypeToken is shared by both sentence word lists and keeps the element type that
        // erasure would drop.
        val listType = object : TypeToken<List<SentenceDto.WordDto>>() {}.type

        // When the id cannot be read as a Long it becomes -1, so id is never null.
        val id = jsonObject["id"].toLongOrNull() ?: -1
        val flang = jsonObject["flang"].toLongOrNull()
        val title = jsonObject["title"].toStringOrNull()
        // A missing key or an explicit JSON null gives null; a non-numeric value throws on asInt.
        val numberNullable = jsonObject["number"]
        val number = if (numberNullable == null || numberNullable is JsonNull) {
            null
        } else {
            numberNullable.asInt
        }
        val description = jsonObject["description"].toStringOrNull()
        val person = gson.fromJson(jsonObject["person"], LiveSituationDto.PersonDto::class.java)

        val question1 = jsonObject["question1"].toStringOrNull()
        val answer1 = jsonObject["answer1"].toStringOrNull()
        val question1AudioFile = jsonObject["question1_audio_file"].toStringOrNull()
        val answer1AudioFile = jsonObject["answer1_audio_file"].toStringOrNull()
        val hint1 = jsonObject["hint1"].toStringOrNull()
        val hiddenWords1 = jsonObject["hidden_words1"].toStringOrNull()
        // Assigning Gson's result to a non-null List makes Kotlin insert a null check, so a
        // missing or JSON null sentence_object1_json throws NullPointerException here instead of
        // yielding null.
        val sentenceObject1: List<SentenceDto.WordDto> = gson.fromJson(jsonObject["sentence_object1_json"], listType)
        val timeAnswer1 = jsonObject["time_answer1"].toLongOrNull()
        val question1Transcription = jsonObject["question1_transcription"].toStringOrNull()

        val question2 = jsonObject["question2"].toStringOrNull()
        val answer2 = jsonObject["answer2"].toStringOrNull()
        val question2AudioFile = jsonObject["question2_audio_file"].toStringOrNull()
        val answer2AudioFile = jsonObject["answer2_audio_file"].toStringOrNull()
        val hint2 = jsonObject["hint2"].toStringOrNull()
        val hiddenWords2 = jsonObject["hidden_words2"].toStringOrNull()
        val sentenceObject2: List<SentenceDto.WordDto> = gson.fromJson(jsonObject["sentence_object2_json"], listType)
        val timeAnswer2 = jsonObject["time_answer2"].toLongOrNull()
        val question2Transcription = jsonObject["question2_transcription"].toStringOrNull()

        val answer = jsonObject["answer"].toStringOrNull()

        val isFirstTimeLiveChat = jsonObject["is_first_time_live_chat"].toBooleanOrNull()
        val isFirstTimeLiveConversation = jsonObject["is_first_time_live_conversation"].toBooleanOrNull()

        val wordsTransType = object : TypeToken<Map<String, List<List<String>>>>() {}.type
        // The same non-null rule applies here as to the sentence lists: words_translations and
        // translations below must be present and not JSON null, or deserialization throws before
        // the try is reached.
        val wordsTranslations: Map<String, List<List<String>>> = gson.fromJson(jsonObject["words_translations"], wordsTransType)

        val translationsType = object : TypeToken<List<LiveSituationDto.TranslationDto>>() {}.type
        val translations: List<LiveSituationDto.TranslationDto> = gson.fromJson(jsonObject["translations"], translationsType)

        return try {
            val mappings1 = ArrayList<Pair<String, String>>()
            // A missing key gives null and calling asJsonArray on it throws, which the catch
            // handles the same way as a malformed entry.
            val mapp1Array = jsonObject["answer1_voice_recognition_mappings"].asJsonArray
            mapp1Array.forEach {
                val mapp = it.asJsonArray.map { it.asString }
                // Each entry needs at least two strings: ["wanna", "want to"] gives Pair("wanna",
                // "want to"), extra elements are dropped, and a one-element entry throws.
                val element = Pair<String, String>(mapp[0], mapp[1])
                mappings1.add(element)
            }

            val mappings2 = ArrayList<Pair<String, String>>()
            // This list is built only after mappings1 succeeds, so an error in either list
            // discards both; for example, a bad answer2 entry empties mappings1 too.
            val mapp2Array = jsonObject["answer2_voice_recognition_mappings"].asJsonArray
            mapp2Array.forEach {
                val mapp = it.asJsonArray.map { it.asString }
                val element = Pair<String, String>(mapp[0], mapp[1])
                mappings2.add(element)
            }

            // The arguments are positional, so their order must match the LiveSituationDto
            // constructor exactly; the same order is repeated in the fallback below.
            LiveSituationDto(
                id,
                flang,
                title,
                number,
                description,
                person,
                question1,
                answer1,
                question1AudioFile,
                answer1AudioFile,
                hint1,
                hiddenWords1,
                sentenceObject1,
                timeAnswer1,
                question1Transcription,
                question2,
                answer2,
                question2AudioFile,
                answer2AudioFile,
                hint2,
                hiddenWords2,
                sentenceObject2,
                timeAnswer2,
                question2Transcription,
                answer,
                isFirstTimeLiveChat,
                isFirstTimeLiveConversation,
                wordsTranslations,
                translations,
                mappings1,
                mappings2
            )
        } catch (ex: Exception) {
            // The fallback keeps every field parsed above and passes empty lists for both mapping
            // parameters.
            ex.printStackTrace()

            LiveSituationDto(
                id,
                flang,
                title,
                number,
                description,
                person,
                question1,
                answer1,
                question1AudioFile,
                answer1AudioFile,
                hint1,
                hiddenWords1,
                sentenceObject1,
                timeAnswer1,
                question1Transcription,
                question2,
                answer2,
                question2AudioFile,
                answer2AudioFile,
                hint2,
                hiddenWords2,
                sentenceObject2,
                timeAnswer2,
                question2Transcription,
                answer,
                isFirstTimeLiveChat,
                isFirstTimeLiveConversation,
                wordsTranslations,
                translations,
                emptyList(),
                emptyList()
            )
        }
    }
}

/*
 * Builds a LiveSituationDTO from a live-situation JSON object by reading each key by hand. The
 * object holds two question-and-answer rounds with parallel keys suffixed 1 and 2: question,
 * answer, two audio files, hint, hidden words, a word list, a time and a transcription. Shared
 * metadata, a person, translations and per-answer voice recognition mappings sit alongside them.
 * Scalars go through the imported asStringOrNull, asLongOrNull, asIntOrNull and asBooleanOrNull
 * helpers, nested values through a private Gson instance, and both mapping arrays through one
 * shared try block. Everything is then renamed into the constructor's parameters in a single call.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SentenceDTO
import com.dalrivan.speakly.libraries.speaklyRemote.extensions.asBooleanOrNull
import com.dalrivan.speakly.libraries.speaklyRemote.extensions.asIntOrNull
import com.dalrivan.speakly.libraries.speaklyRemote.extensions.asLongOrNull
import com.dalrivan.speakly.libraries.speaklyRemote.extensions.asStringOrNull
import java.lang.reflect.Type

internal class LiveSituationDTODeserializer : JsonDeserializer<LiveSituationDTO> {

    /**
     * A default Gson without custom adapters. Person, word lists and translations are parsed with
     * it rather than with the supplied context.
     */
    private val gson = Gson()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LiveSituationDTO {
        // Null input throws a NullPointerException and a non-object throws an
        // IllegalStateException. Nothing in this method catches either.
        val obj = json!!.asJsonObject

        // Built once and reused for both sentence_object1_json and sentence_object2_json. The
        // TypeToken subclass keeps the List element type that a plain class literal would lose.
        val sentenceObjectType = object : TypeToken<List<SentenceDTO.WordDTO>>() {}.type

        // id is the only scalar given a default here: when the helper yields null it becomes -1,
        // so the DTO always receives a Long id.
        val id = obj.get("id").asLongOrNull() ?: -1L
        val flang = obj.get("flang").asLongOrNull()
        val title = obj.get("title").asStringOrNull()
        val number = obj.get("number").asIntOrNull()
        val description = obj.get("description").asStringOrNull()
        // Only a present, non-null person object is parsed; otherwise person stays null. Malformed
        // nested content makes fromJson throw out of deserialize.
        val person = obj.get("person").takeIf { it != null && !it.isJsonNull }
            ?.let { gson.fromJson(it, LiveSituationDTO.PersonDTO::class.java) }

        val question1 = obj.get("question1").asStringOrNull()
        val answer1 = obj.get("answer1").asStringOrNull()
        val question1AudioFile = obj.get("question1_audio_file").asStringOrNull()
        val answer1AudioFile = obj.get("answer1_audio_file").asStringOrNull()
        val hint1 = obj.get("hint1").asStringOrNull()
        val hiddenWords1 = obj.get("hidden_words1").asStringOrNull()
        // Expected as a JSON array of word objects. A missing or null key gives an empty list, so
        // sentenceObject1 is never null, and the second round follows the same rule.
        val sentenceObject1: List<SentenceDTO.WordDTO> = obj.get("sentence_object1_json")
            .takeIf { it != null && !it.isJsonNull }
            ?.let { gson.fromJson<List<SentenceDTO.WordDTO>>(it, sentenceObjectType) } ?: emptyList()
        val timeAnswer1 = obj.get("time_answer1").asLongOrNull()
        val question1Transcription = obj.get("question1_transcription").asStringOrNull()

        val question2 = obj.get("question2").asStringOrNull()
        val answer2 = obj.get("answer2").asStringOrNull()
        val question2AudioFile = obj.get("question2_audio_file").asStringOrNull()
        val answer2AudioFile = obj.get("answer2_audio_file").asStringOrNull()
        val hint2 = obj.get("hint2").asStringOrNull()
        val hiddenWords2 = obj.get("hidden_words2").asStringOrNull()
        val sentenceObject2: List<SentenceDTO.WordDTO> = obj.get("sentence_object2_json")
            .takeIf { it != null && !it.isJsonNull }
            ?.let { gson.fromJson<List<SentenceDTO.WordDTO>>(it, sentenceObjectType) } ?: emptyList()
        val timeAnswer2 = obj.get("time_answer2").asLongOrNull()
        val question2Transcription = obj.get("question2_transcription").asStringOrNull()

        val answer = obj.get("answer").asStringOrNull()
        val isFirstTimeLiveChat = obj.get("is_first_time_live_chat").asBooleanOrNull()
        val isFirstTimeLiveConversation = obj.get("is_first_time_live_conversation").asBooleanOrNull()

        // Null here only when the key is absent or JSON null. The next step turns that case into
        // an empty map, so wordTranslations is never null.
        val wordsTranslations: Map<String, List<List<String>>>? = obj.get("words_translations")
            .takeIf { it != null && !it.isJsonNull }
            ?.let {
                gson.fromJson<Map<String, List<List<String>>>>(
                    it,
                    object : TypeToken<Map<String, List<List<String>>>>() {}.type
                )
            }
        val wordsTranslationsMap = wordsTranslations ?: emptyMap()

        // Expected as an array of translation objects. Absence or JSON null gives an empty list
        // rather than null.
        val translations: List<LiveSituationDTO.TranslationDTO> = obj.get("translations")
            .takeIf { it != null && !it.isJsonNull }
            ?.let {
                gson.fromJson<List<LiveSituationDTO.TranslationDTO>>(
                    it,
                    object : TypeToken<List<LiveSituationDTO.TranslationDTO>>() {}.type
                )
            } ?: emptyList()

        // Manually deserialize voice recognition mappings as List<Pair<String, String>>;
        // a failure in either list leaves both empty
        val (answer1_voice_recognition_mappings, answer2_voice_recognition_mappings) =
            try {
                val list1 = mutableListOf<Pair<String, String>>()
                // A missing key, or a value that is not an array (JSON null included), leaves
                // list1 empty without throwing. list2 follows the same rules independently.
                val mappingsElement1 = obj.get("answer1_voice_recognition_mappings")
                if (mappingsElement1 != null && mappingsElement1.isJsonArray) {
                    val arr = mappingsElement1.asJsonArray
                    arr.forEach { element ->
                        val pairArr = element.asJsonArray.map { it.asString }
                        // Only the first two strings of each entry are kept, and shorter entries
                        // are dropped. For example, [["yes","si","x"],["no"]] yields [(yes, si)].
                        if (pairArr.size >= 2) {
                            list1.add(Pair(pairArr[0], pairArr[1]))
                        }
                    }
                }
                val list2 = mutableListOf<Pair<String, String>>()
                val mappingsElement2 = obj.get("answer2_voice_recognition_mappings")
                if (mappingsElement2 != null && mappingsElement2.isJsonArray) {
                    val arr = mappingsElement2.asJsonArray
                    arr.forEach { element ->
                        val pairArr = element.asJsonArray.map { it.asString }
                        if (pairArr.size >= 2) {
                            list2.add(Pair(pairArr[0], pairArr[1]))
                        }
                    }
                }
                // Bundled into a Pair so both lists leave the try block together and can be
                // destructured above.
                Pair<List<Pair<String, String>>, List<Pair<String, String>>>(list1, list2)
            } catch (e: Exception) {
                // The error is only printed. The live situation is still returned, with both
                // mapping lists empty.
                e.printStackTrace()
                Pair(emptyList<Pair<String, String>>(), emptyList<Pair<String, String>>())
            }

        // Constructor parameters rename the JSON keys: question becomes text, question audio file
        // becomes audioBot, answer audio file becomes audioAnswer, hidden words becomes
        // missedWords, and transcription becomes phraseAudioAnswer. Other values keep their key's
        // meaning under camelCase or snake_case names.
        return LiveSituationDTO(
            id = id,
            flang = flang,
            title = title,
            number = number,
            description = description,
            person = person,
            text1 = question1,
            answer1 = answer1,
            audioBot1 = question1AudioFile,
            audioAnswer1 = answer1AudioFile,
            hint1 = hint1,
            missedWords1 = hiddenWords1,
            sentenceObject1 = sentenceObject1,
            time_answer1 = timeAnswer1,
            phraseAudioAnswer1 = question1Transcription,
            text2 = question2,
            answer2 = answer2,
            audioBot2 = question2AudioFile,
            audioAnswer2 = answer2AudioFile,
            hint2 = hint2,
            missedWords2 = hiddenWords2,
            sentenceObject2 = sentenceObject2,
            time_answer2 = timeAnswer2,
            phraseAudioAnswer2 = question2Transcription,
            answer = answer,
            isFirstTimeLiveChat = isFirstTimeLiveChat,
            isFirstTimeLiveConversation = isFirstTimeLiveConversation,
            wordTranslations = wordsTranslationsMap,
            translations = translations,
            answer1VrMappings = answer1_voice_recognition_mappings,
            answer2VrMappings = answer2_voice_recognition_mappings
        )
    }

}

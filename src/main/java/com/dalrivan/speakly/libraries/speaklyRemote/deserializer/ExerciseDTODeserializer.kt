/*
 * Turns one exercise JSON object into an ExerciseDTO by reading each key by hand. Scalar keys such
 * as status, step and the is_* flags go through the imported asStringOrNull, asLongOrNull and
 * asBooleanOrNull helpers. Nested objects and the words_translations map are handed to a private
 * Gson instance. The voice_recognition_mappings array is walked element by element inside its own
 * try block. Every value is collected into a local first and passed to the ExerciseDTO constructor
 * in one call, with snake_case JSON keys mapped onto camelCase parameter names.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ExerciseDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ExerciseGrammarDTO
import com.dalrivan.speakly.core.speaklyremote.dto.MusicRecommendationDto as MusicRecommendationDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SentenceDTO
import com.dalrivan.speakly.libraries.speaklyRemote.extensions.asBooleanOrNull
import com.dalrivan.speakly.libraries.speaklyRemote.extensions.asLongOrNull
import com.dalrivan.speakly.libraries.speaklyRemote.extensions.asStringOrNull
import java.lang.reflect.Type

/**
 * Holds no state between calls apart from its Gson instance, so each deserialize call depends only
 * on the element passed in.
 */
internal class ExerciseDTODeserializer : JsonDeserializer<ExerciseDTO> {

    /**
     * A plain Gson with no custom adapters, used for every nested value below instead of the
     * supplied context. Adapters registered on the calling Gson are therefore not applied to
     * sentence, notification, grammar or the other nested objects.
     */
    private val gson = Gson()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ExerciseDTO {
        // A null element throws a NullPointerException here, and a non-object element throws
        // Gson's IllegalStateException. Neither is caught, so the failure propagates out of the
        // parse.
        val obj = json!!.asJsonObject
        val status = obj.get("status").asStringOrNull()

        // get returns null for a missing key, and an explicit JSON null is a JsonNull. Both are
        // filtered out, so only a present value is parsed and sentence otherwise stays null.
        // Malformed nested content makes fromJson throw out of deserialize, and the same guard is
        // repeated for every nested object below.
        val sentence = obj.get("sentence").takeIf { it != null && !it.isJsonNull }
            ?.let { gson.fromJson(it, SentenceDTO::class.java) }

        val step = obj.get("step").asLongOrNull()
        val isFirstTime = obj.get("is_first_time").asBooleanOrNull()
        val isInProgress = obj.get("is_in_progress").asBooleanOrNull()
        val isRecheckingMemory = obj.get("is_rechecking_memory").asBooleanOrNull()
        val isNewWord = obj.get("is_new_word").asBooleanOrNull()
        val isDifficult = obj.get("is_difficult").asBooleanOrNull()
        val isFirstTimeLiveConversation = obj.get("is_first_time_live_conversation").asBooleanOrNull()
        val isFavourite = obj.get("is_favourite").asBooleanOrNull()

        val sentenceNotification = obj.get("sentence_notification")
            .takeIf { it != null && !it.isJsonNull }
            ?.let { gson.fromJson(it, ExerciseDTO.SentenceNotificationDTO::class.java) }

        val liveSituation = obj.get("live_situation").takeIf { it != null && !it.isJsonNull }
            ?.let { gson.fromJson(it, ExerciseDTO.LiveSituationDTO::class.java) }

        val listeningExercise = obj.get("listening_exercise")
            .takeIf { it != null && !it.isJsonNull }
            ?.let { gson.fromJson(it, ExerciseDTO.ListeningExerciseDTO::class.java) }

        val userMotivation = obj.get("user_motivation")
            .takeIf { it != null && !it.isJsonNull }
            ?.let { gson.fromJson(it, ExerciseDTO.UserMotivationDTO::class.java) }

        val musicRecommendation = obj.get("music_recommendation")
            .takeIf { it != null && !it.isJsonNull }
            ?.let { gson.fromJson(it, MusicRecommendationDTO::class.java) }


        // The anonymous TypeToken subclass keeps the full generic Map<String, List<List<String>>>
        // type, which a class literal would lose to erasure. A missing or null key yields an empty
        // map, so wordTranslations is never null.
        val wordsTranslations: Map<String, List<List<String>>> =
            obj.get("words_translations").takeIf { it != null && !it.isJsonNull }
                ?.let { gson.fromJson(it, object : TypeToken<Map<String, List<List<String>>>>() {}.type) }
                ?: emptyMap()

        val grammarExercises = obj.get("grammar").takeIf { it != null && !it.isJsonNull }
            ?.let { gson.fromJson(it, ExerciseGrammarDTO::class.java) }

        // Manually deserialize voice_recognition_mappings as List<Pair<String, String>>
        val voiceRecognitionMappings: List<Pair<String, String>> = try {
            val mappings = mutableListOf<Pair<String, String>>()
            val mappingsElement = obj.get("voice_recognition_mappings")
            // A missing key, or any value that is not an array (JSON null included), is skipped
            // and leaves the list empty without an exception.
            if (mappingsElement != null && mappingsElement.isJsonArray) {
                mappingsElement.asJsonArray.forEach { element ->
                    val strings = element.asJsonArray.map { it.asString }
                    // Only the first two strings of each entry are kept, and shorter entries are
                    // dropped. For example, [["hola","ola"],["si"],["a","b","c"]] gives [(hola,
                    // ola), (a, b)].
                    if (strings.size >= 2) {
                        mappings.add(Pair(strings[0], strings[1]))
                    }
                }
            }
            mappings
        } catch (e: Exception) {
            // One bad entry discards every mapping already collected, because the whole result
            // becomes an empty list. The error is only printed, not rethrown.
            e.printStackTrace()
            emptyList()
        }

        // Nested objects absent from the JSON are passed as null. wordTranslations and vrMappings
        // fall back to empty collections instead.
        return ExerciseDTO(
            status = status,
            sentence = sentence,
            step = step,
            isFirstTime = isFirstTime,
            isInProgress = isInProgress,
            isRecheckingMemory = isRecheckingMemory,
            isNewWord = isNewWord,
            isDifficult = isDifficult,
            isFirstTimeLiveConversation = isFirstTimeLiveConversation,
            isFavourite = isFavourite,
            sentenceNotification = sentenceNotification,
            liveSituation = liveSituation,
            listeningExercise = listeningExercise,
            userMotivation = userMotivation,
            musicRecommendation = musicRecommendation,
            wordTranslations = wordsTranslations,
            grammar = grammarExercises,
            vrMappings = voiceRecognitionMappings,
        )
    }
}

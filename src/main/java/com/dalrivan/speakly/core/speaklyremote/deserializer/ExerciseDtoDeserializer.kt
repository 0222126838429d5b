/*
 * Gson deserializer that builds an ExerciseDto from a JSON object field by field. Scalar fields go
 * through the toStringOrNull, toLongOrNull and toBooleanOrNull helpers, while nested objects and
 * the translations map go through a private plain Gson instance. The voice recognition mappings
 * are parsed last, inside a try, so a malformed or missing mappings array yields an empty list
 * while every other field is kept.
 */
package com.dalrivan.speakly.core.speaklyremote.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dalrivan.speakly.core.androidutils.toBooleanOrNull
import com.dalrivan.speakly.core.androidutils.toLongOrNull
import com.dalrivan.speakly.core.androidutils.toStringOrNull
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseDto
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseGrammarDto
import com.dalrivan.speakly.core.speaklyremote.dto.MusicRecommendationDto
import com.dalrivan.speakly.core.speaklyremote.dto.SentenceDto
import java.lang.reflect.Type

class ExerciseDtoDeserializer : JsonDeserializer<ExerciseDto> {

    /**
     * Plain Gson with no custom adapters registered; nested objects are parsed with it rather than
     * with the deserialization context, so adapters registered on the outer Gson do not apply to
     * them.
     */
    private val gson = Gson()
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ExerciseDto {
        // A null element throws NullPointerException here, and a non-object element makes
        // asJsonObject throw; neither is caught, since the try below covers only the mappings.
        val jsonObject = json!!.asJsonObject

        val status = jsonObject["status"].toStringOrNull()
        // Gson returns null for a missing key or a JSON null, so each of these nested values may
        // be null.
        val sentence = gson.fromJson(jsonObject["sentence"], SentenceDto::class.java)
        val step = jsonObject["step"].toLongOrNull()
        val isFirstTime = jsonObject["is_first_time"].toBooleanOrNull()
        val isInProgress = jsonObject["is_in_progress"].toBooleanOrNull()
        val isRecheckingMemory = jsonObject["is_rechecking_memory"].toBooleanOrNull()
        val isNewWord = jsonObject["is_new_word"].toBooleanOrNull()
        val isDifficult = jsonObject["is_difficult"].toBooleanOrNull()

        val isFirstTimeLiveConversation = jsonObject["is_first_time_live_conversation"].toBooleanOrNull()
        val isFavourite = jsonObject["is_favourite"].toBooleanOrNull()
        val sentenceNotification = gson.fromJson(
            jsonObject["sentence_notification"],
            ExerciseDto.SentenceNotificationDto::class.java
        )
        val liveSituation = gson.fromJson(
            jsonObject["live_situation"],
            ExerciseDto.LiveSituationDto::class.java
        )
        val listeningExercise = gson.fromJson(
            jsonObject["listening_exercise"],
            ExerciseDto.ListeningExerciseDto::class.java
        )
        val userMotivation = gson.fromJson(
            jsonObject["user_motivation"],
            ExerciseDto.UserMotivationDto::class.java
        )
        val musicRecommendation = gson.fromJson(
            jsonObject["music_recommendation"],
            MusicRecommendationDto::class.java
        )
        // The TypeToken keeps the generic arguments that erasure would drop, so Gson builds typed
        // nested string lists instead of untyped ones.
        val wordsTranslationsType = object : TypeToken<Map<String, List<List<String>>>>() {}.type
        val wordsTranslations: Map<String, List<List<String>>>? = gson.fromJson(
            jsonObject["words_translations"],
            wordsTranslationsType
        )
        val grammar = gson.fromJson(jsonObject["grammar"], ExerciseGrammarDto::class.java)

        return try {
            val mappings = ArrayList<Pair<String, String>>()
            // A missing key gives null and calling asJsonArray on it throws, as does a non-array
            // value; either case lands in the catch below.
            val mappArray = jsonObject["voice_recognition_mappings"].asJsonArray
            mappArray.forEach {
                // Each entry must be an array of at least two strings: ["fore", "four"] becomes
                // Pair("fore", "four"), extra elements are ignored, and a shorter entry throws,
                // which discards the whole list rather than just that entry.
                val mapp = it.asJsonArray.map { it.asString }
                val element = Pair<String, String>(mapp[0], mapp[1])
                mappings.add(element)
            }
            ExerciseDto(
                status,
                sentence,
                step,
                isFirstTime,
                isInProgress,
                isRecheckingMemory,
                isNewWord,
                isDifficult,
                isFirstTimeLiveConversation,
                isFavourite,
                sentenceNotification,
                liveSituation,
                listeningExercise,
                userMotivation,
                musicRecommendation,
                wordsTranslations,
                grammar,
                mappings
            )
        } catch (ex: Exception) {
            // This fallback differs from the result above only in its empty mappings list.
            ex.printStackTrace()
            ExerciseDto(
                status,
                sentence,
                step,
                isFirstTime,
                isInProgress,
                isRecheckingMemory,
                isNewWord,
                isDifficult,
                isFirstTimeLiveConversation,
                isFavourite,
                sentenceNotification,
                liveSituation,
                listeningExercise,
                userMotivation,
                musicRecommendation,
                wordsTranslations,
                grammar,
                emptyList()
            )
        }
    }
}

/*
 * Describes the JSON of an exercise as Gson maps it: ExerciseDTO holds one exercise and its nested
 * classes describe the notification, live situation, listening exercise and motivation blocks.
 * Every property is nullable, because Gson leaves a missing or null key as null and does not
 * enforce Kotlin non-null types, so readers must supply their own defaults. The outer class and
 * each nested class implement Serializable so that Java serialization of a whole ExerciseDTO can
 * reach its nested objects.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.dalrivan.speakly.core.speaklyremote.dto.MusicRecommendationDto as MusicRecommendationDTO
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Property names differ from JSON keys in places, such as vrMappings for
 * voice_recognition_mappings, so a Kotlin property can be renamed but its SerializedName string
 * must stay. Gson reads each Pair in vrMappings reflectively, so it expects objects with first and
 * second keys rather than two-element arrays. Each wordTranslations key maps to a list of string
 * lists.
 */
data class ExerciseDTO(
    @SerializedName("status") val status: String?,
    @SerializedName("sentence") val sentence: SentenceDTO?,
    @SerializedName("step") val step: Long?,
    @SerializedName("is_first_time") val isFirstTime: Boolean?,
    @SerializedName("is_in_progress") val isInProgress: Boolean?,
    @SerializedName("is_rechecking_memory") val isRecheckingMemory: Boolean?,
    @SerializedName("is_new_word") val isNewWord: Boolean?,
    @SerializedName("is_difficult") val isDifficult: Boolean?,
    @SerializedName("is_first_time_live_conversation") val isFirstTimeLiveConversation: Boolean?,
    @SerializedName("is_favourite") val isFavourite: Boolean?,
    @SerializedName("sentence_notification") val sentenceNotification: SentenceNotificationDTO?,
    @SerializedName("live_situation") val liveSituation: LiveSituationDTO?,
    @SerializedName("listening_exercise") val listeningExercise: ListeningExerciseDTO?,
    @SerializedName("user_motivation") val userMotivation: UserMotivationDTO?,
    @SerializedName("music_recommendation") val musicRecommendation: MusicRecommendationDTO?,
    @SerializedName("words_translations") val wordTranslations: Map<String, List<List<String>>>?,
    @SerializedName("grammar") val grammar: ExerciseGrammarDTO?,
    @SerializedName("voice_recognition_mappings") val vrMappings: List<Pair<String, String>>?,
) : Serializable {
    /**
     * The JSON key lwc fills learnedWordsCount, and a missing key gives null rather than 0.
     */
    data class SentenceNotificationDTO(
        @SerializedName("id") val id: Long?,
        @SerializedName("translations") val translations: List<TranslationDTO>?,
        @SerializedName("title") val title: String?,
        @SerializedName("lwc") val learnedWordsCount: Int?,
    ) : Serializable {
        /**
         * This TranslationDTO is nested in SentenceNotificationDTO and is a separate type from the
         * one in LiveSituationDTO, so code must qualify it by its outer class.
         */
        data class TranslationDTO(
            @SerializedName("id") val id: Long?,
            @SerializedName("congratulation") val congratulation: String?,
            @SerializedName("advice") val advice: String?,
            @SerializedName("blang") val blang: Long?,
            @SerializedName("notification") val notification: Long?
        ) : Serializable
    }

    data class LiveSituationDTO(
        @SerializedName("id") val id: Long?,
        @SerializedName("translations") val translations: List<TranslationDTO>?,
        @SerializedName("title") val title: String?,
        @SerializedName("number") val number: Int?,
    ) : Serializable {
        /**
         * The keys question1 and question2 fill textTranslationBot1 and textTranslationBot2, and
         * audio_answer1 and audio_answer2 fill textTranslationUser1 and textTranslationUser2, so
         * property names do not match their JSON keys.
         */
        data class TranslationDTO(
            @SerializedName("id") val id: Long?,
            @SerializedName("answer1") val answer1: String?,
            @SerializedName("answer2") val answer2: String?,
            @SerializedName("description") val description: String?,
            @SerializedName("blang") val blang: Long?,
            @SerializedName("situation") val situation: Long?,
            @SerializedName("question1") val textTranslationBot1: String?,
            @SerializedName("question2") val textTranslationBot2: String?,
            @SerializedName("audio_answer1") val textTranslationUser1: String?,
            @SerializedName("audio_answer2") val textTranslationUser2: String?
        ) : Serializable
    }

    /**
     * Holds only text and an id for a listening exercise, and any missing key is read as null.
     */
    data class ListeningExerciseDTO(
        @SerializedName("id") val id: Long?,
        @SerializedName("description") val description: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("topic") val topic: String?,
    ) : Serializable

    /**
     * Each counter and flag is nullable, so an absent key yields null instead of 0 or false, and
     * callers must choose the fallback.
     */
    data class UserMotivationDTO(
        @SerializedName("progress") val progress: Int?,
        @SerializedName("daily_goal") val dailyGoal: Int?,
        @SerializedName("streak") val streak: Int?,
        @SerializedName("streak_today") val streakToday: Boolean?,
        @SerializedName("daily_streak_today") val dailyStreakToday: Boolean?,
        @SerializedName("daily_points") val dailyPoints: Int?,
        @SerializedName("progress_words_all_time") val progressWordsAllTime: Int?,
        @SerializedName("is_study_points_achieved") val isStudyPointsAchieved: Boolean?,
        @SerializedName("best_streak") val bestStreak: Int?,
        @SerializedName("can_recover_streak") val canRecoverStreak: Boolean?,
    ) : Serializable
}

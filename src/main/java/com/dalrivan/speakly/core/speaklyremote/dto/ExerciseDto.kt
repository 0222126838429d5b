/*
 * Gson-mapped data classes that model one exercise payload from the remote service: ExerciseDto
 * holds the sentence, step counter and status flags, and nests optional blocks for notifications,
 * live situations, listening, motivation, music and grammar. Every property is nullable, so a key
 * missing from the JSON simply arrives as null and callers must check before use. Each nested
 * class also implements Serializable, because serializing the outer object walks its fields and
 * would fail on any nested type that did not.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExerciseDto(
    @SerializedName("status") val status: String?,
    @SerializedName("sentence") val sentence: SentenceDto?,
    @SerializedName("step") val step: Long?,
    @SerializedName("is_first_time") val isFirstTime: Boolean?,
    @SerializedName("is_in_progress") val isInProgress: Boolean?,
    @SerializedName("is_rechecking_memory") val isRecheckingMemory: Boolean?,
    @SerializedName("is_new_word") val isNewWord: Boolean?,
    @SerializedName("is_difficult") val isDifficult: Boolean?,
    @SerializedName("is_first_time_live_conversation") val isFirstTimeLiveConversation: Boolean?,
    @SerializedName("is_favourite") val isFavourite: Boolean?,
    @SerializedName("sentence_notification") val sentenceNotification: SentenceNotificationDto?,
    @SerializedName("live_situation") val liveSituation: LiveSituationDto?,
    @SerializedName("listening_exercise") val listeningExercise: ListeningExerciseDto?,
    @SerializedName("user_motivation") val userMotivation: UserMotivationDto?,
    @SerializedName("music_recommendation") val musicRecommendation: MusicRecommendationDto?,
    @SerializedName("words_translations") val wordTranslations: Map<String, List<List<String>>>?,
    @SerializedName("grammar") val grammar: ExerciseGrammarDto?,
    @SerializedName("voice_recognition_mappings") val vrMappings: List<Pair<String, String>>?
) : Serializable {

    data class ListeningExerciseDto(
        @SerializedName("id") val id: Long?,
        @SerializedName("description") val description: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("topic") val topic: String?
    ) : Serializable

    /**
     * The nested TranslationDto shares its simple name with the one in SentenceNotificationDto, so
     * code that uses both must qualify it by its outer class.
     */
    data class LiveSituationDto(
        @SerializedName("id") val id: Long?,
        @SerializedName("translations") val translations: List<TranslationDto>?,
        @SerializedName("title") val title: String?,
        @SerializedName("number") val number: Int?
    ) : Serializable {

        /**
         * Several property names differ from their keys: question1 and question2 fill
         * textTranslationBot1 and textTranslationBot2, and audio_answer1 and audio_answer2 fill
         * textTranslationUser1 and textTranslationUser2.
         */
        data class TranslationDto(
            @SerializedName("id") val id: Long?,
            @SerializedName("answer1") val answer1: String?,
            @SerializedName("answer2") val answer2: String?,
            @SerializedName("description") val description: String?,
            @SerializedName("blang") val blang: Long?,
            @SerializedName("situation") val situation: Long?,
            @SerializedName("question1") val textTranslationBot1: String?,
            @SerializedName("question2") val textTranslationBot2: String?,
            @SerializedName("audio_answer1") val textTranslationUser1: String?,
            @SerializedName("audio_answer2") val textTranslationUser2: String?,
        ) : Serializable

    }

    /**
     * The short key "lwc" is read into learnedWordsCount.
     */
    data class SentenceNotificationDto(
        @SerializedName("id") val id: Long?,
        @SerializedName("translations") val translations: List<TranslationDto>?,
        @SerializedName("title") val title: String?,
        @SerializedName("lwc") val learnedWordsCount: Int?
    ) : Serializable {

        data class TranslationDto(
            @SerializedName("id") val id: Long?,
            @SerializedName("congratulation") val congratulation: String?,
            @SerializedName("advice") val advice: String?,
            @SerializedName("blang") val blang: Long?,
            @SerializedName("notification") val notification: Long?
        ) : Serializable

    }

    /**
     * The counters are boxed Ints and the flags are boxed Booleans, so an absent value reaches
     * callers as null rather than zero or false.
     */
    data class UserMotivationDto(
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

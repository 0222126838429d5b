/*
 * Holds one exercise's state as an immutable, Serializable data class that bundles status flags,
 * an optional sentence and optional extras such as notification, listening, translation and
 * grammar data. Three predicates classify the exercise by the sentence's exerciseType.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.Serializable

data class Exercise(
    val exerciseStatus: ExerciseStatus,
    val studyStatus: StudyStatus,
    val sentence: SentenceData?,
    val step: Long?,
    val isFirstTime: Boolean,
    val isInProgress: Boolean,
    val isRecheckingMemory: Boolean,
    val isDifficult: Boolean,
    val isNewWord: Boolean?,
    val isFirstTimeLiveConversation: Boolean?,
    val isFavourite: Boolean?,
    val sentenceNotification: SentenceNotification?,
    val liveSituation: LiveSituation?,
    val listeningExercise: ListeningExercise?,
    val userMotivation: UserMotivation,
    val musicRecommendation: MusicRecommendation?,
    val wordTranslations: Map<String, List<List<String>>>?,
    val grammar: ExerciseGrammar?,
    val vrMappings: List<Pair<String, String>>?,
) : Serializable {

    /**
     * Nested types also implement Serializable, so serializing an Exercise can include its
     * notification and translations.
     */
    data class SentenceNotification(
        val id: Long?,
        val translations: List<Translation>?,
        val title: String?,
        val learnedWordsCount: Int?
    ) : Serializable {

        data class Translation(
            val id: Long?,
            val congratulation: String?,
            val advice: String?,
            val blang: Long?,
            val notification: Long?
        ) : Serializable
    }

    /**
     * True only when the sentence is MEMORIZE and isNewWord is explicitly false; a null isNewWord
     * gives false.
     */
    fun isMemorize(): Boolean {
        return sentence?.exerciseType == ExerciseType.MEMORIZE && isNewWord == false
    }

    /**
     * A null sentence makes the safe-call comparison false, as in isWrite.
     */
    fun isSpeak(): Boolean {
        return sentence?.exerciseType == ExerciseType.SPEAK
    }

    fun isWrite(): Boolean {
        return sentence?.exerciseType == ExerciseType.WRITE
    }
}

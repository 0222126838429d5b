/*
 * Holds one exercise's state as an immutable, Serializable value. The sentence's exercise type
 * decides which of the memorize, speak and write checks returns true.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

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
     * True only when the sentence is a MEMORIZE exercise and isNewWord is exactly false; a null
     * sentence or a null isNewWord gives false.
     */
    fun isMemorize(): Boolean {
        return sentence?.exerciseType == ExerciseType.MEMORIZE && isNewWord == false
    }

    /**
     * With a null sentence the null-aware call yields null, which never equals SPEAK, so this
     * returns false; isWrite behaves the same.
     */
    fun isSpeak(): Boolean {
        return sentence?.exerciseType == ExerciseType.SPEAK
    }

    fun isWrite(): Boolean {
        return sentence?.exerciseType == ExerciseType.WRITE
    }

    /**
     * Serializable, with its nested Translation, so that an Exercise holding a non-null
     * notification can still be written by Java serialization.
     */
    data class SentenceNotification(
        val id: Long?,
        val translations: List<Translation>?,
        val title: String?,
        val learnedWordsCount: Int?,
    ) : Serializable {
        data class Translation(
            val id: Long?,
            val congratulation: String?,
            val advice: String?,
            val blang: Long?,
            val notification: Long?
        ) : Serializable {}
    }
}

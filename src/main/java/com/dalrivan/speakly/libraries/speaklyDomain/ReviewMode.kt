/*
 * Models one review item: a sentence with pronunciation audio, per-word translations, text parts
 * with visibility flags and a translation with hidden words. Only isFavorite and isMemorizeCard
 * are var, so only they can change on an existing item.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

public class ReviewMode : Serializable {
    public data class MemorizeItem(
        val id: Long,
        val flangId: Long,
        val position: Int,
        // Pronunciation
        val pronunciationUrl: String,
        val pronunciationDuration: Long?,
        val sentence: String,
        val wordTranslations : Map<String, List<List<String>>>,

        // Detailed info
        val parts: List<Part>,
        val translation: Translation,
        val grammar: ExerciseGrammar?,
        // Difficulty Level
        val difficultyLevel: DifficultyLevel?,
        // Favorites
        var isFavorite: Boolean,
        // Memorize card
        var isMemorizeCard: Boolean,
    ) : Serializable {
        /**
         * One piece of the sentence; isVisible tells whether it is shown, and length is stored
         * with the text rather than computed from it.
         */
        data class Part(
            val text: String,
            val length: Int,
            val isVisible: Boolean
        ) : Serializable

        data class Translation(
            val sentence: String?,
            val hiddenWords: String
        ) : Serializable
    }
}

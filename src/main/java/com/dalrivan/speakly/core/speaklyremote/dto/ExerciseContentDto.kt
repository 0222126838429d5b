/*
 * Maps a Firestore exercise document by its snake_case keys: an id, one correct sentence and a
 * list of incorrect ones, each sentence carrying its text and its words, and each word optionally
 * flagged as a study word.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.firebase.firestore.PropertyName

import java.io.Serializable

class ExerciseContentDto : Serializable {

    class WordDto : Serializable {
        @get:PropertyName("text")
        @set:PropertyName("text")
        var text: String? = null

        /**
         * Both accessors carry the annotation, so reads and writes use "_study_word" rather than a
         * key derived from the isStudyWord accessor names.
         */
        @get:PropertyName("_study_word")
        @set:PropertyName("_study_word")
        var isStudyWord: Boolean? = null
    }

    class SentenceDto : Serializable {
        @get:PropertyName("words")
        @set:PropertyName("words")
        var words: List<WordDto>? = null

        @get:PropertyName("text")
        @set:PropertyName("text")
        var text: String? = null
    }

    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: Long? = null

    @get:PropertyName("correct_sentence")
    @set:PropertyName("correct_sentence")
    var correctSentence: SentenceDto? = null

    @get:PropertyName("incorrect_sentences")
    @set:PropertyName("incorrect_sentences")
    var incorrectSentences: List<SentenceDto>? = null
}

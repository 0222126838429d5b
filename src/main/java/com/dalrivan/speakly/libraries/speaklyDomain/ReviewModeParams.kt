/*
 * Bundles the word selection, review type, an optional card id and a chapter index into one
 * serializable value.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

data class ReviewModeParams(
    val whichWords: ReviewWhichWords,
    val type: ReviewType,
    val cardId: Long? = null,
    val chapterIndex: Int = 0,
) : Serializable {

    companion object {
        /**
         * Reviews recent words by listening, with no card id and chapter 0.
         */
        val DEFAULT = ReviewModeParams(
            whichWords = ReviewWhichWords.RECENT,
            type = ReviewType.LISTENING,
        )
    }
}

/*
 * Serializable NavKey destinations for the word bank feature, one subclass per screen, each
 * carrying the arguments its screen opens with; both review keys take the same fields.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import com.dalrivan.speakly.feature.wordbank.WordBankTab
import kotlinx.serialization.Serializable

sealed class WordBankKey: NavKey {

    /**
     * Without arguments, the screen opens at chapter index 0.
     */
    @Serializable
    data class WordBankScreenKey(
        val initialChapterIndex: Int = 0
    ) : WordBankKey()

    /**
     * If the caller omits them, startCardId is 0L and whichWordsOption is null.
     */
    @Serializable
    data class FlashcardsReviewScreenKey(
        val tab: WordBankTab,
        val chapterIndex: Int,
        val startCardId: Long = 0L,
        val whichWordsOption: com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption? = null
    ) : WordBankKey()

    @Serializable
    data class ListeningReviewScreenKey(
        val tab: WordBankTab,
        val chapterIndex: Int,
        val startCardId: Long = 0L,
        val whichWordsOption: com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption? = null
    ) : WordBankKey()
}

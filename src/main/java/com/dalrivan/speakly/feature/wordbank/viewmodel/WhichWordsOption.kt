package com.dalrivan.speakly.feature.wordbank.viewmodel

/**
 * Which words a review started from the classroom covers. The reviews pick their card source by
 * the first three (in this order): weak and medium words, recent words, favourites. ALL_WORDS and
 * STARRED_WORDS are what the navigation passes for a chapter with no option or with one.
 */
enum class WhichWordsOption {
    WEAK_MEDIUM,
    RECENT,
    FAVOURITES,
    ALL_WORDS,
    STARRED_WORDS,
}

package com.dalrivan.speakly.feature.wordbank.viewmodel

/**
 * Which words a review started from the classroom covers: weak and medium words, recent words or
 * favourites.
 */
enum class WhichWordsOption {
    WEAK_MEDIUM,
    RECENT,
    FAVOURITES,
}

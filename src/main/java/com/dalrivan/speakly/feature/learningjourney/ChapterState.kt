package com.dalrivan.speakly.feature.learningjourney

/** Where a chapter of the journey stands against the user's word count. */
enum class ChapterState {
    Locked,
    Current,
    Completed,
}

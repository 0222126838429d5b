package com.dalrivan.speakly.feature.community.ui.settings

/** The filter sheets of the community filters screen; declaration order is the tracking order. */
enum class FiltersSheetType {
    NATIVE_LANGUAGES,
    SPEAKING_LANGUAGES,
    LEARNING_LANGUAGES,
    INTERESTS,
}

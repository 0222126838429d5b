package com.dalrivan.speakly.feature.learningfocus

/**
 * How study cards ask for answers. Ids are stored and sent to the server; they are not
 * contiguous (COMBINED is 99), so never derive a choice from its ordinal.
 */
enum class LearningFocusChoice(val id: Int) {
    TYPING(1),
    MULTIPLE_CHOICE(2),
    COMBINED(99),
}

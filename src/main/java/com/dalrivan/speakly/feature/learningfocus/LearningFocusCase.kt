/*
 * Names four learning focus cases as plain constants with no data or behaviour.
 */
package com.dalrivan.speakly.feature.learningfocus

enum class LearningFocusCase {
    MakeFirstChoice,
    ChangeChoice,
    ChangeChoiceAutoClose,
    MakeChoiceOnce,
}

/*
 * Enumerates four cases that getCase reports for how a choice was made.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

enum class LearningFocusCase {
    MakeFirstChoice,
    ChangeChoice,
    ChangeChoiceAutoClose,
    MakeChoiceOnce,
}

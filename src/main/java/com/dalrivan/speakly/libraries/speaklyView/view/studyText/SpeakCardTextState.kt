/*
 * Lists the display stages of a speak card's text, from FULLY_HIDDEN to
 * MATCHED_AGAINST_VR_RESULTS.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

enum class SpeakCardTextState {
    FULLY_HIDDEN,
    PARTIALLY_REVEALED_1,
    PARTIALLY_REVEALED_2,
    FULLY_REVELED,
    MATCHED_AGAINST_VR_RESULTS,
}
